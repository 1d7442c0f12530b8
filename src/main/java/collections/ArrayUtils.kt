/*
 * Provides shared empty arrays, binary searches over long and int arrays, and inline helpers that
 * throw standard exceptions. Each search looks only at the first valueLength elements, which must
 * be ascending. It returns the match index, or -(insertion point + 1) when the key is absent, so a
 * negative result marks a miss and still tells where the key would go.
 */
package collections

@JvmField
internal val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@JvmField
internal val EMPTY_LONGS = LongArray(0)

@JvmField
internal val EMPTY_INTS = IntArray(0)


@PublishedApi
internal fun binarySearchLong(array: LongArray, valueLength: Int, input: Long): Int {
    var low = 0
    var high = valueLength - 1
    while (low <= high) {
        // Named infix calls bind looser than +, so this is (low + high) ushr 1, and the unsigned
        // shift halves the sum correctly even if it overflows Int.
        val mid = low + high ushr 1
        val midValue = array[mid]
        if (midValue < input) {
            low = mid + 1
        } else if (midValue > input) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    // Example: searching 5 in [1, 3, 7] ends with low = 2, so the result is -3.
    return -(low + 1) // key not found.
}


@PublishedApi
internal fun binarySearchInt(valueLength: Int, input: Int, array: IntArray): Int {
    var low = 0
    var high = valueLength - 1
    while (low <= high) {
        val mid = low + high ushr 1
        val midValue = array[mid]
        if (midValue < input) {
            low = mid + 1
        } else if (midValue > input) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(low + 1) // key not found.
}

internal inline fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

internal inline fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

internal inline fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
