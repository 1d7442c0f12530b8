/*
 * Describes an in-app browser redirect; the brand id and JSON data may be null.
 */
package model.parking

data class InAppBrowserRedirectInfo(
    val title: String,
    val url: String,
    val redirectType: InAppBrowserRedirectType,
    val brandId: Int? = null,
    val jsonData: String? = null
)
