// Stand-in for the devstune searchable-multiselect-spinner library (com.devstune.searchablemultiselectspinner),
// which the Maven registry does not serve. Written from the app's callers (features/bills fragments): only the
// members they use.
package com.devstune.searchablemultiselectspinner

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

/** The dialog body shared by both spinners: a search field above a list. */
internal class SearchDialogViews(context: Context) {
    val search = EditText(context).apply {
        setHint(android.R.string.search_go)
        inputType = InputType.TYPE_CLASS_TEXT
        setSingleLine()
    }
    val list = ListView(context)
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, 0)
        addView(search, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Calls [onQuery] with the trimmed search text whenever it changes. */
    fun onSearch(onQuery: (String) -> Unit) {
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onQuery(s?.toString()?.trim().orEmpty())
        })
    }
}

/** The items whose text contains [query], ignoring case (all items for an empty query). */
internal fun List<SearchableItem>.matching(query: String): List<SearchableItem> =
    if (query.isEmpty()) toList() else filter { it.text.contains(query, ignoreCase = true) }
