/*
 * Holds one process-wide FirebaseAnalytics reference, visible across threads, and a shared lock.
 */
package app.analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();
}
