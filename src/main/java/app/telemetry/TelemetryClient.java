/*
 * Play services client for sending TelemetryData. The static API ties the name ClientTelemetry.API
 * to a TelemetryClientBuilder, which creates the TelemetryServiceClient connection. sendData wraps
 * each payload in a request built through m_2 and hands it to b with the value 2, returning the
 * resulting F_2.
 */
package app.telemetry;

import N5.F_2;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import h5.m_2;
import h5.y_2;

import x5.f_2;

public final class TelemetryClient extends com.google.android.gms.common.api.c_2 {
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        @SuppressWarnings({"rawtypes", "unchecked"})
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2();
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        API = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public TelemetryClient(Context context, com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.d_2 apiOptions, com.google.android.gms.common.api.c_2.a_2 settings) {
        super(context, api, apiOptions, settings);
    }

    public final F_2 sendData(TelemetryData telemetryData) {
        // Each call builds a fresh request: the feature array holds only f_2.a, the b flag is
        // false, and a new y_2 wraps the given data.
        m_2.a_2 builder = m_2.a();
        builder.c = new Feature[]{f_2.a};
        builder.b = false;
        builder.a = new y_2(telemetryData);
        return b(2, builder.a());
    }
}
