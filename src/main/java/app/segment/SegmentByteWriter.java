package app.segment;

import kotlinx.io.Segment;

/**
 * Writes one byte at a given offset, or two to four bytes in one call, into a kotlinx.io Segment.
 */
public interface SegmentByteWriter {
   void writeByteAt(Segment st, int off, byte value);

   void writeBytes2(Segment st, byte b1, byte b2);

   void writeBytes3(Segment st, byte b1, byte b2, byte b3);

   void writeBytes4(Segment st, byte b1, byte b2, byte b3, byte b4);
}
