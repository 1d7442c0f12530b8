/*
 * Returns the entrance carried by an InitEvent, unchanged.
 */
package app.queue.detail

class QueueDetailEntranceMapper {
    fun map(value: InitEvent): QueueDetailEntrance {
        return value.queueDetailEntrance
    }
}
