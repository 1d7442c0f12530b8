/*
 * Looks up FirstTimeLoginDataStore in the scope given at construction; every b() call repeats
 * scope.c(null, null, kClass) and returns it uncast.
 */
package app.iam;

import app.account.FirstTimeLoginDataStore;

import sf.A_2;

public final class DataSourceProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public DataSourceProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(FirstTimeLoginDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
