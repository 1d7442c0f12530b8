/*
 * Pairs a web URL with a token; neither value may be null.
 */
package app.config

data class FoodGuluConfig(
    val guluWebUrl: String,
    val token: String,
)
