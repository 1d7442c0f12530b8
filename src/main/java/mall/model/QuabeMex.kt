/*
 * Immutable value that pairs an ID with address and opening-hours text.
 */
package mall.model

data class QuabeMex(val address: String, val id: Int, val openingHours: String)
