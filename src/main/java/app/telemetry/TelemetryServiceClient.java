/*
 * Connection to the client telemetry service. Its start action and interface descriptor come from
 * x and w, and q turns the binder it receives into a TelemetryServiceProxy. The constructor passes
 * its arguments to e_2 along with the constant 270 and keeps the n_2 options so that t can copy
 * options.g into a Bundle.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.n_2;

import x5.f_2;

public final class TelemetryServiceClient extends e_2 {
    public final n_2 options;

    public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, n_2 options, com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener) {
        super(context, looper, 270, settings, callbacks, listener);
        this.options = options;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final IInterface q(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        String str = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
        // A local interface that is already a TelemetryServiceProxy is returned as is. Otherwise
        // the binder is wrapped in a new proxy under the same descriptor string.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, str);
    }

    @Override
    public final Feature[] s() {
        return f_2.b;
    }

    @Override
    public final Bundle t() {
        n_2 options = this.options;
        // getClass throws NullPointerException if the client was built with null options. A null g
        // leaves the Bundle empty; otherwise g is stored under the key api.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.g;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean z() {
        return true;
    }
}
