/*
 * Binds a list of Owner records to item rows and reports row actions through a shared
 * MutableLiveData as "actionCode,ownerId" strings. The status switch, the edit card and the
 * password card each post their own OwnerItemEnum code with the row's owner id. updateOwners swaps
 * the backing list for a fresh one.
 */
package com.quanovan.albarkahyperdashboard.features.owner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemOwnerBinding
import com.quanovan.data.owner.utils.OwnerItemEnum
import com.quanovan.domain.storage.models.Owner

class OwnersAdapter(
    private val context: Context,
    private var listOfOwners: List<Owner>,
    private val popupMenuItemLiveData: MutableLiveData<String>
) : RecyclerView.Adapter<OwnersHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnersHolderItem {
        val view = ItemOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OwnersHolderItem(view)
    }

    override fun onBindViewHolder(holder: OwnersHolderItem, position: Int) {
        holder.ownerName.text = listOfOwners[position].user?.name
        holder.shopName.text = listOfOwners[position].brandName
        holder.address.text = listOfOwners[position].address
        holder.count.text = listOfOwners[position].countShops.toString()
        holder.id.text = "Owner#" + listOfOwners[position].ownerId
        // The switch shows the owner's status ("1" active); the old row's listener is dropped first
        // so setting it posts nothing.
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.isChecked = listOfOwners[position].status == "1"
        // The lambda captures the bind-time position and writes the new status back into the list
        // model before posting, so a later rebind of this row shows the toggled state.
        holder.toggle.setOnCheckedChangeListener { group, isChecked ->
            listOfOwners[position].status = if (isChecked) "1" else "0"
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers get only the last.
            popupMenuItemLiveData.postValue(
                "" + OwnerItemEnum.UpdateStatus.value + "," + listOfOwners[position].ownerId
            )
        }
        holder.edit.setOnClickListener {
            popupMenuItemLiveData.postValue(
                "" + OwnerItemEnum.Edit.value + "," + listOfOwners[position].ownerId
            )
        }
        holder.password.setOnClickListener {
            popupMenuItemLiveData.postValue(
                "" + OwnerItemEnum.Password.value + "," + listOfOwners[position].ownerId
            )
        }
    }

    override fun getItemCount(): Int {
        return listOfOwners.size
    }

    /**
     * Replaces the backing list and asks the RecyclerView to rebind every row; the rebind runs on
     * a later layout pass, after the assignment below.
     */
    fun updateOwners(owners: List<Owner>) {
        notifyDataSetChanged()
        listOfOwners = owners
    }
}
