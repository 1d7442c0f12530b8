/*
 * Resolves OTPRemainTimeDataStore from the scope passed at construction; each b() call runs
 * scope.c(null, null, kClass) again and returns it uncast.
 */
package app.iam;

import otp.datastore.OTPRemainTimeDataStore;

import sf.A_2;

public final class MobileDataProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public MobileDataProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(OTPRemainTimeDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
