/*
 * Content of the full-page loading box: builds spacing-based N0_2 values, remembers one
 * FullPageLoadingBoxHandler for the four form states, the store and the error state, and hands it
 * together with the scroll state to d0.b_2.a as its content lambda. The handler is rebuilt only
 * when one of those six inputs changes or the slot is still empty.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;

import app.layout.box.N0_2;

import d0.E_2;

import app.queue.detail.QueueStore;
import app.theme.AppDimens;

public final class FullPageLoadingBox implements rf.q_2 {
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState firstNameState;
    public final MutableState lastNameState;
    public final MutableState phoneState;
    public final E_2 scrollState;
    public final QueueStore viewModel;

    public FullPageLoadingBox(E_2 e_2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, QueueStore queueStore, MutableState mutableState5) {
        this.scrollState = e_2;
        this.firstNameState = mutableState;
        this.lastNameState = mutableState2;
        this.emailState = mutableState3;
        this.phoneState = mutableState4;
        this.viewModel = queueStore;
        this.errorState = mutableState5;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        // Skips drawing when the masked changed flags equal 16 and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            float f = AppDimens.verticalSpacing;
            float f2 = AppDimens.horizontalSpacing;
            // The arguments go horizontal, vertical, horizontal, vertical, all taken from
            // AppDimens.
            N0_2 n0_2 = new N0_2(f2, f, f2, f);
            composer.L(-1224400529);
            // The non-short-circuit | makes every K() and n() call run on each pass, so the
            // composer sees the same sequence of comparisons even after an early match.
            boolean statesChanged = composer.K(this.firstNameState) | composer.K(this.lastNameState) | composer.K(this.emailState) | composer.K(this.phoneState);
            QueueStore queueStore = this.viewModel;
            boolean anyChanged = statesChanged | composer.n(queueStore) | composer.K(this.errorState);
            Object remembered = composer.i();
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                MutableState mutableState4 = this.emailState;
                MutableState mutableState2 = this.firstNameState;
                MutableState mutableState3 = this.lastNameState;
                MutableState mutableState5 = this.phoneState;
                MutableState mutableState6 = this.errorState;
                // The handler takes its arguments in a different order from the fields: first
                // name, last name, email, store, phone, error.
                remembered = new FullPageLoadingBoxHandler(mutableState2, mutableState3, mutableState4, queueStore, mutableState5, mutableState6);
                composer.A(remembered);
            }
            rf.l_2 content = (rf.l_2) remembered;
            composer.z();
            d0.b_2.a(null, this.scrollState, n0_2, false, null, null, null, false, null, content, composer, 0, 505);
        }
        return cf.E_2.a;
    }
}
