/*
 * Resolves UserMobileDataStore from the scope passed at construction; every b() call repeats
 * scope.c(null, null, kClass) and returns the result uncast.
 */
package app.iam;

import app.share.usermobiledata.UserMobileDataStore;

import sf.A_2;

public final class ScopeComponentProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public ScopeComponentProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(UserMobileDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
