/*
 * Maps real-time events and login state to a segment name, and supplies a mode key.
 */
package app.analytics4;

import java.util.List;

public interface SegmentProvider {
    String getSegmentName(List realTimeEvents, boolean hasLogin);

    String getModeKey();
}
