package app.segment

import kotlinx.io.Buffer
import kotlinx.io.Segment
import kotlinx.io.a_2
import kotlinx.io.t_2

object BufferAppender {
    /**
     * Appends ByteArray to the tail of [buffer], or to its head if [buffer] is empty.
     *
     * @param buffer the buffer to append to.
     * @param bytes the ByteArray to append.
     * @param offset the offset of the region to append
     * @param byteCount the index after the last byte of the region to append
     */
    fun moveToTail(buffer: Buffer, bytes: ByteArray, offset: Int = 0, byteCount: Int = bytes.size) {
        t_2.a(bytes.size, offset, byteCount)

        // byteCount is an end index, not a length, so the region is offset until byteCount.
        val segment: Segment = Segment.new(bytes, offset, byteCount,
            a_2.a, false)

        // For an empty buffer, the new segment becomes both head and tail.
        buffer.tail.let {
            if (it == null) {
                buffer.head = segment
                buffer.tail = segment
            } else {
                it.d(segment)
                buffer.tail = segment
            }
        }
        // The region holds byteCount - offset bytes, matching the end-index meaning.
        buffer.sizeMut += (byteCount - offset)
    }
}
