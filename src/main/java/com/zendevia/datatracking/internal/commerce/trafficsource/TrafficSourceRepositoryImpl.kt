/*
 * Keeps the stored traffic sources with expiry times. Reading drops entries that do not expire
 * after now, writes the pruned list back and returns it. Saving turns the URL's query parameters
 * into sources stamped with now plus the configured hours. It keeps the keys the matcher accepts
 * against the configured tracking keys and stores them ahead of the unexpired existing ones.
 */
package com.zendevia.datatracking.internal.commerce.trafficsource

import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.datatracking.commerce.trafficsource.TrafficSource
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.datatracking.internal.commerce.CommerceConfigProvider
import com.zendevia.datatracking.internal.log.DataTrackingLogWriter
import com.zendevia.utility.TimeHelper
import java.net.URL
import java.util.concurrent.TimeUnit

internal class TrafficSourceRepositoryImpl(
    private val commerceSettingsRepository: CommerceConfigProvider,
    private val trafficSourceStorage: TrafficSourceStorage,
    private val timeHelper: TimeHelper,
    private val asteriskNotationFilterMatcher: AsteriskNotationFilterMatcher,
    private val trafficSourceListBuilder: TrafficSourceListBuilder,
    private val logger: DataTrackingLogWriter
): TrafficSourceRepository {

    override suspend fun getTrafficSources(): List<TrafficSource> {
        val trafficSources = trafficSourceStorage.getTrafficSources()

        // The comparison is strict, so an entry that expires exactly now counts as expired.
        val notExpiredTrafficSources = trafficSources.filter { it.expirationTimestamp > timeHelper.nowTimeMillis}

        // Writing back prunes expired entries from storage; an empty result clears the key.
        trafficSourceStorage.saveTrafficSources(notExpiredTrafficSources)
        return notExpiredTrafficSources
    }

    override suspend fun saveTrafficSources(urlString: String) {
        val commerceConfig = commerceSettingsRepository.loadCommerceTrackingConfig()
        // For example, 24 hours becomes 86,400,000 ms.
        val trafficSourcesTrackingExpirationMillis = TimeUnit.HOURS.toMillis(commerceConfig.trafficSourceTrackingExpirationHours.toLong())

        val trafficSources = trafficSourceStorage.getTrafficSources()
            .filter { it.expirationTimestamp > timeHelper.nowTimeMillis}

        // A string the URL constructor rejects throws out of this method; a URL without a query
        // yields no new sources.
        val queryParams = URL(urlString).query?.split("&") ?: emptyList()
        val parsedTrafficSources = queryParams.map { param ->
            val keyValue = param.split("=", limit = 2)
            TrafficSource(
                keyValue.firstOrNull() ?: "",
                keyValue.getOrNull(1) ?: "",
                trafficSourceListBuilder.timeHelper.nowTimeMillis + trafficSourcesTrackingExpirationMillis
            )
        }
        val trackedKeys = commerceConfig.trafficSourceTrackingKeys
        val newTrafficSources = parsedTrafficSources.filter { trackingSource ->
            asteriskNotationFilterMatcher.matches(trackingSource.key, trackedKeys)
        }

        // New entries go first and are not merged with old ones, so the same key can appear twice.
        val trackTrafficSources = newTrafficSources + trafficSources

        logger.v("Save traffic sources: $trackTrafficSources")
        trafficSourceStorage.saveTrafficSources(trackTrafficSources)
    }
}
