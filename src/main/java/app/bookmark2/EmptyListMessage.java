/*
 * Draws the prompt for an empty bookmark list: a SwitchTextLayout with the
 * add_merchants_to_get_started text, zero padding and a click action that wraps the view model.
 * When the low two bits of the changed value equal 2 and composer.C() is true, only composer.f()
 * runs, and no text or handler is built.
 */
package app.bookmark2;

import app.actions.ViewModelAction;

import app.ui.base.SwitchTextLayout;

import app.viewmodel.BookmarkViewModel;

import cf.E_2;

public final class EmptyListMessage implements rf.p_2 {
    public final BookmarkViewModel $viewModel;

    public EmptyListMessage(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String text = C0.m_2.q(R.string.add_merchants_to_get_started, composer);
            float padding = 0;
            composer.L(5004770);
            BookmarkViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object cached = composer.i();
            if (viewModelChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
                // Rebuilt only when the view-model check is true or the slot holds the empty
                // marker. Each rebuild passes the constant 10 and the same view model.
                cached = new ViewModelAction(10, viewModel);
                composer.A(cached);
            }
            rf.a_2 onClick = (rf.a_2) cached;
            composer.z();
            SwitchTextLayout.render(null, text, padding, onClick, null, false, false, false, composer, 384, 241);
        }
        return E_2.a;
    }
}
