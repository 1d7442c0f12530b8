/*
 * Holds ticketing settings as a list of movie tickets.
 */
package app.config

data class Ticketing(val movies: List<MovieTicket>)
