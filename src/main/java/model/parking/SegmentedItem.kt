/*
 * Pairs a display name with a value of any type T.
 */
package model.parking

data class SegmentedItem<T>(
    val itemName: String,
    val value: T
)
