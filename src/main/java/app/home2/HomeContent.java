/*
 * Draws the reward redemption screen as composable content, given a padding value, a composer and
 * change flags. The outer box fills the screen and holds a padded column of sections, with a top
 * bar drawn after the column. The column shows a header, the detail block, a payment options list,
 * a text field row with a quantity stepper, and a footer, separated by dividers and spacers. Each
 * callback handed to a child is remembered in the composition and rebuilt only when its captured
 * view model, navigator, activity, launcher or state object changes. Every value shown is read
 * from the mutable states passed to the constructor, so updating any of them recomposes this
 * content.
 */
package app.home2;

import alignment.AlignmentTypes;
import alignment.Alignments;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.campaign.state.CampaignState;
import app.fonts.ComposeUpdater;
import app.home.ui.StateValueSupplier;
import app.iam.ActionWrapper;
import app.iam.ComponentRunner;
import app.iam.PasswordForgotAction;
import app.iam.StateRunner;
import app.layout.box.Arrangements;
import app.layout.box.BoxHelper;
import app.layout.box.ColumnPolicies;
import app.layout.box.ColumnPolicy;
import app.location.SystemBarsHelper;
import app.login2.DispatchingAction;
import app.navigation.WindowUtilsKt;
import app.overscroll.ContentPaddingValues;
import app.parking.contactless.StateValueAction;
import app.payment.ui.PaymentComposablesKt;
import app.payment.ui.QuantityStepperKt;
import app.payment.ui.RedemptionScreenKt;
import app.result.RedemptionOption;
import app.result.RewardDetailBaseDisplayModel;
import app.reward3.RewardDetailState;
import app.settings.ui.TextComposables;
import app.prinetec.ComposerCache;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.StateUpdateAction;
import app.ui.base.TextFieldKt;
import app.ui.base.TopBarKt;
import app.ui.brandfilter.FilterActions;

import colors.ColorSpec;
import colors.ColorValue;

import com.dalnenia.shkmalls.HomeActivity;

import composition.ComposeRecomposer;

import dates.ExpiryDate;

import handlers.ItemHandler;

import images.ImagePainter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import launcher.ResultLauncher;

import lists.ListState;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeFactory;

import painters.PainterResources;

import resources.StringResourcesKt;

import spacing.Spacers;

import uiutils.ComposerUtils;
import uiutils.FillModifiers;

/**
 * Kotlin three-argument function used as composable content: the first argument is ignored, the
 * second must be a Composer and the third a Number carrying change flags.
 */
public final class HomeContent implements Function3 {

    /**
     * Used twice: as the inner column's padding, and as the source of the window width that
     * chooses between the two top bar layouts.
     */
    public final ContentPaddingValues contentPadding;

    public final HomeActivity activity;
    public final RewardDetailState viewModel;
    /**
     * When true, it swaps the top bar icon and, in the narrow layout, removes the bar's background
     * color; the two remembered top bar actions also capture it.
     */
    public final MutableState isSelected;
    public final androidx.navigation.e_2 navController;
    public final MutableState shopState;
    public final CampaignState externalNavigator;
    /**
     * Passed with the navigator, activity and campaign state into both web request callbacks,
     * which are rebuilt whenever any of the four instances changes.
     */
    public final ResultLauncher<Intent, ActivityResult> activityLauncher;
    public final ListState scrollState;
    public final MutableState bannerState;
    public final MutableState items;
    public final MutableState selectedTab;
    public final MutableState selectedList;
    /**
     * Captured only by an action remembered on first composition, so a later different
     * MutableState instance here would not reach that action.
     */
    public final MutableState<Boolean> isRefreshing;
    /**
     * Unboxed to an int during composition, so this state must never hold null.
     */
    public final MutableState count;
    /**
     * Unboxed to a primitive boolean, so a null value would throw while composing; the same holds
     * for isEnabled.
     */
    public final MutableState isLoggedIn;
    public final MutableState isEnabled;
    public final String title;

