// Stand-in for the devstune searchable-multiselect-spinner library (com.devstune.searchablemultiselectspinner),
// which the Maven registry does not serve. Written from the app's callers (features/bills fragments): only the
// members they use.
package com.devstune.searchablemultiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.widget.ArrayAdapter

/** A dialog listing [SearchableItem]s with a search field; tapping an item picks it and closes the dialog. */
object SearchableSingleSelectSpinner {

    @JvmStatic
    fun show(
        context: Context,
        title: String,
        items: List<SearchableItem>,
        listener: SingleSelectionCompleteListener
    ) {
        val views = SearchDialogViews(context)
        var shown = items.toList()
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, shown.map { it.text }.toMutableList())
        views.list.adapter = adapter

        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(views.root)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        views.onSearch { query ->
            shown = items.matching(query)
            adapter.clear()
            adapter.addAll(shown.map { it.text })
        }
        views.list.setOnItemClickListener { _, _, position, _ ->
            dialog.dismiss()
            listener.onCompleteSelection(shown[position])
        }
        dialog.show()
    }
}
