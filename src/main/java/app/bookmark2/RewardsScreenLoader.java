/*
 * Builds the rewards screen frame by passing three remembered composable lambdas to
 * ScaffoldKt.scaffold, each under a fixed integer key. RewardsTopBar is built from the view model
 * alone. RewardsSheetContent is built from the view model, items, selected tab, load state and
 * refresh flag. RewardsScreenContent receives every captured value. Each State and MutableState is
 * forwarded as the same object, so all three lambdas share one selected tab, one item list and one
 * load state. When the flags masked with 17 equal 16 and C() is true, nothing is built and only
 * f() runs.
 */
package app.bookmark2;

import app.bookmark.RewardsViewModel;
import app.bookmark.RewardsViewModel.RewardsDetail;
import app.bridge.BlockLoadState;
import app.coroutines.FillModifiers;
import app.coroutines.LaunchScope;
import app.config.ProviderHelper;
import app.lambda.ComposableLambda;
import app.lambda.RememberedLambda;
import app.lazy.LazyListState;
import app.material.ScaffoldKt;
import app.resources.StateList;
import app.unit.DpValue;
import app.unit.ScreenDensity;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RewardsScreenLoader implements Function3 {
    /**
     * This one instance is given to RewardsTopBar, RewardsSheetContent and RewardsScreenContent
     * alike.
     */
    public final RewardsViewModel $viewModel;
    public final MutableState $itemsState;
    public final MutableState<MyBookmarkTab> $selectedTab$delegate;
    public final State<Boolean> $isRefreshing;
    public final MutableState<BlockLoadState> $loadState;
    public final NavController $navController;
    public final LazyListState $listState;
    public final MutableState $secondaryItemsState;
    public final MyBookmarkTab[] $tabItems;
    public final LaunchScope $coroutineScope;
    public final ScreenDensity $this_with;
    public final StateList<DpValue> $tabWidths;
    public final State<Boolean> $isLoading;
    public final MutableState<RewardsDetail> $navigationEvent;

    /**
     * The parameter order here differs from both the field order and RewardsScreenContent's
     * constructor. Several parameters are raw MutableState or State, so two swapped arguments of
     * those kinds still compile.
     */
    public RewardsScreenLoader(
            ScreenDensity density,
            StateList tabWidths,
            LaunchScope coroutineScope,
            RewardsViewModel viewModel,
            MutableState itemsState,
            MutableState selectedTab,
            MutableState loadState,
            MutableState secondaryItemsState,
            MutableState navigationEvent,
            State isRefreshing,
            State isLoading,
            NavController navController,
            LazyListState listState,
            MyBookmarkTab[] tabItems) {
        this.$viewModel = viewModel;
        this.$itemsState = itemsState;
        this.$selectedTab$delegate = selectedTab;
        this.$isRefreshing = isRefreshing;
        this.$loadState = loadState;
        this.$navController = navController;
        this.$listState = listState;
        this.$secondaryItemsState = secondaryItemsState;
        this.$tabItems = tabItems;
        this.$coroutineScope = coroutineScope;
        this.$this_with = density;
        this.$tabWidths = tabWidths;
        this.$isLoading = isLoading;
        this.$navigationEvent = navigationEvent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; only the Composer and the Number of change flags are cast
        // and used.
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier modifierG = ProviderHelper.provide(FillModifiers.fill(Modifier.Companion.g)).then(SizeKt.c);
            RewardsViewModel viewModel = this.$viewModel;
            RememberedLambda topBar = ComposableLambda.remember(-2085836674, new RewardsTopBar(viewModel), composer);
            RememberedLambda sheetContent = ComposableLambda.remember(-867557057,
                    new RewardsSheetContent(viewModel, this.$itemsState, this.$selectedTab$delegate, this.$loadState, this.$isRefreshing), composer);
            // Arguments are passed in RewardsScreenContent's own constructor order, with
            // secondaryItemsState before selectedTab and isLoading before isRefreshing, unlike
            // this class's parameter order.
            ScaffoldKt.scaffold(modifierG, null, topBar, sheetContent, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambda.remember(126840631, new RewardsScreenContent(this.$this_with, this.$tabWidths, this.$coroutineScope, viewModel,
                            this.$itemsState, this.$secondaryItemsState, this.$selectedTab$delegate, this.$loadState, this.$navigationEvent,
                            this.$isLoading, this.$isRefreshing, this.$navController, this.$listState, this.$tabItems), composer),
                    composer, 3456, 12582912, 131058);
        }
        return Unit.INSTANCE;
    }
}
