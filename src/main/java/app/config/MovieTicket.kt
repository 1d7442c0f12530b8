/*
 * Links a mall id to a movie URL; instances compare by value.
 */
package app.config

data class MovieTicket(
    val mallId: Int,
    val movieUrl: String,
)
