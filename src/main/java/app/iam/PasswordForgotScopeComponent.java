/*
 * Exposes a scope and a PasswordForgotDataStore, each built through C3.g_2.l. a() casts the scope
 * made by PasswordForgotAction kind 0, and h() returns the same Fg.a_2.a_3.a() object in which
 * kind 0 looks that scope up.
 */
package app.iam;

import app.factories.FactoryAction;

import cf.s_2;

public class PasswordForgotScopeComponent implements Fg.b_2 {
    public final s_2 scope = C3.g_2.l(new PasswordForgotAction(0, this));
    public final s_2 dataStoreLazy = C3.g_2.l(new FactoryAction(2, this));

    @Override
    public final Rg.a_2 a() {
        return (Rg.a_2) this.scope.getValue();
    }

    public final PasswordForgotDataStore getDataStore() {
        return (PasswordForgotDataStore) this.dataStoreLazy.getValue();
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
