package app.config

/**
 * The payment gateway's settings: ksRedirectPath is the base of its result page.
 */
data class KsConfig(
    val ksRedirectPath: String,
)
