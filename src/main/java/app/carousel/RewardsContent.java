/*
 * Renders the content of a full-page block loading box according to the current load state. Both
 * error states show an error box, and a null state shows the ready screen. The ready screen is a
 * padded column holding a tab strip, an optional action banner, and then either a lazy reward list
 * or an empty-state message, followed by an OK dialog driven by a shared flag. Any other state
 * draws nothing. The constructor captures every value the lambda needs, and Compose calls invoke
 * with the box scope, the composer and the changed-flags integer.
 */
package app.carousel;

import app.actions.StateAction;
import app.applier.ComposerUtils;
import app.callbacks.StateCallback;
import app.compose.ComposeRecomposer;
import app.fonts.ComposeUpdater;
import app.groups.GroupHelper;
import app.loading.BlockLoadState;
import app.parking.autopay.ValueSupplier;
import app.promo.ui.ScrollableTabBarConfig;
import app.promo.ui.TabBar;
import app.rewards.RewardCategory;
import app.rewards.list.RewardListViewModel;
import app.settings.ui.TextComposables;
import app.slider.ActionBarKt;
import app.tabs.TabClickListener;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingIndicatorKt;

import J0.L_2;

import L0.h0_2;

import V.U_2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.M0_2;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds the nineteen values captured at creation. Every field is final, so invoke only reads them
 * or writes through the state objects they hold, never replacing the references.
 */
public final class RewardsContent implements Function3 {
    public final M0_2 boxScope;
    /**
     * The dialog is shown only when the element is exactly Boolean.TRUE, so both null and FALSE
     * keep it hidden. The same ref is handed to the dialog's callback.
     */
    public final ObjectRef<Boolean> showDialog;
    /**
     * Read once per invoke as a BlockLoadState, and its runtime type picks which of the four
     * branches composes.
     */
    public final MutableState resultState;
    public final LazyListState pickerState;
    public final MutableState selectedIds;
    public final MutableState itemsState;
    public final RewardListViewModel navigator;
    public final Locale locale;
    public final List<RewardCategory> entries;
    public final ArrayList listItems;
    public final DeleteReason listener;
    /**
     * Grown in invoke so that there is at least one page state per entry. It is never shrunk here.
     */
    public final C0.v_2<A1.i_2> tiles;
    public final MutableIntState indexState;
    public final MutableState showBanner;
    /**
     * Shared by both banner callbacks, which are built around this same state object.
     */
    public final MutableState<RedeemStatus> pendingItem;
    public final MutableState showSpinner;
    public final MutableState showRetry;
    public final MutableState hasRewards;
    public final MutableState<EmptyStateContent> uiState;

