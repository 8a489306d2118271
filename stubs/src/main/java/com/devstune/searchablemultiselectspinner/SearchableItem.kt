// Stand-in for the devstune searchable-multiselect-spinner library (com.devstune.searchablemultiselectspinner),
// which the Maven registry does not serve. Written from the app's callers (features/bills fragments): only the
// members they use.
package com.devstune.searchablemultiselectspinner

/** One pickable entry: [text] is shown to the user, [code] identifies it for the caller. */
class SearchableItem(var text: String, var code: String) {
    /** Whether the multi-select dialog last confirmed this item as picked; it is pre-ticked next time. */
    internal var isSelected: Boolean = false

    override fun toString(): String = text
}
