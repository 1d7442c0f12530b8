/*
 * Contract for saving the traffic sources found in a URL and reading them back later.
 */
package com.zendevia.datatracking.commerce.trafficsource

internal interface TrafficSourceRepository {
    suspend fun saveTrafficSources(urlString: String)
    suspend fun getTrafficSources(): List<TrafficSource>
}
