/*
 * Builds the restaurant list screen body each time it is composed. A full-size box holds three
 * things: the list, pushed down by the header's top padding; an optional scrim; and a column with
 * the top bar and, while showMallPicker is true, the mall selection panel. After layout it applies
 * initialPhaseId by sending a SelectPhaseEvent and clearing SELECT_PHASE in the back-stack entry's
 * saved state. It then turns the current uiEvent into a dialog, a web page navigation or a pending
 * queue id. Callbacks are kept in composer slots and rebuilt only when the objects they are keyed
 * on change.
 */
package restaurant;

import Df.X0_2;

import L0.W0_2;

import app.payment.ui2.NavigationAction;
import app.payment.ui2.StateAccessor;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.x0_2;

import app.config3.Mall;
import app.config3.Shop;
import app.mall2.MallFilterTab;
import app.mall2.PhaseFilter;
import app.restaurant.state.RestaurantEvent;
import app.restaurant.state.ShopSelection;
import app.shop.ticket.MallViewModel;
import app.shop.ticket.SelectPhaseEvent;
import app.theme.ThemeColors;
import app.ui.base.DialogsKt;

import clearing.ClearAction;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

import common.EmptyAction;

import app.restaurant.ui.RestaurantListComponentKt;

import d0.b_2;

import d1.B_2;
import d1.g_2;

import dismissal.DismissAction;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import reset.ResetAction;

import routing.NavigateBackAction;

import sizing.SizeRecorder;

import util.GsonHolder;

public final class RestaurantListContent implements rf.q_2 {
    public final d0.E_2 listState;
    public final MutableState phaseState;
    public final androidx.navigation.e_2 navController;
    public final MutableState restaurantDetail;
    public final MallViewModel viewModel;
    public final Df.I_2 coroutineScope;
    public final MutableState contentState;
    /**
     * When non-null, it is looked up among the phase filters on every run of g; an id not in the
     * list falls back to all phases.
     */
    public final Integer initialPhaseId;
    /**
     * Top inset for the list in Dp, read on each run and floored at zero; the header's position
     * handler is also given this state.
     */
    public final MutableState<A1.i_2> topPadding;
    /**
     * Handed to the size recorder attached to the list, and read back as the height passed to the
     * mall selection panel.
     */
    public final MutableIntState listHeight;
    public final MutableState<List<PhaseFilter>> phases;
    public final MutableState<List<ShopSelection>> categories;
    public final MutableState<List<Shop>> shops;
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> showMallPicker;
    public final A1.e_2 density;
    public final MutableIntState selectedTabIndex;
    public final MutableState<Map<MallFilterTab, List<Mall>>> groupedMalls;
    public final MutableState backStackEntry;
    /**
     * Current one-shot event; navigation events are reset to null right after handling, while
     * dialog events stay set and their callbacks are given this state.
     */
    public final MutableState<RestaurantEvent> uiEvent;
    /**
     * Receives the queue id of a QueueDetail event and is also passed to the confirmation
     * callback; QueueNavigationEffect reads and clears an id held this way.
     */
    public final MutableState<Integer> pendingQueueId;

