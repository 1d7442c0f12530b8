/*
 * Builds the no-argument callback that sends a RewardSeeAll navigation event for one reward id and
 * a brand name. On invoke it gets the brand name by passing the stored State to a helper on
 * BrandPartnerDetailScreenKt, pairs it with the stored id and hands the event to the view model.
 * classId 0 and every other value run the same steps, so the outcome does not depend on classId.
 */
package com.dalnenia.shkmalls.ui.screen.brand;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl;

import kotlin.Unit;

public final class RewardSeeAllActionHandler implements NoArgAction {
    // selects which action this instance performs
    public final int classId;
    public final BrandDetailViewModel $viewModel;
    /**
     * Fixed at construction; every invoke sends this same id.
     */
    public final int $rewardId;
    /**
     * The State itself is kept rather than a String, and it is handed to the helper anew on each
     * invoke.
     */
    public final State $brandName$delegate;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String brandName = BrandPartnerDetailScreenKt._access$BrandPartnerDetailScreen$lambda$0(this.$brandName$delegate);
                BrandDetailViewModel brandDetailViewModel = this.$viewModel;
                int n = this.$rewardId;
                // A new event is built per call, so rewardId 42 yields RewardSeeAll(42,
                // brandName); the following cast needs a BrandDetailViewModelImpl or it throws
                // ClassCastException.
                BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll rewardSeeAll = new BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll(n, brandName);
                ((BrandDetailViewModelImpl)brandDetailViewModel).navigate(rewardSeeAll);
                return Unit.INSTANCE;
            }
        }
        // Any classId other than 0 lands here and repeats the case 0 steps.
        String brandName = BrandPartnerDetailScreenKt._access$BrandPartnerDetailScreen$lambda$0(this.$brandName$delegate);
        BrandDetailViewModel brandDetailViewModel = this.$viewModel;
        int n = this.$rewardId;
        BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll rewardSeeAll = new BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll(n, brandName);
        ((BrandDetailViewModelImpl)brandDetailViewModel).navigate(rewardSeeAll);
        return Unit.INSTANCE;
    }

    /**
     * The reward id is the second argument and classId the last, so new
     * RewardSeeAllActionHandler(vm, 7, state, 0) stores rewardId 7 with classId 0.
     */
    public RewardSeeAllActionHandler(BrandDetailViewModel brandDetailViewModel, int n, State state, int n2) {
        this.classId = n2;
        this.$viewModel = brandDetailViewModel;
        this.$rewardId = n;
        this.$brandName$delegate = state;
    }
}
