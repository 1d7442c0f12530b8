/*
 * Draws the mall search sheet inside a box scope, then acts on any pending navigation. g lays out
 * one column at 80% of the box height: a close icon, a title and a spacer, then a body chosen from
 * loadState. That body is one of two error boxes, the search row with a results area, or nothing.
 * The results area is chosen from isSheetOpen, isSearching, recentSearches, the query text and
 * recentSearchList. It shows an empty-result column, the recent search list, or the lazy shop list
 * built by ShopListContent. All state lives in the p0_2 and u1_2 holders passed to the
 * constructor; g reads them and writes only pendingNavigation, which it sets to null at the end of
 * every pass that is not skipped.
 */
package app.mall.directory3;

import C.f0_2;
import J0.L_2;
import V.U_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import app.actions.ViewModelCallbacks;
import app.callbacks.SheetCallbacks;
import app.ui.base.ErrorBoxKt;
import app.ui.base.KeyboardLambda;
import app.components.ViewModelActions;
import app.content.CallbackDispatcher;
import app.mall.directory2.ShopViewModelBase;
import app.tallanix.ShopListKt;
import app.selection.ShopSelectCallback;
import app.settings.ui.TextComposables;
import app.state.BlockLoadState;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$k;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;
import e1.E0_2;
import j0.s0_2;

import java.util.Collection;
import java.util.List;

/**
 * Every field is final and set only in the constructor; g reads the holders each pass instead of
 * copying their values.
 */
public final class NorroNiaSearchSheet implements rf.q_2 {
    public final androidx.navigation.e_2 navController;
    public final ShopViewModelBase viewModel;
    public final d0.E_2 listState;
    public final p0_2 shops;
    public final p0_2<BlockLoadState> loadState;
    public final J0.m_2 keyboardController;
    public final p0_2<String> query;
    public final p0_2 isSheetOpen;
    public final u1_2<Boolean> isSearching;
    public final u1_2<Boolean> recentSearches;
    public final p0_2 recentSearchList;
    public final p0_2<Boolean> selectionEnabled;
    /**
     * Holds the route still to be acted on; g consumes a non-null value and clears it at the end
     * of the same pass.
     */
    public final p0_2<ShopViewModelBase.ShopRoute> pendingNavigation;

