/*
 * Builds the mall directory page inside a box. A column holds an optional phase selector, a tab
 * row and the shop list, and overlays follow for a loading screen, a block-load error and a
 * restaurant dialog or navigation. Its pieces read current values from the state holders given to
 * the constructor, so the same object draws new content as those values change. Handlers are
 * reused from composer.i() and built again only when that holds the empty marker or, for some of
 * them, when a compared input changed. Navigation events are handled within the call: the route is
 * opened and the event is cleared.
 */
package app.mall.directory3;

import app.blockload.BlockLoadState;
import app.browser.LoadingScreenKt;
import app.compose.errors.ComposeErrors;
import app.compose.groups.ComposerGroups;
import app.compose.lambda.ComposableContent;
import app.compose.lambda.ComposableLambdas;
import app.compose.state.PageStateHolder;
import app.compose.state.StringResources;
import app.config3.Shop;
import app.dialogs.DismissAction;
import app.json.GsonHolder;
import app.layout.alignment.Alignments;
import app.layout.box.Arrangement;
import app.layout.box.BoxScope;
import app.layout.box.ColumnLayout;
import app.layout.box.ContentPadding;
import app.layout.box.MeasurePolicy;
import app.layout.box.PaddingValues;
import app.layout.keys.KeyHashes;
import app.layout.node.LayoutNode;
import app.layout.node.UiNode;
import app.layout.update.Updaters;
import app.lazylist.LazyColumnKt;
import app.lazylist.LazyListState;
import app.mall.directory.ShopViewModel;
import app.mall.list.ShopListItems;
import app.mall2.DirectoryTab;
import app.mall2.MallPhaseData;
import app.notices.DismissNoticeAction;
import app.pager.Alignment;
import app.pager.PageState;
import app.tallanix.PhaseSelectorRows;
import app.queue.SourceScreen;
import app.restaurant.state.RestaurantEvent;
import app.text.Strings;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.TabRowsKt;
import app.ui.spacing.Spacers;
import app.warnings.DismissWarningAction;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MallDirectoryContent implements Function3 {
    public final ContentPadding contentPadding;
    public final CoroutineScope coroutineScope;
    /**
     * selectedPhaseIndex supplies the Integer the phase selector shows as chosen, and the
     * PhaseChangeHandler receives it along with the phases state.
     */
    public final p0_2 selectedPhaseIndex;
    public final androidx.navigation.e_2 navController;
    /**
     * phases holds a nullable list of loaded phases. Null is treated the same as an empty list
     * wherever it is read.
     */
    public final p0_2 phases;
    public final n0_2 selectedTabIndex;
    public final PageStateHolder<PageState> pageStates;
    /**
     * dividerState is read only by the TabDividerContent built for the tab row.
     */
    public final u1_2<Integer> dividerState;
    public final List<DirectoryTab> tabs;
    public final ShopViewModel viewModel;
    public final Alignment alignment;
    /**
     * showIndicator decides whether a loading indicator is drawn between the tab row and the shop
     * list.
     */
    public final u1_2<Boolean> showIndicator;
    public final p0_2 shops;
    public final LazyListState listState;
    public final p0_2<Boolean> cardOptionState;
    public final p0_2<Shop> selectedShop;
    public final p0_2 showLoading;
    public final p0_2<BlockLoadState> blockLoadState;
    /**
     * restaurantEvent holds at most one pending event. The dialog branches leave it set and hand
     * it to their dismiss handlers, while the Navigate branch sets it to null in the same call.
     */
    public final p0_2<RestaurantEvent> restaurantEvent;
    /**
     * pendingQueueId is not read here. It is only handed to the ConfirmDialogAction.
     */
    public final p0_2<Integer> pendingQueueId;

    public MallDirectoryContent(ContentPadding contentPadding, CoroutineScope coroutineScope, p0_2 selectedPhaseIndex, androidx.navigation.e_2 navController, p0_2 phases, n0_2 selectedTabIndex, PageStateHolder pageStates, u1_2 dividerState, List tabs, ShopViewModel viewModel, Alignment alignment, u1_2 showIndicator, p0_2 shops, LazyListState listState, p0_2 cardOptionState, p0_2 selectedShop, p0_2 showLoading, p0_2 blockLoadState, p0_2 restaurantEvent, p0_2 pendingQueueId) {
        this.contentPadding = contentPadding;
        this.coroutineScope = coroutineScope;
        this.selectedPhaseIndex = selectedPhaseIndex;
        this.navController = navController;
        this.phases = phases;
        this.selectedTabIndex = selectedTabIndex;
        this.pageStates = pageStates;
        this.dividerState = dividerState;
        this.tabs = tabs;
        this.viewModel = viewModel;
        this.alignment = alignment;
        this.showIndicator = showIndicator;
        this.shops = shops;
        this.listState = listState;
        this.cardOptionState = cardOptionState;
        this.selectedShop = selectedShop;
        this.showLoading = showLoading;
        this.blockLoadState = blockLoadState;
        this.restaurantEvent = restaurantEvent;
        this.pendingQueueId = pendingQueueId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        j_2 composer = (j_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // If the caller gave no bits for the box scope, they come from composer.K(boxScope) as 4
        // or 2. The body is replaced by composer.f() only when the masked value equals 18 and
        // composer.C() is true. For example, changed 16 with K false becomes 18 and matches, but
        // with K true it becomes 20, masks to 16 and the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.K(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c,
                    contentPadding);
            // Column holding the phase selector, the tabs and the shop list
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.Companion.start, composer, 0);
            int keyHash = composer.D();
            x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            UiNode.setters.getClass();
            LayoutNode.Factory factory = UiNode.Setters.factory;
            // The column node is emitted only when composer.I() is a d_2 instance; otherwise the
            // method ends by throwing.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.q() chooses between creating a node from factory and calling composer.s().
            // The setters below apply the measure policy, locals and modifier in both cases.
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Updaters.set(composer, measurePolicy, UiNode.Setters.setMeasurePolicy);
            Updaters.set(composer, locals, UiNode.Setters.setLocals);
            UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.setCompositeKeyHash;
            // The key hash is applied again only when composer.q() is true or the stored value
            // differs from keyHash, so an unchanged hash causes no update.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, materializedModifier, UiNode.Setters.setModifier);
            String allLabel = StringResources.stringResource(2131952413, composer);
            // The options start with one MallPhaseData that has a null first field and a resource
            // label, and the loaded phases follow it. A null phase list leaves options with just
            // that first entry.
            ArrayList list = CollectionsKt.arrayListOf(new MallPhaseData[]{new MallPhaseData(null, allLabel)});
            p0_2 phases = this.phases;
            List value = (List) phases.getValue();
            List empty = EmptyList.INSTANCE;
            List options = CollectionsKt.plus(list, (Iterable) (value == null ? empty : value));
            composer.L(-1351717078);
            List value1 = (List) phases.getValue();
            // size counts only the loaded phases, not the leading entry, so with one loaded phase
            // the selector stays hidden even though options holds two entries.
            int size = (value1 != null ? value1 : empty).size();
            Object emptyMarker = j_2.a_2.a;
            androidx.navigation.e_2 navController = this.navController;
            // The phase selector only shows when there is more than one option
            if (size > 1) {
                Spacers.Spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.spacingLarge));
                androidx.compose.ui.e_2 selectorModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a,
                        AppDimens.spacingMedium, 0.0F, 2);
                p0_2 selectedPhaseIndex = this.selectedPhaseIndex;
                Integer selectedPhase = (Integer) selectedPhaseIndex.getValue();
                composer.L(-1224400529);
                CoroutineScope coroutineScope = this.coroutineScope;
                // The checks are joined with | rather than ||, so every composer check runs on
                // each call. The handler is built again if the scope, the index state, the nav
                // controller or the phase state changed.
                boolean changedPhase = composer.n(coroutineScope) | composer.K(selectedPhaseIndex) | composer.n(navController) | composer.K(phases);
                Object remembered = composer.i();
                if (changedPhase || remembered == emptyMarker) {
                    remembered = new PhaseChangeHandler(coroutineScope, navController, selectedPhaseIndex, phases);
                    composer.A(remembered);
                }
                Function0 onPhaseChange = (Function0) remembered;
                composer.z();
                PhaseSelectorRows.PhaseSelectorRow(selectorModifier, options, selectedPhase, onPhaseChange, composer, 6);
            }
            // This closes the group opened before the phase-count check whether or not the
            // selector was drawn, which keeps that L call and this z call paired.
            composer.z();
            long tabRowColor = ThemeColors.TabBarBackground;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            float spacingSmall = AppDimens.spacingSmall;
            androidx.compose.ui.e_2 tabRowModifier = androidx.compose.foundation.layout.g_2.h(fillWidth, spacingSmall, 0.0F, 2);
            n0_2 selectedTabIndex = this.selectedTabIndex;
            int tabIndex = selectedTabIndex.getIntValue();
            PageStateHolder<PageState> pageStates = this.pageStates;
            // The indicator reads the page states and the tab index, so it follows the same index
            // state that the buttons from DirectoryPageList compare against.
            ComposableContent indicator = ComposableLambdas.rememberLambda(-1747984385, new TabIndicatorContent(pageStates, selectedTabIndex), composer);
            u1_2<Integer> dividerState = this.dividerState;
            ComposableContent divider = ComposableLambdas.rememberLambda(-2074888642, new TabDividerContent(dividerState), composer);
            ShopViewModel viewModel = this.viewModel;
            List<DirectoryTab> tabs = this.tabs;
            Alignment alignment = this.alignment;
            // The tab row gets the current index, a padded full-width modifier, the row colour,
            // the indicator, the divider and a DirectoryPageList that draws the buttons, plus
            // fixed flag words.
            TabRowsKt.TabRow(tabIndex, tabRowModifier, tabRowColor, 0L, 0, null, indicator, divider,
                    ComposableLambdas.rememberLambda(26939903, new DirectoryPageList(tabs, selectedTabIndex, viewModel, alignment, pageStates), composer),
                    composer, 114844080, 40);
            composer.L(-1351596577);
            // The group around the indicator is opened and closed whether showIndicator is true or
            // false.
            if (showIndicator.getValue().booleanValue()) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
            }
            composer.z();
            List shopList = (List) shops.getValue();
            composer.L(-1351591378);
            p0_2<Shop> selectedShop = this.selectedShop;
            // A null shop list draws no LazyColumn at all. An empty but non-null list still
            // reaches LazyColumn.
            if (shopList != null) {
                float spacingMedium = AppDimens.spacingMedium;
                PaddingValues listPadding = new PaddingValues(spacingMedium, spacingSmall, spacingMedium, spacingSmall);
                composer.L(-1224400529);
                // The row content is built again when the list or the view model changes.
                // cardOptionState and selectedShop are captured at build time but are not part of
                // the check.
                boolean changedList = composer.n(shopList) | composer.n(viewModel);
                Object remembered = composer.i();
                if (changedList || remembered == emptyMarker) {
                    p0_2<Boolean> cardOption = this.cardOptionState;
                    remembered = new ShopListItems(shopList, viewModel, cardOption, selectedShop, 1);
                    composer.A(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.z();
                LazyColumnKt.LazyColumn(fillWidth, listState, listPadding, false, null, null, null, false, null, listContent, composer, 6, 504);
            }
            composer.z();
            // The overlays below are positioned inside the box through boxScope.align or
            // full-width modifiers, not stacked in the column.
            composer.H();
            composer.L(161827517);
            // When showLoading holds true, the loading screen is aligned to the top centre of the
            // box with large top and extra-large bottom spacing.
            if ((Boolean) showLoading.getValue()) {
                LoadingScreenKt.LoadingScreen(boxScope.align(androidx.compose.foundation.layout.g_2.j(fillWidth, 0.0F, AppDimens.spacingLarge, 0.0F, AppDimens.spacingExtraLarge, 5),
                        Alignments.Companion.topCenter), composer, 0);
            }
            composer.z();
            BlockLoadState loadState = blockLoadState.getValue();
            // Each load state opens and closes its own group under its own key. Failure shows its
            // title, lines and style, Message shows its single message, and null or any other
            // state draws nothing.
            if (loadState instanceof BlockLoadState.Failure) {
                composer.L(161840039);
                BlockLoadState.Failure failure = (BlockLoadState.Failure) loadState;
                List<String> lines = failure.lines;
                String title = failure.title;
                ErrorBoxKt.ErrorListBox(fillWidth, lines, failure.style, title, null, composer, 6, 16);
                composer.z();
            } else if (loadState instanceof BlockLoadState.Message) {
                composer.L(161849221);
                ErrorBoxKt.ErrorMessageBox(fillWidth, null, null, ((BlockLoadState.Message) loadState).message, composer, 6);
                composer.z();
            } else if (loadState == null) {
                composer.L(722520873);
                composer.z();
            } else {
                composer.L(722536683);
                composer.z();
            }
            p0_2<RestaurantEvent> restaurantEvent = this.restaurantEvent;
            RestaurantEvent event = restaurantEvent.getValue();
            // Each call handles one event kind. An event that is not ConfirmDialog, NoticeDialog,
            // WarningDialog or Navigate throws the error from ComposeErrors.invalidBranch.
            if (event != null) {
                if (event instanceof RestaurantEvent.ConfirmDialog) {
                    composer.L(-813040703);
                    String title = StringResources.stringResource(2131952421, composer);
                    String message = StringResources.stringResource(2131952419, composer);
                    String confirmText = StringResources.stringResource(2131952420, composer);
                    String cancelText = StringResources.stringResource(2131952418, composer);
                    composer.L(-1224400529);
                    // onConfirm is built again when the event or the nav controller changes. It
                    // captures selectedShop and pendingQueueId together with them.
                    boolean changedEvent = composer.n(event) | composer.n(navController);
                    Object remembered = composer.i();
                    if (changedEvent || remembered == emptyMarker) {
                        p0_2<Integer> pendingQueueId = this.pendingQueueId;
                        remembered = new ConfirmDialogAction(event, navController, selectedShop, pendingQueueId);
                        composer.A(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    // The dismiss handler is built only when nothing is stored yet. Its only
                    // input, restaurantEvent, does not depend on the event or the nav controller.
                    Object rememberedDismiss = ComposerGroups.nextRemembered(5004770, composer);
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new DismissAction(2, restaurantEvent);
                        composer.A(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer.z();
                    DialogsKt.ConfirmDialog(title, message, confirmText, cancelText, onConfirm, onDismiss, composer, 196608);
                    composer.z();
                } else if (event.equals(RestaurantEvent.NoticeDialog.INSTANCE)) {
                    composer.L(-811377832);
                    String title = StringResources.stringResource(2131952968, composer);
                    String message = StringResources.stringResource(2131952966, composer);
                    String buttonText = StringResources.stringResource(2131952967, composer);
                    composer.L(5004770);
                    Object remembered = composer.i();
                    if (remembered == emptyMarker) {
                        remembered = new DismissNoticeAction(3, restaurantEvent);
                        composer.A(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.z();
                    DialogsKt.MessageDialog(title, message, buttonText, onDismiss, composer, 3072);
                    composer.z();
                } else if (event.equals(RestaurantEvent.WarningDialog.INSTANCE)) {
                    composer.L(-810839982);
                    String title = StringResources.stringResource(2131952971, composer);
                    String message = StringResources.stringResource(2131952969, composer);
                    String buttonText = StringResources.stringResource(2131952970, composer);
                    composer.L(5004770);
                    Object remembered = composer.i();
                    if (remembered == emptyMarker) {
                        remembered = new DismissWarningAction(3, restaurantEvent);
                        composer.A(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.z();
                    DialogsKt.MessageDialog(title, message, buttonText, onDismiss, composer, 3072);
                    composer.z();
                } else {
                    if (!(event instanceof RestaurantEvent.Navigate)) {
                        throw ComposeErrors.invalidBranch(527961887, composer);
                    }
                    // The Navigate branch draws nothing; its empty group keeps the group sequence
                    // consistent with the other branches.
                    composer.L(-810283563);
                    composer.z();
                    RestaurantEvent.Navigate navigate = (RestaurantEvent.Navigate) event;
                    String route;
                    // For OpenWebView the url and title are each wrapped in EncodedString, turned
                    // into JSON with the shared Gson and URI-encoded. Slashes in them therefore
                    // cannot split the route, which has the form prefix, url JSON, slash, title
                    // JSON.
                    if (navigate instanceof RestaurantEvent.Navigate.OpenWebView) {
                        RestaurantEvent.Navigate.OpenWebView openWebView = (RestaurantEvent.Navigate.OpenWebView) event;
                        String url = openWebView.url;
                        EncodedString encodedUrl = new EncodedString(url);
                        String title = openWebView.title;
                        EncodedString encodedTitle = new EncodedString(title);
                        Gson gson = GsonHolder.gson;
                        route = Strings.concat("RestaurantGULUWebViewScreen/", Uri.encode(gson.toJson(encodedUrl)), "/",
                                Uri.encode(gson.toJson(encodedTitle)));
                    } else {
                        // A Navigate that is neither OpenWebView nor OpenQueue throws here, so
                        // route is always set before it is used.
                        if (!(navigate instanceof RestaurantEvent.Navigate.OpenQueue)) {
                            throw new cf.l_2(0);
                        }
                        RestaurantEvent.Navigate.OpenQueue openQueue = (RestaurantEvent.Navigate.OpenQueue) event;
                        SourceScreen source = SourceScreen.MallDirectory;
                        String sourceJson = Uri.encode(GsonHolder.gson.toJson(source));
                        // For example, shop id 42 gives QueueDetailScreenNav/42/ followed by the
                        // URI-encoded JSON of SourceScreen.MallDirectory.
                        route = "QueueDetailScreenNav/" + openQueue.shopId + "/" + sourceJson;
                    }
                    androidx.navigation.e_2.q(navController, route, null, 6);
                    // Clearing the event after navigating keeps the next invoke from opening the
                    // same route again while the event is still set.
                    restaurantEvent.setValue(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
