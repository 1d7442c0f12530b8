/*
 * Registers the per-scope tracking objects on a DiModule: feed resource info, a local config
 * store, the VAST-based EventTrackingRepository, the enricher and filter lists, and the
 * DefaultEventTracker that ties them together. DefaultEventTracker pulls in the repository, both
 * lists and several entries defined in DataTrackingServiceModuleBuilder, such as EventSender,
 * LastEngagementEventRepository, EngagementEventFilter and CommerceConfigProvider, by asking this
 * module for them. The enricher list is the one place that bypasses the module: it reads
 * VisitorEnricher and PurchaseEventEnricher from GlobalDiScope. Two entries share the raw List key
 * and are told apart only by their qualifier.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedResource
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.core.vastparser.XmlVastParser
import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.datatracking.internal.commerce.CommerceConfigProvider
import com.zendevia.datatracking.internal.commerce.engagement.EngagementEventFilter
import com.zendevia.datatracking.internal.config.local.LocalConfigStore
import com.zendevia.datatracking.internal.config.remote.RemoteConfigFetcher
import com.zendevia.datatracking.internal.config.repo.VastEventTrackingRepository
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.enricher.general.DeviceInfoEnricher
import com.zendevia.datatracking.internal.enricher.general.VideoEventEnricher
import com.zendevia.datatracking.internal.enricher.general.VisitorEnricher
import com.zendevia.datatracking.internal.enricher.purchase.PurchaseEventEnricher
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.datatracking.internal.filters.EventNameFilter
import com.zendevia.datatracking.internal.sender.EventSender
import com.zendevia.datatracking.internal.tracker.DefaultEventTracker
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

/**
 * Like the global builder, this object is a (DiModule) -> Unit that runs against the module it
 * fills.
 */
