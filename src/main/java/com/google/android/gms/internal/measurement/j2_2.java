/*
 * On any change, clears the cached field f of the given h2_2 and runs its c task under the e lock,
 * then calls every registered i2_2 listener under the h2_2's own monitor.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class j2_2 extends ContentObserver {
    public final h2_2 a;

    public j2_2(h2_2 cache) {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.a = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        h2_2 cache = this.a;
        synchronized (cache.e) {
            cache.f = null;
            cache.c.run();
        }
        synchronized (cache) {
            for (i2_2 listener : (ArrayList<i2_2>) cache.g) {
                listener.zza();
            }
        }
    }
}
