/*
 * Interface for an analytics backend: user properties, screen name, events with insertion-ordered
 * parameters, and a flush call.
 */
package app.analytics4;

import java.util.LinkedHashMap;

public interface AnalyticsSink {
    void setUserProperty(String key, String value);

    void setScreenName(String pageName);

    void logEventWithParams(
            String assetName,
            LinkedHashMap params
    );

    void flush();
}
