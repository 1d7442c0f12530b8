/*
 * Scope holder with two lazy providers. a() returns the scope from the first one, which is
 * resolved on first use and cached after that.
 */
package app.onboarding2;

import app.callbacks.SupplierAction;
import app.scope.ScopeBase;
import app.support.LazyFactory;
import app.ui.page.ServiceLazyAction;

import cf.s_2;

public class ScopeHolder extends ScopeBase {
    public final s_2 scopeProvider = LazyFactory.lazy(new ServiceLazyAction(5, this));
    public final s_2 helperProvider = LazyFactory.lazy(new SupplierAction(3, this));

    @Override
    public final Rg.a_2 a() {
        return (Rg.a_2) this.scopeProvider.getValue();
    }
}
