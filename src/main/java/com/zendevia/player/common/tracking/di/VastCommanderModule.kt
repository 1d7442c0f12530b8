/*
 * Declares two dependency-injection modules that register tracking objects by type. The first
 * bundles four analytics services into a TrackingConfig and two player services into
 * PlayerDependencies. It then passes both, along with timing and share helpers, into the
 * VastCommanderFactory implementation. The second registers an auto-play commander factory that
 * needs only an EventTracker.
 */
package com.zendevia.player.common.tracking.di

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.tracking.AutoPlayVastCommanderFactory
import com.zendevia.player.common.tracking.AutoPlayVastCommanderFactoryImpl
import com.zendevia.player.common.tracking.PlayerDependencies
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.common.tracking.TrackingConfig
import com.zendevia.player.common.tracking.VastCommanderFactory
import com.zendevia.player.common.tracking.VastCommanderFactoryImpl
import com.zendevia.player.common.tracking.VideoWatchTimer

// A new module is built on every access.
val vastCommanderModule: DiModule
    get() = module {
        // Groups four resolved services into one object, so the commander factory below receives a
        // single TrackingConfig instead of four separate dependencies.
        singleProvide(TrackingConfig::class.java, "") {
            TrackingConfig(
                eventTracker = provide(createKey("", EventTracker::class.java), ParametersHolder()),
                hostAppAnalyticsReporter = provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
                eventFilterDataStore = provide(createKey("", EventFilterDataStore::class.java), ParametersHolder()),
                analyticsEventsMapper = provide(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder())
            )
        }

        // None of the types resolved here, or in TrackingConfig, are registered in this module, so
        // resolving them depends on another loaded module providing them.
        singleProvide(PlayerDependencies::class.java, "") {
            PlayerDependencies(
                playerIdRepository = provide(createKey("", PlayerIdRepository::class.java), ParametersHolder()),
                autoPlayStatusObservable = provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder())
            )
        }

        // TrackingConfig and PlayerDependencies are looked up by the same class and qualifier they
        // were registered under above, so changing either registration's type or qualifier breaks
        // these lookups.
        singleProvide(VastCommanderFactory::class.java, "") {
            VastCommanderFactoryImpl(
                videoWatchTimer = provide(createKey("", VideoWatchTimer::class.java), ParametersHolder()),
                tracking = provide(createKey("", TrackingConfig::class.java), ParametersHolder()),
                player = provide(createKey("", PlayerDependencies::class.java), ParametersHolder()),
                timeHelper = provide(createKey("", TimeHelper::class.java), ParametersHolder()),
                shareTracker = provide(createKey("", ShareTracker::class.java), ParametersHolder())
            )
        }
    }

// A new module is built on every access.
val autoPlayVastCommanderModule: DiModule
    get() = module {
        // Kept in its own module, so this factory can be registered without the
        // VastCommanderFactory graph.
        singleProvide(AutoPlayVastCommanderFactory::class.java, "") {
            AutoPlayVastCommanderFactoryImpl(
                eventTracker = provide(createKey("", EventTracker::class.java), ParametersHolder())
            )
        }
    }
