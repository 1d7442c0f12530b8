/*
 * Resolves IamReferrerStore from the scope passed at construction, calling scope.c(null, null,
 * kClass) afresh on each b() call.
 */
package app.iam;

import app.iam2.IamReferrerStore;

import sf.A_2;

public final class ApiServiceProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public ApiServiceProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(IamReferrerStore.class);
        return this.scope.c(null, null, kClass);
    }
}
