/*
 * Implements MeasurementApi by forwarding each call to a y0_2 delegate. Every method constructs a
 * helper object from the delegate and its arguments and passes it to delegate.b. Methods that
 * return data also create an l0_2, hand it to that object, and then read the answer with n, mostly
 * converting it through l0_2.q. Some of them substitute a default when the answer is null. Methods
 * returning void hand off the object and read nothing back.
 */
package app.analytics;

import app.fonts.MeasurementApi;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.R0_2;
import com.google.android.gms.internal.measurement.T0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements MeasurementApi {
    /**
     * Shared by every call; generateEventId also increments its f counter.
     */
    public final y0_2 delegate;


    public AnalyticsBridge(y0_2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final String getCurrentScreenName() {
        l0_2 tempCallback = new l0_2();
        delegate.b(new M0_2(delegate, tempCallback));
        // Returns whatever l0_2.q yields for String after n(500L), and that can be null because no
        // default is substituted here.
        return l0_2.q(tempCallback.n(500L), String.class);
    }


    @Override
    public final String getCurrentScreenClass() {
        l0_2 tempCallback = new l0_2();
        delegate.b(new P0_2(delegate, tempCallback));
        return l0_2.q(tempCallback.n(500L), String.class);
    }

    @Override
    public final long generateEventId() {
        l0_2 tempCallback = new l0_2();
        delegate.b(new N0_2(delegate, tempCallback));
        // A null from l0_2.q triggers the local fallback below, so a value is returned either way.
        Long eventId = l0_2.q(tempCallback.n(500L), Long.class);
        long result;
        if (eventId == null) {
            // no answer: derive an id locally
            long nanoTime = System.nanoTime();
            // The nanosecond clock XORed with wall-clock milliseconds seeds a fresh Random. Each
            // fallback also adds the pre-incremented delegate.f, so the counter grows on every
            // call.
            long seed = nanoTime ^ System.currentTimeMillis();
            result = new Random(seed).nextLong() + ++delegate.f;
        } else {
            result = eventId;
        }

        return result;
    }

    @Override
    public final int getMaxUserProperties(final String appInstanceId) {
        l0_2 tempCallback = new l0_2();
        delegate.b(new R0_2(delegate, appInstanceId, tempCallback));
        // This getter passes 10000L to n, a larger value than the other getters use.
        Integer maxUserProperties = l0_2.q(tempCallback.n(10000L), Integer.class);
        // A null answer becomes 25; any other value, including 0, is returned unchanged.
        return maxUserProperties != null ? maxUserProperties : 25;
    }


    @Override
    public final String getGmpAppId() {
        l0_2 tempCallback = new l0_2();
        delegate.b(new L0_2(delegate, tempCallback));
        return l0_2.q(tempCallback.n(500L), String.class);
    }


    @Override
    public final String getCachedAppInstanceId() {
        l0_2 tempCallback = new l0_2();
        delegate.b(new K0_2(delegate, tempCallback));
        // Passes 50L to n, the smallest value used here, and returns a null answer unchanged.
        return l0_2.q(tempCallback.n(50L), String.class);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        // The bundle goes to the z0_2 object and no result is read back.
        delegate.b(new z0_2(delegate, conditionalUserProperty));
    }

    @Override
    public final void beginAdUnitExposure(String appInstanceId) {
        delegate.b(new I0_2(delegate, appInstanceId));
    }


    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle param) {
        delegate.b(new C0_2(delegate, origin, name, param));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String package_name) {
        l0_2 tempCallback = new l0_2();
        delegate.b(new B0_2(delegate, origin, package_name, tempCallback));
        // The raw List from l0_2.q is returned as List<Bundle>, and null becomes an immutable
        // empty list.
        List properties = l0_2.q(tempCallback.n(5000L), List.class);
        return properties != null ? properties : Collections.emptyList();
    }


    @Override
    public final void endAdUnitExposure(String appInstanceId) {
        delegate.b(new J0_2(delegate, appInstanceId));
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String package_name, boolean includeInternal) {
        l0_2 tempCallback = new l0_2();
        delegate.b(new O0_2(delegate, origin, package_name, includeInternal, tempCallback));
        BaseBundle localBundle = tempCallback.n(5000L);
        Map properties;
        // A null or empty bundle yields the immutable Collections.emptyMap(), so callers must not
        // write to the result.
        if (localBundle != null && localBundle.size() != 0) {
            HashMap filtered = new HashMap(localBundle.size());
            properties = filtered;

            // only Double, Long and String values are passed on
            for (String it : localBundle.keySet()) {
                Object value = localBundle.get(it);
                // Example: {a=1.5, b=true, n=3L, c="x"} becomes {a=1.5, n=3, c="x"} because the
                // Boolean is dropped.
                if (value instanceof Double ||
                        value instanceof Long ||
                        value instanceof String) {
                    filtered.put(it, value);
                }
            }
        } else {
            properties = Collections.emptyMap();
        }
        return properties;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle param) {
        // The last argument to T0_2 is fixed at true for every event logged through this bridge.
        delegate.b(new T0_2(delegate, origin, name, param, true));
    }
}
