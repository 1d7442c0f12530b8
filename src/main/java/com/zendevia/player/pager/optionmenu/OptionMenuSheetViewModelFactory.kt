/*
 * Builds the option-menu sheet view model for the AndroidX ViewModelProvider. The feed element and
 * one string come from the ParametersHolder captured at construction. Every other argument is
 * resolved from the DI module, each lookup with a fresh empty ParametersHolder, and that includes
 * the caption flag read from PlayerUiOption.
 */
package com.zendevia.player.pager.optionmenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSheetViewModel
import com.zendevia.viewoptions.LogoConfig

internal class OptionMenuSheetViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Resolved once up front so that only its videoDetailsOption.showCaption flag is passed
        // on.
        val playerUiOption = module.provide(createKey("", PlayerUiOption::class.java), ParametersHolder())
        // Arguments are positional and must follow the constructor order. A missing feed element
        // or string makes error() throw IllegalStateException before the view model is built. The
        // boolean flags are keyed with Boolean::class.javaObjectType, the boxed java.lang.Boolean
        // class, so they match only bindings registered with that same class and not with the
        // primitive boolean.
        return OptionMenuSheetViewModel(
            paramsHolder.getOrNull(FeedElement::class.java, "")
                ?: error("No value found for type ${FeedElement::class.java}"),
            module.provide(createKey("SHOW_FIREWORK_LOGO_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            module.provide(createKey("SHARE_BUTTON_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            playerUiOption.videoDetailsOption.showCaption,
            module.provide(createKey("", LogoConfig::class.java), ParametersHolder()),
            module.provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder()),
            paramsHolder.getOrNull(String::class.java, "")
                ?: error("No value found for type ${String::class.java}"),
            module.provide(createKey("", ShareCurrentContentUseCase::class.java), ParametersHolder()),
            module.provide(createKey("", PlayerOrchestrator::class.java), ParametersHolder()),
            module.provide(createKey("", SubtitleHelper::class.java), ParametersHolder()),
            module.provide(createKey("", PipObservable::class.java), ParametersHolder()),
            module.provide(createKey("PLAYER_SHOW_SUBTITLE_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            module.provide(createKey("", ShareTracker::class.java), ParametersHolder())
        ) as T
    }
}
