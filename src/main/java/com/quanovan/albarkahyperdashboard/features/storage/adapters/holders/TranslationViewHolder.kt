/*
 * Binds one translation row, showing its language name, translated name and description. The
 * adapter calls `hideDivider` so that only the last row drops its separator.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemTranslationBinding
import com.quanovan.domain.storage.models.Translations
import java.util.Locale

class TranslationViewHolder(private val binding: ItemTranslationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(translation: Translations) {
        // A null locale falls back to "ar". The label is that locale's display name in the
        // device's default language, so an English device shows "Arabic".
        binding.locale.setTextLocale(Locale(translation.locale ?: "ar"))
        binding.locale.text = Locale(translation.locale?:"ar").displayName
        binding.name.text = translation.name
        binding.description.text = translation.description
    }

    fun hideDivider(isLastItem: Boolean){
        if (isLastItem){
            binding.divider.visibility = View.GONE
        }else{
            binding.divider.visibility = View.VISIBLE
        }
    }
}
