/*
 * Holds minimum and target version strings and a redirect link, any of which may be null.
 */
package app.config

data class AppVersionData(
    val minVersion: String?,
    val targetVersion: String?,
    val redirectLink: String?
)
