/*
 * Content lambda for a full-page block loading box: it lays out a lazy list, then overlays error
 * content picked from the load state, then shows a completion dialog when the finish state holds
 * PaymentComplete. Both states are read on each run, so changes to them recompose this content.
 * The list content and the dismiss callback are kept in composer slots, so later runs reuse them
 * instead of allocating new ones.
 */
package app.permissions.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.checkout.GuestCheckoutRepositoryImpl;
import app.loading.BlockLoadState;
import app.theme.AppDimens;
import app.tutorial2.TutorialState;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;

import app.layout.box.N0_2;
import b0.d_2$j;

import cf.Unit;

import d0.LazyListState;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

import java.util.List;

public final class FullPageLoadingContent implements Function3 {
    public final LazyListState listState;
    public final TutorialState viewModel;
    public final p0_2<BlockLoadState> loadState;
    public final p0_2<TutorialState.FinishEffect> blockState;

    public FullPageLoadingContent(LazyListState listState, TutorialState viewModel, p0_2<BlockLoadState> loadState, p0_2<TutorialState.FinishEffect> blockState) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.loadState = loadState;
        this.blockState = blockState;
    }

    @Override
    public final Object invoke(Object object2, Object object3, Object object4) {
        b0.j_2 scope = (b0.j_2)object2;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)object3;
        int changedFlags = ((Number)object4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$FullPageBlockLoadingBox");
        // The body is skipped only when the masked flags equal 16 and the composer can skip. For
        // example, flags of 16 skip, while 17 or 0 fall through and draw.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            d_2$j topArrangement = b0.d_2.a;
            float spacing = AppDimens.spacing;
            b0.d_2.i_2 spacedArrangement = b0.d_2.g(spacing);
            N0_2 contentPadding = androidx.compose.foundation.layout.g_2.a(0.0f, spacing, 1);
            // The list content lambda is created once, while the slot still holds the empty
            // marker, and is reused afterwards.
            composer.L(1849434622);
            Object cached = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (cached == empty) {
                cached = new LazyListBuilder(0);
                composer.A(cached);
            }
            Function1 listContent = (Function1)cached;
            composer.z();
            d0.b_2.a(fillModifier, this.listState, contentPadding, false, spacedArrangement, null, null, false, null, listContent, composer, 805331334, 488);
            BlockLoadState state = this.loadState.getValue();
            // AutoPayFailedState draws the full error with messages, code and title.
            // BlockErrorState draws only its message. Any other state opens an empty group and
            // draws nothing over the list.
            if (state instanceof BlockLoadState.AutoPayFailedState) {
                composer.L(-190761290);
                BlockLoadState.AutoPayFailedState failedState = (BlockLoadState.AutoPayFailedState)state;
                List<String> messages = failedState.messages;
                String title = failedState.title;
                ErrorBoxKt.ErrorContent(fillModifier, messages, failedState.code, title, null, composer, 6, 16);
                composer.z();
            } else if (state instanceof BlockLoadState.BlockErrorState) {
                composer.L(-190752108);
                ErrorBoxKt.MessageContent(fillModifier, null, null, ((BlockLoadState.BlockErrorState)state).message, composer, 6);
                composer.z();
            } else {
                composer.L(-1618197700);
                composer.z();
            }
            u1_2 finishState = this.blockState;
            TutorialState.FinishEffect effect = (TutorialState.FinishEffect)finishState.getValue();
            // A null effect shows no dialog, PaymentComplete shows the completion dialog, and any
            // other effect throws cf.l_2.
            if (Intrinsics.areEqual(effect, TutorialState.FinishEffect.PaymentComplete.INSTANCE)) {
                composer.L(-1633490746);
                TutorialState viewModel = this.viewModel;
                // The dismiss callback is rebuilt when the view model changes or the slot is
                // empty, so it holds the current view model.
                boolean changed = composer.n(viewModel);
                Object dismissAction = composer.i();
                if (changed || dismissAction == empty) {
                    dismissAction = new GuestCheckoutRepositoryImpl(viewModel, 1, finishState);
                    composer.A(dismissAction);
                }
                Function0 onDismiss = (Function0)dismissAction;
                composer.z();
                DialogsKt.CompletionDialog(onDismiss, composer, 0);
            } else if (effect != null) {
                throw new cf.l_2(0);
            }
        }
        return Unit.INSTANCE;
    }
}
