/*
 * Feeds a RecyclerView for the player's option menu, showing either general menu rows or subtitle
 * rows depending on the screen type handed to setData. setData replaces the item list and the
 * screen type together and then triggers a full rebind. getItemViewType turns that screen type
 * into a layout id for every row, and onCreateViewHolder inflates the holder that matches it. Each
 * holder's bind switches on the item's type, fills in the text, applies the optional action-button
 * color and forwards taps to the listener. The live caption row reads its state from a
 * SubtitleHelper that is resolved lazily.
 */
package com.zendevia.player.pager.optionmenu

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.R
import com.zendevia.player.pager.databinding.FwPlayerPagerMenuSelectionItemBinding
import com.zendevia.player.pager.databinding.FwPlayerPagerSubtitleSelectionItemBinding
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSelectionItem
import com.zendevia.utility.setOnSingleClick
import java.util.Locale

internal class OptionMenuAdapter(
    private val locale: Locale,
    private val onMoreOptionItemClickListener: OnMoreOptionItemClickListener,
    private val actionButtonOption: ActionButtonOption?
) :
    RecyclerView.Adapter<OptionMenuAdapter.ViewHolder>() {

    /**
     * Backing rows. Only setData replaces them, and getItemCount and onBindViewHolder read them,
     * so the list must not change without a notify call.
     */
    private val items = mutableListOf<OptionMenuSelectionItem>()
    /**
     * Stays MENUS until the first setData call. Since it is a single value, every row in the list
     * has the same view type.
     */
    private var _optionMenuScreenType: OptionMenuScreenType = OptionMenuScreenType.MENUS
    private val holder = ParametersHolder()
    /**
     * Resolved on first access, which happens only when a live caption row is bound or tapped. If
     * the DI scope returns null, that first access throws IllegalStateException.
     */
    private val subtitleHelper: SubtitleHelper by SynchronizedLazyImpl<SubtitleHelper>({
        val key = createKey("", SubtitleHelper::class.java)
        GlobalDiScope.provide<SubtitleHelper>(key, holder)
            ?: throw IllegalStateException("No value found for type ${SubtitleHelper::class.java}")
    }, null)

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // position and size come from onBindViewHolder, where size is the current items count.
        abstract fun bind(item: OptionMenuSelectionItem, position: Int, size: Int)
    }

    inner class MenuSelectionViewHolder(
        private val binding: FwPlayerPagerMenuSelectionItemBinding
    ) : ViewHolder(binding.root) {
        override fun bind(item: OptionMenuSelectionItem, position: Int, size: Int) {
            val resources = binding.root.context.resources
            when (item.type) {
                MoreOptionsType.SHARE -> {
                    binding.tvOptionMenuSelectionTitle.text =
                        resources.getString(R.string.fw_player_pager__btn_share)
                    binding.ivArrowRight.isVisible = false
                    binding.tvOptionMenuSelectionResult.isVisible = false
                    setButtonStyle(binding.tvOptionMenuSelectionTitle)
                    // The row is left-aligned when other rows are present and centered when it is
                    // alone. For example, itemCount 1 gives TEXT_ALIGNMENT_CENTER, and itemCount 3
                    // gives TEXT_ALIGNMENT_TEXT_START.
                    binding.tvOptionMenuSelectionTitle.setTextAlignment(
                        if (itemCount > 1) View.TEXT_ALIGNMENT_TEXT_START
                        else View.TEXT_ALIGNMENT_CENTER
                    )
                    binding.root.setOnSingleClick {
                        onMoreOptionItemClickListener.onShareItemClick()
                    }
                }

                else -> {}
            }
        }
    }

    inner class SubtitleSelectionViewHolder(
        private val binding: FwPlayerPagerSubtitleSelectionItemBinding
    ) : ViewHolder(binding.root) {
        override fun bind(item: OptionMenuSelectionItem, position: Int, size: Int) {
            val resources = binding.root.context.resources
            when (item.type) {
                MoreOptionsType.LANGUAGE -> {
                    // Only the language part of the tag is shown in the adapter's locale. For
                    // example, "en-US" becomes "English" when the locale is English, and a null
                    // language gives an empty title.
                    val value: String? = languageToDisplayName(locale, item.language)

                    binding.tvSubtitleSelectionTitle.text = value
                    binding.tvSubtitleSelectionTitle.setOnClickListener {
                        onMoreOptionItemClickListener.onSubtitleChangeLanguage(item.language)
                    }
                    binding.tvSubtitleSelectionTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    setButtonStyle(binding.tvSubtitleSelectionTitle)
                    // The tick shows only on the selected row and takes the action-button color
                    // when one is set.
                    setButtonBackground(binding.subtitleSelectionTick, item.isSelected)
                }

                MoreOptionsType.OFF -> {
                    binding.tvSubtitleSelectionTitle.text =
                        resources.getString(R.string.fw_player_pager__btn_off)
                    binding.tvSubtitleSelectionTitle.setOnClickListener {
                        onMoreOptionItemClickListener.onSubtitleOff()
                    }
                    binding.tvSubtitleSelectionTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    setButtonStyle(binding.tvSubtitleSelectionTitle)
                    setButtonBackground(binding.subtitleSelectionTick, item.isSelected)
                }

                MoreOptionsType.LIVE_CAPTION_OPTION -> {
                    // The label names the state a tap would switch to, so "On" appears while live
                    // captions are off. The click handler reads liveCaptionState again at tap time
                    // rather than reusing the value from bind.
                    val value = if (!subtitleHelper.liveCaptionState) {
                        R.string.fw_player_pager__btn_on
                    } else {
                        R.string.fw_player_pager__btn_off
                    }

                    binding.tvSubtitleSelectionTitle.text = resources.getString(value)
                    binding.tvSubtitleSelectionTitle.setOnClickListener {
                        onMoreOptionItemClickListener.onLiveCaptionOptionChanged(
                            !subtitleHelper.liveCaptionState
                        )
                    }
                    binding.tvSubtitleSelectionTitle.gravity = Gravity.CENTER
                    setButtonStyle(binding.tvSubtitleSelectionTitle)
                    // This row never shows the tick, whatever its selection state.
                    setButtonBackground(binding.subtitleSelectionTick, false)
                }

                else -> {}
            }
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * The view type is a layout resource id and does not depend on position. onCreateViewHolder
     * matches on these same ids, so the two methods must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getOptionMenuScreenType()) {
            OptionMenuScreenType.MENUS -> R.layout.fw_player_pager__menu_selection_item
            OptionMenuScreenType.SUBTITLE_DETAILS -> R.layout.fw_player_pager__subtitle_selection_item
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<OptionMenuSelectionItem>, optionMenuScreenType: OptionMenuScreenType) {
        items.clear()
        items.addAll(data)
        _optionMenuScreenType = optionMenuScreenType
        // A full refresh is needed because the screen type, and with it every row's view type, may
        // change along with the data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.fw_player_pager__menu_selection_item -> MenuSelectionViewHolder(
                FwPlayerPagerMenuSelectionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            R.layout.fw_player_pager__subtitle_selection_item -> SubtitleSelectionViewHolder(
                FwPlayerPagerSubtitleSelectionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder gets the row plus the list size so it can lay out according to the row count.
        holder.bind(items[position], position, items.size)
    }

    private fun getOptionMenuScreenType(): OptionMenuScreenType = _optionMenuScreenType

    // Shows the language part of a tag such as "en-US" in the given display locale.
    private fun languageToDisplayName(locale: Locale, language: String?): String {
        return language?.let {
            // The tag is split on "-" and its first piece is used as the language code. An empty
            // or odd tag still builds a Locale, and getDisplayLanguage then decides the final
            // text.
            val languageCode = Locale(it.split("-").getOrNull(0).orEmpty()).toString()
            Locale(languageCode).getDisplayLanguage(locale)
        }.orEmpty()
    }

    /**
     * This sets the tick's visibility and its tint only. The tint applies only when the option,
     * its button and its text color are all present.
     */
    private fun setButtonBackground(tickIcon: AppCompatImageView, isEnable: Boolean) {
        tickIcon.isVisible = isEnable
        // textColor is converted to an Int color before it is applied as a color filter.
        actionButtonOption?.actionButton?.textColor?.let { tickIcon.setColorFilter(it.toInt()) }
    }

    /**
     * The result and arrow views are optional, and each is tinted only when it is passed. All
     * calls in this adapter pass only the title.
     */
    private fun setButtonStyle(
        tvTitle: TextView,
        tvResult: AppCompatTextView? = null,
        ivArrowRight: AppCompatImageView? = null
    ) {
        // When no color is configured, the views keep the colors from their layout.
        actionButtonOption?.actionButton?.textColor?.let {
            tvTitle.setTextColor(it.toInt())
            tvResult?.setTextColor(it.toInt())
            ivArrowRight?.setColorFilter(it.toInt())
        }
    }

    /**
     * Implemented by the adapter's owner. Every callback runs from a row tap, and
     * onLiveCaptionOptionChanged receives the toggled value of liveCaptionState.
     */
    interface OnMoreOptionItemClickListener {
        fun onSubtitleChangeLanguage(language: String)
        fun onSubtitleOff()
        fun onShareItemClick()
        fun onLiveCaptionOptionChanged(isVisible: Boolean)
    }
}
