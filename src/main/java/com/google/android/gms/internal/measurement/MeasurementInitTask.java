/*
 * Owner task that loads the measurement dynamite module, stores its service on the owner as h, and
 * initializes it with this context, the bundle and module version data. Any exception is reported
 * through owner.c with the same flags, and the task then ends without initializing.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import config.ConfigCache;
import dynamic.ObjectWrapper;

public final class MeasurementInitTask extends y0_2.a_2 {
    public final Context context;
    public final Bundle bundle;
    public final y0_2 owner;

    public MeasurementInitTask(y0_2 owner, Context context, Bundle bundle) {
        // owner.super(true) runs the inner y0_2.a_2 constructor bound to owner.
        owner.super(true);
        this.context = context;
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void a() {
        try {
            Context context = this.context;
            Preconditions.checkNotNull(context);
            k0_2 dynamiteService;
            try {
                dynamiteService = n0_2.asInterface(DynamiteModule.load(context, DynamiteModule.d, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                // A load failure is reported and h is then set to null, so the null check below
                // stops the task.
                this.owner.c(e, true, false);
                dynamiteService = null;
            }
            this.owner.h = dynamiteService;
            if (this.owner.h == null) {
                Log.w(this.owner.a, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.d(this.context, "com.google.android.gms.measurement.dynamite", false);
            // Example: local 5 and remote 3 give version 5, and the remote-older flag passed next
            // is true.
            int max = Math.max(localVersion, remoteVersion);
            zzdo initParams = new zzdo(97001L, max, remoteVersion < localVersion, null, null, null, this.bundle, ConfigCache.get(this.context));
            k0_2 service = this.owner.h;
            Preconditions.checkNotNull(service);
            // this.g, inherited from y0_2.a_2, is handed to the service along with the wrapped
            // context.
            service.initialize(new ObjectWrapper<>(this.context), initParams, this.g);
        } catch (Exception e) {
            this.owner.c(e, true, false);
        }
    }
}
