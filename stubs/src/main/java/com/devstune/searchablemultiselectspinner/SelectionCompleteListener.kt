// Stand-in for the devstune searchable-multiselect-spinner library (com.devstune.searchablemultiselectspinner),
// which the Maven registry does not serve. Written from the app's callers (features/bills fragments): only the
// members they use.
package com.devstune.searchablemultiselectspinner

/** Told which items the user confirmed in [SearchableMultiSelectSpinner], in list order. */
interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}
