/*
 * Exposes an AppMetadataSource as the function internal.appMetadata. The arguments are ignored,
 * the source's result goes through Y2_2.b, and any exception from the source yields q_2.k instead.
 */
package com.google.android.gms.internal.measurement;

import app.fonts.AppMetadataSource;

import java.util.List;

public final class a6_2 extends m_2 {
    public final AppMetadataSource v;

    public a6_2(AppMetadataSource v) {
        super("internal.appMetadata");
        this.v = v;
    }

    @Override
    public final q_2 a(w2_2 callContext, List<q_2> args) {
        try {
            return Y2_2.b(v.call());
        } catch (Exception e) {
            return q_2.k;
        }
    }
}
