/*
 * Defers a Koin view model lookup until invoke, holding every argument of one of two helper calls.
 * The constructor taking a Scope sets mode 0, and invoke passes the arguments to GetViewModelKt.a.
 * The constructor taking a Fragment sets mode 1, and invoke passes them to ViewModelLazyKt.c. The
 * single owner slot is typed Object so it can carry either the Scope or the Fragment, and invoke
 * casts it back according to mode.
 */
package app.injection.viewmodel;

import androidx.fragment.app.Fragment;

import app.function.NoArgAction;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class FragmentViewModelLazy implements NoArgAction {

    public final int mode;

    public final KClass viewModelClass;

    public final NoArgAction ownerProvider;

    public final String key;

    public final NoArgAction factoryProvider;

    public final Qualifier qualifier;

    /** A {@link Scope} in mode 0, a {@link Fragment} otherwise. */
    public final Object owner;

    public final NoArgAction parametersProvider;

    public FragmentViewModelLazy(NoArgAction ownerProvider, NoArgAction factoryProvider, Fragment fragment, KClass viewModelClass, String key, Qualifier qualifier, NoArgAction parametersProvider) {
        this.mode = 1;
        this.ownerProvider = ownerProvider;
        this.factoryProvider = factoryProvider;
        this.owner = fragment;
        this.viewModelClass = viewModelClass;
        this.key = key;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // mode is final and only the constructors set it, with 0 always paired with a Scope and 1
        // with a Fragment. Because of that, each cast below matches the type stored in owner.
        switch (mode) {
            case 0:
                Scope scope = (Scope) this.owner;
                NoArgAction parameters = this.parametersProvider;
                return GetViewModelKt.a(this.viewModelClass, this.ownerProvider, this.key, this.factoryProvider, this.qualifier, scope, parameters);
            default:
                Qualifier qualifier = this.qualifier;
                NoArgAction fragmentParameters = this.parametersProvider;
                // The argument order differs from the mode 0 call: both providers come first, then
                // the fragment, class, key, qualifier and parameters. Keep this order when editing
                // either call.
                return ViewModelLazyKt.c(this.ownerProvider, this.factoryProvider, (Fragment) this.owner, this.viewModelClass, this.key, qualifier, fragmentParameters);
        }
    }

    public FragmentViewModelLazy(KClass viewModelClass, NoArgAction ownerProvider, String key, NoArgAction factoryProvider, Qualifier qualifier, Scope scope, NoArgAction parametersProvider) {
        this.mode = 0;
        this.viewModelClass = viewModelClass;
        this.ownerProvider = ownerProvider;
        this.key = key;
        this.factoryProvider = factoryProvider;
        this.qualifier = qualifier;
        this.owner = scope;
        this.parametersProvider = parametersProvider;
    }
}
