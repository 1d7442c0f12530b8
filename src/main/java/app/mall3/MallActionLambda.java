/*
 * Packs three unrelated callbacks into one class chosen by kind, with target cast to a different
 * type in each branch. Target is a navController for 0, a cf.j_2 for 1 and a nullable D1_2 for
 * every other value. A target of the wrong type for its kind fails with ClassCastException when m
 * runs.
 */
package app.mall3;

import app.di3.HttpClientLogger2;

import e1.D1_2;

public final class MallActionLambda implements rf.l_2 {
    public final int kind;
    public final Object target;

    public MallActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                // Clears the phase selection and navigates back.
                androidx.navigation.e_2 navController = (androidx.navigation.e_2) this.target;
                // Each step tolerates null: when l() or g() returns null, no value is written, but
                // s() is still called.
                androidx.navigation.d_2 previous = navController.l();
                if (previous != null) {
                    androidx.lifecycle.I_2 savedStateHandle = previous.g();
                    if (savedStateHandle != null) {
                        savedStateHandle.b(-1, "SELECT_PHASE");
                    }
                }
                navController.s();
                return cf.E_2.a;
            case 1:
                // obj must be a ze.i_2; its c field gets a new HttpClientLogger2 built around
                // target, and its e field gets ze.e_2.ALL.
                ze.i_2 install = (ze.i_2) obj;
                sf.l_2.f(install, "$this$install");
                install.c = new HttpClientLogger2((cf.j_2) this.target);
                install.e = ze.e_2.ALL;
                return cf.E_2.a;
            default:
                J0.G_2 state = (J0.G_2) obj;
                sf.l_2.f(state, "it");
                // controller.a() is called only when state.e() is true and target is non-null;
                // otherwise nothing happens.
                if (state.e()) {
                    D1_2 controller = (D1_2) this.target;
                    if (controller != null) {
                        controller.a();
                    }
                }
                return cf.E_2.a;
        }
    }
}
