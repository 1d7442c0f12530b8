/*
 * Inflates a title-and-icon layout and shows one TabBarMenuDisplayItem in it. setupView stores the
 * item and draws it unselected. applyLanguage does nothing until an item is set. Before that,
 * updateSelection only restyles the title text.
 */
package com.dalnenia.shkmalls.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import model.parking.TabBarMenuDisplayItem

class MainMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var item: TabBarMenuDisplayItem? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_menu_item_view, this, true)
    }

    fun setupView(item: TabBarMenuDisplayItem) {
        this.item = item
        updateSelection(false)
    }

    fun applyLanguage(language: Language) {
        item?.let {
            val resultStr = when (language) {
                Language.EN -> this.item?.remoteNameEn
                Language.SC -> this.item?.remoteNameSc
                Language.TC -> this.item?.remoteNameTc
            }

            // A null, empty or whitespace-only remote name falls back to the item's own name. For
            // example, TC with a blank remoteNameTc shows it.item.name.
            if (!resultStr.isNullOrBlank()) {
                requireViewById<TextView>(R.id.tv_title).text = resultStr
            } else {
                requireViewById<TextView>(R.id.tv_title).text = it.item.name
            }
        }
    }

    fun updateSelection(isSelected: Boolean) {
        val style = if (isSelected) R.style.tab_menu_item_selected else R.style.tab_menu_item_unselected
        requireViewById<TextView>(R.id.tv_title).setTextAppearance(style)
        item?.let {
            // The icon swaps together with the text style, so both views always show the same
            // selection state.
            val resourceId = if (isSelected) it.item.selectedIconRes else it.item.unselectedIconRes
            requireViewById<ImageView>(R.id.iv_icon).setImageResource(resourceId)
        }
    }
}
