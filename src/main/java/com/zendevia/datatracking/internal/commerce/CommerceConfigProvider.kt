package com.zendevia.datatracking.internal.commerce

import com.zendevia.environmentsettings.CommerceTrackingConfig

/** The commerce tracking settings of the environment. */
internal interface CommerceConfigProvider {
    suspend fun loadCommerceTrackingConfig(): CommerceTrackingConfig
}
