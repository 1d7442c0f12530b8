/*
 * Factory held by TelemetryClient.API. It casts the options object to n_2, so a non-null object of
 * another type throws ClassCastException, then returns a new TelemetryServiceClient built from the
 * given context, looper, settings, callbacks and listener.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.n_2;

public final class TelemetryClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, Object obj, com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener) {
        n_2 options = (n_2) obj;
        return new TelemetryServiceClient(context, looper, settings, options, callbacks, listener);
    }
}
