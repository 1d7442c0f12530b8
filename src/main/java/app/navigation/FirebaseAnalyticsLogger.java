/*
 * An AnalyticsSink that sends events, screen names and user properties to Firebase Analytics. A
 * single FirebaseAnalytics instance per process is kept in a shared static, created under
 * double-checked locking and reused by every logger. Each operation builds a task object for the
 * measurement client held in analytics.a and submits it through b.
 */
package app.navigation;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.T0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.analytics4.AnalyticsSink;

import sf.Intrinsics;

public final class FirebaseAnalyticsLogger implements AnalyticsSink {
    public final FirebaseAnalytics analytics;
    public final String tag;

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both saw null from each creating an instance.
     */
    public FirebaseAnalyticsLogger() {
        if (I6.a_2.a == null) {
            synchronized (I6.a_2.b) {
                if (I6.a_2.a == null) {
                    E6.e_2 firebaseApp = E6.e_2.c();
                    firebaseApp.a();
                    I6.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = I6.a_2.a;
        // Fails construction if the shared instance is still null after the locked block.
        Intrinsics.checkNotNull(firebaseAnalytics);
        analytics = firebaseAnalytics;
        tag = "FirebaseAnalyticsUtil";
    }

    @Override
    public final void flush() {
        y0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.b(new F0_2(measurement));
    }

    @Override
    public final void logEventWithParams(String eventName, LinkedHashMap map) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        try {
            Bundle bundle = new Bundle();
            // Copies each entry into the Bundle by its runtime type: String, Double, Long, Integer
            // and Boolean keep their types. Any other value is stored as its toString, for example
            // a Float 1.5f becomes "1.5", and a null value is stored as a null String.
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) next.getKey();
                Object value = next.getValue();
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else {
                    String text = value != null ? value.toString() : null;
                    bundle.putString(key, text);
                }
            }
            y0_2 measurement = analytics.a;
            measurement.getClass();
            measurement.b(new T0_2(measurement, null, eventName, bundle, false));
        } catch (Throwable th) {
            String message = String.valueOf(th.getMessage());
            Log.e(tag, message);
        }
    }

    @Override
    public final void setScreenName(String screenName) {
        y0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.b(new E0_2(measurement, screenName));
    }

    @Override
    public final void setUserProperty(String name, String value) {
        // Only value is null-checked; name is passed through as given.
        Intrinsics.checkNotNullParameter(value, "value");
        y0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.b(new A0_2(measurement, null, name, value, false));
    }
}
