/*
 * Looks up RegistrationFormSelectedInputDataStore in the scope given at construction, running
 * scope.c(null, null, kClass) again on each b() call.
 */
package app.iam;

import app.account.RegistrationFormSelectedInputDataStore;

import sf.A_2;

public final class SessionStoreProvider implements rf.a_2 {
    public final Rg.a_2 scope;

    public SessionStoreProvider(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object b() {
        sf.e_2 kClass = A_2.a(RegistrationFormSelectedInputDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
