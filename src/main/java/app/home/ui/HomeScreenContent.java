/*
 * Renders a reward event detail page inside a box scope. The page has a vertically scrolling
 * column, then a top bar styled by scroll offset, then optional date and time-slot selection
 * sheets, a load-state overlay and a confirm dialog. Every value shown is read from the
 * mutable-state fields captured by the constructor. Callbacks built from the view model,
 * navigation controller, activity, campaign tracker and result launcher route user actions back
 * out. Each callback is reused from the composer unless one of its inputs reports a change, so
 * stable instances survive recomposition. Every layout node is emitted by the same fixed sequence:
 * an applier check, node open, then measure policy, locals, key hash and modifier setters.
 */
package app.home.ui;

import app.shop.ticket.BooleanActionDispatcher;

import composeutil.ComposeRecomposer;

import resources.StringResourcesKt;

import app.restaurant.ui.SwitchLambda;

import app.parking.contactless.ActionDispatcher;

import composeext.ComposerUtils;
import composeext.FillModifiers;

import app.parking2.ParkingServiceProvider;

import app.ui.base.DialogsKt;
import app.ui.base.DispatchAction;
import app.ui.base.ErrorBoxKt;
import app.ui.base.EventHandler;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.TextFieldKt;
import app.ui.base.TopBarKt;

import app.payment.ui.DrawerItem;
import app.payment.ui.PaymentComposablesKt;
import app.payment.ui.QuantityStepperKt;
import app.payment.ui.RedemptionScreenKt;

import layoutkit.SpacerComposables;

import app.fonts.ComposeUpdater;

import graphics.ColorSpec;
import graphics.ColorValue;

import app.settings.ui.TextComposables;

import app.campaign.ui.ActionLambda;

import scroll.ScrollPosition;

import app.location.DateFormatUtils;
import app.location.SystemBarsHelper;

import app.prinetec.ComposerCache;

import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import app.layout.box.BoxScope;
import layout.ColumnPolicy;

import measure.BoxMeasurePolicy;

import alignment.AlignmentSpec;
import alignment.BiasAlignmentSpec;

import app.result.QueueJoinResult;
import app.result.RedemptionOption;
import app.result.RewardInQueueEntity;

import activityresult.ResultLauncher;

import reward.event.RewardEventDateItem;
import reward.event.RewardEventDetailDisplayModel;
import reward.event.RewardEventTimeSlotItem;

import core.Pair;
import core.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import lazy.NoticeListState;

import node.ComposeNode;
import node.UiNode;

import collections.CollectionSizes;
import collections.EmptyList;
import collections.ListUtils;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import imageres.PainterResources;

import app.navigation.WindowUtilsKt;

import inputs.ValueChangeAction;

import app.parking.redeem2.RedeemActionLambda;

import app.parking.ParkingFlowActions;
import app.parking.ParkingStateFactory;
import app.parking.autopay.NavigationActionHandler;
import app.callbacks.ValueHandler;
import itemactions.ItemHandler;
import app.payment.ui2.PaymentStateCheck;
import app.payment.ui2.StateResetAction;

import datetime.ExpiryDate;
import datetime.TimeOfDay;

import painting.ImagePainter;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import app.campaign.state.CampaignState;

import internal.Intrinsics;

import loadstate.BlockLoadState;

import app.reward.detail.RewardEventDetailViewModel;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A three-argument function called with a box scope receiver, a composer and an integer of changed
 * flags. It holds no logic of its own beyond the single invoke pass, and all mutable input lives
 * in the captured state fields.
 */
public final class HomeScreenContent implements Function3 {
    public final p0_2 $notices;
    public final NoticeListState $noticeTheme;
    public final Locale $locale;
    public final ResultLauncher<Intent, ActivityResult> $launcher;
    public final androidx.navigation.e_2 $navController;
    public final HomeActivity $activity;
    /**
     * Read as a RedemptionOption and handed to the notice list together with the notices.
     */
    public final p0_2 $tabState;
    public final p0_2 $isOffline;
    /**
     * Must hold a Number; its int value is passed to the quantity stepper on every pass.
     */
    public final p0_2 $badgeCount;
    public final p0_2 $isLoggedIn;
    public final p0_2<BlockLoadState> $contentState;
    /**
     * When non-null, the pair's list supplies the label for the confirm dialog and the pair itself
     * is given to that dialog's dismiss callback.
     */
    public final p0_2<Pair<List<RewardInQueueEntity>, QueueJoinResult>> $errorState;
    /**
     * Nullable display model; each read falls back to an empty string (or null for the link) when
     * it is absent, so the page can render before details load.
     */
    public final p0_2 $detailState;
    public final p0_2 $isFavorite;
    /**
     * Its Boolean value goes to the time selector field in the same argument slot where the date
     * field passes a constant true.
     */
    public final p0_2 $showConfirm;
    /**
     * Drives whether the time-slot selection sheet is shown; the same state is captured by the
     * time field's callback and by the sheet's dismiss action.
     */
    public final p0_2<Boolean> $showCancel;
    /**
     * Drives whether the date selection sheet is shown; it is also captured by the date field's
     * callback.
     */
    public final p0_2<Boolean> $showDates;
    public final p0_2 $dateItems;
    public final p0_2 $sectionItems;
    /**
     * Captured with the locale by the time field's first callback and watched for changes when
     * that callback is rebuilt.
     */
    public final p0_2 $localeState;
    public final RewardEventDetailViewModel $viewModel;
    /**
     * Despite its name, this is the scroll position that makes the content column scrollable and
     * whose offset selects the top bar style.
     */
    public final ScrollPosition $innerPadding;
    public final CampaignState $tracker;
    /**
     * Captured by the date field's first callback, which is rebuilt whenever this state reports a
     * change.
     */
    public final p0_2 $selectedDate;

