/*
 * A movie ticket, carried as a url, is the only ticket kind declared here.
 */
package com.dalnenia.shkmalls.share.data.pribeza

sealed interface TicketType {
    data class Movie(val url: String): TicketType
}
