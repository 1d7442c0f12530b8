package app.charset

import app.io.SourceChecks
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString

/**
 * Reads all of [input] and decodes it with this decoder's charset.
 * [limit] only bounds the initial capacity of the result builder.
 */
@OptIn(InternalIoApi::class)
fun CharsetDecoder.decode(input: Source, limit: Int = Int.MAX_VALUE): String {
    // Capacity hint only: the smaller of limit and the bytes already buffered. For example, 4096
    // buffered bytes with limit 100 gives 100.
    val size = minOf(limit.toLong(), input.buffer.size).toInt()

    var builder = StringBuilder(size)

    // UTF-8 is read straight as a string. Other charsets pass SourceChecks first, then decode the
    // full byte array.
    if (charset() == Charsets.UTF_8) {
        val s = input.readString()
        builder.append(s)
        return builder.toString()
    } else {
        SourceChecks.checkSource(input)

        val bytes = input.readByteArray()
        builder.append(String(bytes, charset()))
        return builder.toString()
    }
}

/**
 * Encodes the characters of [input] between [start] and [end] and writes the bytes to [destination].
 */
fun CharsetEncoder.encode(
    destination: Sink,
    input: CharSequence,
    start: Int,
    end: Int
) {
    // An empty or reversed range writes nothing.
    if (start >= end) return

    var position = start
    do {
        val bytes = encodeToByteArray(input, position, end)
        destination.write(bytes)
        val size = bytes.size
        if (size < 0) {
            throw IllegalStateException("Check failed.")
        }

        position += size

    } while (position < end)
}

/**
 * Encodes the characters of [input] between [start] and [end] into a new buffer.
 */
fun CharsetEncoder.encode(
    input: CharSequence,
    start: Int = 0,
    end: Int = input.length
): Source = Buffer().also { output ->
    encode(output, input, start, end)
}
