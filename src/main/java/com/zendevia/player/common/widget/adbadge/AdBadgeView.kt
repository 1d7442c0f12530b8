/*
 * Shows an ad badge whose label, colors, typeface and visibility come from an AdBadgeOption found
 * through the view's DI scope. The layout is inflated at construction, but nothing is styled until
 * init is called with a parent scope id. init binds, looks up the option, fills defaults for null
 * fields and applies them. destroy unbinds and pairs with init.
 */
package com.zendevia.player.common.widget.adbadge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.createKey
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerResourceIds
import com.zendevia.player.common.databinding.FwPlayerCommonViewAdBadgeBinding

/**
 * View responsible for rendering ad badge.
 */
internal class AdBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ScopeComponent {

    override val scope: DiScope = EmptyScope()

    private val binding = FwPlayerCommonViewAdBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun destroy() {
        unbindDi()
    }

    fun init(parentScopeId: String) {
        bindDi(parentScopeId)

        val parametersHolder = ParametersHolder()
        val key = createKey("", AdBadgeOption::class.java)
        // The lookup uses an empty qualifier and no parameters. A missing AdBadgeOption throws
        // IllegalStateException instead of showing an unstyled badge.
        val adBadgeOption = (scope.provideOrNull(key, parametersHolder)
            ?: throw IllegalStateException(("No value found for type " + AdBadgeOption::class.java).toString())) as AdBadgeOption

        // Each option field may be null and falls back to a default, so a null adBadgeIsHidden
        // leaves the badge visible.
        val hideAdBadge = adBadgeOption.adBadgeIsHidden ?: false
        val adBadgeLabel = adBadgeOption.adBadgeLabel ?: AdBadgeOption.DEFAULT_AD_BADGE_LABEL
        val adBadgeText = when (adBadgeLabel) {
            AdBadgeTextType.SPONSORED -> PlayerResourceIds.string.fw_player_common__sponsored
            AdBadgeTextType.AD -> PlayerResourceIds.string.fw_player_common__ad
        }
        val adBadgeTextColor = adBadgeOption.adBadgeTextColor ?: Color.WHITE
        // This hex literal is above Int range, so it is a Long, and toInt keeps its low 32 bits as
        // an ARGB value.
        val adBadgeBackColor = adBadgeOption.adBadgeBackColor ?: 0xF65178EE.toInt()
        val adBadgeTypeface = adBadgeOption.adBadgeTypeface ?: AdBadgeOption.DEFAULT_AD_BADGE_FONT

        // GONE takes the badge out of layout, yet the styling below still runs.
        visibility = if (hideAdBadge) View.GONE else View.VISIBLE

        binding.adBadge.apply {
            setText(adBadgeText)
            contentDescription = context.getString(adBadgeText)
            setTextColor(adBadgeTextColor)
            background = ColorDrawable(adBadgeBackColor)
            typeface = adBadgeTypeface
        }
    }
}
