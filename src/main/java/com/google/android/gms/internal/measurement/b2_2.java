/*
 * Content observer that calls set(true) on the owning Z1's field a for every change notification,
 * whatever selfChange says.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class b2_2 extends ContentObserver {
    public final Z1 a;

    public b2_2(Z1 owner) {
        super(null);
        this.a = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        a.a.set(true);
    }
}
