/*
 * Reads one byte at a given offset within a kotlinx.io Segment.
 */
package app.segment;

import kotlinx.io.Segment;

public interface SegmentByteReader {
   byte getByte(Segment st, int off);
}
