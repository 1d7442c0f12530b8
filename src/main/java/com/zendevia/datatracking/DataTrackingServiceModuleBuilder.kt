/*
 * Registers the data tracking service's shared objects on a DiModule: the log writer, event
 * sending and level filtering, the visitor and purchase enrichers, the purchase tracker, remote
 * config fetching, the VAST parser, commerce config, and the engagement and traffic source stores.
 * Each entry pairs a class key and a qualifier string with a lambda that builds the object. Each
 * lambda looks up its own dependencies through module.provide, so invoke itself resolves nothing
 * and an entry can name keys registered further down. Every entry except RemoteConfigFetcher goes
 * through singleProvide; that one uses factoryProvide. Several keys used here, such as HttpClient,
 * KeyValueStorage, Gson and TimeHelper, have no entry in this function and must be resolvable by
 * the module.
 */
package com.zendevia.datatracking

import com.zendevia.authentication.Authenticator
import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.core.vastparser.XmlVastParser
import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.datatracking.internal.commerce.CachedCommerceConfigProvider
import com.zendevia.datatracking.internal.commerce.CommerceConfigProvider
import com.zendevia.datatracking.internal.commerce.engagement.EngagementEventFilter
import com.zendevia.datatracking.internal.commerce.engagement.KeyValueLastEngagementEventRepository
import com.zendevia.datatracking.internal.commerce.trafficsource.TrafficSourceListBuilder
import com.zendevia.datatracking.internal.commerce.trafficsource.TrafficSourceRepositoryImpl
import com.zendevia.datatracking.internal.commerce.trafficsource.TrafficSourceStorage
import com.zendevia.datatracking.internal.config.remote.RemoteConfigFetcher
import com.zendevia.datatracking.internal.enricher.purchase.PurchaseEventEnricher
import com.zendevia.datatracking.internal.enricher.general.VisitorEnricher
import com.zendevia.datatracking.internal.log.DataTrackingLogWriter
import com.zendevia.datatracking.internal.purchase.DefaultPurchaseTracker
import com.zendevia.datatracking.internal.sender.EventSender
import com.zendevia.datatracking.internal.sender.TrackingLevelFilter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.storage.KeyValueStorage
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper
import com.zendevia.tracking.TrackingLevel

/**
 * Because the object is a (DiModule) -> Unit, it can be passed wherever a module setup function is
 * expected, and it runs when called with the module to fill.
 */
