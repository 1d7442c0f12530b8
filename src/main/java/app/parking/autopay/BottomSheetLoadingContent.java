/*
 * Draws the auto-pay bottom sheet body inside a block-loading box: a padded list whose items come
 * from BottomSheetBlockBlock, followed by an error view picked from the current BlockLoadState.
 * The five captured values come in through the constructor and are read on each call of g, which
 * receives the box scope, the composer and a change mask. The list content object is kept between
 * passes and rebuilt only when the nav controller or the view model changes, so the visible holder
 * it captured at creation stays in use until then.
 */
package app.parking.autopay;

import app.loadstate.BlockLoadState;
import midalor.AutoPayViewModel;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class BottomSheetLoadingContent implements rf.q_2 {
    public final d0.E_2 bottomSheetState;
    public final androidx.navigation.e_2 navController;
    public final AutoPayViewModel viewModel;
    public final androidx.compose.runtime.p0_2<Boolean> visible;
    public final androidx.compose.runtime.p0_2<BlockLoadState> loadState;

    public BottomSheetLoadingContent(d0.E_2 bottomSheetState, androidx.navigation.e_2 navController, AutoPayViewModel viewModel, androidx.compose.runtime.p0_2<Boolean> visible, androidx.compose.runtime.p0_2<BlockLoadState> loadState) {
        this.bottomSheetState = bottomSheetState;
        this.navController = navController;
        this.viewModel = viewModel;
        this.visible = visible;
        this.loadState = loadState;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        b0.j_2 boxScope = (b0.j_2) object;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object2;
        // Bits 0 and 4 of changed are tested below: a value of 16 may skip, while 17 or 0 always
        // draws.
        int changed = ((Number) object3).intValue();
        sf.l_2.f(boxScope, "$this$BottomSheetBlockLoadingBox");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
        else {
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.contentPadding;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(fill, padding, 0.0f, 2);
            b0.d_2.i_2 arrangement = b0.d_2.g(padding);
            // Each L call here and in the branches below is paired with a z call, even in the
            // empty branch, so the calls stay balanced on every path.
            composer.L(-1746271574);
            androidx.navigation.e_2 navController = this.navController;
            boolean navControllerChanged = composer.n(navController);
            AutoPayViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes composer.n run for the view model even when the nav
            // controller already changed.
            boolean invalid = navControllerChanged | composer.n(viewModel);
            Object remembered = composer.i();
            // Rebuild the list content only when its inputs changed
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new BottomSheetBlockBlock(navController, viewModel, visible);
                composer.A(remembered);
            }
            rf.l_2 listContent = (rf.l_2) remembered;
            composer.z();
            // The sheet state and an arrangement spaced by contentPadding are passed along with
            // the remembered list content.
            d0.b_2.a(modifier, bottomSheetState, null, false, arrangement, null, null, false, null, listContent, composer, 24582, 492);
            // ForgotPasswordErrorState is tested before ErrorState, so if it is also an ErrorState
            // it still gets the multi-message box rather than the single-message one.
            BlockLoadState s = loadState.getValue();
            if (s instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1107520147);
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) s;
                List<String> messages = errorState.messages;
                String title = errorState.title;
                ErrorBoxKt.ErrorMessagesBox(fill, messages, errorState.detail, title, null, composer, 6, 16);
                composer.z();
            }
            else if (s instanceof BlockLoadState.ErrorState) {
                composer.L(1107529329);
                ErrorBoxKt.ErrorBox(fill, null, null, ((BlockLoadState.ErrorState) s).message, composer, 6);
                composer.z();
            }
            else {
                // Any other state, and a null value (instanceof is false for null), draws no error
                // view but still calls L and z with its own key.
                composer.L(-26166851);
                composer.z();
            }
        }
        return cf.E_2.a;
    }
}
