/*
 * Provides the bottom bar content for the screen. While uiState holds null it shows a full-width
 * bottom button labelled from a string resource. The button's click callback wraps the
 * PromotionViewModel, and its flag argument comes from y_2.m on the list state. Once uiState holds
 * any value, the body draws nothing, so the button disappears.
 */
package app.deleteaccount;

import A1.y_2;

import C0.m_2;

import app.fenlatro.PromotionViewModel;
import app.parking.contactless.ActionFunction0;
import app.ui.base.ButtonsKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import cf.Unit;

import d0.LazyListState;

import u8.BlockLoadState;

public final class EmptyStateContent implements rf.Function2<j_2, Integer, Unit> {
    public final LazyListState stateHolder;
    public final p0_2<BlockLoadState> uiState;
    public final PromotionViewModel viewModel;

    public EmptyStateContent(LazyListState stateHolder, PromotionViewModel viewModel, p0_2<BlockLoadState> uiState) {
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override // rf.Function2
    public final Unit invoke(j_2 composer, Integer num) {
        if ((num.intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else if (this.uiState.getValue() == null) {
            String label = m_2.q(2131953309, composer);
            FillElement fillElement = i_2.a;
            boolean scrollFlag = y_2.m(this.stateHolder);
            composer.L(5004770);
            final PromotionViewModel promotionViewModel = this.viewModel;
            // The wrapper is remembered against the view model via composer.n, so a new
            // ActionFunction0 is created only for a different view model or on first composition.
            boolean changed = composer.n(promotionViewModel);
            Object remembered = composer.i();
            if (changed || remembered == j_2.a_2.a) {
                remembered = new ActionFunction0(5, promotionViewModel);
                composer.A(remembered);
            }
            composer.z();
            ButtonsKt.BottomBarButton(fillElement, (rf.Function0<Unit>) remembered, label, scrollFlag, false, 0.0f, 0.0f, 0.0f, 0.0f, false, composer, 6, 1008);
        }
        return Unit.a;
    }
}