internal object DataTrackingServiceModuleBuilder : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        // The log writer takes no dependencies; RemoteConfigFetcher, TrafficSourceStorage and
        // TrafficSourceRepositoryImpl all request it by this same class key.
        module.singleProvide(DataTrackingLogWriter::class.java, "") {
            DataTrackingLogWriter()
        }
        // getTrackingLevel takes the level function bound under TRACKING_LEVEL_QUALIFIER. One bound
        // without that qualifier would not match this key.
        module.singleProvide(TrackingLevelFilter::class.java, "") {
            // EnvironmentSettingsRepository and AsteriskNotationFilterMatcher are requested with
            // no named qualifier, while the level function is requested under the raw Function0
            // interface, so its return type plays no part in the key.
            TrackingLevelFilter(
                getTrackingLevel = module.provide(
                    createKey("TRACKING_LEVEL_QUALIFIER", Function0::class.java),
                    ParametersHolder()
                ),
                environmentSettingsRepository = module.provide(
                    createKey("", EnvironmentSettingsRepository::class.java),
                    ParametersHolder()
                ),
                asteriskNotationFilterMatcher = module.provide(
                    createKey("", AsteriskNotationFilterMatcher::class.java),
                    ParametersHolder()
                ),
            )
        }

        // EventSender gets the HTTP client, the authenticator and a TrackingFilter by class alone;
        // DefaultPurchaseTracker here and DefaultEventTracker in the scoped builder both request
        // this entry.
        module.singleProvide(EventSender::class.java, "") {
            EventSender(
                httpClient = module.provide(createKey("", HttpClient::class.java), ParametersHolder()),
                authenticator = module.provide(createKey("", Authenticator::class.java), ParametersHolder()),
                trackingFilter = module.provide(createKey("", TrackingFilter::class.java), ParametersHolder())
            )
        }
        // clientId and deviceId are both String keys, told apart only by CLIENT_ID_QUALIFIER and
        // DEVICE_ID_QUALIFIER; swapping the qualifiers would still compile and would silently swap
        // the two values.
        module.singleProvide(VisitorEnricher::class.java, "") {
            VisitorEnricher(
                clientId = module.provide(createKey("CLIENT_ID_QUALIFIER", String::class.java), ParametersHolder()),
                deviceId = module.provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder()),
                environmentInfoProvider = module.provide(
                    createKey("", EnvironmentInfoProvider::class.java),
                    ParametersHolder()
                ),
                productInfoProvider = module.provide(
                    createKey("", ProductInfoProvider::class.java),
                    ParametersHolder()
                ),
                sessionManager = module.provide(createKey("", SessionManager::class.java), ParametersHolder()),
                timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder())
            )
        }
        // LastEngagementEventRepository, CommerceConfigProvider and TrafficSourceRepository are
        // all registered further down this function; they are looked up inside the lambda rather
        // than while invoke runs, so their entries may come later.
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
                )
            )
        }
        // Callers ask for the PurchaseTracker interface and get DefaultPurchaseTracker. The
        // VisitorEnricher entry is passed in as its coreRootFieldsEnricher, alongside the purchase
        // enricher and the event sender.
        module.singleProvide(PurchaseTracker::class.java, "") {
            DefaultPurchaseTracker(
                eventSender = module.provide(createKey("", EventSender::class.java), ParametersHolder()),
                coreRootFieldsEnricher = module.provide(createKey("", VisitorEnricher::class.java), ParametersHolder()),
                purchaseTrackingEventEnricher = module.provide(
                    createKey("", PurchaseEventEnricher::class.java),
                    ParametersHolder()
                )
            )
        }

        // Unlike its neighbours, this entry uses factoryProvide. It reuses the same authenticator
        // and HTTP client keys that EventSender requests, plus the shared log writer.
        module.factoryProvide(RemoteConfigFetcher::class.java, "") {
            RemoteConfigFetcher(
                authenticator = module.provide(createKey("", Authenticator::class.java), ParametersHolder()),
                httpClient = module.provide(createKey("", HttpClient::class.java), ParametersHolder()),
                logger = module.provide(
                    createKey("", DataTrackingLogWriter::class.java),
                    ParametersHolder()
                )
            )
        }

        module.singleProvide(XmlVastParser::class.java, "") {
            // The parser comes from XmlVastParser.newInstance() rather than from a constructor and
            // needs nothing from the module.
            XmlVastParser.newInstance()
        }
        // The CommerceConfigProvider key is filled by CachedCommerceConfigProvider, built on
        // EnvironmentSettingsRepository. PurchaseEventEnricher, TrafficSourceRepositoryImpl and
        // the scoped DefaultEventTracker all request this key.
        module.singleProvide(CommerceConfigProvider::class.java, "") {
            CachedCommerceConfigProvider(
                environmentSettingsRepository = module.provide(
                    createKey("", EnvironmentSettingsRepository::class.java),
                    ParametersHolder()
                )
            )
        }

        // Last engagement events are kept through KeyValueStorage, which is the same key
        // TrafficSourceStorage uses for its storage.
        module.singleProvide(LastEngagementEventRepository::class.java, "") {
            KeyValueLastEngagementEventRepository(
                keyValueStorage = module.provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
            )
        }

        //Traffic Source Related
        module.singleProvide(TrafficSourceListBuilder::class.java, "") {
            // The list builder needs only TimeHelper, and TrafficSourceRepositoryImpl is its
            // consumer.
            TrafficSourceListBuilder(
                timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder())
            )
        }
        // TrafficSourceStorage combines KeyValueStorage with Gson, which the module must supply,
        // and writes through the shared log writer.
        module.singleProvide(TrafficSourceStorage::class.java, "") {
            TrafficSourceStorage(
                storage = module.provide(createKey("", KeyValueStorage::class.java), ParametersHolder()),
                gson = module.provide(createKey("", Gson::class.java), ParametersHolder()),
                logger = module.provide(createKey("", DataTrackingLogWriter::class.java), ParametersHolder())
            )
        }

        // The engagement filter is requested by DefaultEventTracker in the scoped builder rather
        // than by any entry in this function.
        module.singleProvide(EngagementEventFilter::class.java, "") {
            EngagementEventFilter(
                asteriskNotationFilterMatcher = module.provide(
                    createKey("", AsteriskNotationFilterMatcher::class.java),
                    ParametersHolder()
                )
            )
        }

        // Receives the singleton TrafficSourceListBuilder above. It also gets the same
        // AsteriskNotationFilterMatcher binding as TrackingLevelFilter and EngagementEventFilter.
        module.singleProvide(TrafficSourceRepository::class.java, "") {
            // All six dependencies are requested by class with no named qualifier; the commerce
            // config arrives as commerceSettingsRepository, and within this function
            // PurchaseEventEnricher is the entry that requests this repository.
            TrafficSourceRepositoryImpl(
                commerceSettingsRepository = module.provide(
                    createKey("", CommerceConfigProvider::class.java),
                    ParametersHolder()
                ),
                trafficSourceStorage = module.provide(createKey("", TrafficSourceStorage::class.java), ParametersHolder()),
                timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder()),
                asteriskNotationFilterMatcher = module.provide(
                    createKey("", AsteriskNotationFilterMatcher::class.java),
                    ParametersHolder()
                ),
                trafficSourceListBuilder = module.provide(
                    createKey("", TrafficSourceListBuilder::class.java),
                    ParametersHolder()
                ),
                logger = module.provide(createKey("", DataTrackingLogWriter::class.java), ParametersHolder())
            )
        }
    }
}
