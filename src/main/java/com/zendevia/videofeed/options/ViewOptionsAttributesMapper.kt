/*
 * Turns a view's AttributeSet into a complete ViewOptions. from() obtains one TypedArray for the
 * FwVideoFeedView styleable and passes it to the per-section mappers and to private helpers for
 * the ad and ad-badge options. It then builds the result and recycles the array. The layout option
 * is mapped first because its isForceHideTitle flag feeds the title mapper. No mapper or helper
 * may keep the array, because it is recycled before the method returns.
 */
package com.zendevia.videofeed.options

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.common.ad.AdOption
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.ViewOptions

object ViewOptionsAttributesMapper {
    fun from(context: Context, attrs: AttributeSet?): ViewOptions {
        // attrs is nullable and obtainStyledAttributes accepts null. Any attribute that does not
        // resolve to a value falls back to the default of its getter.
        val attrsTypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FwVideoFeedView)
        // Built ahead of the builder chain so that isForceHideTitle is available when the title
        // option is mapped.
        val layoutOption: LayoutOption = LayoutOptionAttributesMapper
            .from(context, attrsTypedArray)
        val viewOptions = ViewOptions
            .Builder()
            .baseOption(BaseOptionAttributesMapper.from(attrsTypedArray))
            .layoutOption(layoutOption)
            .titleOption(
                TitleOptionAttributesMapper.from(
                    context,
                    attrsTypedArray,
                    layoutOption.isForceHideTitle
                )
            )
            .adOption(attrsTypedArray.getAdOption())
            .adBadgeOption(attrsTypedArray.getAdBadgeOption(context))
            .playerOption(PlayerOptionAttributesMapper.from(attrsTypedArray))
            .ctaOption(CtaOptionAttributesMapper.from(attrsTypedArray))
            .chatOption(ChatOptionAttributesMapper.from(attrsTypedArray))
            .build()

        // Returns the array to the framework once every mapper has read it synchronously.
        // Recycling it earlier would invalidate the reads in the builder chain.
        attrsTypedArray.recycle()

        return viewOptions
    }

    private fun TypedArray.getAdBadgeIsHidden(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_adBadgeIsHidden,
            false
        )
    }

    private fun TypedArray.getAdBadgeShowOnThumbnails(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_adBadgeShowOnThumbnails,
            false
        )
    }

    private fun TypedArray.getAdBadgeOption(context: Context): AdBadgeOption {
        return AdBadgeOption
            .Builder()
            .adBadgeBackColor(getAdBadgeBackgroundColor())
            .adBadgeTextColor(getAdBadgeTextColor())
            .adBadgeLabel(getAdBadgeLabel())
            .adBadgeIsHidden(getAdBadgeIsHidden())
            .adBadgeShowOnThumbnails(getAdBadgeShowOnThumbnails())
            .adBadgeTypeface(getAdBadgeTextTypeface(context))
            .build()
    }

    private fun TypedArray.getAdBadgeBackgroundColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_adBadgeBackgroundColor,
            0xF65178EE.toInt()
        )
    }

    private fun TypedArray.getAdBadgeTextColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_adBadgeTextColor,
            Color.WHITE
        )
    }

    /**
     * Unlike the title typeface, this returns null when the attribute is unset (-1), so the
     * builder receives no typeface override. getFont can also return null for a resource that
     * fails to load.
     */
    private fun TypedArray.getAdBadgeTextTypeface(context: Context): Typeface? {
        val adBadgeTypefaceResId = getResourceId(
            R.styleable.FwVideoFeedView_fw_adBadgeTextTypeface,
            -1
        )
        return if (adBadgeTypefaceResId != -1) {
            ResourcesCompat.getFont(context, adBadgeTypefaceResId)
        } else null
    }

    /**
     * 0, which is also the value when the attribute is absent, maps to SPONSORED, and 1 maps to
     * AD. Any other int throws IllegalStateException out of from().
     */
    private fun TypedArray.getAdBadgeLabel(): AdBadgeTextType {
        val adLabelType = getInt(R.styleable.FwVideoFeedView_fw_adBadgeLabel, 0)
        return when (adLabelType) {
            0 -> AdBadgeTextType.SPONSORED
            1 -> AdBadgeTextType.AD
            else -> throw IllegalStateException("Illegal Ad Badge Label")
        }
    }

    private fun TypedArray.getAdOption(): AdOption {
        return AdOption.Builder()
            .adsFetchTimeoutInSeconds(getAdsFetchTimeoutInSeconds())
            .build()
    }

    /**
     * Defaults to 10 seconds when unset. The value is passed to the builder without any range
     * check.
     */
    private fun TypedArray.getAdsFetchTimeoutInSeconds(): Int {
        val timeout = getInt(
            R.styleable.FwVideoFeedView_fw_adsFetchTimeoutInSeconds,
            10
        )
        return timeout
    }
}
