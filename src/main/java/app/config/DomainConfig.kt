/*
 * Holds nine base domains and links as required strings; being a data class, instances compare by
 * value.
 */
package app.config

data class DomainConfig(
    val graphDomain: String,
    val uploadFileDomain: String,
    val earnPointDomain: String,
    val memberTierDomain: String,
    val evReservationDomain: String,
    val feedbackDomain: String,
    val ipeDomain: String,
    val appInstallLink: String,
    val jdWebDomain: String,
)
