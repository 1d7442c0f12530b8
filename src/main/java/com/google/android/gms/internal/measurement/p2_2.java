/*
 * Content observer that increments the shared counter v2_2.j on every change notification,
 * whatever selfChange is.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class p2_2 extends ContentObserver {
    public p2_2(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        v2_2.j.incrementAndGet();
    }
}