    /**
     * Parameters arrive in an order that differs from the field order, e.g. the second state
     * argument becomes $selectedDate and the fourth becomes $showDates. Check the assignments
     * before adding or reordering arguments, because every state has the same static type and a
     * swap still compiles.
     */
    public HomeScreenContent(ScrollPosition scrollPosition, HomeActivity homeActivity, RewardEventDetailViewModel rewardEventDetailViewModel, androidx.navigation.e_2 navController, p0_2 mutableState, CampaignState campaignState, ResultLauncher activityResultLauncher, p0_2 mutableState2, p0_2 mutableState3, Locale locale, p0_2 mutableState4, p0_2 mutableState5, p0_2 mutableState6, p0_2 mutableState7, NoticeListState noticeListState, p0_2 mutableState8, p0_2 mutableState9, p0_2 mutableState10, p0_2 mutableState11, p0_2 mutableState12, p0_2 mutableState13, p0_2 mutableState14, p0_2 mutableState15, p0_2 mutableState16) {
        this.$innerPadding = scrollPosition;
        this.$activity = homeActivity;
        this.$viewModel = rewardEventDetailViewModel;
        this.$navController = navController;
        this.$detailState = mutableState;
        this.$tracker = campaignState;
        this.$launcher = activityResultLauncher;
        this.$selectedDate = mutableState2;
        this.$localeState = mutableState3;
        this.$locale = locale;
        this.$showDates = mutableState4;
        this.$showConfirm = mutableState5;
        this.$showCancel = mutableState6;
        this.$notices = mutableState7;
        this.$noticeTheme = noticeListState;
        this.$tabState = mutableState8;
        this.$badgeCount = mutableState9;
        this.$isOffline = mutableState10;
        this.$isLoggedIn = mutableState11;
        this.$isFavorite = mutableState12;
        this.$dateItems = mutableState13;
        this.$sectionItems = mutableState14;
        this.$contentState = mutableState15;
        this.$errorState = mutableState16;
    }

