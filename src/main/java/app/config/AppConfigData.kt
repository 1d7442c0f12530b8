/*
 * Carries nullable app version data plus a config map whose values are lists of string-to-string
 * maps.
 */
package app.config

data class AppConfigData(
    val appVersion: AppVersionData?,
    val config: Map<String, List<Map<String, String>>>
)
