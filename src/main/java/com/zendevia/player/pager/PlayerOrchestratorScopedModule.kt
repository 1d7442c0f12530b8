/*
 * Registers the player orchestrator on a DiModule, along with the autoplay, audio, analytics
 * mapping and video reporting objects it works with, each through singleProvide. The lambdas and
 * provider objects capture the module and do their lookups only when they are run, not while being
 * handed to singleProvide.
 */
package com.zendevia.player.pager

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.GlobalAudioManager
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.livestream.LivestreamPlayerFactory

/**
 * Usable as a module-configuration function: invoking it with a module only adds these five
 * registrations.
 */
internal object PlayerOrchestratorScopedModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        // AutoPlayStatusObservable and AnalyticsEventsMapper come from provider classes that
        // receive the module, so they can resolve their own dependencies.
        module.singleProvide(AutoPlayStatusObservable::class.java, "", AutoPlayStatusObservableProvider(module))
        module.singleProvide(AnalyticsEventsMapper::class.java, "", AnalyticsEventsMapperProvider(module))
        // The mute flag is looked up as a boxed Boolean under MUTE_ON_LAUNCH_QUALIFIER, and the
        // instance id as a String under embedInstanceId, so those values need these exact keys.
        module.singleProvide(AudioStateObservable::class.java, "") { params: ParametersHolder ->
            AudioStateObservable(
                muteOnLaunch = module.provide(createKey("MUTE_ON_LAUNCH_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
                globalAudioManager = module.provide(createKey("", GlobalAudioManager::class.java), ParametersHolder()),
                embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
            )
        }
        // The reporter wraps the host app analytics reporter, which PlayerOrchestrator also
        // receives directly.
        module.singleProvide(VideoAnalystsReporter::class.java, "") { params ->
            VideoAnalystsReporter(module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()))
        }
        // Uses the current scope id, so diScope must be non-null here; the playback event observer
        // comes from provideOrNull and may be absent, while the mapper and reporter resolve to the
        // entries registered above.
        module.singleProvide(PlayerOrchestrator::class.java, "") { params: ParametersHolder ->
            PlayerOrchestrator(
                parentScopeId = module.diScope!!.scopeId,
                livestreamPlayerFactory = module.provide(createKey("", LivestreamPlayerFactory::class.java), ParametersHolder()),
                generalPlaybackEventObserver = module.provideOrNull(createKey("", PlaybackEventObserver::class.java), ParametersHolder()),
                hostAppAnalyticsReporter = module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
                analyticsEventsMapper = module.provide(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder()),
                videoAnalystsReporter = module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder())
            )
        }
    }
}
