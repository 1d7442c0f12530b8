/*
 * Content of one lazy-list item: shows a person counter whose text is the current count and whose
 * two actions are store callbacks, followed by an element spaced by AppDimens.verticalSpacing.
 * Both callbacks are remembered in the composer's slots, so they keep their identity until the
 * store instance changes.
 */
package app.ui.home;

import J0.L_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2$a_2$a;

import app.actions.ActionCallback;
import app.counter.PersonCounterKt;
import app.queue.detail.QueueStore;
import app.theme.AppDimens;

import cf.E_2;

public final class ButtonRowItem implements rf.q_2 {
    public final QueueStore viewModel;
    public final MutableState countState;

    public ButtonRowItem(QueueStore queueStore, MutableState mutableState) {
        this.viewModel = queueStore;
        this.countState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 itemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // Drawing is skipped only when the changed flags, masked with 0x11, equal 16 and the
        // composer says it can skip; f() then skips the group.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // A count of 3 becomes the text "3".
            String count = String.valueOf(((Number) this.countState.getValue()).intValue());
            composer.L(5004770);
            QueueStore queueStore = this.viewModel;
            boolean storeChanged = composer.n(queueStore);
            Object firstRemembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new StoreCallback is made only when n() reports a different store, or when the
            // slot still holds the empty sentinel on first composition.
            if (storeChanged || firstRemembered == empty) {
                firstRemembered = new StoreCallback(queueStore, 0);
                composer.A(firstRemembered);
            }
            rf.a_2 firstAction = (rf.a_2) firstRemembered;
            composer.z();
            // The second callback gets its own L/z group, so its slot follows the first one's in
            // the same order every time.
            composer.L(5004770);
            boolean storeChanged2 = composer.n(queueStore);
            Object secondRemembered = composer.i();
            if (storeChanged2 || secondRemembered == empty) {
                secondRemembered = new ActionCallback(4, queueStore);
                composer.A(secondRemembered);
            }
            rf.a_2 secondAction = (rf.a_2) secondRemembered;
            composer.z();
            PersonCounterKt.PersonCounter(6, composer, fillWidth, count, firstAction, secondAction);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.verticalSpacing));
        }
        return E_2.a;
    }
}
