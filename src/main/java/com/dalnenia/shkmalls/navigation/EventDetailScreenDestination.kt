/*
 * Builds the event detail route by appending the event id without encoding it;
 * EventDetailScreenArgs holds that id.
 */
package com.dalnenia.shkmalls.navigation

class EventDetailScreenDestination {
    companion object {
        fun buildRoute(eventId: String): String {
            return "EventDetailScreen/${eventId}"
        }
    }

    data class EventDetailScreenArgs(val eventId: String)
}
