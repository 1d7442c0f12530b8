/*
 * Wraps an EnvironmentConfig in one of three nested classes, Remote, Local or Default, so callers
 * can branch on the class and still read environmentConfig the same way.
 */
package com.zendevia.environmentsettings

interface EnvironmentSettingsResult {
    val environmentConfig: EnvironmentConfig

    class Remote(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult

    class Local(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult

    class Default(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult
}
