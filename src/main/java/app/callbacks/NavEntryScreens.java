/*
 * Composes the screen for a navigation entry. EntryContent runs b0.n_2.a with an inner
 * BoxWithConstraints-scoped lambda, which remembers a DispatchLambda(0, entry) and passes it with
 * a list state to d0.b_2.a. That callback adds the close, title and icons items. After the body, a
 * NavEntryWrapper is set on the returned scope so a later call re-enters EntryContent with the
 * same entry and flags.
 */
package app.callbacks;

import Df.X0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;

import app.theme.AppDimens;

public final class NavEntryScreens {
    public static final void EntryContent(androidx.navigation.e_2 fullArg, androidx.compose.runtime.j_2 composerArg, int changedArg) {
        androidx.compose.runtime.k_2 composer = composerArg.x(757006623);
        // Bits 6 are filled in only when the caller left them 0: changedArg 0 becomes 4 if
        // composer.n(fullArg) reports a change and 2 otherwise. Nonzero bits pass through
        // unchanged.
        int finalChanged = (changedArg & 6) == 0 ? (composer.n(fullArg) ? 4 : 2) | changedArg : changedArg;
        // Only the 2 case can skip: 2 & 3 is 2, while 4 & 3 is 0, so a changed entry always
        // recomposes.
        if ((finalChanged & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            // The list state is obtained once per EntryContent call and captured by the inner
            // lambda rather than created inside it.
            d0.E_2 state = d0.I_2.a(composer);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.j(V0.c_2.d(X0_2.g(androidx.compose.ui.e_2.a_2.g)), 0.0f, 0.0f, 0.0f, AppDimens.defaultPadding, 7);

            b0.n_2.a(modifier, null, false, A0.e_2.c(19350025, new rf.q_2() {
                @Override
                public final Object g(Object scopeArg, Object innerComposerArg, Object innerChangedArg) {
                    b0.o_2 scope = (b0.o_2) scopeArg;
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) innerComposerArg;
                    int changed = ((Number) innerChangedArg).intValue();

                    sf.l_2.f(scope, "$this$BoxWithConstraints");

                    if ((changed & 17) == 16 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;

                        innerComposer.L(5004770);
                        androidx.navigation.e_2 entry = fullArg;
                        boolean entryChanged = innerComposer.n(entry);
                        Object instance = innerComposer.i();

                        // The callback is rebuilt only when the entry changes or the slot is
                        // empty, so otherwise the list receives the same instance.
                        if (entryChanged || instance == androidx.compose.runtime.j_2.a_2.a) {
                            instance = new DispatchLambda(0, entry);
                            innerComposer.A(instance);
                        }

                        rf.l_2 callback = (rf.l_2) instance;
                        innerComposer.z();

                        d0.b_2.a(fillMaxWidth, state, null, false, null, null, null, false, null, callback, innerComposer, 6, 508);
                    }
                    return cf.E_2.a;
                }
            }, composer), composer, 3072, 6);
        }
        // composer.X() may return null, and then no re-entry action is set.
        F0_2 scopeUpdate = composer.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new NavEntryWrapper(changedArg, 0, fullArg);
        }
    }
}
