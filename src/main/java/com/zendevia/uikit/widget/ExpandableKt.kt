/*
 * Flips any Expandable to its opposite state, animating by default.
 */
@file:JvmName("ExpandableKt")

package com.zendevia.uikit.widget

fun Expandable.toggle(animate: Boolean = true) {
    if (isExpanded()) {
        collapse(animate)
    } else {
        expand(animate)
    }
}
