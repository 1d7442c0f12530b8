/*
 * Adds stepping from one kotlinx.io Segment to the next to byte reading.
 */
package app.segment;

import kotlinx.io.Segment;

public interface SegmentNavigator extends SegmentByteReader {
   Segment nextSegment(Segment seg);
}
