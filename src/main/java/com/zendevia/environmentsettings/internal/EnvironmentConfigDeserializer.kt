/*
 * Turns the environment-settings JSON payload into an EnvironmentConfig. The multi-stream section
 * is read by hand with org.json. The commerce and tracking sections are turned back into strings
 * and mapped by the injected Gson. A missing key or a wrong type makes the org.json getters throw
 * JSONException, which both data sources catch.
 */
package com.zendevia.environmentsettings.internal

import com.zendevia.environmentsettings.CommerceTrackingConfig
import com.zendevia.environmentsettings.EnvironmentConfig
import com.zendevia.environmentsettings.EventTrackingConfig
import com.zendevia.environmentsettings.MultiStreamConfig
import com.zendevia.environmentsettings.MultiStreamConfigLayout
import com.google.gson.Gson
import com.zendevia.utility.json.iterator
import org.json.JSONObject

internal class EnvironmentConfigDeserializer(
    private val gson: Gson
) {
    /**
     * Throws JSONException at the first required key that is missing or has the wrong type, so a
     * payload is either parsed fully or not returned at all.
     */
    fun parseEnvironmentConfig(jsonString: String): EnvironmentConfig {
        val rootJsonObject = JSONObject(jsonString)
        // The multi-stream section must exist; getJSONObject throws rather than returning null.
        val multiStreamConfigJsonObject = rootJsonObject.getJSONObject(MULTI_STREAM_CONFIG)

        val agoraAppId = multiStreamConfigJsonObject.getString(AGORA_APP_ID)

        // Each element of this array is itself an array of stream rectangles, one array per
        // layout.
        val layoutsJsonArray = requireNotNull(multiStreamConfigJsonObject.getJSONArray(LAYOUT))

        val multiStreamConfig = MultiStreamConfig(
            appId = agoraAppId,
            // Layouts keyed by the number of streams they arrange
            layouts = (0 until layoutsJsonArray.length())
                .associate { index ->
                    val layoutsJson = layoutsJsonArray.getJSONArray(index)
                    val streamLayoutList = mutableListOf<MultiStreamConfigLayout>()
                    // The loop walks the inner array through the imported JSONArray iterator
                    // extension. Each element must supply the four numeric fields read below.
                    for (streamJsonObject in layoutsJson) {
                        streamLayoutList.add(
                            MultiStreamConfigLayout(
                                height = streamJsonObject.getDouble(HEIGHT),
                                width = streamJsonObject.getDouble(WIDTH),
                                xAxis = streamJsonObject.getDouble(X_AXIS),
                                yAxis = streamJsonObject.getDouble(Y_AXIS)
                            )
                        )
                    }
                    // The pair's key comes from the list just built, not from the array index.
                    streamLayoutList.size to streamLayoutList
                }
        )

        // The section is turned back into a string so Gson can map it onto the data class.
        val commerceTrackingConfigString =
            rootJsonObject.getJSONObject(COMMERCE_TRACKING_CONFIG).toString()
        val commerceTrackingConfig =
            gson.fromJson(commerceTrackingConfigString, CommerceTrackingConfig::class.java)

        val trackingConfigString =
            rootJsonObject.getJSONObject(TRACKING_CONFIG).toString()
        val trackingConfig = gson.fromJson(trackingConfigString, EventTrackingConfig::class.java)

        return EnvironmentConfig(
            multiStreamConfig = multiStreamConfig,
            commerceTrackingConfig = commerceTrackingConfig
                ?: DefaultEnvironmentSettings.commerceTrackingConfig,
            eventTrackingConfig = trackingConfig
        )
    }

    /**
     * JSON keys of the payload. Renaming any of them changes which fields are read.
     */
    private companion object {
        const val MULTI_STREAM_CONFIG = "multi_stream_config"
        const val AGORA_APP_ID = "agora_app_id"
        const val LAYOUT = "layout"
        const val HEIGHT = "height"
        const val WIDTH = "width"
        const val X_AXIS = "x_axis"
        const val Y_AXIS = "y_axis"
        const val COMMERCE_TRACKING_CONFIG = "commerce_tracking_config"
        const val TRACKING_CONFIG = "tracking_config"
    }
}
