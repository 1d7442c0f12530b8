/*
 * Builds a PlayerControlViewModel whose collaborators are resolved from a DI module. Most
 * dependencies are looked up by type under an empty qualifier. The fullscreen flag uses a named
 * qualifier. The two custom icons are read from the resolved PlayerUiOption rather than provided
 * directly.
 */
package com.zendevia.player.common.widget.close

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

internal class PlayerControlViewModelFactory(
    parametersHolder: ParametersHolder,
    private val module: DiModule
) : ViewModelProvider.Factory {

    // Dependencies are resolved from the module on every create call.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every call returns a PlayerControlViewModel cast to T.
        // Each provide call receives its own empty ParametersHolder.
        val playerUiOption: PlayerUiOption =
            module.provide(createKey("", PlayerUiOption::class.java), ParametersHolder())
        val pipObserver: PipObservable =
            module.provide(createKey("", PipObservable::class.java), ParametersHolder())
        val storyBlockCompactStateProvider: StoryBlockCompactStateProvider =
            module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
        val pipCommander: PipCommander =
            module.provide(createKey("", PipCommander::class.java), ParametersHolder())
        val playerLogger: PlayerLogger =
            module.provide(createKey("", PlayerLogger::class.java), ParametersHolder())
        val fwErrorReporter: FwErrorReporter =
            module.provide(createKey("", FwErrorReporter::class.java), ParametersHolder())
        // Both icons are taken from the close and PiP button options of the resolved
        // PlayerUiOption and passed on as closeIcon and pipIcon.
        val customCloseIcon = playerUiOption.closeButtonOption.icon
        val customPipIcon = playerUiOption.pipButtonOption.icon
        // Keyed by the boxed java.lang.Boolean class, not the primitive boolean. The value read
        // here is passed on as showFullScreenIconOnStoryBlock.
        val fullscreenIcon: Boolean = module.provide(
            createKey("STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        )
        val storyBlockCommander: StoryBlockCommander =
            module.provide(createKey("", StoryBlockCommander::class.java), ParametersHolder())
        // Arguments are passed by name, so pipObserver maps to pipObservable and playerLogger maps
        // to logger.
        return PlayerControlViewModel(
            pipObservable = pipObserver,
            storyBlockCompactStateProvider = storyBlockCompactStateProvider,
            pipCommander = pipCommander,
            logger = playerLogger,
            errorReporter = fwErrorReporter,
            closeIcon = customCloseIcon,
            pipIcon = customPipIcon,
            showFullScreenIconOnStoryBlock = fullscreenIcon,
            storyBlockCommander = storyBlockCommander
        ) as T
    }
}
