/*
 * Keeps the raw environment JSON under one fixed storage key and parses it back when asked. Both
 * methods switch to the IO dispatcher. A stored value that cannot be parsed is deleted on read.
 */
package com.zendevia.environmentsettings.internal

import com.zendevia.environmentsettings.EnvironmentConfig
import com.zendevia.environmentsettings.internal.log.EnvironmentSettingsLogWriter
import com.zendevia.storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

internal class LocalDataSource(
    private val keyValueStorage: KeyValueStorage,
    private val jsonDeserializer: EnvironmentConfigDeserializer,
    private val logger: EnvironmentSettingsLogWriter
) {

    suspend fun getEnvironmentConfig(): EnvironmentConfig? = withContext(Dispatchers.IO) {
        // An empty stored string counts as no cached config and yields null without parsing.
        keyValueStorage.getString(KEY)
            .takeIf { it.isNotEmpty() }
            ?.let { jsonString ->
                try {
                    jsonDeserializer.parseEnvironmentConfig(jsonString)
                } catch (e: JSONException) {
                    // The corrupt entry is removed, so later reads return null right away instead
                    // of failing on it again.
                    keyValueStorage.clearValue(KEY)
                    logger.e(
                        "Error parsing the local environment settings",
                        throwable = e
                    )
                    null
                }
            }
    }

    suspend fun saveEnvironmentConfig(jsonString: String) {
        withContext(Dispatchers.IO) {
            // The text is stored without checking it here. The repository only passes response
            // text that has already been parsed.
            keyValueStorage.setValue(KEY, jsonString)
        }
    }

    private companion object {
        const val KEY = "environment_config_key"
    }
}
