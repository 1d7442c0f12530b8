/*
 * Wraps a service binder and its interface descriptor by passing both to x5.a_2.
 */
package app.telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends x5.a_2 {
    public TelemetryServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
