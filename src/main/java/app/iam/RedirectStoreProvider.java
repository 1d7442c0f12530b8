/*
 * Looks up RedirectLoginDataStore in the scope given at construction; ActionWrapper kind 0 creates
 * this provider around an IamScopeComponent scope.
 */
package app.iam;

import sf.A_2;

public final class RedirectStoreProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public RedirectStoreProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(RedirectLoginDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