    /**
     * Stores every captured value unchanged; nothing is read until invoke runs, so states may
     * still be empty when the object is built.
     */
    public HomeContent(ContentPaddingValues contentPadding, HomeActivity activity, RewardDetailState viewModel, MutableState isSelected, androidx.navigation.e_2 navController, MutableState shopState, CampaignState externalNavigator, ResultLauncher activityLauncher, ListState scrollState, MutableState bannerState, MutableState items, MutableState selectedTab, MutableState selectedList, MutableState isRefreshing, MutableState count, MutableState isLoggedIn, MutableState isEnabled, String title) {
        this.contentPadding = contentPadding;
        this.activity = activity;
        this.viewModel = viewModel;
        this.isSelected = isSelected;
        this.navController = navController;
        this.shopState = shopState;
        this.externalNavigator = externalNavigator;
        this.activityLauncher = activityLauncher;
        this.scrollState = scrollState;
        this.bannerState = bannerState;
        this.items = items;
        this.selectedTab = selectedTab;
        this.selectedList = selectedList;
        this.isRefreshing = isRefreshing;
        this.count = count;
        this.isLoggedIn = isLoggedIn;
        this.isEnabled = isEnabled;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The flags arrive boxed as a Number and are unboxed before the skip check.
        int intValue = ((Number) obj3).intValue();
        // Skips only when the masked flags equal 16 and the composer allows skipping; for example
        // flags 16 give 16 & 17 = 16 and may skip, while 17 gives 17 and always recomposes. On
        // skip the whole group is jumped and nothing is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
        BoxMeasurePolicy d = BoxHelper.boxMeasurePolicy(Alignments.Defaults.topStart, false);
        // The key hash, composition locals and materialized modifier are read before the node
        // starts, because they must describe the position where the box is inserted.
        int d0 = composer.getCompoundKeyHash();
        CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
        Modifier c = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
        ComposeNodeFactory.Builder composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructor;
        // Layout nodes can only be emitted with a compatible applier; otherwise the helper reports
        // the error and the throw ends composition.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node at this slot is reused and only its properties are updated.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
        ComposeUpdater.set(composer, d, setMeasurePolicy);
        ComposeNode.ComposeUiNodeCompanion.SetCompositionLocalMap setcompositionlocalmap = ComposeNode.ComposeUiNodeCompanion.setCompositionLocalMap;
        ComposeUpdater.set(composer, n, setcompositionlocalmap);
        ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash setcompositekeyhash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered hash differs from the
        // current one, avoiding a redundant update on every recomposition. The same sequence
        // repeats for each column node below.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(d0))) {
            ComposeRecomposer.updateCompositeKeyHash(d0, composer, d0, setcompositekeyhash);
        }
        ComposeNode.ComposeUiNodeCompanion.SetModifier setmodifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
        ComposeUpdater.set(composer, c, setmodifier);
        FillElement a = androidx.compose.foundation.layout.i_2.a;
        ContentPaddingValues contentPadding = this.contentPadding;
        // Content padding is applied to the inner column, so every section below sits inside the
        // padded area while the top bar, emitted later, does not.
        Modifier paddedModifier = StringResourcesKt.padding(a, contentPadding);
        Arrangements.ArrangementSpacing arrangementSpacing = Arrangements.top;
        AlignmentTypes.Horizontal start = Alignments.Defaults.start;
        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangementSpacing, start, composer, 0);
        int d02 = composer.getCompoundKeyHash();
        CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
        Modifier c2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, n2, setcompositionlocalmap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(d02))) {
            ComposeRecomposer.updateCompositeKeyHash(d02, composer, d02, setcompositekeyhash);
        }
        ComposeUpdater.set(composer, c2, setmodifier);
        // The selected redemption option may be null; each text then falls back to an empty string
        // so the header and detail still render.
        MutableState shopState = this.shopState;
        RedemptionOption detail = (RedemptionOption) shopState.getValue();
        String str = detail != null ? detail.headline : "";
        composer.startReplaceGroup(-1746271574);
        RewardDetailState viewModel = this.viewModel;
        boolean changed = composer.changedInstance(viewModel);
        androidx.navigation.e_2 navController = this.navController;
        // The non-short-circuit OR makes every changed check run, because each call records its
        // argument in the slot table and skipping one would misalign later comparisons.
        boolean changed2 = changed | composer.changedInstance(navController) | composer.changed(shopState);
        Object nextSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The callback is rebuilt when any key changed or when the slot is empty on first
        // composition; otherwise the remembered instance is reused, keeping a stable reference for
        // the header.
        if (changed2 || nextSlot == empty) {
            nextSlot = new ViewImageHandler(viewModel, navController, shopState);
            composer.updateRememberedValue(nextSlot);
        }
        Function1 function1 = (Function1) nextSlot;
        composer.endReplaceGroup();
        RedemptionScreenKt.RedemptionHeader(48, composer, a, str, function1);
        RedemptionOption detail2 = (RedemptionOption) shopState.getValue();
        String str2 = detail2 != null ? detail2.title : "";
        RedemptionOption detail3 = (RedemptionOption) shopState.getValue();
        String str3 = detail3 != null ? detail3.subtitle : "";
        RedemptionOption detail4 = (RedemptionOption) shopState.getValue();
        String str4 = detail4 != null ? detail4.description : "";
        RedemptionOption detail5 = (RedemptionOption) shopState.getValue();
        String str5 = detail5 != null ? detail5.caption : "";
        RedemptionOption detail6 = (RedemptionOption) shopState.getValue();
        ExpiryDate expiryDate = detail6 != null ? detail6.expiryDate : null;
        RedemptionOption detail7 = (RedemptionOption) shopState.getValue();
        Integer num;
        String valueOf2;
        // The id is turned into text only when both the option and its id are present; for example
        // id 42 yields "42", while a missing option or id ends as an empty string.
        if (detail7 != null && (num = detail7.id) != null) {
            valueOf2 = num.toString();
        } else {
            valueOf2 = null;
        }
        String orEmpty = valueOf2 == null ? "" : valueOf2;
        RedemptionOption detail8 = (RedemptionOption) shopState.getValue();
        // Unlike the other fields, the remark stays null rather than becoming an empty string when
        // the option is missing.
        String str6 = detail8 != null ? detail8.remark : null;
        float padding = AppDimens.contentPadding;
        // Equal padding on all four sides, taken from the shared content padding dimension.
        Modifier i2 = androidx.compose.foundation.layout.g_2.i(a, padding, padding, padding, padding);
        State shopValue = shopState;
        composer.startReplaceGroup(5004770);
        boolean changed3 = composer.changedInstance(viewModel);
        Object nextSlot2 = composer.rememberedValue();
        if (changed3 || nextSlot2 == empty) {
            nextSlot2 = new DispatchingAction(2, viewModel);
            composer.updateRememberedValue(nextSlot2);
        }
        Function1 function12 = (Function1) nextSlot2;
        composer.endReplaceGroup();
        // The web request handler depends on four captured objects, so a change to any one of them
        // replaces the remembered callback.
        composer.startReplaceGroup(-1224400529);
        boolean changed4 = composer.changedInstance(navController);
        HomeActivity activity = this.activity;
        boolean changed5 = changed4 | composer.changedInstance(activity);
        CampaignState campaignState = this.externalNavigator;
        boolean changed6 = changed5 | composer.changedInstance(campaignState);
        ResultLauncher<Intent, ActivityResult> activityResultLauncher = this.activityLauncher;
        boolean changed7 = changed6 | composer.changedInstance(activityResultLauncher);
        Object nextSlot3 = composer.rememberedValue();
        if (changed7 || nextSlot3 == empty) {
            nextSlot3 = new WebRequestHandler(navController, activity, campaignState, activityResultLauncher);
            composer.updateRememberedValue(nextSlot3);
        }
        Function1 function13 = (Function1) nextSlot3;
        composer.endReplaceGroup();
        // The trailing integers are composer change flags and default masks passed through to the
        // detail composable; the false argument is a fixed flag for it.
        RedemptionScreenKt.RedemptionDetail(i2, str2, str3, str4, str5, expiryDate, orEmpty, function12, str6, false, function13, composer, 805306368, 0, 0);
        float dividerHeight = AppDimens.dividerHeight;
        // Thin divider whose height comes from the shared divider dimension; the identical call
        // after the quantity section draws the second divider.
        LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.i_2.b(a, dividerHeight));
        float spacing = AppDimens.sectionSpacing;
        Spacers.space(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
        // This column spaces its children by the section spacing, which sets the gap between the
        // title text and the payment options list.
        ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), start, composer, 6);
        int d03 = composer.getCompoundKeyHash();
        CompositionLocalMap n3 = composer.getCurrentCompositionLocalMap();
        Modifier c3 = ComposedModifierKt.materializeModifier(composer, a);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, columnPolicy2, setMeasurePolicy);
        ComposeUpdater.set(composer, n3, setcompositionlocalmap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(d03))) {
            ComposeRecomposer.updateCompositeKeyHash(d03, composer, d03, setcompositekeyhash);
        }
        ComposeUpdater.set(composer, c3, setmodifier);
        TextComposables.titleText(androidx.compose.foundation.layout.g_2.h(companion, padding, 0.0f, 2), StringResourcesKt.stringResource(2131953158, composer), 0, 0, 0L, composer, 6, 28);
        // A null items state falls back to the shared empty list, so the payment options always
        // receive a non-null list.
        RewardDetailBaseDisplayModel detail9 = (RewardDetailBaseDisplayModel) this.bannerState.getValue();
        List value9 = (List) this.items.getValue();
        List list = value9 == null ? EmptyList.INSTANCE : value9;
        composer.startReplaceGroup(5004770);
        boolean changed8 = composer.changedInstance(viewModel);
        Object nextSlot4 = composer.rememberedValue();
        if (changed8 || nextSlot4 == empty) {
            // Item selection is forwarded through a handler built around the view model and
            // rebuilt only when the view model instance changes.
            nextSlot4 = new ItemHandler(4, viewModel);
            composer.updateRememberedValue(nextSlot4);
        }
        Function1 function14 = (Function1) nextSlot4;
        composer.endReplaceGroup();
        // The list scroll state is passed through unchanged, so the scroll position is kept
        // outside this composable across recompositions.
        PaymentComposablesKt.PaymentOptions(a, this.scrollState, detail9, list, function14, composer, 6);
        // Closes the title and payment options column; the end calls must mirror the node starts
        // in order or the tree will not match.
        composer.endNode();
        Spacers.space(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
        Modifier h = androidx.compose.foundation.layout.g_2.h(a, padding, 0.0f, 2);
        ColumnPolicy columnPolicy3 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), start, composer, 6);
        int d04 = composer.getCompoundKeyHash();
        CompositionLocalMap n4 = composer.getCurrentCompositionLocalMap();
        Modifier c4 = ComposedModifierKt.materializeModifier(composer, h);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, columnPolicy3, setMeasurePolicy);
        ComposeUpdater.set(composer, n4, setcompositionlocalmap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(d04))) {
            ComposeRecomposer.updateCompositeKeyHash(d04, composer, d04, setcompositekeyhash);
        }
        ComposeUpdater.set(composer, c4, setmodifier);
        String stringResource = StringResourcesKt.stringResource(2131953143, composer);
        String stringResource2 = StringResourcesKt.stringResource(2131953144, composer);
        State selectedList = this.selectedList;
        List list3 = (List) selectedList.getValue();
        boolean isSingle;
        // Both flags are true unless the selected list holds exactly one element: a null list, an
        // empty one or three entries all give true, and a single entry gives false.
        if (list3 != null && list3.size() == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }
        boolean notSingle = !isSingle;
        List list4 = (List) selectedList.getValue();
        boolean z = !(list4 != null && list4.size() == 1);
        composer.startReplaceGroup(5004770);
        MutableState selectedTab = this.selectedTab;
        boolean changedTab = composer.changed(selectedTab);
        Object nextSlot5 = composer.rememberedValue();
        // Supplier reading the selected tab state, rebuilt only when that state object itself
        // changes.
        if (changedTab || nextSlot5 == empty) {
            nextSlot5 = new StateValueSupplier(1, selectedTab);
            composer.updateRememberedValue(nextSlot5);
        }
        Function0 function0 = (Function0) nextSlot5;
        // These two callbacks carry no keys, so they are built once when the slot is empty and
        // then kept for the life of this composition position.
        Object nextSlot6 = ComposerCache.rememberedInGroup(1849434622, composer);
        if (nextSlot6 == empty) {
            nextSlot6 = new GeofenceCallback(0);
            composer.updateRememberedValue(nextSlot6);
        }
        Function1 function15 = (Function1) nextSlot6;
        Object nextSlot7 = ComposerCache.rememberedInGroup(5004770, composer);
        if (nextSlot7 == empty) {
            nextSlot7 = new StateValueAction(2, this.isRefreshing);
            composer.updateRememberedValue(nextSlot7);
        }
        Function0 function02 = (Function0) nextSlot7;
        composer.endReplaceGroup();
        // The trailing integers are change flags and default masks; the two computed flags go in
        // last, just before the composer.
        TextFieldKt.TextFieldRow(function0, function15, a, false, false, stringResource, stringResource2, null, false, false, 0, function02, null, null, null, null, null, null, notSingle, z, composer, 28080, 48, 259968);
        // Reading these states here subscribes this content to them, so a count or flag change
        // recomposes the stepper with new values.
        int intValue2 = ((Number) this.count.getValue()).intValue();
        boolean booleanValue = (Boolean) this.isLoggedIn.getValue();
        boolean booleanValue2 = (Boolean) this.isEnabled.getValue();
        String stringResource3 = StringResourcesKt.stringResource(2131953148, composer);
        composer.startReplaceGroup(5004770);
        // Separate remembered runners for the two stepper actions, each rebuilt only when the view
        // model instance changes.
        boolean changed10 = composer.changedInstance(viewModel);
        Object nextSlot8 = composer.rememberedValue();
        if (changed10 || nextSlot8 == empty) {
            nextSlot8 = new ComponentRunner(2, viewModel);
            composer.updateRememberedValue(nextSlot8);
        }
        Function0 function03 = (Function0) nextSlot8;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean changed11 = composer.changedInstance(viewModel);
        Object nextSlot9 = composer.rememberedValue();
        if (changed11 || nextSlot9 == empty) {
            nextSlot9 = new StateRunner(2, viewModel);
            composer.updateRememberedValue(nextSlot9);
        }
        Function0 function04 = (Function0) nextSlot9;
        composer.endReplaceGroup();
        // The enabled value is passed before the logged-in value, matching the stepper's parameter
        // order.
        QuantityStepperKt.QuantityStepper(a, function03, function04, intValue2, stringResource3, booleanValue2, booleanValue, composer, 6);
        // Closes the column holding the text field row and the quantity stepper.
        composer.endNode();
        Spacers.space(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
        LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.i_2.b(a, dividerHeight));
        Spacers.space(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
        Modifier h2 = androidx.compose.foundation.layout.g_2.h(a, padding, 0.0f, 2);
        // The footer column spaces its children by the content padding rather than the section
        // spacing used above.
        ColumnPolicy columnPolicy4 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(padding), start, composer, 6);
        int d05 = composer.getCompoundKeyHash();
        CompositionLocalMap n5 = composer.getCurrentCompositionLocalMap();
        Modifier c5 = ComposedModifierKt.materializeModifier(composer, h2);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, columnPolicy4, setMeasurePolicy);
        ComposeUpdater.set(composer, n5, setcompositionlocalmap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(d05))) {
            ComposeRecomposer.updateCompositeKeyHash(d05, composer, d05, setcompositekeyhash);
        }
        ComposeUpdater.set(composer, c5, setmodifier);
        TextComposables.captionText(null, StringResourcesKt.stringResource(2131953164, composer), 0, 0, 0L, composer, 0, 29);
        composer.startReplaceGroup(-1224400529);
        // Same four keys as the detail's web request handler, but remembered in its own group so
        // the footer gets a separate callback instance.
        boolean changed12 = composer.changedInstance(navController) | composer.changedInstance(activity) | composer.changedInstance(campaignState) | composer.changedInstance(activityResultLauncher);
        Object nextSlot10 = composer.rememberedValue();
        if (changed12 || nextSlot10 == empty) {
            nextSlot10 = new WebRequestDispatcher(navController, activity, campaignState, activityResultLauncher, 0);
            composer.updateRememberedValue(nextSlot10);
        }
        Function1 function16 = (Function1) nextSlot10;
        composer.endReplaceGroup();
        // The title string captured at construction is passed straight to the footer along with
        // its link callback.
        RedemptionScreenKt.RedemptionFooter(6, composer, a, this.title, function16);
        // Closes the footer column.
        composer.endNode();
        // The bottom spacer ends the padded column so the last section does not touch the screen
        // edge.
        Spacers.space(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.bottomSpacing));
        // Closes the padded column; the top bar below is therefore a later child of the outer box,
        // not part of the column.
        composer.endNode();
        // The window width is read as an int and compared, as a float, with the content padding
        // dimension to choose the top bar layout.
        float value = contentPadding.windowWidth.getIntValue();
        int iconRes = 2131231100;
        MutableState mutableState = this.isSelected;
        // Wide layout shows the titled top bar, narrow layout the compact one with a painter
        if (value >= padding) {
            composer.startReplaceGroup(-1969984738);
            // The activity may be null; status bar appearance is then left unchanged and only the
            // top bar is drawn.
            if (activity != null) {
                ColorSpec colorSpec = ThemeColors.statusBarSpec;
                int statusBarMode = WindowUtilsKt.statusBarMode;
                SystemBarsHelper.applyAppearance(activity, true);
                Unit unit = Unit.INSTANCE;
            }
            RedemptionOption detail10 = (RedemptionOption) shopValue.getValue();
            String str7 = detail10 != null ? detail10.title : "";
            // The icon starts as the default drawable and switches to the alternate one only while
            // the selection state is true.
            if ((Boolean) mutableState.getValue()) {
                iconRes = 2131231103;
            }
            Modifier j = FillModifiers.barModifier(a);
            composer.startReplaceGroup(5004770);
            boolean changed13 = composer.changedInstance(viewModel);
            Object nextSlot11 = composer.rememberedValue();
            if (changed13 || nextSlot11 == empty) {
                nextSlot11 = new PasswordForgotAction(4, viewModel);
                composer.updateRememberedValue(nextSlot11);
            }
            Function0 function05 = (Function0) nextSlot11;
            composer.endReplaceGroup();
            Integer icon = iconRes;
            composer.startReplaceGroup(-1633490746);
            // The toggle action captures both the view model and the selection state, so it is
            // rebuilt when either instance changes.
            boolean changed14 = composer.changedInstance(viewModel) | composer.changed(mutableState);
            Object nextSlot12 = composer.rememberedValue();
            if (changed14 || nextSlot12 == empty) {
                nextSlot12 = new StateUpdateAction(viewModel, 1, mutableState);
                composer.updateRememberedValue(nextSlot12);
            }
            Function0 function06 = (Function0) nextSlot12;
            composer.endReplaceGroup();
            // Wide layout passes the option title and relies on the top bar's defaults for color,
            // painter and background.
            TopBarKt.TopBar(j, str7, function05, icon, function06, 0.0f, 0L, null, false, null, composer, 0, 992);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1968845829);
            // In the narrow layout the status bar color is set to the default color value instead
            // of applying appearance flags.
            if (activity != null) {
                WindowUtilsKt.setStatusBarColor(activity, ColorValue.DEFAULT);
                Unit unit2 = Unit.INSTANCE;
            }
            if ((Boolean) mutableState.getValue()) {
                iconRes = 2131231103;
            }
            ColorValue colorValue;
            // While selected the bar gets no background color; otherwise it uses the theme's top
            // bar background.
            if ((Boolean) mutableState.getValue()) {
                colorValue = null;
            } else {
                long topBarBackground = ThemeColors.topBarBackground;
                colorValue = new ColorValue(topBarBackground);
            }
            // Painter loaded from a drawable resource and drawn by the narrow top bar, which is
            // given an empty title.
            ImagePainter a2 = PainterResources.painterResource(2131231165, composer, 6);
            Modifier j2 = FillModifiers.barModifier(a);
            long j3 = ColorValue.DEFAULT;
            composer.startReplaceGroup(5004770);
            boolean changed15 = composer.changedInstance(viewModel);
            Object nextSlot13 = composer.rememberedValue();
            if (changed15 || nextSlot13 == empty) {
                nextSlot13 = new ActionWrapper(4, viewModel);
                composer.updateRememberedValue(nextSlot13);
            }
            Function0 function07 = (Function0) nextSlot13;
            composer.endReplaceGroup();
            Integer icon2 = iconRes;
            composer.startReplaceGroup(-1633490746);
            boolean changed16 = composer.changedInstance(viewModel) | composer.changed(mutableState);
            Object nextSlot14 = composer.rememberedValue();
            if (changed16 || nextSlot14 == empty) {
                nextSlot14 = new FilterActions(viewModel, 1, mutableState);
                composer.updateRememberedValue(nextSlot14);
            }
            Function0 function08 = (Function0) nextSlot14;
            composer.endReplaceGroup();
            // The narrow bar receives the explicit default color, the painter and the background
            // chosen above, with matching change flags and default masks.
            TopBarKt.TopBar(j2, "", function07, icon2, function08, 0.0f, j3, a2, false, colorValue, composer, 1572912, 288);
            composer.endReplaceGroup();
        }
        // Closes the outer box, balancing the first node started in this method.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
