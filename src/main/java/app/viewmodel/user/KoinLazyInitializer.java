/*
 * Lazy initializer that resolves a UserDataViewModel from Koin. It uses the holder's own scope
 * when the holder is a KoinScopeComponent, and otherwise a scope reached through
 * KoinComponent.a_3.a().
 */
package app.viewmodel.user;

import Fg.KoinComponent;
import Fg.KoinScopeComponent;

import sf.Reflection;

import rf.Function0;

public final class KoinLazyInitializer implements Function0 {
    public final UserDataKoinHolder holder;

    public KoinLazyInitializer(UserDataKoinHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object parameter = holder;
        return ((parameter instanceof KoinScopeComponent ? ((KoinScopeComponent) parameter).getScope() : KoinComponent.a_3.a().c.d))
                .c(null, null, Reflection.a(UserDataViewModel.class));
    }
}
