/*
 * Base for components that resolve dependencies through Koin. getScope builds the scope once,
 * lazily, through a StateRunner given this object. getKoin returns the default Koin context.
 */
package app.payment;

import app.iam.StateRunner;
import app.support.LazyFactory;

import base.SynchronizedLazy;

import di.KoinComponent;
import di.KoinComponent2;
import di.core.ComponentScope;
import di.scope.Scope;

public class ScopedComponent implements KoinComponent2 {
    /**
     * Created at construction but evaluated only on the first getScope call, and then cached.
     */
    public final SynchronizedLazy lazyScope = LazyFactory.lazy(new StateRunner(1, this));

    @Override
    public final Scope getScope() {
        return (Scope) lazyScope.getValue();
    }

    @Override
    public final ComponentScope getKoin() {
        return KoinComponent.Defaults.get();
    }
}
