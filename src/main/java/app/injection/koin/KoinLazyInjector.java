/*
 * Defers a call into KoinJavaComponent until invoke runs, passing the stored class, qualifier and
 * factory action. The mode chosen at construction picks the entry point: 0 selects b, and any
 * other value selects a.
 */
package app.injection.koin;

import app.function.NoArgAction;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinLazyInjector implements NoArgAction {

    public final int mode;

    public final Class type;

    public final Qualifier qualifier;

    public final NoArgAction factory;

    public KoinLazyInjector(Class cls, Qualifier qualifier, NoArgAction noArgAction, int mode) {
        this.mode = mode;
        this.type = cls;
        this.qualifier = qualifier;
        this.factory = noArgAction;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Each invoke makes the call again and this class keeps no result. Any reuse of an earlier
        // result depends on what KoinJavaComponent returns.
        switch (mode) {
            case 0:
                Qualifier qualifier = this.qualifier;
                NoArgAction noArgAction = factory;
                return KoinJavaComponent.b(type, qualifier, noArgAction);
            default:
                Qualifier qualifier2 = this.qualifier;
                NoArgAction noArgAction2 = factory;
                return KoinJavaComponent.a(type, qualifier2, noArgAction2);
        }
    }
}
