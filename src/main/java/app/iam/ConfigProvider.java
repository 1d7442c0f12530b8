/*
 * Resolves RequestIdDataStore from the scope given at construction; each b() call runs
 * scope.c(null, null, kClass) and returns the result uncast.
 */
package app.iam;

import app.account.RequestIdDataStore;

import sf.A_2;

public final class ConfigProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public ConfigProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(RequestIdDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