internal object DataTrackingServiceScopedModuleBuilder : (DiModule) -> Unit {
    /**
     * The suppression covers the two casts from raw List to typed lists in the EventTracker entry.
     * Because of erasure, those casts are never checked element by element, so a list with the
     * wrong contents would fail only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: DiModule) {
        // FEED RESOURCE INFO PROVIDER
        module.singleProvide(FeedResourceInfoProvider::class.java, "") {
            // Wraps the FeedResource resolved from the module. VastEventTrackingRepository,
            // VideoEventEnricher, DeviceInfoEnricher and DefaultEventTracker all take this
            // provider; the last two request it through provideOrNull.
            FeedResourceInfoProvider(
                feedResource = module.provide(createKey("", FeedResource::class.java), ParametersHolder())
            )
        }

        // ============================= EVENT TRACKING =================================

        module.factoryProvide(LocalConfigStore::class.java, "") {
            // Registered with factoryProvide and takes no constructor arguments; its consumer here
            // is VastEventTrackingRepository, which receives it as configCache.
            LocalConfigStore()
        }

        // autoplay is keyed by Boolean::class.javaObjectType, which is java.lang.Boolean.
        // Boolean::class.java would be the primitive boolean class, a different key that would not
        // match a boxed binding.
        module.singleProvide(EventTrackingRepository::class.java, "") {
            // Keyed under the EventTrackingRepository interface. RemoteConfigFetcher is passed as
            // configDownloadManager, the DEVICE_ID_QUALIFIER string as guestId and the
            // CLIENT_ID_QUALIFIER string as clientId, so the qualifier, not the parameter name,
            // decides which String arrives.
            VastEventTrackingRepository(
                configDownloadManager = module.provide(
                    createKey("", RemoteConfigFetcher::class.java),
                    ParametersHolder()
                ),
                xmlVastParser = module.provide(createKey("", XmlVastParser::class.java), ParametersHolder()),
                productInfoProvider = module.provide(
                    createKey("", ProductInfoProvider::class.java),
                    ParametersHolder()
                ),
                environmentInfoProvider = module.provide(
                    createKey("", EnvironmentInfoProvider::class.java),
                    ParametersHolder()
                ),
                embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
                feedResourceInfoProvider = module.provide(
                    createKey("", FeedResourceInfoProvider::class.java),
                    ParametersHolder()
                ),
                clientId = module.provide(createKey("CLIENT_ID_QUALIFIER", String::class.java), ParametersHolder()),
                presentation = module.provide(createKey("", Presentation::class.java), ParametersHolder()),
                sessionManager = module.provide(createKey("", SessionManager::class.java), ParametersHolder()),
                configCache = module.provide(createKey("", LocalConfigStore::class.java), ParametersHolder()),
                guestId = module.provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder()),
                playerLayout = module.provide(createKey("", PlayerLayout::class.java), ParametersHolder()),
                appContextType = module.provide(createKey("", AppContextType::class.java), ParametersHolder()),
                autoplay = module.provide(
                    createKey("VAST_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
                    ParametersHolder()
                )
            )
        }

        // Built from the same four dependencies as the global builder's entry, but each one is
        // resolved through this scoped module.
        module.singleProvide(PurchaseEventEnricher::class.java, "") {
            PurchaseEventEnricher(
                lastEngagementEventRepository = module.provide(
                    createKey("", LastEngagementEventRepository::class.java),
                    ParametersHolder()
                ),
                commerceSettingsRepository = module.provide(
                    createKey("", CommerceConfigProvider::class.java),
                    ParametersHolder()
                ),
                timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder()),
                trafficSourceRepository = module.provide(
                    createKey("", TrafficSourceRepository::class.java),
                    ParametersHolder()
                ),
            )
        }



        // Keyed by raw List with no named qualifier. Generic types are erased, so List::class.java
        // cannot tell an enricher list from a filter list, and only the qualifier keeps this entry
        // apart from the EVENT_FILTER_QUALIFIER one.
        module.factoryProvide(List::class.java, "") {
            // A missing LivestreamDataProxy reaches VideoEventEnricher as null through
            // provideOrNull, but the feed resource info is requested with plain provide.
            val videoEventEnricher = VideoEventEnricher(
                appContextType = module.provide(createKey("", AppContextType::class.java), ParametersHolder()),
                playerLayout = module.provide(createKey("", PlayerLayout::class.java), ParametersHolder()),
                feedResourceInfoProvider = module.provide(
                    createKey("", FeedResourceInfoProvider::class.java),
                    ParametersHolder()
                ),
                presentation = module.provide(createKey("", Presentation::class.java), ParametersHolder()),
                embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
                livestreamDataProxy = module.provideOrNull(
                    createKey("", LivestreamDataProxy::class.java),
                    ParametersHolder()
                )
            )

            // These enrichers come from the global scope rather than this module
            val visitorEnricher: VisitorEnricher =
                GlobalDiScope.provide(createKey("", VisitorEnricher::class.java), ParametersHolder())
                    ?: error("No value found for type " + VisitorEnricher::class.java)
            // If GlobalDiScope has no PurchaseEventEnricher, the elvis branch calls error, so
            // building the list throws IllegalStateException naming the type instead of passing
            // null on; the VisitorEnricher lookup above behaves the same way.
            val purchaseEnricher: PurchaseEventEnricher =
                GlobalDiScope.provide(createKey("", PurchaseEventEnricher::class.java), ParametersHolder())
                    ?: error("No value found for type " + PurchaseEventEnricher::class.java)

            // DeviceInfoEnricher takes the feed resource info through provideOrNull, so it can be
            // built without it, and it shares the CLIENT_ID_QUALIFIER string and embedInstanceId
            // with the other enrichers.
            val deviceInfoEnricher = DeviceInfoEnricher(
                clientId = module.provide(createKey("CLIENT_ID_QUALIFIER", String::class.java), ParametersHolder()),
                feedResourceInfoProvider = module.provideOrNull(
                    createKey("", FeedResourceInfoProvider::class.java),
                    ParametersHolder()
                ),
                embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
                environmentInfoProvider = module.provide(
                    createKey("", EnvironmentInfoProvider::class.java),
                    ParametersHolder()
                ),
                productInfoProvider = module.provide(
                    createKey("", ProductInfoProvider::class.java),
                    ParametersHolder()
                )
            )
            // listOf keeps insertion order: video, visitor, purchase, then device info. The
            // explicit TrackingEventEnricher type argument gives the four different classes a
            // single element type.
            listOf<TrackingEventEnricher>(
                videoEventEnricher,
                visitorEnricher,
                purchaseEnricher,
                deviceInfoEnricher
            )
        }

        // A one-element list holding an EventNameFilter over EventFilterDataStore, stored under
        // the raw List key with EVENT_FILTER_QUALIFIER; DefaultEventTracker casts it back to
        // List<EventNameFilter>.
        module.singleProvide(List::class.java, "EVENT_FILTER_QUALIFIER") {
            listOf(
                EventNameFilter(
                    eventFilterDataStore = module.provide(
                        createKey("", EventFilterDataStore::class.java),
                        ParametersHolder()
                    )
                )
            )
        }

        // ============================= EVENT TRACKER =================================

        module.singleProvide(EventTracker::class.java, "") {
            // Every lookup here uses provide except FeedResourceInfoProvider, which uses
            // provideOrNull, so the tracker may receive null for it. Casting the empty-qualifier
            // list to List<TrackingEventEnricher> and the EVENT_FILTER_QUALIFIER list to
            // List<EventNameFilter> relies on the two List entries above keeping exactly those
            // contents.
            DefaultEventTracker(
                eventTrackingRepository = module.provide(
                    createKey("", EventTrackingRepository::class.java),
                    ParametersHolder()
                ),
                enrichers = module.provide(
                    createKey("", List::class.java),
                    ParametersHolder()
                ) as List<TrackingEventEnricher>,
                eventSender = module.provide(createKey("", EventSender::class.java), ParametersHolder()),
                filters = module.provide(
                    createKey("EVENT_FILTER_QUALIFIER", List::class.java),
                    ParametersHolder()
                ) as List<EventNameFilter>,
                lastEngagementEventRepository = module.provide(
                    createKey("", LastEngagementEventRepository::class.java),
                    ParametersHolder()
                ),
                engagementEventFilter = module.provide(createKey("", EngagementEventFilter::class.java), ParametersHolder()),
                commerceSettingsRepository = module.provide(
                    createKey("", CommerceConfigProvider::class.java),
                    ParametersHolder()
                ),
                timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder()),
                feedResourceInfoProvider = module.provideOrNull(
                    createKey("", FeedResourceInfoProvider::class.java),
                    ParametersHolder()
                )
            )
        }
    }
}
