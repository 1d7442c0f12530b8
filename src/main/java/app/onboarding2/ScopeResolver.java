/*
 * Resolver that asks its scope for an OnboardNavigationDataStore instance each time b() is called.
 */
package app.onboarding2;

import sf.A_2;

public final class ScopeResolver implements rf.a_2 {
    public final Rg.a_2 scope;

    public ScopeResolver(Rg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public Object b() {
        sf.e_2 kClass = A_2.a(OnboardNavigationDataStore.class);
        return this.scope.c(null, null, kClass);
    }
}
