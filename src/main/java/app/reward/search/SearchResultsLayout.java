/*
 * Cell for one matched Reward in the same-height rows. It draws a RewardCard with the given
 * modifier extended by contentPadding through g_2.j. A KeyboardLambda of kind 1 over viewModel
 * handles reward clicks, and a BrandMallSelectionHandler handles brand clicks. Both callbacks are
 * kept with the composer and rebuilt only when composer.n reports viewModel changed or the slot
 * holds the sentinel.
 */
package app.reward.search;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.e_2;

import app.advertise.Reward;

import app.reward3.RewardDetailViewModel;

import app.theme.AppDimens;

import app.ui.base.KeyboardLambda;
import app.ui.base.RewardComposables;

import cf.Unit;

import java.io.Serializable;

import rf.Function1;
import rf.Function2;
import rf.s_2;

import sf.Intrinsics;

public final class SearchResultsLayout implements s_2<app.layout.box.T0_2, Reward, e_2, j_2, Integer, Unit> {
    public final RewardDetailViewModel viewModel;

    public SearchResultsLayout(RewardDetailViewModel rewardDetailViewModel) {
        this.viewModel = rewardDetailViewModel;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3, Object p4, Serializable p5) {
        app.layout.box.T0_2 $this$sameHeightColumnRow = (app.layout.box.T0_2) p1;
        Reward searchRewardResult = (Reward) p2;
        e_2 modifier = (e_2) p3;
        j_2 composer = (j_2) p4;
        int changed = ((Number) p5).intValue();
        Intrinsics.f($this$sameHeightColumnRow, "$this$sameHeightColumnRow");
        Intrinsics.f(searchRewardResult, "searchRewardResult");
        Intrinsics.f(modifier, "modifier");
        e_2 modifier2 = g_2.j(modifier, 0.0f, 0.0f, 0.0f, AppDimens.contentPadding, 7);
        composer.L(5004770);
        RewardDetailViewModel viewModel = this.viewModel;
        boolean viewModelChanged = composer.n(viewModel);
        Object rewardClick = composer.i();
        j_2$a_2$a empty = j_2.a_2.a;
        // Each composer.L group holds one cached callback and is closed by composer.z before the
        // next opens.
        if (viewModelChanged || rewardClick == empty) {
            rewardClick = new KeyboardLambda(1, viewModel);
            composer.A(rewardClick);
        }
        Function1 onRewardClick = (Function1) rewardClick;
        composer.z();
        composer.L(5004770);
        boolean viewModelChanged2 = composer.n(viewModel);
        Object brandMallClick = composer.i();
        if (viewModelChanged2 || brandMallClick == empty) {
            brandMallClick = new BrandMallSelectionHandler(viewModel);
            composer.A(brandMallClick);
        }
        Function2 onBrandMallClick = (Function2) brandMallClick;
        composer.z();
        // Only bits 16, 32 and 64 of changed are passed on, together with 3072: changed = 48 gives
        // 48 | 3072 = 3120, and changed = 130 gives 3072.
        RewardComposables.RewardCard(modifier2, searchRewardResult, false, false, false, onRewardClick, onBrandMallClick, composer, (changed & 112) | 3072, 20);
        return Unit.INSTANCE;
    }
}