    public RestaurantListContent(d0.E_2 listState, MutableState phaseState, androidx.navigation.e_2 navController,
            MutableState restaurantDetail, MallViewModel viewModel, Df.I_2 coroutineScope, MutableState contentState,
            Integer initialPhaseId, MutableState topPadding, MutableIntState listHeight, MutableState phases,
            MutableState categories, MutableState shops, MutableState isLoading, MutableState showMallPicker,
            A1.e_2 density, MutableIntState selectedTabIndex, MutableState groupedMalls, MutableState backStackEntry,
            MutableState uiEvent, MutableState pendingQueueId) {
        this.listState = listState;
        this.phaseState = phaseState;
        this.navController = navController;
        this.restaurantDetail = restaurantDetail;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.contentState = contentState;
        this.initialPhaseId = initialPhaseId;
        this.topPadding = topPadding;
        this.listHeight = listHeight;
        this.phases = phases;
        this.categories = categories;
        this.shops = shops;
        this.isLoading = isLoading;
        this.showMallPicker = showMallPicker;
        this.density = density;
        this.selectedTabIndex = selectedTabIndex;
        this.groupedMalls = groupedMalls;
        this.backStackEntry = backStackEntry;
        this.uiEvent = uiEvent;
        this.pendingQueueId = pendingQueueId;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 0x11 equal to 16 mean the arguments are unchanged; if the composer also allows
        // skipping, the previous output is kept and nothing below runs.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            // Root box holding the restaurant list and the optional overlay
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.D();
            x0_2 boxLocals = composer.r();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            B_2.a nodeFactory = g_2.a_2.b_5;
            // Emitting a layout node needs the expected applier type; with any other, the call
            // ends in an exception.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // at this position is reused.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2.a_2.d setMeasurePolicy = g_2.a_2.g_4;
            K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
            g_2.a_2.f setLocals = g_2.a_2.f_4;
            K5.B_2.c(composer, boxLocals, setLocals);
            g_2.a_2.a setKeyHash = g_2.a_2.j;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.q() || !Objects.equals(composer.i(), boxKeyHash)) {
                C.f0_2.e(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            g_2.a_2.e setModifier = g_2.a_2.d_4;
            K5.B_2.c(composer, boxModifier, setModifier);
            androidx.compose.ui.e_2 insetModifier = X0_2.g(modifier);
            A1.i_2 zeroDp = new A1.i_2(0);
            MutableState<A1.i_2> paddingState = topPadding;
            // Example: a stored padding of 56 gives a 56 dp top inset, while a negative value such
            // as -8 loses the comparison with zero and zero is used.
            float paddingValue = paddingState.getValue().g;
            A1.i_2 paddingDp = new A1.i_2(paddingValue);
            // Top padding is never below zero
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(insetModifier, 0.0F,
                    (zeroDp.compareTo(paddingDp) < 0 ? paddingDp : zeroDp).g, 0.0F, 0.0F, 13).g(fillMaxSize);
            composer.L(5004770);
            Object sizeCallback = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            MutableIntState heightState = listHeight;
            // The recorder is created once, while the slot is still empty, and has no keys, so the
            // same instance and listHeight holder stay for the life of this call site.
            if (sizeCallback == empty) {
                sizeCallback = new SizeRecorder(1, heightState);
                composer.A(sizeCallback);
            }
            rf.l_2 onSize = (rf.l_2) sizeCallback;
            composer.z();
            androidx.compose.ui.e_2 measuredModifier = androidx.compose.ui.layout.d_2.a(paddedModifier, onSize);
            composer.L(-1224400529);
            MutableState phaseState = this.phaseState;
            // The non-short-circuit | makes every comparison run, so each key's slot is read and
            // updated in the same order on every pass; with || an early true would skip later slot
            // reads.
            boolean phaseChanged = composer.K(phaseState);
            androidx.navigation.e_2 navController = this.navController;
            boolean navChanged = phaseChanged | composer.n(navController);
            MutableState restaurantDetail = this.restaurantDetail;
            boolean detailChanged = navChanged | composer.K(restaurantDetail);
            MallViewModel viewModel = this.viewModel;
            boolean viewModelChanged = detailChanged | composer.n(viewModel);
            Df.I_2 coroutineScope = this.coroutineScope;
            boolean scopeChanged = viewModelChanged | composer.n(coroutineScope);
            d0.E_2 listState = this.listState;
            boolean listStateChanged = scopeChanged | composer.K(listState);
            MutableState contentState = this.contentState;
            boolean contentChanged = listStateChanged | composer.K(contentState);
            Object itemsCallback = composer.i();
            MutableState<List<PhaseFilter>> phasesState = phases;
            // A change in any of these seven keys rebuilds the item builder; phases, categories,
            // shops and isLoading are handed over as state holders but not compared.
            if (contentChanged || itemsCallback == empty) {
                MutableState<Boolean> loadingState = isLoading;
                MutableState<List<ShopSelection>> categoriesState = categories;
                MutableState<List<Shop>> shopsState = shops;
                itemsCallback = new RestaurantListItems(navController, phaseState, restaurantDetail, viewModel,
                        coroutineScope, listState, phasesState, categoriesState, shopsState, loadingState, contentState);
                composer.A(itemsCallback);
            }
            rf.l_2 listContent = (rf.l_2) itemsCallback;
            composer.z();
            // The phase list and restaurantDetail are read later through these State views, for
            // phase matching and for the header texts.
            State phaseListState = phasesState;
            State mallState = restaurantDetail;
            // Draws the list body with the padded, size-tracked modifier, the shared listState and
            // the remembered item builder as its content.
            b_2.a(measuredModifier, listState, null, false, null, null, null, false, null, listContent, composer, 0, 508);
            composer.L(1510911893);
            MutableState<Boolean> pickerState = showMallPicker;
            if (pickerState.getValue().booleanValue()) {
                // Scrim behind the mall picker that swallows clicks
                composer.L(1849434622);
                Object scrimCallback = composer.i();
                // The click handler captures no state, so it is created once and never rebuilt.
                if (scrimCallback == empty) {
                    scrimCallback = new EmptyAction(2);
                    composer.A(scrimCallback);
                }
                rf.a_2 onScrimClick = (rf.a_2) scrimCallback;
                composer.z();
                J0.L_2.a(composer,
                        androidx.compose.foundation.a_2.b(X0_2.j(androidx.compose.foundation.d_2.b(7, fillMaxSize, null,
                        onScrimClick, false)), ThemeColors.scrim, W0_2.a));
            }
            // Closes the group opened before the picker check in both branches, keeping group
            // starts and ends balanced whether or not the scrim was drawn.
            composer.z();
            // Column with the header and the mall picker
            androidx.compose.ui.e_2 columnModifier = X0_2.j(androidx.compose.animation.p_2.a());
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int columnKeyHash = composer.D();
            x0_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c_2.c(composer, columnModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            // The column reuses the node factory and setters taken for the box, applying its own
            // policy, locals, key hash and modifier in the same order.
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            K5.B_2.c(composer, columnLocals, setLocals);
            if (composer.q() || !Objects.equals(composer.i(), columnKeyHash)) {
                C.f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, materializedColumn, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            composer.L(-1633490746);
            A1.e_2 density = this.density;
            boolean densityChanged = composer.K(density);
            Object positionCallback = composer.i();
            // The position handler is rebuilt only when density changes; it is given the same top
            // padding state that sets the list inset above.
            if (densityChanged || positionCallback == empty) {
                positionCallback = new HeaderPositionHandler(density, paddingState);
                composer.A(positionCallback);
            }
            rf.l_2 onPositioned = (rf.l_2) positionCallback;
            composer.z();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.layout.c_2.a(fillMaxWidth, onPositioned);
            composer.L(5004770);
            boolean navInstanceChanged = composer.n(navController);
            Object backCallback = composer.i();
            // Keyed on navController so the back action targets the current controller.
            if (navInstanceChanged || backCallback == empty) {
                backCallback = new NavigateBackAction(5, navController);
                composer.A(backCallback);
            }
            rf.a_2 onBack = (rf.a_2) backCallback;
            composer.z();
            Mall mall = (Mall) mallState.getValue();
            String subtitle = "";
            String title;
            // A missing mall or a null title both give an empty title; the subtitle below defaults
            // to empty the same way.
            if (mall == null || (title = mall.title) == null) {
                title = "";
            }
            Mall currentMall = (Mall) mallState.getValue();
            if (currentMall != null) {
                String mallSubtitle = currentMall.subtitle;
                if (mallSubtitle != null) {
                    subtitle = mallSubtitle;
                }
            }
            boolean pickerShown = pickerState.getValue().booleanValue();
            composer.L(5004770);
            Object toggleCallback = composer.i();
            // The toggle captures only pickerState, so it is created once.
            if (toggleCallback == empty) {
                toggleCallback = new StateAccessor(1, pickerState);
                composer.A(toggleCallback);
            }
            rf.a_2 onToggle = (rf.a_2) toggleCallback;
            composer.z();
            RestaurantListComponentKt.RestaurantTopBar(headerModifier, onBack, title, subtitle, pickerShown, 0.0F, null,
                    onToggle, composer, 12582912);
            composer.L(-2080016642);
            // The panel shows only while the picker is open, and gets the selected mall, the
            // recorded list height and the malls grouped by filter tab.
            if (pickerState.getValue().booleanValue()) {
                Mall selectedMall = (Mall) mallState.getValue();
                int height = heightState.getIntValue();
                Map<MallFilterTab, List<Mall>> malls = groupedMalls.getValue();
                composer.L(-1746271574);
                MutableIntState tabState = selectedTabIndex;
                boolean selectChanged = composer.K(tabState) | composer.n(viewModel);
                Object selectCallback = composer.i();
                // Rebuilt when the tab index holder or viewModel changes; the handler also
                // receives pickerState.
                if (selectChanged || selectCallback == empty) {
                    selectCallback = new MallSelectHandler(viewModel, pickerState, tabState);
                    composer.A(selectCallback);
                }
                rf.l_2 onMallSelected = (rf.l_2) selectCallback;
                composer.z();
                RestaurantListComponentKt.MallSelectionPanel(fillMaxWidth, selectedMall, height, malls, onMallSelected,
                        composer, 6);
            }
            composer.z();
            composer.H();
            // Select the requested phase, or all phases if it is not in the list
            Integer phaseId = initialPhaseId;
            // This block runs on every pass of g while initialPhaseId is non-null, so the
            // SelectPhaseEvent is sent on each recomposition.
            if (phaseId != null) {
                List phaseList = (List) phaseListState.getValue();
                PhaseFilter initialPhase;
                if (phaseList != null) {
                    Iterator iterator = ((Iterable) phaseList).iterator();
                    Object candidate;
                    PhaseFilter phase;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        phase = (PhaseFilter) candidate;
                    } while (phase instanceof PhaseFilter.Selected
                            ? !Objects.equals(((PhaseFilter.Selected) phase).phase.id, phaseId) : true);
                    initialPhase = (PhaseFilter) candidate;
                    if (initialPhase == null) {
                        initialPhase = PhaseFilter.All.INSTANCE;
                    }
                } else {
                    initialPhase = PhaseFilter.All.INSTANCE;
                }
                // The chosen filter goes to the view model as a phase selection; it is All when
                // the list is null or holds no match.
                viewModel.onEvent(new SelectPhaseEvent(initialPhase));
                androidx.navigation.d_2 entry = (androidx.navigation.d_2) backStackEntry.getValue();
                if (entry != null) {
                    androidx.lifecycle.I_2 savedState = entry.g();
                    if (savedState != null) {
                        // Null is passed with the key SELECT_PHASE to the current entry's saved
                        // state; with no entry or no saved state this is skipped.
                        savedState.b(null, "SELECT_PHASE");
                        cf.E_2 unit = cf.E_2.a;
                    }
                }
            }
            MutableState<RestaurantEvent> eventState = uiEvent;
            RestaurantEvent event = eventState.getValue();
            composer.L(1510996724);
            // Each event kind is handled in its own group, and only one branch runs per pass.
            if (event != null) {
                boolean isConfirmation = event instanceof RestaurantEvent.Confirmation;
                MutableState<Integer> queueState = pendingQueueId;
                if (isConfirmation) {
                    composer.L(-231742133);
                    // Dialog texts are read from string resources through the composer.
                    String dialogTitle = C0.m_2.q(2131952421, composer);
                    String dialogMessage = C0.m_2.q(2131952419, composer);
                    String confirmText = C0.m_2.q(2131952420, composer);
                    String dismissText = C0.m_2.q(2131952418, composer);
                    composer.L(-1746271574);
                    boolean confirmChanged = composer.n(event) | composer.n(navController);
                    Object confirmCallback = composer.i();
                    // Rebuilt when the event or navController changes; NavigationAction receives
                    // both plus the pending queue id state.
                    if (confirmChanged || confirmCallback == empty) {
                        confirmCallback = new NavigationAction(event, navController, queueState, 1);
                        composer.A(confirmCallback);
                    }
                    rf.a_2 onConfirm = (rf.a_2) confirmCallback;
                    Object dismissCallback = a8.i_2.b(5004770, composer);
                    if (dismissCallback == empty) {
                        // The dismiss action captures only uiEvent and is created once.
                        dismissCallback = new DismissAction(1, eventState);
                        composer.A(dismissCallback);
                    }
                    rf.a_2 onDismiss = (rf.a_2) dismissCallback;
                    composer.z();
                    DialogsKt.ConfirmDialog(dialogTitle, dialogMessage, confirmText, dismissText, onConfirm, onDismiss,
                            composer, 196608);
                    composer.z();
                } else if (event.equals(RestaurantEvent.Notice.INSTANCE)) {
                    composer.L(-230120585);
                    String dialogTitle = C0.m_2.q(2131952968, composer);
                    String dialogMessage = C0.m_2.q(2131952966, composer);
                    String buttonText = C0.m_2.q(2131952967, composer);
                    composer.L(5004770);
                    Object closeCallback = composer.i();
                    if (closeCallback == empty) {
                        closeCallback = new ResetAction(1, eventState);
                        composer.A(closeCallback);
                    }
                    rf.a_2 onClose = (rf.a_2) closeCallback;
                    composer.z();
                    DialogsKt.MessageDialog(dialogTitle, dialogMessage, buttonText, onClose, composer, 3072);
                    composer.z();
                } else if (event.equals(RestaurantEvent.Warning.INSTANCE)) {
                    composer.L(-229582735);
                    String dialogTitle = C0.m_2.q(2131952971, composer);
                    String dialogMessage = C0.m_2.q(2131952969, composer);
                    String buttonText = C0.m_2.q(2131952970, composer);
                    composer.L(5004770);
                    Object closeCallback = composer.i();
                    if (closeCallback == empty) {
                        closeCallback = new ClearAction(4, eventState);
                        composer.A(closeCallback);
                    }
                    rf.a_2 onClose = (rf.a_2) closeCallback;
                    composer.z();
                    DialogsKt.MessageDialog(dialogTitle, dialogMessage, buttonText, onClose, composer, 3072);
                    composer.z();
                } else {
                    if (!(event instanceof RestaurantEvent.Navigate)) {
                        // An event that is none of Confirmation, Notice, Warning or Navigate ends
                        // composition with an exception.
                        throw Q6.Q_2.b(-284570676, composer);
                    }
                    composer.L(-229030563);
                    // The Navigate group is empty: the navigation and state writes below happen
                    // directly, not through remembered callbacks.
                    composer.z();
                    RestaurantEvent.Navigate navigate = (RestaurantEvent.Navigate) event;
                    if (navigate instanceof RestaurantEvent.Navigate.WebPage) {
                        RestaurantEvent.Navigate.WebPage webPage = (RestaurantEvent.Navigate.WebPage) event;
                        String pageTitle = webPage.title;
                        EncodedString encodedTitle = new EncodedString(pageTitle);
                        String pageUrl = webPage.url;
                        EncodedString encodedUrl = new EncodedString(pageUrl);
                        Gson gson = GsonHolder.gson;
                        // Title and URL are each wrapped, turned into JSON and URI-escaped, so a
                        // slash in the URL stays inside its own segment; the route is the web view
                        // name, then the escaped title, then the escaped URL.
                        androidx.navigation.e_2.q(navController,
                                "RestaurantGULUWebViewScreen/" + Uri.encode(gson.toJson(encodedTitle)) + "/"
                                + Uri.encode(gson.toJson(encodedUrl)), null, 6);
                    } else {
                        // Any other Navigate subtype throws instead of navigating.
                        if (!(navigate instanceof RestaurantEvent.Navigate.QueueDetail)) {
                            throw new cf.l_2(0);
                        }
                        // The queue id is only stored here; code that reads pendingQueueId, as
                        // QueueNavigationEffect does, performs that navigation later.
                        queueState.setValue(((RestaurantEvent.Navigate.QueueDetail) event).queueId);
                    }
                    // Clearing the event after either navigation keeps the next recomposition from
                    // navigating or storing the id a second time.
                    eventState.setValue(null);
                }
                cf.E_2 unit = cf.E_2.a;
            }
            // The remaining calls close the event group and then the root box.
            composer.z();
            composer.H();
        }
        return cf.E_2.a;
    }
}
