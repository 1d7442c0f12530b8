/*
 * Owner task that forwards a conditional user property bundle to the service stored on the owner,
 * together with the inherited g.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SetConditionalPropertyTask extends y0_2.a_2 {
    public final Bundle bundle;
    public final y0_2 owner;

    public SetConditionalPropertyTask(y0_2 owner, Bundle bundle) {
        owner.super(true);
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void a() throws RemoteException {
        k0_2 dynamiteService = this.owner.h;
        // h is assigned by MeasurementInitTask; if that left it null, checkNotNull throws here.
        Preconditions.checkNotNull(dynamiteService);
        dynamiteService.setConditionalUserProperty(this.bundle, this.g);
    }
}