    public NorroNiaSearchSheet(androidx.navigation.e_2 navController, ShopViewModelBase shopViewModelBase, d0.E_2 listState, p0_2 shops, p0_2 loadState, J0.m_2 keyboardController, p0_2 query, p0_2 isSheetOpen, u1_2 isSearching, u1_2 recentSearches, p0_2 recentSearchList, p0_2 selectionEnabled, p0_2 pendingNavigation) {
        this.navController = navController;
        this.viewModel = shopViewModelBase;
        this.listState = listState;
        this.shops = shops;
        this.loadState = loadState;
        this.keyboardController = keyboardController;
        this.query = query;
        this.isSheetOpen = isSheetOpen;
        this.isSearching = isSearching;
        this.recentSearches = recentSearches;
        this.recentSearchList = recentSearchList;
        this.selectionEnabled = selectionEnabled;
        this.pendingNavigation = pendingNavigation;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.o_2 boxScope = (b0.o_2) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$BoxWithConstraints");
        // Bit 4 or bit 2 is added, depending on whether the box scope changed, only when the
        // caller set neither bit. The pass is skipped through f() only when the masked flags equal
        // 18 and C() is true. For example, an incoming 18 stays 18 and may skip, while an incoming
        // 0 becomes 4 or 2 and always draws.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(boxScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            // The sheet takes 80% of the available height
            float f = A1.b_2.g(boxScope.c()) * 0.8F;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // The 80% value is converted by i1 on the object read through composer.h(E0_2.h_3) and
            // then applied on top of fillElement. For example, a reading of 1000 from boxScope.c()
            // gives 800 before conversion.
            androidx.compose.ui.e_2 sheetModifier = androidx.compose.foundation.layout.i_2.b(fillElement, ((A1.e_2) composer.h(E0_2.h_3)).i1(f));
            d_2$k arrangement = b0.d_2.c;
            b0.r_2 columnPolicy = b0.q_2.a(arrangement, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, sheetModifier);
            d1.g_2.s.getClass();
            d1.B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not a d_2, Df.d_2.i() runs and the throw ends the pass. The row
            // and the empty-result column repeat the same guard before emitting their nodes.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // A node is built from nodeFactory when q() is true, and s() is called otherwise. The
            // measure policy, local map and modifier are then always set. The key hash setter runs
            // only when q() is true or the stored value differs from keyHash.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, setModifier);
            Q0.c_2 closeIcon = j1.b_2.a(2131231096, composer, 6);
            float paddingMedium = AppDimens.paddingMedium;
            float paddingLarge = AppDimens.paddingLarge;
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement,
                    paddingMedium, paddingLarge, paddingMedium, paddingMedium), E0.e_2.a_2.c, 2);
            // The close callback, ViewModelActions with code 8, is stored in the composition. It
            // is rebuilt only when the check on viewModel reports a change or the slot still holds
            // the empty marker, so other passes reuse the stored instance.
            composer.L(5004770);
            ShopViewModelBase shopViewModelBase = this.viewModel;
            boolean n = composer.n(shopViewModelBase);
            Object closeRemembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (n || closeRemembered == empty) {
                closeRemembered = new ViewModelActions(8, shopViewModelBase);
                composer.A(closeRemembered);
            }
            rf.a_2 onClose = (rf.a_2) closeRemembered;
            composer.z();
            // The icon's modifier wraps closeModifier with onClose as its click handler and passes
            // "close_button" as the icon's second argument.
            U_2.a(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, closeModifier, null, onClose, false), null, null, 0.0F,
                    null, composer, 48, 120);
            TextComposables.TitleText(androidx.compose.foundation.layout.g_2.h(fillElement, paddingMedium, 0.0F, 2), C0.m_2.q(2131952427, composer), 0, 0, 0L,
                    null, false, composer, 6, 124);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, paddingLarge));
            // Exactly one branch runs per pass. ForgotPasswordErrorState is tested before
            // ErrorState, and its box gets title, message and error code, while ErrorState
            // supplies only its message.
            BlockLoadState value = this.loadState.getValue();
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(655448064);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) value;
                ErrorBoxKt.ErrorBox(fillElement, forgotPasswordErrorState.title, forgotPasswordErrorState.message, forgotPasswordErrorState.errorCode, composer, 6);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(655457342);
                ErrorBoxKt.SimpleErrorBox(fillElement, null, null, ((BlockLoadState.ErrorState) value).message, composer, 6);
                composer.z();
            } else if (value == null) {
                composer.L(-1155311428);
                androidx.compose.ui.e_2 searchBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.h(fillElement,
                        paddingMedium, 0.0F, 2), ThemeColors.Surface, i0.e_2.a());
                float paddingSmall = AppDimens.paddingSmall;
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.g(searchBackground, paddingMedium, paddingSmall);
                S0_2 rowPolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
                int rowKeyHash = composer.D();
                x0_2 rowLocalMap = composer.r();
                androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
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
                K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
                K5.B_2.c(composer, rowLocalMap, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), rowKeyHash)) {
                    f0_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                K5.B_2.c(composer, rowMaterialized, setModifier);
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // The text field gets a row weight built from 1.0, with the second constructor
                // argument set to true.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
                p0_2<String> queryState = this.query;
                String text = queryState.getValue();
                // The done action is a KeyboardLambda with code 2 over the keyboard controller,
                // rebuilt only when that controller changes or the slot is empty. It fills the
                // second slot of the s0_2 keyboard actions.
                composer.L(5004770);
                J0.m_2 controller = this.keyboardController;
                boolean n1 = composer.n(controller);
                Object doneRemembered = composer.i();
                if (n1 || doneRemembered == empty) {
                    doneRemembered = new KeyboardLambda(2, controller);
                    composer.A(doneRemembered);
                }
                rf.l_2 onDone = (rf.l_2) doneRemembered;
                composer.z();
                s0_2 keyboardActions = new s0_2(null, onDone, 47);
                composer.L(-1633490746);
                boolean n2 = composer.n(shopViewModelBase);
                Object changeRemembered = composer.i();
                // Text changes go to a CallbackDispatcher with code 2 over the view model and the
                // query holder. The dispatcher is stored and rebuilt only on a reported view model
                // change or an empty slot.
                if (n2 || changeRemembered == empty) {
                    changeRemembered = new CallbackDispatcher(shopViewModelBase, 2, queryState);
                    composer.A(changeRemembered);
                }
                rf.l_2 onValueChange = (rf.l_2) changeRemembered;
                composer.z();
                // The decoration box uses SearchTextFieldDecorator over the same query holder, so
                // the placeholder check reads the text the field shows.
                A0.d_2 decorationBox = A0.e_2.c(2008276910, new SearchTextFieldDecorator(queryState), composer);
                u1_2 queryValue = queryState;
                j0.l_2.a(text, onValueChange, layoutWeightElement, false, false, null, null, keyboardActions, true, 0, 0, null, null, null, null, decorationBox,
                        composer, 100663296, 196608, 32376);
                U_2.a(j1.b_2.a(2131231210, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                // Closes the row that holds the text field and the trailing icon; the icon's
                // content description is the empty string.
                composer.H();
                L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, paddingSmall));
                boolean booleanValue = (Boolean) this.isSheetOpen.getValue();
                u1_2<Boolean> searching = this.isSearching;
                u1_2<Boolean> recent = this.recentSearches;
                // This branch needs isSheetOpen true and both isSearching and recentSearches
                // false, whatever the query text. For example, the values true, false, false show
                // the empty-result column even for a non-empty query.
                if (booleanValue && !searching.getValue().booleanValue() && !recent.getValue().booleanValue()) {
                    // Empty result
                    composer.L(-1153431464);
                    b0.r_2 emptyPolicy = b0.q_2.a(arrangement, E0.e_2.a_2.n, composer, 48);
                    int emptyKeyHash = composer.D();
                    x0_2 emptyLocalMap = composer.r();
                    androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.c_2.c(composer, fillElement);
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
                    K5.B_2.c(composer, emptyPolicy, setMeasurePolicy);
                    K5.B_2.c(composer, emptyLocalMap, setLocalMap);
                    if (composer.q() || !sf.l_2.a(composer.i(), emptyKeyHash)) {
                        f0_2.e(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                    }
                    K5.B_2.c(composer, emptyModifier, setModifier);
                    L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, 40));
                    U_2.a(j1.b_2.a(2131231211, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                    L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, paddingSmall + AppDimens.paddingXSmall));
                    TextComposables.TitleText(null, C0.m_2.q(2131952425, composer), 0, 0, 0L, null, false, composer, 0, 125);
                    TextComposables.BodyText(null, Ub.b_2.g(companion, paddingMedium, composer, 2131952424, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
                    composer.H();
                    composer.z();
                } else {
                    u1_2 recentList;
                    // Reaching here means the first test failed; since this test also needs
                    // isSearching and recentSearches false, isSheetOpen must be false. The recent
                    // list then shows only for an empty query and a non-empty recentSearchList.
                    if (((String) queryValue.getValue()).length() == 0
                            && !((Collection) (List) (recentList = this.recentSearchList).getValue()).isEmpty() && !searching.getValue().booleanValue()
                            && !recent.getValue().booleanValue()) {
                        composer.L(-1152391042);
                        androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.g_2.g(fillElement, paddingMedium, paddingMedium);
                        List recentItems = (List) recentList.getValue();
                        // A selected recent entry goes to ShopSelectCallback with code 2 and the
                        // query holder, and clearing goes to ViewModelCallbacks with code 10. Both
                        // are stored and rebuilt only on a reported view model change or an empty
                        // slot.
                        composer.L(-1633490746);
                        boolean n3 = composer.n(shopViewModelBase);
                        Object selectRemembered = composer.i();
                        if (n3 || selectRemembered == empty) {
                            selectRemembered = new ShopSelectCallback(shopViewModelBase, 2, queryValue);
                            composer.A(selectRemembered);
                        }
                        rf.l_2 onSelect = (rf.l_2) selectRemembered;
                        composer.z();
                        composer.L(5004770);
                        boolean n4 = composer.n(shopViewModelBase);
                        Object clearRemembered = composer.i();
                        if (n4 || clearRemembered == empty) {
                            clearRemembered = new ViewModelCallbacks(10, shopViewModelBase);
                            composer.A(clearRemembered);
                        }
                        rf.a_2 onClear = (rf.a_2) clearRemembered;
                        composer.z();
                        ShopListKt.RecentSearchList(6, composer, listModifier, recentItems, onClear, onSelect);
                        composer.z();
                    } else {
                        // Every other case draws the lazy shop list with listState. Its content
                        // builder is rebuilt when the shops holder or the view model is reported
                        // changed.
                        composer.L(-1151444922);
                        composer.L(-1224400529);
                        p0_2 shopsState = this.shops;
                        boolean changed = composer.K(shopsState) | composer.n(shopViewModelBase);
                        Object contentRemembered = composer.i();
                        if (changed || contentRemembered == empty) {
                            // isSearching fills the builder's isLoadingMore slot and
                            // recentSearches fills its isSheetOpen slot, so the trailing spacer
                            // item appears when either is true.
                            contentRemembered = new ShopListContent(shopsState, shopViewModelBase, this.selectionEnabled, searching, recent);
                            composer.A(contentRemembered);
                        }
                        rf.l_2 listContent = (rf.l_2) contentRemembered;
                        composer.z();
                        d0.b_2.a(fillElement, this.listState, null, false, null, null, null, false, null, listContent, composer, 6, 508);
                        composer.z();
                    }
                }
                composer.z();
            } else {
                // L and z are called with nothing between them, so only the close icon, title and
                // spacer are drawn.
                composer.L(-1149645899);
                composer.z();
            }
            // Closes the sheet column before the pending route is examined, so navigation is
            // triggered only after the whole sheet has been emitted in this pass.
            composer.H();
            p0_2<ShopViewModelBase.ShopRoute> page = this.pendingNavigation;
            // A ShopListRoute calls s() on the nav controller. A ShopDetailRoute navigates by
            // route string. Any other non-null route throws cf.l_2.
            if ((ShopViewModelBase.ShopRoute) page.getValue() != null) {
                ShopViewModelBase.ShopRoute route = page.getValue();
                boolean isListRoute = sf.l_2.a(route, ShopViewModelBase.ShopRoute.ShopListRoute.INSTANCE);
                androidx.navigation.e_2 navController = this.navController;
                if (isListRoute) {
                    navController.s();
                } else if (route instanceof ShopViewModelBase.ShopRoute.ShopDetailRoute) {
                    // The route string is the fixed prefix plus the shop id; for example, id 42
                    // gives "ShopDetailScreenNav/42".
                    String page2 = "ShopDetailScreenNav/" + ((ShopViewModelBase.ShopRoute.ShopDetailRoute) route).shopId;
                    composer.L(5004770);
                    boolean n5 = composer.n(navController);
                    Object navRemembered = composer.i();
                    if (n5 || navRemembered == empty) {
                        // The options callback, SheetCallbacks with code 4, is stored per nav
                        // controller and passed to p along with the route string.
                        navRemembered = new SheetCallbacks(4, navController);
                        composer.A(navRemembered);
                    }
                    rf.l_2 navOptions = (rf.l_2) navRemembered;
                    composer.z();
                    navController.p(page2, navOptions);
                    cf.E_2 unit = cf.E_2.a;
                } else {
                    // route cannot be null here because of the outer check, so this branch always
                    // throws for a route type that the two earlier tests do not match.
                    if (route != null) {
                        throw new cf.l_2(0);
                    }
                    cf.E_2 unit = cf.E_2.a;
                }
            }
            // Runs on every pass that draws, whether or not a route was pending. A route set
            // between passes is therefore handled once in the next pass and then cleared.
            page.setValue(null);
        }
        return cf.E_2.a;
    }
}
