package com.zendevia.uikit.widget

/** A view whose content can be shown or hidden. */
interface Expandable {
    fun expand(animate: Boolean)

    fun collapse(animate: Boolean)

    fun isExpanded(): Boolean
}
