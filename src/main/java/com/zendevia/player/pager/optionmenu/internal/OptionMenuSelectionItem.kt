/*
 * Pairs a MoreOptionsType with a language and a selected flag, both changeable after creation.
 */
package com.zendevia.player.pager.optionmenu.internal

internal data class OptionMenuSelectionItem(
    val type: MoreOptionsType,
    var language: String = "",
    var isSelected: Boolean = false
)
