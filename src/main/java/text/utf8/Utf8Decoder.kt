/*
 * Decodes a byte range as UTF-8 into a String, writing U+FFFD for malformed, truncated, overlong,
 * surrogate or out-of-range sequences. One pass moves i over the input and j over a char buffer
 * and dispatches on the lead byte's high bits. A sequence of one to three bytes yields one char,
 * and a four-byte sequence yields a surrogate pair.
 */
package text.utf8

internal fun ByteArray.commonToUtf8String(beginIndex: Int = 0, endIndex: Int = size): String {
    // Only the range is checked before decoding; equal indices yield an empty string.
    if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }

    // The byte count bounds the output because no sequence yields more chars than it has bytes.
    val dst = CharArray(endIndex - beginIndex)

    var i = beginIndex
    var j = 0
    while (i < endIndex) {
        val o1 = this[i].toInt()
        // Non-negative signed bytes are ASCII, and the inner loop copies a run of them without
        // going back through the dispatch.
        if (o1 >= 0) {
            dst[j++] = o1.toChar() // 0xxxxxxx

            i++
            while (i < endIndex) {
                val c = this[i].toInt()
                if (c < 0) break
                i++
                dst[j++] = c.toChar()
            }
            continue
        }

        val byteCount: Int

        when {
            // Arithmetic shift keeps the sign, so a 110xxxxx byte such as 0xC3 (-61) shifts to -2.
            // The 1110 and 11110 cases below are tested the same way.
            o1 shr 5 == -0x2 -> { // 110xxxxx
                byteCount = 2
                if (endIndex - i < byteCount) {
                    dst[j++] = '\ufffd' // Malformed
                    i++
                    continue
                }

                val o2 = this[i + 1].toInt()

                // On a bad continuation byte only the lead is consumed, so the offending byte is
                // decoded again as a new lead.
                if (o2 and 0xC0 != 0x80) { // Check for the '10' prefix
                    dst[j++] = '\ufffd' // Malformed
                    i++
                    continue
                }

                // XOR with the constant cancels the sign-extension and prefix bits: C3 A9 gives
                // 0xFFFFF0C0 xor 0xFFFFF029 = 0xE9.
                val cp =
                    (0 xor
                            (o1 shl 6) xor
                            (o2 xor 0x0000_0F80)).toInt()

                // Values below 0x80 are overlong encodings of ASCII.
                if (cp < 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                } else {
                    dst[j++] = cp.toChar()
                }
                i += byteCount
            }
            o1 shr 4 == -0x2 -> { // 1110xxxx
                byteCount = 3
                if (endIndex - i < byteCount) {
                    dst[j++] = '\ufffd' // Malformed
                    // Find out how much of the sequence we'd have
                    i += if (endIndex - (i + 1) > 0 && (this[i + 1].toInt() and 0xC0) == 0x80) {
                        byteCount - 1
                    } else {
                        1
                    }
                    continue
                }

                val o2 = this[i + 1].toInt()

                if (o2 and 0xC0 != 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                    i++
                    continue
                }

                val o3 = this[i + 2].toInt()

                if (o3 and 0xC0 != 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                    i += 2
                    continue
                }

                val cp = (0 xor
                        (o1 shl 12) xor
                        (o2 shl 6) xor
                        (o3 xor 0xFFFE_1F80.toInt())).toInt()

                // Rejects overlong forms and encoded surrogate code points, which cannot stand
                // alone.
                if (cp < 0x800) {
                    dst[j++] = '\ufffd' // Malformed
                } else if (cp in 0xD800..0xDFFF) {
                    dst[j++] = '\ufffd'
                } else {
                    dst[j++] = cp.toChar()
                }
                i += byteCount
            }
            o1 shr 3 == -0x2 -> { // 11110xxx
                byteCount = 4
                if (endIndex - i < byteCount) {
                    dst[j++] = '\ufffd' // Malformed
                    // Find out how much of the sequence we'd have
                    i += if (endIndex - (i + 1) > 0 && (this[i + 1].toInt() and 0xC0) == 0x80) {
                        if (endIndex - (i + 2) > 0 && (this[i + 2].toInt() and 0xC0) == 0x80) {
                            byteCount - 1
                        } else { byteCount - 2 }
                    } else { 1 }
                    continue
                }

                val o2 = this[i + 1].toInt()

                if (o2 and 0xC0 != 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                    i++
                    continue
                }

                val o3 = this[i + 2].toInt()

                if (o3 and 0xC0 != 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                    i += 2
                    continue
                }

                val o4 = this[i + 3].toInt()

                if (o4 and 0xC0 != 0x80) {
                    dst[j++] = '\ufffd' // Malformed
                    i += 3
                    continue
                }

                val cp = (0 xor
                        (o1 shl 18) xor
                        (o2 shl 12) xor
                        (o3 shl 6) xor
                        (o4 xor 0x0038_1F80)).toInt()

                // Only code points from 0x10000 to 0x10FFFF are kept.
                if (cp > 0x10FFFF) {
                    dst[j++] = '\ufffd'
                } else if (cp in 0xD800..0xDFFF) {
                    dst[j++] = '\ufffd' // Reserved
                } else if (cp < 0x10000) {
                    dst[j++] = '\ufffd'
                } else if (cp == '\ufffd'.code) {
                    dst[j++] = '\ufffd'
                } else {
                    // Split into a surrogate pair
                    val uP = cp.toUInt()
                    // 0xD7C0 is 0xD800 minus (0x10000 shr 10), so U+1F600 gives 0xD7C0 + 0x7D =
                    // 0xD83D here and 0xDC00 + 0x200 = 0xDE00 below.
                    dst[j++] = (0xD7C0u + (uP shr 10u)).toInt().toChar()
                    dst[j++] = (0xDC00u + (uP and 0x03FFu)).toInt().toChar()
                }
                i += byteCount
            }
            else -> {
                // Stray continuation bytes and leads of 0xF8 or above each become one replacement
                // char.
                dst[j++] = '\ufffd' // Malformed
                i++
                continue
            }
        }
    }

    // Only the first j chars were written, so the unused end of the buffer is dropped.
    return dst.concatToString(0, j)
}
