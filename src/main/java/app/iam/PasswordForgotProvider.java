/*
 * Resolves PasswordForgotDataStore from the scope given at construction, calling scope.c(null,
 * null, kClass) on every b() call.
 */
package app.iam;

import sf.A_2;

public final class PasswordForgotProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public PasswordForgotProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(PasswordForgotDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
