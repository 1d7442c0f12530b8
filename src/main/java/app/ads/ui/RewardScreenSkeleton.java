/*
 * Provides the loading box's content for the rewards screen. invoke receives a BoxScope, a
 * Composer and change flags. After checking the receiver, it either bypasses work or supplies an
 * overscroll ProvidedValue of null to a composable lambda wrapping RewardScreenContent. That
 * content is built from the ten values captured here.
 */
package app.ads.ui;

import app.advertise.Reward;

import app.overscroll.OverscrollLocals;
import app.overscroll.ScrollState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;

import app.result.RewardTheme;

import app.result.RewardTile;

import app.reward3.BaseRewardViewModel;

import java.util.List;

import functions.Function3;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdas;

import units.Unit;

import app.layout.box.BoxScope;

import app.result.CategoryState;

/**
 * A three-argument composable body whose receiver is the BoxScope. It holds the same ten values
 * that RewardScreenContent needs and passes them through untouched.
 */
public final class RewardScreenSkeleton implements Function3 {
    public final ScrollState $scrollState;
    public final List<Reward> $recommendedRewards;
    public final BaseRewardViewModel $viewModel;
    public final List<CategoryState.Item> $categories;
    public final List<RewardTile> $tiles;
    public final List<RewardTheme> $themes;
    public final List<Reward> $eventPasses;
    public final MutableState $pagerItems$delegate;
    public final MutableState<String> $selectedTheme$delegate;
    public final ScrollState $eventPassScrollState;
    /**
     * Assigns every argument directly with no checks. Each field is used only to construct
     * RewardScreenContent.
     */
    public RewardScreenSkeleton(ScrollState scrollState, List recommendedRewards, BaseRewardViewModel baseRewardViewModel, List categories, List tiles, List themes, List eventPasses, MutableState pagerItems, MutableState selectedTheme, ScrollState eventPassScrollState) {
        this.$scrollState = scrollState;
        this.$recommendedRewards = recommendedRewards;
        this.$viewModel = baseRewardViewModel;
        this.$categories = categories;
        this.$tiles = tiles;
        this.$themes = themes;
        this.$eventPasses = eventPasses;
        this.$pagerItems$delegate = pagerItems;
        this.$selectedTheme$delegate = selectedTheme;
        this.$eventPassScrollState = eventPassScrollState;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Fails at once if the BoxScope receiver is null. The string names that receiver in the
        // error.
        Intrinsics.checkNotNullParameter(boxScope, "$this$RewardScreenSkeletonLoadingBox");
        // Bypassed only when flag bits 1 and 16 read as 16 and composer.C() returns true. For
        // example, flags 16 give 16 & 17 = 16, while flags 0 or 17 always compose the content.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // Built from LocalOverscroll with null and supplied alongside the content lambda
            // below.
            ProvidedValue providedValue = OverscrollLocals.LocalOverscroll.b(null);
            ScrollState scrollState = this.$scrollState;
            List<RewardTheme> themes = this.$themes;
            MutableState<String> selectedTheme = this.$selectedTheme$delegate;
            ScrollState eventPassScrollState = this.$eventPassScrollState;
            List<Reward> recommendedRewards = this.$recommendedRewards;
            BaseRewardViewModel baseRewardViewModel = this.$viewModel;
            List<CategoryState.Item> categories = this.$categories;
            List<RewardTile> tiles = this.$tiles;
            List<Reward> eventPasses = this.$eventPasses;
            MutableState pagerItems = this.$pagerItems$delegate;
            // Arguments follow the constructor's parameter order, which differs from the order of
            // the local reads above. Reordering them here would mismatch the fields.
            RewardScreenContent rewardScreenContent = new RewardScreenContent(scrollState, recommendedRewards, baseRewardViewModel, categories, tiles, themes, eventPasses, pagerItems, selectedTheme, eventPassScrollState);
            // providedValue and the content lambda, keyed 978537653, are passed to
            // CompositionLocalKt together, so the content is built within that call.
            CompositionLocalKt.a(providedValue, ComposableLambdas.rememberComposableLambda(978537653, rewardScreenContent, composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
