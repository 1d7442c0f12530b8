/*
 * Content of the full-page loading box. It keeps the view model, the list state and the screen's
 * states. When composed, it places a box with the fill modifier whose content is a
 * BoxConstraintsContent built from the same eight values. It only passes values on, so its fields
 * must match that constructor's order.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.u1_2;

import app.payment3.RewardRedeemViewModel;

public final class LoadingBoxContent implements rf.q_2 {
    public final RewardRedeemViewModel viewModel;
    public final androidx.compose.runtime.p0_2 isLoading;
    public final Integer cardIndex;
    public final androidx.compose.runtime.p0_2 hasError;
    public final androidx.compose.runtime.p0_2 showDialog;
    public final u1_2<Boolean> isVisible;
    public final androidx.compose.runtime.p0_2<Boolean> isWeChatInstalled;
    public final d0.E_2 sheetState;

    /**
     * Constructor order differs from field order: the second argument, the list state, is stored
     * as sheetState. From AddCardScreen, the third, fifth and sixth arguments are the
     * redeem-result, redeem-status and rewards states, whatever the field names say.
     */
    public LoadingBoxContent(RewardRedeemViewModel rewardRedeemViewModel, d0.E_2 lazyListState, androidx.compose.runtime.p0_2 mutableState, Integer num, androidx.compose.runtime.p0_2 mutableState2, androidx.compose.runtime.p0_2 mutableState3, u1_2 state, androidx.compose.runtime.p0_2 mutableState4) {
        this.viewModel = rewardRedeemViewModel;
        this.sheetState = lazyListState;
        this.isLoading = mutableState;
        this.cardIndex = num;
        this.hasError = mutableState2;
        this.showDialog = mutableState3;
        this.isVisible = state;
        this.isWeChatInstalled = mutableState4;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 FullPageBlockLoadingBox = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // The box is composed unless bits 0 and 4 of the flags equal 16 and the composer allows
        // skipping.
        if ((intValue & 17) != 16 || !composer.C()) {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
            b0.n_2.a(fillElement, null, false, A0.e_2.c(-547287118, new BoxConstraintsContent(this.viewModel, this.sheetState, this.isLoading, this.cardIndex, this.hasError, this.showDialog, this.isVisible, this.isWeChatInstalled), composer), composer, 3078, 6);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
