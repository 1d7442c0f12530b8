/*
 * Shows a call-to-action button on the rewards tab only when there is nothing else to show there.
 * Four shared holders are read on each call. The rewards list must be empty, the selected tab must
 * be REWARDS, BookmarkCombinedScreenKt.isLoading must return false, and the error must be null; if
 * any test fails, nothing is emitted. The button uses the start_shopping_to_claim_rewards text and
 * a ViewModelCommand built with 6 and the view model.
 */
package app.bookmark2;

import app.actions.ViewModelCommand;

import app.error.AppError;

import app.theme.AppDimens;

import app.ui.base.ActionButtonKt;

import app.viewmodel.BookmarkViewModel;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import cf.E_2;

import java.util.List;

public final class RewardsEmptyMessage implements rf.p_2 {
    public final BookmarkViewModel $viewModel;
    public final p0_2 $rewardsList;
    public final p0_2<BookmarkTab> $selectedTab;
    public final u1_2<Boolean> $isLoading;
    public final p0_2<AppError> $error$delegate;

    /**
     * Argument order differs from field order. The fourth argument is the error holder and the
     * fifth is the loading flag.
     */
    public RewardsEmptyMessage(BookmarkViewModel viewModel, p0_2 rewardsList, p0_2 selectedTab, p0_2 error,
            u1_2 isLoading) {
        this.$viewModel = viewModel;
        $rewardsList = rewardsList;
        this.$selectedTab = selectedTab;
        this.$isLoading = isLoading;
        this.$error$delegate = error;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else if (((List) $rewardsList.getValue()).isEmpty() && (BookmarkTab) $selectedTab.getValue() == BookmarkTab.REWARDS
                && !BookmarkCombinedScreenKt.isLoading($isLoading) && (AppError) $error$delegate.getValue() == null) {
            String text = C0.m_2.q(R.string.start_shopping_to_claim_rewards, composer);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.a, AppDimens.spaceMedium, 0.0F, 2);
            composer.L(5004770);
            BookmarkViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object cached = composer.i();
            if (viewModelChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ViewModelCommand(6, viewModel);
                composer.A(cached);
            }
            rf.a_2 onClick = (rf.a_2) cached;
            composer.z();
            ActionButtonKt.ActionButton(modifier, onClick, text, false, 0, null, null, false, composer, 6, 248);
        }
        return E_2.a;
    }
}
