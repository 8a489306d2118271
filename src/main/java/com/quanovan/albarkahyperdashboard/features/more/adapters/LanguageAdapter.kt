/*
 * Shows language codes as rows with a localized name and a flag, and handles a tap on a row. A tap
 * sends the code to the shared LiveData, closes the dialog that holds the list, and then asks
 * MainActivity to switch locale if the code differs from the stored language. The adapter reads
 * the stored language through a Koin-injected preferences manager, so that bean must be registered
 * before any click.
 */
package com.quanovan.albarkahyperdashboard.features.more.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.MainActivity
import com.quanovan.albarkahyperdashboard.databinding.ItemLanguageBinding
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.resources.R
import java.util.Locale
import org.koin.java.KoinJavaComponent.inject

/**
 * The context must be a MainActivity, because the maincontext cast below runs as soon as the
 * adapter is built.
 */
class LanguageAdapter(
    private val context: Context,
    private val listOfLanguages: List<String>,
    private val popupMenuItemLiveData: MutableLiveData<String>,
    private val dialog: Dialog
) :
    RecyclerView.Adapter<LanguageHolderItem>() {

    private val sharedPreferencesManager: SharedPreferencesManager by inject(SharedPreferencesManager::class.java)
    /**
     * A context of any other type makes this cast throw, so the adapter cannot be created.
     */
    val maincontext: MainActivity = context as MainActivity


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolderItem {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LanguageHolderItem(binding)
    }

    override fun onBindViewHolder(holder: LanguageHolderItem, position: Int) {

        // Codes other than "ar" and "en" set neither the text nor the image of the row.
        when (listOfLanguages[position]) {
            "ar" -> {
                holder.itemName.text = context.getString(R.string.arabic)
                holder.image.setImageResource(R.drawable.saudia_arabia_flag_24)
            }
            "en" -> {
                holder.itemName.text = context.getString(R.string.english)
                holder.image.setImageResource(R.drawable.png_united_states_united_kingdom_flag_24)
            }
        }

        // The order runs like this: observers get the code, the dialog closes, and then the locale
        // may change.
        holder.itemView.setOnClickListener {
            popupMenuItemLiveData.value = listOfLanguages[position]
            dialog.dismiss()
            chooseLanguage(listOfLanguages[position])
        }
    }

    // Switches the app locale only when the chosen language differs from the stored one
    private fun chooseLanguage(newValue: String) {
        // For example, with "en" stored, a tap on "ar" calls updateLocale(Locale("ar")), while a
        // tap on "en" does nothing.
        when {
            newValue == "ar" -> {
                if (sharedPreferencesManager.getLanguage() != "ar")
                    maincontext.updateLocale(Locale("ar"))

            }
            newValue == "en" -> if (sharedPreferencesManager.getLanguage() != "en") {
                maincontext.updateLocale(Locale("en"))

            }
        }


    }

    /**
     * There is one row for each entry, duplicates included.
     */
    override fun getItemCount() = listOfLanguages.size


}