    /**
     * Stores each argument into the field of the same position without any checks, so null
     * arguments are accepted here and only fail where invoke dereferences them. The first argument
     * becomes the padding applied to the outer column and to the lazy list.
     */
    public RewardsContent(M0_2 contentPadding, ObjectRef objectRef, MutableState mutableState, LazyListState lazyListState, MutableState mutableState2, MutableState mutableState3, RewardListViewModel rewardListViewModel, Locale locale, List list, ArrayList arrayList, DeleteReason deleteReason, C0.v_2 pageStateHolder, MutableIntState mutableIntState, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.boxScope = contentPadding;
        this.showDialog = objectRef;
        this.resultState = mutableState;
        this.pickerState = lazyListState;
        this.selectedIds = mutableState2;
        this.itemsState = mutableState3;
        this.navigator = rewardListViewModel;
        this.locale = locale;
        this.entries = list;
        this.listItems = arrayList;
        this.listener = deleteReason;
        this.tiles = pageStateHolder;
        this.indexState = mutableIntState;
        this.showBanner = mutableState4;
        this.pendingItem = mutableState5;
        this.showSpinner = mutableState6;
        this.showRetry = mutableState7;
        this.hasRewards = mutableState8;
        this.uiState = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws at once if Compose passes a null scope, before anything is emitted.
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Skips all work only when bit 4 is set, bit 0 is clear and the composer allows skipping.
        // For example, 16 & 17 = 16 can skip, while 17 & 17 = 17 always composes.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BlockLoadState blockLoadState = (BlockLoadState) this.resultState.getValue();
        Modifier.Companion companion = Modifier.Companion;
        if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
            // Each branch opens and closes its own replaceable group with a distinct key, so
            // switching between states replaces that group's contents instead of misaligning slots
            // from another branch.
            composer.startReplaceableGroup(1635131911);
            FillElement fillMaxWidth = SizeKt.a;
            BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
            List<String> list = forgotPasswordErrorState.errors;
            String str2 = forgotPasswordErrorState.title;
            ErrorBoxKt.ErrorBox(fillMaxWidth, list, forgotPasswordErrorState.message, str2, null, composer, 6, 16);
            composer.endReplaceableGroup();
        } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
            composer.startReplaceableGroup(1635141853);
            ErrorBoxKt.NoDataBox(SizeKt.a, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
            composer.endReplaceableGroup();
        } else if (blockLoadState == null) {
            composer.startReplaceableGroup(-849733172);
            FillElement fillMaxSize = SizeKt.c;
            M0_2 contentPadding = this.boxScope;
            // The outer column applies the captured content padding on top of the size modifier,
            // and everything up to the matching endNode is its child.
            Modifier paddedModifier = PaddingKt.e(fillMaxSize, contentPadding);
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int currentCompositeKeyHash = composer.getCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Throws before any node is created if the composer's applier is not an Applier. The
            // same guard precedes every node this method emits.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwApplierError();
                throw null;
            }
            // When inserting, the composer creates a fresh layout node with the shared
            // constructor. On recomposition it reuses the node already in the slot table.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            // The measure policy, composition locals, key hash and modifier must be set after the
            // node is started and before its children are emitted, because each set applies to the
            // current node.
            ComposeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocals = d1.g_2.a_2.f_4;
            ComposeUpdater.set(composer, currentCompositionLocalScope, setCompositionLocals);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node skips the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            ComposeUpdater.set(composer, materializeModifier, setModifier);
            Modifier paddingWithOffsets = PaddingKt.j(SizeKt.a, 0.0f, 4, 0.0f, 0.0f, 13);
            E0.g_2 topStart = E0.e_2.a_2.a;
            // The inner box, aligned top-start, holds the loading indicator and the tab bar.
            K_2 boxMeasurePolicy = b0.h.d(topStart, false);
            int currentCompositeKeyHash2 = composer.getCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, paddingWithOffsets);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwApplierError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalScope2, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materializeModifier2, setModifier);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-98654738);
            List<RewardCategory> list = this.entries;
            Collection<RewardCategory> collection = list;
            Object empty = Composer.Companion.getEmpty();
            // Tabs are drawn only when the entries are non-null and non-empty. Otherwise the inner
            // box is closed with no children.
            if (collection != null && !collection.isEmpty()) {
                // One page state per reward category
                int size = list.size();
                // The loop starts at the current tile count, so it only appends the missing page
                // states. With 3 tiles and 5 entries it adds two, at positions 3 and 4. With 6
                // tiles and 5 entries it adds none and the extra tile stays.
                for (int i = this.tiles.size(); i < size; i++) {
                    A1.i_2 pageState = new A1.i_2(100);
                    this.tiles.add(pageState);
                }
                FillElement fillMaxWidth = SizeKt.a;
                LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 6, 0L, composer, SizeKt.b(boxScopeInstance.align(fillMaxWidth, E0.e_2.a_2.h), 1));
                long j = ThemeColors.Primary;
                long j2 = h0_2.f;
                ScrollableTabBarConfig scrollableTabBarConfig = new ScrollableTabBarConfig(null, false, 2, j, j2, 0.0f, null, 99);
                // The selected tab index comes from indexState, so writing that state elsewhere
                // moves the highlighted tab on the next recomposition.
                int i3 = this.indexState.getIntValue();
                composer.startReplaceableGroup(-1633490746);
                // The click listener is rebuilt only when the entries list instance or the
                // listener changes. Otherwise the remembered one is reused, and the tab bar gets
                // the same lambda across recompositions.
                boolean changed = composer.changedInstance(list);
                DeleteReason deleteReason = this.listener;
                boolean changed2 = changed | composer.changed(deleteReason);
                Object rememberedValue = composer.rememberedValue();
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new TabClickListener(list, 4, deleteReason);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onTabSelected = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // The tab labels come from listItems, while the tile count above follows entries.
                // Nothing here checks that the two lists have the same length.
                TabBar.renderTabs(fillMaxWidth, scrollableTabBarConfig, this.listItems, null, i3, true, null, onTabSelected, composer, 196614, 72);
            }
            composer.endReplaceableGroup();
            // This closes only the inner box. The column stays open for the banner, list or empty
            // state that follows.
            composer.endNode();
            composer.startReplaceableGroup(-1915423814);
            // The banner composes only while showBanner holds true. Its group is still opened and
            // closed either way, which keeps the slot layout stable.
            if (((Boolean) this.showBanner.getValue()).booleanValue()) {
                Modifier paddingWithOffsets2 = PaddingKt.j(SizeKt.a, 0.0f, AppDimens.Spacing, 0.0f, 0.0f, 13);
                composer.startReplaceableGroup(5004770);
                Object rememberedValue2 = composer.rememberedValue();
                MutableState<RedeemStatus> mutableState = this.pendingItem;
                // Both banner callbacks are remembered without keys, so they are created on the
                // first composition of this group and reused afterwards.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(1, mutableState);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                Object rememberedValue3 = GroupHelper.rememberInGroup(5004770, composer);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateCallback(3, mutableState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                composer.endReplaceableGroup();
                // The spinner and retry flags are read from their states here, so changing either
                // state recomposes this content and updates the banner.
                ActionBarKt.IconWithTitle(paddingWithOffsets2, function0, function02, C0.m_2.q(2131953224, composer), C0.m_2.q(2131953219, composer), j1.b_2.a(2131231221, composer, 6), j1.b_2.a(2131231105, composer, 6), ((Boolean) this.showSpinner.getValue()).booleanValue(), ((Boolean) this.showRetry.getValue()).booleanValue(), composer, 805306806);
            }
            composer.endReplaceableGroup();
            MutableState itemsState = this.itemsState;
            Collection items = (Collection) itemsState.getValue();
            // The list is shown when items is non-empty or hasRewards is true. The empty state
            // appears only when items is null or empty and hasRewards is false. For example, empty
            // items with hasRewards true still shows an empty LazyColumn.
            if ((items != null && !items.isEmpty()) || ((Boolean) this.hasRewards.getValue()).booleanValue()) {
                composer.startReplaceableGroup(754236599);
                Modifier paddedModifier2 = PaddingKt.e(SizeKt.c, contentPadding);
                composer.startReplaceableGroup(-1224400529);
                MutableState mutableState2 = this.selectedIds;
                // The item content lambda is recreated when either state object, the view model or
                // the locale instance changes. Otherwise the remembered one is passed again.
                boolean changed3 = composer.changed(mutableState2) | composer.changed(itemsState);
                RewardListViewModel rewardListViewModel = this.navigator;
                boolean changed4 = changed3 | composer.changedInstance(rewardListViewModel);
                Locale locale = this.locale;
                boolean changed5 = changed4 | composer.changedInstance(locale);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed5 || rememberedValue4 == empty) {
                    rememberedValue4 = new RewardItemsContent(mutableState2, itemsState, rewardListViewModel, locale);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 itemsContent = (Function1) rememberedValue4;
                composer.endReplaceableGroup();
                // Passing pickerState keeps the scroll position outside this lambda, so it
                // survives recompositions and branch switches.
                LazyDslKt.LazyColumn(paddedModifier2, this.pickerState, null, false, null, null, null, false, null, itemsContent, composer, 0, 508);
                composer.endReplaceableGroup();
            } else {
                // The empty state is a padded box with a horizontally centered column aligned
                // inside it. The column holds an image, a spacer, the title, another spacer and
                // the message.
                composer.startReplaceableGroup(752765060);
                FillElement fillMaxSize2 = SizeKt.c;
                float f = AppDimens.Spacing;
                Modifier paddedModifier3 = PaddingKt.f(fillMaxSize2, f);
                K_2 boxMeasurePolicy2 = b0.h.d(topStart, false);
                int currentCompositeKeyHash3 = composer.getCompositeKeyHash();
                CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, paddedModifier3);
                d1.g_2.s.getClass();
                B_2$a constructor2 = d1.g_2.a_2.b_5;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposerUtils.throwApplierError();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                g_2$a_2$d setMeasurePolicy2 = d1.g_2.a_2.g_4;
                ComposeUpdater.set(composer, boxMeasurePolicy2, setMeasurePolicy2);
                g_2$a_2$f setCompositionLocals2 = d1.g_2.a_2.f_4;
                ComposeUpdater.set(composer, currentCompositionLocalScope3, setCompositionLocals2);
                g_2$a_2$a setCompositeKeyHash2 = d1.g_2.a_2.j;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                    ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash2);
                }
                g_2$a_2$e setModifier2 = d1.g_2.a_2.d_4;
                ComposeUpdater.set(composer, materializeModifier3, setModifier2);
                Modifier align = boxScopeInstance.align(SizeKt.a, E0.e_2.a_2.e);
                E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
                b0.r_2 columnMeasurePolicy2 = b0.q_2.a(b0.d_2.c, centerHorizontally, composer, 48);
                int currentCompositeKeyHash4 = composer.getCompositeKeyHash();
                CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer, align);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposerUtils.throwApplierError();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, columnMeasurePolicy2, setMeasurePolicy2);
                ComposeUpdater.set(composer, currentCompositionLocalScope4, setCompositionLocals2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                    ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash2);
                }
                ComposeUpdater.set(composer, materializeModifier4, setModifier2);
                U_2.a(j1.b_2.a(2131231160, composer, 6), "reward_empty_state", null, null, null, 0.0f, null, composer, 48, 124);
                // The gap under the image is the sum of the Margin and Gap dimensions. The later
                // gap uses the Spacing value alone.
                L_2.a(composer, SizeKt.i(companion, AppDimens.Margin + AppDimens.Gap));
                State state = this.uiState;
                // Both the title and the message resource ids are read from uiState on each
                // composition, so replacing its value swaps both texts together.
                TextComposables.showTextFamily(null, C0.m_2.q(((EmptyStateContent) state.getValue()).titleRes, composer), 0, 0, 0L, null, false, composer, 0, 125);
                L_2.a(composer, SizeKt.i(companion, f));
                TextComposables.showTextFull(null, C0.m_2.q(((EmptyStateContent) state.getValue()).messageRes, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
                // The two endNode calls close the centered column and then its box, in the reverse
                // order of opening.
                composer.endNode();
                composer.endNode();
                composer.endReplaceableGroup();
            }
            // Closes the outer column opened in the null-state branch. The dialog below is emitted
            // after it, outside the column.
            composer.endNode();
            ObjectRef<Boolean> showDialog = this.showDialog;
            // The dialog is drawn whenever the flag is TRUE, and it takes its title and message
            // from string resources. The ValueSupplier wraps the same ref that this check reads.
            if (Intrinsics.areEqual(showDialog.element, Boolean.TRUE)) {
                DialogsKt.showOkDialog(C0.m_2.q(2131952677, composer), null, C0.m_2.q(2131952678, composer), new ValueSupplier(5, showDialog), composer, 0, 2);
            }
            composer.endReplaceableGroup();
        } else {
            // Any other state opens and closes an empty group, so nothing is drawn but the group
            // structure stays consistent.
            composer.startReplaceableGroup(-840439713);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
