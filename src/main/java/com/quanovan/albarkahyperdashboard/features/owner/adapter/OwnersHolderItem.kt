/*
 * Caches the row's views from the generated ItemOwnerBinding, so OwnersAdapter can set text,
 * switch state and click listeners on each bind without looking views up again.
 */
package com.quanovan.albarkahyperdashboard.features.owner.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quanovan.albarkahyperdashboard.databinding.ItemOwnerBinding
import android.widget.TextView

class OwnersHolderItem(itemView: ItemOwnerBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val ownerName: TextView = itemView.ownerName
    val shopName: TextView = itemView.shopName
    val address: TextView = itemView.address
    /**
     * Shows the owner's shop count, taken from the branchesCount view.
     */
    val count: TextView = itemView.branchesCount
    /**
     * Bound to the ownerId view; the adapter fills it with "Owner#" plus the id.
     */
    val id: TextView = itemView.ownerId
    val toggle: SwitchMaterial = itemView.toggle
    val edit: MaterialCardView = itemView.edit
    val password: MaterialCardView = itemView.password
}