    /**
     * Emits the whole page in one pass and returns Unit. Layout nodes nest as box, scrolling
     * column, spaced column, inner padded column; the overlays follow once the scroll column has
     * been closed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any throwable raised below, including a parse failure while formatting dates, is caught
        // and rethrown unchanged by sneakyThrow.
        try {
            BoxScope FullPageBlockLoadingBox = (BoxScope) obj;
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
            int intValue = ((Number) obj3).intValue();
            // Fails fast if the scope receiver is null before any emission starts.
            Intrinsics.checkNotNullParameter(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
            // The body is skipped only when the flags masked with 17 equal 16 and composer.C()
            // returns true; e.g. flags 16 give 16 & 17 = 16 and may skip, while flags 17 give 17
            // and always render.
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                // Plain modifier used as the base for spacers and the section heading padding.
                androidx.compose.ui.e_2.a_2 nav_graph = androidx.compose.ui.e_2.a_2.g;
                FillElement remember = androidx.compose.foundation.layout.i_2.c;
                // The outer box aligns its child at top start and is filled using the first
                // FillElement.
                BoxMeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(AlignmentSpec.Presets.topStart, false);
                // The key hash, locals and modifier are captured before the node is opened so the
                // setters below can apply them to it.
                int compositeKeyHash = composer.D();
                androidx.compose.runtime.x0_2 boxLocals = composer.r();
                androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, remember);
                ComposeNode.companion.getClass();
                UiNode.ComposeNodeFactory askApp = ComposeNode.Companion.constructor;
                // If composer.I() is not a d_2, invalidApplier is called and the following throw
                // null ends the method; throwing null raises a NullPointerException if the helper
                // returns.
                boolean hasApplier = composer.I() instanceof androidx.compose.runtime.d_2;
                ArrayList list = null;
                if (!hasApplier) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                // composer.N builds a new node through the askApp factory when composer.q() is
                // true; otherwise composer.s() is called instead.
                if (composer.q()) {
                    composer.N(askApp);
                } else {
                    composer.s();
                }
                ComposeNode.Companion.PolicySetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
                ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                ComposeNode.Companion.LocalsSetter setCompositionLocals = ComposeNode.Companion.setCompositionLocals;
                ComposeUpdater.set(composer, boxLocals, setCompositionLocals);
                ComposeNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
                // The key hash is reapplied only when composer.q() is true or the value from
                // composer.i() differs from it, so unchanged nodes skip that setter.
                if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                    ComposeRecomposer.reconcileNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeNode.Companion.ModifierSetter setModifier = ComposeNode.Companion.setModifier;
                ComposeUpdater.set(composer, modifier, setModifier);
                FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
                ScrollPosition scrollPosition = this.$innerPadding;
                // The column fills the available space and scrolls with the captured scroll
                // position; the same fillModifier is reused as the base for most children below.
                androidx.compose.ui.e_2 formatted = StringResourcesKt.verticalScroll(fillModifier, scrollPosition);
                Arrangement.Vertical top = Arrangement.Top;
                BiasAlignmentSpec.HorizontalBias start = AlignmentSpec.Presets.start;
                ColumnPolicy columnPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
                int columnKeyHash = composer.D();
                androidx.compose.runtime.x0_2 columnLocals = composer.r();
                androidx.compose.ui.e_2 assigner = androidx.compose.ui.c_2.c(composer, formatted);
                // Same emission sequence as the box above, repeated for the scroll column with a
                // top-arranged, start-aligned policy.
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(askApp);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, columnLocals, setCompositionLocals);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                    ComposeRecomposer.reconcileNode(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, assigner, setModifier);
                p0_2 detailState = this.$detailState;
                RewardEventDetailDisplayModel detailModel = (RewardEventDetailDisplayModel) detailState.getValue();
                // An absent model gives an empty image URL rather than null.
                String imageUrl = detailModel != null ? detailModel.imageUrl : "";
                composer.L(-1746271574);
                RewardEventDetailViewModel viewModel = this.$viewModel;
                boolean is = composer.n(viewModel);
                androidx.navigation.e_2 navController = this.$navController;
                // Non-short-circuit | makes every n and K check run on each pass, and the banner
                // callback is rebuilt if any of the view model, controller or detail state reports
                // a change.
                boolean bannerChanged = is | composer.n(navController) | composer.K(detailState);
                Object valueOf = composer.i();
                androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
                // The stored object is reused unless a watched input changed or the slot still
                // holds the `empty` sentinel; a fresh instance is then built and handed to
                // composer.A.
                if (bannerChanged || valueOf == empty) {
                    valueOf = new RedeemActionLambda(viewModel, navController, detailState);
                    composer.A(valueOf);
                }
                Function1 bannerAction = (Function1) valueOf;
                composer.z();
                // The image URL and the redeem callback feed the banner at full width.
                RedemptionScreenKt.banner(48, composer, fillModifier, imageUrl, bannerAction);
                RewardEventDetailDisplayModel rewardEventDetailDisplayModel = (RewardEventDetailDisplayModel) detailState.getValue();
                String title = rewardEventDetailDisplayModel != null ? rewardEventDetailDisplayModel.title : "";
                RewardEventDetailDisplayModel rewardEventDetailDisplayModel2 = (RewardEventDetailDisplayModel) detailState.getValue();
                String mall = rewardEventDetailDisplayModel2 != null ? rewardEventDetailDisplayModel2.mall : "";
                RewardEventDetailDisplayModel rewardEventDetailDisplayModel3 = (RewardEventDetailDisplayModel) detailState.getValue();
                String str = rewardEventDetailDisplayModel3 != null ? rewardEventDetailDisplayModel3.summary : "";
                RewardEventDetailDisplayModel rewardEventDetailDisplayModel4 = (RewardEventDetailDisplayModel) detailState.getValue();
                // Unlike the other fields, a missing link stays null rather than becoming an empty
                // string.
                String str2 = rewardEventDetailDisplayModel4 != null ? rewardEventDetailDisplayModel4.linkUrl : null;
                // This padding value is reused for the header padding, horizontal section padding,
                // terms spacing and the scroll threshold for the top bar.
                float bannerHeight = AppDimens.contentPadding;
                androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.g_2.f(fillModifier, bannerHeight);
                composer.L(5004770);
                boolean used = composer.n(viewModel);
                Object thrown = composer.i();
                if (used || thrown == empty) {
                    // Rebuilt only when the view model reports a change.
                    thrown = new SwitchLambda(2, viewModel);
                    composer.A(thrown);
                }
                Function1 use = (Function1) thrown;
                composer.z();
                composer.L(-1224400529);
                boolean navChanged = composer.n(navController);
                HomeActivity invoke = this.$activity;
                boolean visible = navChanged | composer.n(invoke);
                CampaignState dataProvider = this.$tracker;
                // The header callback depends on four inputs, and any one reporting a change
                // rebuilds it.
                boolean absolute = visible | composer.n(dataProvider);
                ResultLauncher<Intent, ActivityResult> launcher = this.$launcher;
                boolean excess = absolute | composer.n(launcher);
                Object pendingConfirm = composer.i();
                if (excess || pendingConfirm == empty) {
                    // The trailing 0 is passed to the constructor as-is.
                    pendingConfirm = new NavigationOrListContent(navController, invoke, dataProvider, launcher, 0);
                    composer.A(pendingConfirm);
                }
                Function1 trackOffers = (Function1) pendingConfirm;
                composer.z();
                // The title, mall, summary and link fall back as above; the integer flag arguments
                // are passed unchanged to the header.
                RedemptionScreenKt.header(headerModifier, title, null, mall, str, null, "", use, str2, true, trackOffers, composer, 807075846, 0, 4);
                float dividerHeight = AppDimens.dividerHeight;
                // A divider of dividerHeight spans the width below the header.
                LoadingIndicatorKt.indicator(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.i_2.b(fillModifier, dividerHeight));
                float timeStart = AppDimens.itemSpacing;
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.i_2.i(nav_graph, timeStart));
                // Children of this column are separated by itemSpacing, the same value used for
                // the spacer above.
                ColumnPolicy itemContent = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(timeStart), start, composer, 6);
                int selectedTab = composer.D();
                androidx.compose.runtime.x0_2 selectorLocals = composer.r();
                androidx.compose.ui.e_2 composable = androidx.compose.ui.c_2.c(composer, fillModifier);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(askApp);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, itemContent, setMeasurePolicy);
                ComposeUpdater.set(composer, selectorLocals, setCompositionLocals);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), selectedTab)) {
                    ComposeRecomposer.reconcileNode(selectedTab, composer, selectedTab, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, composable, setModifier);
                // The inner column is padded horizontally by the content padding; the two selector
                // fields are placed inside it.
                androidx.compose.ui.e_2 section = androidx.compose.foundation.layout.g_2.h(fillModifier, bannerHeight, 0.0f, 2);
                ColumnPolicy innerColumnPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
                int innerKeyHash = composer.D();
                androidx.compose.runtime.x0_2 innerLocals = composer.r();
                androidx.compose.ui.e_2 navNoTheme = androidx.compose.ui.c_2.c(composer, section);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(askApp);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, innerColumnPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, innerLocals, setCompositionLocals);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), innerKeyHash)) {
                    ComposeRecomposer.reconcileNode(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, navNoTheme, setModifier);
                // Label and hint for the date selector field, resolved from string resources on
                // each pass.
                String noticeList = StringResourcesKt.stringResource(2131953171, composer);
                String notices = StringResourcesKt.stringResource(2131953174, composer);
                composer.L(5004770);
                p0_2 selectedDate = this.$selectedDate;
                boolean status = composer.K(selectedDate);
                Object ordinal = composer.i();
                if (status || ordinal == empty) {
                    // The date field's first callback is rebuilt only when $selectedDate reports a
                    // change.
                    ordinal = new StateAction(0, selectedDate);
                    composer.A(ordinal);
                }
                Function0 startActivityForResult = (Function0) ordinal;
                // No inputs are checked here, so this callback is built once and then reused for
                // the life of the slot.
                Object composerImpl = ComposerCache.startAndRemember(1849434622, composer);
                if (composerImpl == empty) {
                    composerImpl = new UnitStringCallback();
                    composer.A(composerImpl);
                }
                Function1 intent = (Function1) composerImpl;
                composer.z();
                composer.L(-1633490746);
                boolean yourEventPageEvent = composer.n(viewModel);
                Object detail = composer.i();
                p0_2<Boolean> mutableState = this.$showDates;
                if (yourEventPageEvent || detail == empty) {
                    // The date field's trailing callback captures the view model and the
                    // $showDates state that later controls the date sheet.
                    detail = new Function0Holder(viewModel, mutableState, 0);
                    composer.A(detail);
                }
                Function0 onDateSuccess = (Function0) detail;
                composer.z();
                // The date selector field always receives true in the slot where the time field
                // receives the $showConfirm value.
                TextFieldKt.selectorField(startActivityForResult, intent, fillModifier, false, false, noticeList, notices, null, false, false, 0, onDateSuccess, null, null, null, null, null, null, true, false, composer, 28080, 100663296, 784256);
                String timeTitle = StringResourcesKt.stringResource(2131953175, composer);
                String timeHint = StringResourcesKt.stringResource(2131953178, composer);
                // Unboxes $showConfirm, so that state must never hold null.
                boolean value = (Boolean) this.$showConfirm.getValue();
                composer.L(-1633490746);
                p0_2 store = this.$localeState;
                boolean timeChanged = composer.K(store);
                Locale locale = this.$locale;
                // The time field's first callback is rebuilt when the locale state reports a
                // change or the view model check finds a different locale.
                boolean yourEventPageEvent2 = timeChanged | composer.n(locale);
                Object detail2 = composer.i();
                if (yourEventPageEvent2 || detail2 == empty) {
                    detail2 = new HomeComposeAction(store, 0, locale);
                    composer.A(detail2);
                }
                Function0 onSimpleDetail = (Function0) detail2;
                Object composerImpl2 = ComposerCache.startAndRemember(1849434622, composer);
                if (composerImpl2 == empty) {
                    // Built once, like the date field's second callback, since nothing is watched.
                    composerImpl2 = new ValueChangeAction(1);
                    composer.A(composerImpl2);
                }
                Function1 onEventPage = (Function1) composerImpl2;
                composer.z();
                composer.L(-1633490746);
                boolean yourEventPageEvent3 = composer.n(viewModel);
                Object detail3 = composer.i();
                p0_2<Boolean> mutableState2 = this.$showCancel;
                if (yourEventPageEvent3 || detail3 == empty) {
                    // Captures the view model and $showCancel, the state that later decides
                    // whether the time-slot sheet is shown.
                    detail3 = new ComposeViewRemover(viewModel, 0, mutableState2);
                    composer.A(detail3);
                }
                Function0 yourEventPageSlideNormal = (Function0) detail3;
                composer.z();
                // Same field shape as the date selector, with the time strings and the
                // $showConfirm flag.
                TextFieldKt.selectorField(onSimpleDetail, onEventPage, fillModifier, false, false, timeTitle, timeHint, null, false, false, 0, yourEventPageSlideNormal, null, null, null, null, null, null, value, false, composer, 28080, 0, 784256);
                composer.H();
                // This group is always opened and closed, whether or not the notice list is drawn,
                // so the group structure stays the same on every pass.
                composer.L(1658385289);
                u1_2 mutableState3 = this.$notices;
                List noticeValues = (List) mutableState3.getValue();
                // The notice section is emitted only for a non-null, non-empty list; an empty list
                // draws no heading either.
                if (noticeValues != null && !noticeValues.isEmpty()) {
                    // The notice column also separates its children by itemSpacing.
                    ColumnPolicy itemId = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(timeStart), start, composer, 6);
                    int eventId = composer.D();
                    androidx.compose.runtime.x0_2 noticeLocals = composer.r();
                    androidx.compose.ui.e_2 dates = androidx.compose.ui.c_2.c(composer, fillModifier);
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(askApp);
                    } else {
                        composer.s();
                    }
                    ComposeUpdater.set(composer, itemId, setMeasurePolicy);
                    ComposeUpdater.set(composer, noticeLocals, setCompositionLocals);
                    if (composer.q() || !Intrinsics.areEqual(composer.i(), eventId)) {
                        ComposeRecomposer.reconcileNode(eventId, composer, eventId, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, dates, setModifier);
                    // The section heading gets the same horizontal content padding as the other
                    // sections.
                    TextComposables.sectionHeader(androidx.compose.foundation.layout.g_2.h(nav_graph, bannerHeight, 0.0f, 2), StringResourcesKt.stringResource(2131953170, composer), 0, 0, 0L, composer, 6, 28);
                    RedemptionOption updateQueuePosition = (RedemptionOption) this.$tabState.getValue();
                    List value4 = (List) mutableState3.getValue();
                    // The state is read a second time here and checked non-null again before being
                    // passed on.
                    Intrinsics.checkNotNull(value4);
                    composer.L(5004770);
                    boolean handleEvent = composer.n(viewModel);
                    Object id = composer.i();
                    if (handleEvent || id == empty) {
                        // Rebuilt only when the view model reports a change.
                        id = new EventHandler(3, viewModel);
                        composer.A(id);
                    }
                    Function1 detailContentState = (Function1) id;
                    composer.z();
                    // The list is drawn with the captured notice theme and the option read from
                    // $tabState.
                    PaymentComposablesKt.noticeList(fillModifier, this.$noticeTheme, updateQueuePosition, value4, detailContentState, composer, 6);
                    composer.H();
                }
                composer.z();
                // The stepper's inputs are read fresh each pass: the badge count, the offline and
                // logged-in flags, and a label string.
                int intValue2 = ((Number) this.$badgeCount.getValue()).intValue();
                androidx.compose.ui.e_2 section2 = androidx.compose.foundation.layout.g_2.h(fillModifier, bannerHeight, 0.0f, 2);
                boolean booleanValue = (Boolean) this.$isOffline.getValue();
                boolean booleanValue2 = (Boolean) this.$isLoggedIn.getValue();
                String onNavPop = StringResourcesKt.stringResource(2131953167, composer);
                composer.L(5004770);
                boolean onBackPressedDispatcher = composer.n(viewModel);
                Object error = composer.i();
                if (onBackPressedDispatcher || error == empty) {
                    // Both stepper callbacks are keyed only on the view model.
                    error = new BooleanActionDispatcher(4, viewModel);
                    composer.A(error);
                }
                Function0 retry = (Function0) error;
                composer.z();
                composer.L(5004770);
                boolean putExtra = composer.n(viewModel);
                Object shareDescription = composer.i();
                if (putExtra || shareDescription == empty) {
                    shareDescription = new NavigationActionHandler(5, viewModel);
                    composer.A(shareDescription);
                }
                Function0 descriptionDescription = (Function0) shareDescription;
                composer.z();
                // Gets the same horizontal padding as the other sections.
                QuantityStepperKt.stepper(section2, retry, descriptionDescription, intValue2, onNavPop, booleanValue, booleanValue2, composer, 6);
                // A second full-width divider separates the stepper from the terms section.
                LoadingIndicatorKt.indicator(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.i_2.b(fillModifier, dividerHeight));
                androidx.compose.ui.e_2 compactSpanningEvent = androidx.compose.foundation.layout.g_2.h(fillModifier, bannerHeight, 0.0f, 2);
                // The terms column spaces its children by the content padding rather than by
                // itemSpacing.
                ColumnPolicy composableLambda = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(bannerHeight), start, composer, 6);
                int highestElevation = composer.D();
                androidx.compose.runtime.x0_2 screenSize = composer.r();
                androidx.compose.ui.e_2 layout = androidx.compose.ui.c_2.c(composer, compactSpanningEvent);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(askApp);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, composableLambda, setMeasurePolicy);
                ComposeUpdater.set(composer, screenSize, setCompositionLocals);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), highestElevation)) {
                    ComposeRecomposer.reconcileNode(highestElevation, composer, highestElevation, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, layout, setModifier);
                TextComposables.heading(null, StringResourcesKt.stringResource(2131953180, composer), 0, 0, 0L, composer, 0, 29);
                RewardEventDetailDisplayModel rewardEventDetailDisplayModel5 = (RewardEventDetailDisplayModel) detailState.getValue();
                // Missing terms become an empty string, so the terms block still renders.
                String str4 = rewardEventDetailDisplayModel5 != null ? rewardEventDetailDisplayModel5.terms : "";
                composer.L(-1224400529);
                // Watches the same four inputs as the header callback and is rebuilt if any of
                // them reports a change.
                boolean termsChanged = composer.n(navController) | composer.n(invoke) | composer.n(dataProvider) | composer.n(launcher);
                Object name = composer.i();
                if (termsChanged || name == empty) {
                    name = new WebViewLauncherAction(navController, invoke, dataProvider, launcher);
                    composer.A(name);
                }
                Function1 openDrawer = (Function1) name;
                composer.z();
                // The terms text and the drawer callback feed the terms block at full width.
                RedemptionScreenKt.terms(6, composer, fillModifier, str4, openDrawer);
                composer.H();
                // A bottom spacer of bottomSpacing closes the scrolling content.
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.i_2.i(nav_graph, AppDimens.bottomSpacing));
                composer.H();
                composer.H();
                // The top bar changes style once the content has scrolled past the padding.
                float scrollOffset = scrollPosition.valueState.getIntValue();
                // Default icon resource for the top bar, replaced by a second id when $isFavorite
                // is true; both branches apply the same rule.
                int deleteFab = 2131231100;
                u1_2 mutableState4 = this.$isFavorite;
                // An int offset is compared with the float padding; e.g. offset 0 with any
                // positive padding takes the else branch, so a page that has not scrolled shows
                // the untitled bar.
                if (scrollOffset >= bannerHeight) {
                    composer.L(1852305094);
                    // The status bar is styled only when an activity is present; the top bar is
                    // drawn either way.
                    if (invoke != null) {
                        ColorSpec gradient = ThemeColors.PrimaryGradient;
                        int windowMode = WindowUtilsKt.defaultMode;
                        // The scrolled state passes true to applyStatusBar and the unscrolled
                        // state passes false.
                        SystemBarsHelper.applyStatusBar(invoke, true);
                        Unit unit = Unit.INSTANCE;
                    }
                    RewardEventDetailDisplayModel rewardEventDetailDisplayModel6 = (RewardEventDetailDisplayModel) detailState.getValue();
                    // Once scrolled past the threshold, the bar shows the event title, or an empty
                    // string if details are absent.
                    String title2 = rewardEventDetailDisplayModel6 != null ? rewardEventDetailDisplayModel6.title : "";
                    if ((Boolean) mutableState4.getValue()) {
                        deleteFab = 2131231103;
                    }
                    androidx.compose.ui.e_2 valueFactory = FillModifiers.fillMaxWidth(fillModifier);
                    composer.L(5004770);
                    boolean success = composer.n(viewModel);
                    Object launchValue = composer.i();
                    if (success || launchValue == empty) {
                        launchValue = new ParkingStateFactory(3, viewModel);
                        composer.A(launchValue);
                    }
                    Function0 start2 = (Function0) launchValue;
                    composer.z();
                    Integer favoriteIcon = deleteFab;
                    composer.L(5004770);
                    boolean favoriteChanged = composer.n(viewModel);
                    Object favoriteAction = composer.i();
                    if (favoriteChanged || favoriteAction == empty) {
                        favoriteAction = new ActionLambda(3, viewModel);
                        composer.A(favoriteAction);
                    }
                    Function0 parkingStart = (Function0) favoriteAction;
                    composer.z();
                    // The scrolled bar uses the default icon color and no painter.
                    TopBarKt.topBar(valueFactory, title2, start2, favoriteIcon, parkingStart, 0.0f, 0L, null, false, null, composer, 0, 992);
                    composer.z();
                } else {
                    composer.L(1853272356);
                    if (invoke != null) {
                        int barColor = ColorValue.barColor;
                        int windowMode = WindowUtilsKt.defaultMode;
                        SystemBarsHelper.applyStatusBar(invoke, false);
                        Unit unit2 = Unit.INSTANCE;
                    }
                    if ((Boolean) mutableState4.getValue()) {
                        deleteFab = 2131231103;
                    }
                    // The unscrolled bar instead uses an image painter and an explicit icon color
                    // with an empty title.
                    ImagePainter homeIcon = PainterResources.painterResource(2131231165, composer, 6);
                    long contentResolver = ColorValue.iconColor;
                    androidx.compose.ui.e_2 remoteViews = FillModifiers.fillMaxWidth(fillModifier);
                    composer.L(5004770);
                    boolean dispatcher = composer.n(viewModel);
                    Object dispatchFuncOrError = composer.i();
                    if (dispatcher || dispatchFuncOrError == empty) {
                        // The unscrolled bar uses a different pair of callback classes than the
                        // scrolled bar, each keyed only on the view model.
                        dispatchFuncOrError = new ParkingFlowActions(2, viewModel);
                        composer.A(dispatchFuncOrError);
                    }
                    Function0 packageManager = (Function0) dispatchFuncOrError;
                    composer.z();
                    Integer ret = deleteFab;
                    composer.L(5004770);
                    boolean target = composer.n(viewModel);
                    Object startActivityForCurrentUser = composer.i();
                    if (target || startActivityForCurrentUser == empty) {
                        startActivityForCurrentUser = new DispatchAction(3, viewModel);
                        composer.A(startActivityForCurrentUser);
                    }
                    Function0 dispatchRedeemAction = (Function0) startActivityForCurrentUser;
                    composer.z();
                    // The integer flags differ from the scrolled bar's call because extra
                    // arguments (color and painter) are supplied here.
                    TopBarKt.topBar(remoteViews, "", packageManager, ret, dispatchRedeemAction, 0.0f, contentResolver, homeIcon, false, null, composer, 1572912, 800);
                    composer.z();
                }
                composer.L(-1187107114);
                // Unboxes $showDates; the sheet is emitted only while it is true.
                boolean showDatePicker = mutableState.getValue().booleanValue();
                // Shared fallback list for both sheets when their source state is null.
                EmptyList emptyList = EmptyList.INSTANCE;
                if (showDatePicker) {
                    composer.L(5004770);
                    Object dismissDates = composer.i();
                    if (dismissDates == empty) {
                        // Built once without input checks; it captures the $showDates state.
                        dismissDates = new HideDialogAction(0, mutableState);
                        composer.A(dismissDates);
                    }
                    Function0 onScreenShare = (Function0) dismissDates;
                    composer.z();
                    composer.L(5004770);
                    boolean dateHandlerChanged = composer.n(viewModel);
                    Object dateHandler = composer.i();
                    if (dateHandlerChanged || dateHandler == empty) {
                        // The date pick callback is rebuilt only when the view model reports a
                        // change.
                        dateHandler = new ValueHandler(2, viewModel);
                        composer.A(dateHandler);
                    }
                    Function1 pick = (Function1) dateHandler;
                    composer.z();
                    String dateSheetTitle = StringResourcesKt.stringResource(2131953173, composer);
                    String screenShare = StringResourcesKt.stringResource(2131953172, composer);
                    // A null date list gives an empty sheet rather than skipping the sheet.
                    List service = (List) this.$dateItems.getValue();
                    List dateList;
                    if (service != null) {
                        Iterable dateItems = (Iterable) service;
                        // The result list is sized up front by collectionSizeOrDefault with 10 as
                        // the default.
                        int size = CollectionSizes.collectionSizeOrDefault(dateItems, 10);
                        ArrayList dateDrawerItems = new ArrayList<>(size);
                        dateList = dateDrawerItems;
                        for (RewardEventDateItem dateItem : (Iterable<RewardEventDateItem>) dateItems) {
                            int itemId = dateItem.id;
                            Locale itemLocale;
                            // A null locale falls back to Locale.ENGLISH for the weekday name.
                            if (locale == null) {
                                itemLocale = Locale.ENGLISH;
                            } else {
                                itemLocale = locale;
                            }
                            Intrinsics.checkNotNull(itemLocale);
                            ExpiryDate sdkVersion = dateItem.date;
                            Intrinsics.checkNotNullParameter(sdkVersion, "<this>");
                            // The date's string form is parsed as yyyy-MM-dd and reformatted with
                            // day first and a short weekday, so year Y, month M and day D become
                            // D-M-Y followed by the weekday in parentheses; an unparseable string
                            // throws and leaves through the outer catch.
                            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(sdkVersion.toString());
                            String add = new SimpleDateFormat("dd-MM-yyyy (EEE)", itemLocale).format(date);
                            Intrinsics.checkNotNull(add);
                            // Each drawer item keeps the source item's id with the formatted
                            // label, and source order is preserved.
                            dateDrawerItems.add(new DrawerItem.DateDrawerItem(itemId, add));
                        }
                    } else {
                        dateList = emptyList;
                    }
                    PaymentComposablesKt.selectionSheet(onScreenShare, pick, dateSheetTitle, screenShare, dateList, composer, 6);
                }
                composer.z();
                composer.L(-1187062060);
                // The time-slot sheet is shown only while the $showCancel value is true.
                if (mutableState2.getValue().booleanValue()) {
                    composer.L(5004770);
                    Object valueOf_4 = composer.i();
                    if (valueOf_4 == empty) {
                        // Built once with no input checks; it captures $showCancel.
                        valueOf_4 = new StateResetAction(1, mutableState2);
                        composer.A(valueOf_4);
                    }
                    Function0 onScreenDismissed = (Function0) valueOf_4;
                    composer.z();
                    composer.L(5004770);
                    boolean slotHandlerChanged = composer.n(viewModel);
                    Object sdkVersionShort = composer.i();
                    if (slotHandlerChanged || sdkVersionShort == empty) {
                        // The slot pick callback is rebuilt only when the view model reports a
                        // change.
                        sdkVersionShort = new ItemHandler(3, viewModel);
                        composer.A(sdkVersionShort);
                    }
                    Function1 slotHandler = (Function1) sdkVersionShort;
                    composer.z();
                    String timeSheetTitle = StringResourcesKt.stringResource(2131953177, composer);
                    String format = StringResourcesKt.stringResource(2131953176, composer);
                    List sdkLocale = (List) this.$sectionItems.getValue();
                    composer.L(-1187031921);
                    // If the slot list is null, the list variable declared at the top stays null
                    // and the shared empty list is used instead.
                    if (sdkLocale != null) {
                        Iterable slots = (Iterable) sdkLocale;
                        int size = CollectionSizes.collectionSizeOrDefault(slots, 10);
                        list = new ArrayList<>(size);
                        for (RewardEventTimeSlotItem slot : (Iterable<RewardEventTimeSlotItem>) slots) {
                            String slotId = slot.id;
                            TimeOfDay startTime = slot.startTime;
                            Locale startLocale;
                            // The start and end times each fall back to Locale.ENGLISH when no
                            // locale is set.
                            if (locale == null) {
                                startLocale = Locale.ENGLISH;
                            } else {
                                startLocale = locale;
                            }
                            Intrinsics.checkNotNull(startLocale);
                            String startText = DateFormatUtils.formatTime(startTime, startLocale);
                            TimeOfDay endTime = slot.endTime;
                            Locale endLocale;
                            if (locale == null) {
                                endLocale = Locale.ENGLISH;
                            } else {
                                endLocale = locale;
                            }
                            Intrinsics.checkNotNull(endLocale);
                            // The label resource takes three arguments: the range, the available
                            // count and the total; e.g. times 10:00 and 11:00 with 3 of 10 left
                            // give the arguments "10:00 - 11:00", "3" and "10".
                            String slotText = StringResourcesKt.stringResourceWithArgs(2131953179,
                                    new Object[]{ComposeRecomposer.concat(startText, " - ", DateFormatUtils.formatTime(endTime, endLocale)), String.valueOf(slot.available),
                                    String.valueOf(slot.total)}, composer);
                            list.add(new DrawerItem.TimeSlotDrawerItem(slotId, slotText));
                        }
                    }
                    composer.z();
                    // Slot items keep their id and source order.
                    PaymentComposablesKt.selectionSheet(onScreenDismissed, slotHandler, timeSheetTitle, format, list == null ? emptyList : list, composer, 6);
                }
                composer.z();
                p0_2<BlockLoadState> contentState = this.$contentState;
                // The load state selects at most one overlay, and each branch opens its own group
                // key, including the null and fallback cases, which emit nothing.
                BlockLoadState blockLoadState = contentState.getValue();
                // This subtype is tested before the general error state, so a value matching both
                // shows the error box with title, message and code.
                if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                    composer.L(-1187000965);
                    FillElement errorModifier = androidx.compose.foundation.layout.i_2.a;
                    BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                    ErrorBoxKt.errorBox(errorModifier, errorState.title, errorState.message, errorState.errorCode, null, composer, 6, 16);
                    composer.z();
                } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                    composer.L(-1186991023);
                    // The general error shows only its message in a full-size message box.
                    ErrorBoxKt.messageBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                    composer.z();
                } else if (blockLoadState instanceof RewardEventDetailViewModel.RewardEventEffect.RewardEventLoginException) {
                    composer.L(1858252537);
                    composer.L(5004770);
                    Object nextPage = composer.i();
                    if (nextPage == empty) {
                        // Built once; it captures the content state itself.
                        nextPage = new StateValueSupplier(0, contentState);
                        composer.A(nextPage);
                    }
                    Function0 onScreenRestore = (Function0) nextPage;
                    composer.z();
                    composer.L(5004770);
                    boolean initializeViews = composer.n(viewModel);
                    Object eventHandler = composer.i();
                    if (initializeViews || eventHandler == empty) {
                        // The second and third prompt callbacks are keyed only on the view model.
                        eventHandler = new ActionDispatcher(4, viewModel);
                        composer.A(eventHandler);
                    }
                    Function0 eventPage = (Function0) eventHandler;
                    composer.z();
                    composer.L(5004770);
                    boolean showInterstitialAd = composer.n(viewModel);
                    Object setupNestedScrollView = composer.i();
                    if (showInterstitialAd || setupNestedScrollView == empty) {
                        setupNestedScrollView = new ParkingServiceProvider(3, viewModel);
                        composer.A(setupNestedScrollView);
                    }
                    Function0 filterEvents = (Function0) setupNestedScrollView;
                    composer.z();
                    RedemptionScreenKt.loginPrompt(onScreenRestore, eventPage, filterEvents, composer, 6);
                    composer.z();
                } else if (blockLoadState == null) {
                    composer.L(1858949417);
                    composer.z();
                } else {
                    composer.L(1858969195);
                    composer.z();
                }
                p0_2<Pair<List<RewardInQueueEntity>, QueueJoinResult>> forceJoinState = this.$errorState;
                Pair forceJoin = forceJoinState.getValue();
                composer.L(-1186957448);
                // The dialog is emitted only while the pair is non-null; its group is opened and
                // closed either way.
                if (forceJoin != null) {
                    String forceJoinTitle = StringResourcesKt.stringResource(2131953254, composer);
                    // The message embeds the label of the first entry in the pair's list.
                    String forceJoinMessage = StringResourcesKt.stringResourceWithArgs(2131953252, new Object[]{((RewardInQueueEntity) ListUtils.first((List) forceJoin.first)).label}, composer);
                    String url = StringResourcesKt.stringResource(2131953253, composer);
                    composer.L(5004770);
                    Object shake = composer.i();
                    if (shake == empty) {
                        // Built once; it captures the pair's state.
                        shake = new PaymentStateCheck(1, forceJoinState);
                        composer.A(shake);
                    }
                    Function0 onEventDisplayAction = (Function0) shake;
                    composer.z();
                    // The title, message and third string come from fixed resources, and only the
                    // message varies.
                    DialogsKt.confirmDialog(forceJoinTitle, forceJoinMessage, url, onEventDisplayAction, composer, 3072);
                    Unit unit3 = Unit.INSTANCE;
                }
                composer.z();
                composer.H();
            }
            // Always returns Unit, whether the body ran or was skipped.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, so checked exceptions from inside the body
            // reach the caller as-is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown without
        // wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
