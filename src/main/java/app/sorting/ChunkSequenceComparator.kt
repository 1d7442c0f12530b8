/*
 * Orders ChunkItem values ascending by the integer stored under chunkSequenceNumber in their
 * values map.
 */
package app.sorting

class ChunkSequenceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val av = (a as ChunkItem).values["chunkSequenceNumber"] as Int
        val bv = (b as ChunkItem).values["chunkSequenceNumber"] as Int
        return compareValues(av, bv)
    }
}
