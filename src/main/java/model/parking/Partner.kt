/*
 * Holds a partner's numeric id, image URL and display name.
 */
package model.parking

data class Partner(
    val id: Int,
    val imageUrl: String,
    val name: String
)
