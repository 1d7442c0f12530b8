/*
 * Answers feature-flag, localized-value and API-version queries from the shared configs map, which
 * must be assigned first; until then lookups yield null, false or V1. Every query goes through
 * getConfigValue, which picks a section by key, then its first entry holding the wanted key.
 */
package com.dalnenia.shkmalls.share.helper

import app.datastore2.LanguageDataStore
import app.parking.ApiVersion
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppConfigHelper : KoinComponent {
    private val configSource by inject<LanguageDataStore>()
    var configs: Map<String, List<Map<String, String>>>? = null

    fun isFlagEnabled(
        featureKey: String
    ): Boolean {
        // Only the exact text "true" or "false" parses; any other value, or a missing key, counts
        // as disabled.
        return getConfigValue(
            featureKey = Constant.ApiCode.AppConfig.Nodal.tenantModuleKey,
            key = featureKey
        )?.toBooleanStrictOrNull() ?: false
    }

    fun isDefaultFlagEnabled(): Boolean {
        return getConfigValue(
            featureKey = Constant.ApiCode.AppConfig.Nodal.tenantModuleKey,
            key = Constant.ApiCode.AppConfig.Feature.displayKey
        )?.toBooleanStrictOrNull() ?: false
    }

    fun getConfigValue(featureKey: String, key: String): String? {
        return configs?.let {
            // Only the first map containing the key is used, so a later duplicate in the same
            // section is ignored.
            it[featureKey]?.firstOrNull { subConfig ->
                subConfig.containsKey(key)
            }
        }?.let {
            it[key]
        }
    }

    // Without a language there is no localized key to look up.
    fun getLocalizedConfigValue(featureKey: String, language: Language? = configSource.languageFlow.value): String? {
        return language?.let {
            getConfigValue(
                featureKey = Constant.ApiCode.AppConfig.Nodal.appLangKey,
                key = "$featureKey${
                    when (it) {
                        Language.EN -> "En"
                        Language.SC -> "Sc"
                        Language.TC -> "Tc"
                    }
                }"
            )
        }
    }

    fun getApiVersion(): ApiVersion {
        return getConfigValue(
            Constant.ApiCode.AppConfig.Nodal.parkingStatusKey,
            Constant.ApiCode.AppConfig.Feature.versionKey
        ).let { versionCode ->
            return@let if (versionCode == "v2")
                ApiVersion.V2
            else {
                ApiVersion.V1
            }
        }
    }

}
