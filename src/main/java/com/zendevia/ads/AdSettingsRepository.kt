package com.zendevia.ads

import com.zendevia.common.ad.AdSettings

/** The ad settings in force: null when ads are off. */
internal interface AdSettingsRepository {
    suspend fun getEffectiveAdSettings(): AdSettings?
}
