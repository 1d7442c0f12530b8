/*
 * Koin component whose lazyService is built by C3.g_2.k in SYNCHRONIZED mode from a function that
 * resolves UserLogic.
 */
package app.di;

import Fg.KoinComponent;
import Fg.KoinScopeComponent;

import cf.LazyThreadSafetyMode;

import sf.Reflection;

import app.logic.UserLogic;

import rf.Function0;

import Eg.Koin;

public final class InjectedComponent implements KoinComponent {

    public final Object lazyService = C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override // rf.Function0
        public final Object invoke() {
            InjectedComponent injectedComponent = InjectedComponent.this;
            // Uses the scope from a() when this object is a KoinScopeComponent, and otherwise
            // KoinComponent.a_3.a().c.d; it then looks up UserLogic with null for both extra
            // arguments.
            return ((Object) injectedComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) injectedComponent).a() : KoinComponent.a_3.a().c.d).c(null, null, Reflection.a(UserLogic.class));
        }
    });

    @Override // Fg.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }
}
