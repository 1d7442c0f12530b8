/*
 * Concrete AnalyticsEvent2 that passes its four constructor arguments through unchanged.
 */
package app.analytics4;

import java.util.Map;

public final class TrackingEvent extends AnalyticsEvent2 {
    public TrackingEvent(String str, String str2, String str3, Map<String, ? extends Object> map) {
        super(str, str2, str3, map);
    }
}
