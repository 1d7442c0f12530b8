/*
 * Pairs a parsed config with the raw response text it came from, as the successful FetchOutcome.
 */
package com.zendevia.environmentsettings.internal

import com.zendevia.environmentsettings.EnvironmentConfig

internal data class SuccessResult(
    val environmentConfig: EnvironmentConfig,
    val originalResponse: String
) : FetchOutcome {

    override fun toString(): String =
        "Success(environmentConfig=$environmentConfig, originalResponse=$originalResponse)"
}
