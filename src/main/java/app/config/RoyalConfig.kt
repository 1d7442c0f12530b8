/*
 * Associates a brand id with a URL; both values are required.
 */
package app.config

data class RoyalConfig(
    val brandId: Int,
    val url: String,
)
