/*
 * Mutable holder of mall coordinates and links; each field defaults to null.
 */
package app.mall

data class QuabeMexDetailDataStore(
    var mallLongitude: Double? = null,
    var mallLatitude: Double? = null,
    var website: String? = null,
    var snfURL: String? = null
)
