/*
 * Lists Translations rows in a RecyclerView, each drawn by a TranslationViewHolder, with a divider
 * below every row except the last.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemTranslationBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.TranslationViewHolder
import com.quanovan.domain.storage.models.Translations

class TranslationsAdapter(
    private var translations: List<Translations>
) : RecyclerView.Adapter<TranslationViewHolder>() {

    /**
     * Redraws the whole list, so rows added or removed show and only the new last row hides its
     * divider.
     */
    fun updateTranslations(translations: List<Translations>){
        this.translations = translations
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationViewHolder {
        // Holders need only the binding, because all row state comes in at bind time.
        return TranslationViewHolder(
            ItemTranslationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {
        // This runs for every row and passes false as well, so a recycled holder that was once
        // last shows its divider again; with 3 rows, only position 2 hides it.
        holder.hideDivider(translations.size - 1 == position)
        holder.setData(translations[position])
    }

    override fun getItemCount(): Int {
        return translations.size
    }

}
