// Stand-in for the devstune searchable-multiselect-spinner library (com.devstune.searchablemultiselectspinner),
// which the Maven registry does not serve. Written from the app's callers (features/bills fragments): only the
// members they use.
package com.devstune.searchablemultiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * A dialog listing [SearchableItem]s with check boxes and a search field. Ticks survive filtering;
 * the positive button hands every ticked item to the listener, cancel leaves the previous picks as they were.
 */
object SearchableMultiSelectSpinner {

    @JvmStatic
    fun show(
        context: Context,
        title: String,
        positiveText: String,
        items: List<SearchableItem>,
        listener: SelectionCompleteListener
    ) {
        val views = SearchDialogViews(context)
        // Working copy of the ticks; written back to the items only when the user confirms.
        val ticked = items.filter { it.isSelected }.toMutableSet()
        var shown = items.toList()
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, shown.map { it.text }.toMutableList())
        views.list.adapter = adapter
        views.list.choiceMode = ListView.CHOICE_MODE_MULTIPLE

        fun refreshChecks() {
            shown.forEachIndexed { i, item -> views.list.setItemChecked(i, item in ticked) }
        }

        views.onSearch { query ->
            shown = items.matching(query)
            views.list.clearChoices()
            adapter.clear()
            adapter.addAll(shown.map { it.text })
            refreshChecks()
        }
        views.list.setOnItemClickListener { _, _, position, _ ->
            val item = shown[position]
            if (views.list.isItemChecked(position)) ticked.add(item) else ticked.remove(item)
        }
        refreshChecks()

        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(views.root)
            .setPositiveButton(positiveText) { _, _ ->
                val selected = ArrayList<SearchableItem>()
                for (item in items) {
                    item.isSelected = item in ticked
                    if (item.isSelected) selected.add(item)
                }
                listener.onCompleteSelection(selected)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
