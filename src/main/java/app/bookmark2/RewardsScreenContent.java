/*
 * Lays out the rewards body inside the padding it receives. It draws a tab row whose entries each
 * run a LaunchCoroutineAction, an optional loading indicator, and a lazy column whose content is
 * an ApplyCardFilterContinuation. After that it draws an error box picked by the load state, then
 * handles any pending navigation event once. All screen state arrives through the constructor as
 * shared State and MutableState objects: invoke reads selectedTab, isLoading, loadState, tabWidths
 * and navigationEvent itself and writes only navigationEvent. Nodes open with B() and close with
 * H() in nesting order: outer column, tab row, one column per tab, with the lazy column last
 * inside the outer column.
 */
package app.bookmark2;

import app.alignment.Alignment;
import app.alignment.BiasAlignment;
import app.bookmark.RewardsViewModel;
import app.bookmark.RewardsViewModel.RewardsDetail;
import app.bridge.BlockLoadState;
import app.config.ComposeRecomposer;
import app.coroutines.ComposerUtils;
import app.coroutines.LaunchScope;
import app.fonts.ComposeUpdater;
import app.graphics.ColorHelper;
import app.json.GsonHolder;
import app.layout.box.Arrangement;
import app.layout.box.ColumnLayout;
import app.layout.box.ColumnPolicy;
import app.layout.box.ContentPadding;
import app.layout.box.PaddingValuesImpl;
import app.layout.box.RowLayout;
import app.layout.box.RowPolicy;
import app.lazy.LazyListState;
import app.lazy.LazyLists;
import app.material.AppBarTheme;
import app.material.AppBarThemeKey;
import app.material.DividerKt;
import app.material.TextKt;
import app.node.ComposeUiNode;
import app.resources.StateList;
import app.resources.StringResourcesKt;
import app.rewardlist.ApplyCardFilterContinuation;
import app.strings.StringConcat;
import app.text.TextStyle;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingIndicator;
import app.unit.DpValue;
import app.unit.ObjectHashHelper;
import app.unit.ScreenDensity;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import android.net.Uri;
import com.google.gson.Gson;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsScreenContent implements Function3 {
    public final NavController $navController;
    public final LazyListState $listState;
    public final MutableState $itemsState;
    public final RewardsViewModel $viewModel;
    public final MutableState $secondaryItemsState;
    /**
     * Title, selected check and indicator width all use the same index into this array, so the
     * indicator reads tabWidths at the selected tab's position.
     */
    public final MyBookmarkTab[] $tabItems;
    public final LaunchScope $coroutineScope;
    /**
     * Compared with == against each array element, so a tab is highlighted only when this holds
     * the very same MyBookmarkTab object found in tabItems.
     */
    public final MutableState<MyBookmarkTab> $selectedTab$delegate;
    public final ScreenDensity $this_with;
    public final StateList<DpValue> $tabWidths;
    public final State<Boolean> $isLoading;
    public final State<Boolean> $isRefreshing;
    public final MutableState<BlockLoadState> $loadState;
    public final MutableState<RewardsDetail> $navigationEvent;

    public RewardsScreenContent(
            ScreenDensity density,
            StateList tabWidths,
            LaunchScope coroutineScope,
            RewardsViewModel viewModel,
            MutableState itemsState,
            MutableState secondaryItemsState,
            MutableState selectedTab,
            MutableState loadState,
            MutableState navigationEvent,
            State isLoading,
            State isRefreshing,
            NavController navController,
            LazyListState listState,
            MyBookmarkTab[] tabItems
            ) {
        this.$navController = navController;
        this.$listState = listState;
        this.$itemsState = itemsState;
        this.$viewModel = viewModel;
        this.$secondaryItemsState = secondaryItemsState;
        this.$tabItems = tabItems;
        this.$coroutineScope = coroutineScope;
        this.$selectedTab$delegate = selectedTab;
        this.$this_with = density;
        this.$tabWidths = tabWidths;
        this.$isLoading = isLoading;
        this.$isRefreshing = isRefreshing;
        this.$loadState = loadState;
        this.$navigationEvent = navigationEvent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding paddingValues = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left bits 6 empty, 4 or 2 is added from K(paddingValues). The body is
        // skipped only when the result masked with 19 equals 18 and C() is true. Flags 0 with K
        // false become 2, and 2 & 19 is 2, so drawing runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            Modifier modifierE = PaddingKt.e(fillElement, paddingValues);
            Arrangement.Vertical top = Arrangement.top;
            BiasAlignment.Horizontal start = Alignment.Companion.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int i = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier c = ComposedModifierKt.c(composer, modifierE);
            Function0 function0 = ComposeUiNode.Companion.constructor;
            // The same guard precedes each node kind opened here: a non-Applier from I() calls
            // invalidApplier, and then throw null raises a NullPointerException.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(function0);
            } else {
                composer.s();
            }
            Function2 function2 = ComposeUiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.setCompositionLocalMap;
            ComposeUpdater.set(composer, localMap, function22);
            Function2 function23 = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is applied when q() is true or the slot from i() differs from key i.
            // The same test repeats for i2 on the row and i7 on each tab.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(i))) {
                ComposeRecomposer.applyCompositeKeyHash(i, composer, i, function23);
            }
            Function2 function24 = ComposeUiNode.Companion.setModifier;
            ComposeUpdater.set(composer, c, function24);
            Modifier background = BackgroundKt.b(fillElement, ThemeColors.tabBackground, ColorHelper.shape);
            float f = AppDimens.spaceM;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(AppDimens.spaceL), Alignment.Companion.top, composer, 6);
            int i2 = composer.D();
            CompositionLocalMap localMap2 = composer.r();
            Modifier c2 = ComposedModifierKt.c(composer, PaddingKt.j(background, f, 0.0f, f, 0.0f, 10));
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(function0);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, function2);
            ComposeUpdater.set(composer, localMap2, function22);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(i2))) {
                ComposeRecomposer.applyCompositeKeyHash(i2, composer, i2, function23);
            }
            ComposeUpdater.set(composer, c2, function24);
            // This group wraps the whole tab loop and is closed by the z() just before the row's
            // H().
            composer.L(-1817120375);
            Object empty = Composer.Companion.a;
            int i3 = 0;
            // i3 is the current tab's position and drives every lookup below. i5 holds the next
            // position and is copied into i3 only at the end of the body.
            for (MyBookmarkTab tab : this.$tabItems) {
                int i5 = i3 + 1;
                final MyBookmarkTab[] tabs = this.$tabItems;
                composer.L(-1224400529);
                LaunchScope coroutineScope = this.$coroutineScope;
                // The click action is rebuilt when the check on scope, array, index, list state or
                // view model is true, or when the slot holds Composer.Companion.a. selectedTab is
                // passed in but not checked, so a different MutableState alone keeps the cached
                // action.
                boolean z3 = composer.n(coroutineScope) | composer.n(tabs) | composer.k(i3) | composer.K(this.$listState) | composer.n(this.$viewModel);
                Object objI = composer.i();
                if (z3 || objI == empty) {
                    objI = new LaunchCoroutineAction(coroutineScope, tabs, i3, this.$listState, this.$selectedTab$delegate, this.$viewModel);
                    composer.A(objI);
                }
                Function0 function02 = (Function0) objI;
                composer.z();
                Modifier modifierB = ClickableKt.b(7, companion, null, function02, false);
                Arrangement.Horizontal arrangementStart = Arrangement.start;
                ColumnPolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(AppDimens.spaceS), start, composer, 6);
                int i7 = composer.D();
                CompositionLocalMap localMap3 = composer.r();
                Modifier c3 = ComposedModifierKt.c(composer, modifierB);
                Function0 function03 = ComposeUiNode.Companion.constructor;
                if (!(composer.I() instanceof Applier)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(function03);
                } else {
                    composer.s();
                }
                Function2 function25 = ComposeUiNode.Companion.setMeasurePolicy;
                ComposeUpdater.set(composer, columnPolicy2, function25);
                Function2 function26 = ComposeUiNode.Companion.setCompositionLocalMap;
                ComposeUpdater.set(composer, localMap3, function26);
                Function2 function27 = ComposeUiNode.Companion.setCompositeKeyHash;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(i7))) {
                    ComposeRecomposer.applyCompositeKeyHash(i7, composer, i7, function27);
                }
                Function2 function28 = ComposeUiNode.Companion.setModifier;
                ComposeUpdater.set(composer, c3, function28);
                // Example: with tabs A and B and selectedTab holding B, the pass with i3 = 1 gets
                // selectedText, emphasizedStyle and the indicator. The pass with i3 = 0 gets
                // unselectedText and regularStyle.
                boolean selected = this.$selectedTab$delegate.getValue() == tabs[i3];
                long j = selected ? ThemeColors.selectedText : ThemeColors.unselectedText;
                TextStyle textStyle;
                // Each branch opens its own keyed group, 276695345 or 276696404, and the single
                // z() after the if closes whichever one was opened.
                if (selected) {
                    composer.L(276695345);
                    textStyle = ((AppBarTheme) composer.h(AppBarThemeKey.local)).emphasizedStyle;
                } else {
                    composer.L(276696404);
                    textStyle = ((AppBarTheme) composer.h(AppBarThemeKey.local)).regularStyle;
                }
                composer.z();
                String strQ = StringResourcesKt.stringResource(tabs[i3].titleRes, composer);
                composer.L(-1746271574);
                // The recorder is rebuilt when k(i3) or K(density) is true, or the slot holds
                // Composer.Companion.a. tabWidths is not checked, so a different list alone keeps
                // the cached recorder.
                boolean zK = composer.k(i3) | composer.K(this.$this_with);
                Object objI2 = composer.i();
                if (zK || objI2 == empty) {
                    objI2 = new TabWidthRecorder(this.$tabWidths, i3, this.$this_with);
                    composer.A(objI2);
                }
                Function1 function1 = (Function1) objI2;
                composer.z();
                // The recorder goes in as the Function1 argument of TextKt.text, and the indicator
                // below reads tabWidths at the same i3 the recorder was built with.
                TextKt.text(strQ, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, function1, textStyle, composer, 0, 0, 32762);
                composer.L(276713075);
                if (selected) {
                    // Indicator under the selected tab, as wide as its measured title
                    Modifier modifierP = SizeKt.p(SizeKt.l(companion, this.$tabWidths.get(i3).value), null, 3);
                    float f2 = 1;
                    DividerKt.divider(SizeKt.a(modifierP, f2, f2), ThemeColors.indicator, 0.0f, 0.0f, composer, 48, 12);
                }
                composer.z();
                // Closes this tab's column; the row's own H() comes after the loop ends.
                composer.H();
                i3 = i5;
            }
            composer.z();
            composer.H();
            composer.L(1980886293);
            // The indicator is emitted only while isLoading is true, below the tab row and inside
            // the outer column. Its L/z group is kept even when nothing is drawn.
            if (this.$isLoading.getValue().booleanValue()) {
                LoadingIndicator.show(0.0f, 0, 7, 0L, composer, null);
            }
            composer.z();
            FillElement fillElement2 = SizeKt.a;
            float spacing = AppDimens.spaceL;
            PaddingValuesImpl contentPadding = PaddingKt.a(0.0f, spacing, 1);
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.spacedBy(spacing);
            composer.L(-1224400529);
            // The list content is rebuilt when the checks on itemsState, viewModel or
            // secondaryItemsState are true, or on Composer.Companion.a. selectedTab and
            // isRefreshing are captured but not compared.
            boolean zChanged = composer.K(this.$itemsState) | composer.n(this.$viewModel);
            boolean zChanged2 = zChanged | composer.K(this.$secondaryItemsState);
            Object objI3 = composer.i();
            if (zChanged2 || objI3 == empty) {
                objI3 = new ApplyCardFilterContinuation(this.$viewModel, this.$selectedTab$delegate, this.$itemsState, this.$secondaryItemsState, this.$isRefreshing);
                composer.A(objI3);
            }
            Function1 content = (Function1) objI3;
            composer.z();
            // The same LazyListState object is handed to each LaunchCoroutineAction built in the
            // tab loop.
            LazyLists.lazyColumn(fillElement2, this.$listState, contentPadding, false, spacedBy, null, null, false, null, content, composer, 24966, 488);
            // Closes the outer column; the error box and the navigation step are emitted after
            // this H().
            composer.H();
            BlockLoadState value = this.$loadState.getValue();
            // ForgotPasswordErrorState is tested before ErrorState, so a value matching both gets
            // the detailed box with details, code and message. Any other state, null included,
            // draws no box but still opens and closes group -852573237.
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1635051591);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) value;
                ErrorBoxKt.detailedErrorBox(fillElement2, forgotPasswordErrorState.details, forgotPasswordErrorState.code, forgotPasswordErrorState.message, null, composer, 6, 16);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(1635060773);
                ErrorBoxKt.errorBox(fillElement2, null, null, ((BlockLoadState.ErrorState) value).message, composer, 6);
                composer.z();
            } else {
                composer.L(-852573237);
                composer.z();
            }
            // Handle a pending navigation event, then clear it
            MutableState<RewardsDetail> navigationEvent = this.$navigationEvent;
            // This check runs on every pass while an event is pending; the value is read again
            // into rewardsDetail2 for the type tests.
            if (navigationEvent.getValue() != null) {
                RewardsDetail rewardsDetail2 = navigationEvent.getValue();
                if (Intrinsics.areEqual(rewardsDetail2, RewardsDetail.EmptyDetail.INSTANCE)) {
                    this.$navController.s();
                } else if (rewardsDetail2 instanceof RewardsDetail.RewardDetail) {
                    String rewardId = ((RewardsDetail.RewardDetail) rewardsDetail2).rewardId;
                    Gson gson = GsonHolder.gson;
                    // Both query values come from gson.toJson on a null reference and go through
                    // Uri.encode before being joined with the reward id into the
                    // RewardDetailScreen route.
                    String encodedList = Uri.encode(gson.toJson((Object) null));
                    String encodedStatus = Uri.encode(gson.toJson((Object) null));
                    NavController.q(this.$navController,
                            StringConcat.concat(ObjectHashHelper.join("RewardDetailScreen/", rewardId, "?rewardListPhases=", encodedList, ",enqueueStatus="), encodedStatus,
                            ","), null, 6);
                    Unit unit = Unit.INSTANCE;
                } else if (rewardsDetail2 instanceof RewardsDetail.BrandDetail) {
                    // String + puts a null brandId into the route as "null". The EventDetail
                    // branch uses String.concat instead, which throws a NullPointerException for a
                    // null eventId.
                    NavController.q(this.$navController, "BrandPartnerDetailScreenNav/" + ((RewardsDetail.BrandDetail) rewardsDetail2).brandId, null, 6);
                    Unit unit2 = Unit.INSTANCE;
                } else if (Intrinsics.areEqual(rewardsDetail2, RewardsDetail.PlaceholderDetail.INSTANCE)) {
                    Unit unit3 = Unit.INSTANCE;
                } else if (rewardsDetail2 instanceof RewardsDetail.PribeZa) {
                    // Every PribeZa opens the same route with id 0; no field of the event is
                    // read.
                    NavController.q(this.$navController, "MallDetailScreenNav/0", null, 6);
                    Unit unit4 = Unit.INSTANCE;
                } else if (rewardsDetail2 instanceof RewardsDetail.ShopDetail) {
                    NavController.q(this.$navController, "ShopDetailScreenNav/" + ((RewardsDetail.ShopDetail) rewardsDetail2).shopId, null, 6);
                    Unit unit5 = Unit.INSTANCE;
                } else if (rewardsDetail2 instanceof RewardsDetail.EventDetail) {
                    NavController.q(this.$navController, "EventDetailScreen/".concat(((RewardsDetail.EventDetail) rewardsDetail2).eventId), null, 6);
                    Unit unit6 = Unit.INSTANCE;
                } else {
                    // A non-null subtype not listed above throws NoWhenBranchMatchedException
                    // before the clearing step, so that event stays set.
                    if (rewardsDetail2 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Unit unit7 = Unit.INSTANCE;
                }
                // Clearing after handling means the next pass reads null and does not navigate
                // again for the same event.
                navigationEvent.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
