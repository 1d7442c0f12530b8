/*
 * Assembles a Scaffold from two content objects, as a two-argument composable callback over a
 * Composer and an int of flags. The nineteen captured values are split between them:
 * HomeScreenContent2 receives fourteen and HomeScreenContent3 receives eight. checkoutRepository,
 * cardInfo and errorMessage go to both, so those three holders are shared by the two parts. Each
 * content object is wrapped by rememberComposableLambda, and both wrappers are handed to
 * ScaffoldKt.Scaffold together with one modifier.
 */
package app.home4;

import app.campaign2.BrandListViewModel;
import app.carousel.SheetValue;
import app.config.ProviderHelper;

import com.dalnenia.shkmalls.model.global.GeneralEntityList;

import common.CoroutineScope;
import common.FillModifiers;

import composables.ComposableLambda;
import composables.ComposableLambdaKt;

import core.Unit;

import functions.Function2;

import java.util.List;

import lists.LazyListState;

import loadstate.BlockLoadState;

import material.ScaffoldKt;

import paymentinfo.PaymentInfo;

public final class PaymentScreen implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final GeneralEntityList entities;
    public final String orderId;
    public final List<PaymentInfo.PaymentItem> paymentItems;
    public final androidx.compose.runtime.p0_2 uiState;
    public final BrandListViewModel checkoutRepository;
    public final androidx.compose.runtime.n0_2 selectedIndex;
    public final androidx.compose.runtime.p0_2<Boolean> isLoading;
    /**
     * cardInfo and errorMessage, like checkoutRepository, are passed to both content objects, so
     * the two parts hold the same references.
     */
    public final androidx.compose.runtime.p0_2<BlockLoadState> cardInfo;
    public final androidx.compose.runtime.p0_2 errorMessage;
    public final androidx.compose.runtime.n0_2 pageIndex;
    public final androidx.compose.runtime.p0_2<SheetValue> orderDetail;
    public final androidx.compose.runtime.p0_2 dialogState;
    public final androidx.compose.runtime.p0_2 couponState;
    public final LazyListState snackbarState;
    public final androidx.compose.runtime.p0_2 payButtonState;
    public final androidx.compose.runtime.p0_2 selectedCard;
    public final androidx.compose.runtime.p0_2 resultState;
    public final CoroutineScope callbacks;

    /**
     * Every parameter is stored as given. Many share the type p0_2 or n0_2, so swapping two of
     * them at a call site still compiles but wires the wrong holder into the wrong part.
     */
    public PaymentScreen(androidx.navigation.e_2 navController, GeneralEntityList entities, String orderId, List paymentItems,
                         androidx.compose.runtime.p0_2 uiState, BrandListViewModel checkoutRepository,
                         androidx.compose.runtime.n0_2 selectedIndex, androidx.compose.runtime.p0_2 isLoading,
                         androidx.compose.runtime.p0_2 cardInfo, androidx.compose.runtime.p0_2 errorMessage,
                         androidx.compose.runtime.n0_2 pageIndex, androidx.compose.runtime.p0_2 orderDetail,
                         androidx.compose.runtime.p0_2 dialogState, androidx.compose.runtime.p0_2 couponState,
                         LazyListState snackbarState, androidx.compose.runtime.p0_2 payButtonState,
                         androidx.compose.runtime.p0_2 selectedCard, androidx.compose.runtime.p0_2 resultState,
                         CoroutineScope callbacks) {
        this.navController = navController;
        this.entities = entities;
        this.orderId = orderId;
        this.paymentItems = paymentItems;
        this.uiState = uiState;
        this.checkoutRepository = checkoutRepository;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
        this.cardInfo = cardInfo;
        this.errorMessage = errorMessage;
        this.pageIndex = pageIndex;
        this.orderDetail = orderDetail;
        this.dialogState = dialogState;
        this.couponState = couponState;
        this.snackbarState = snackbarState;
        this.payButtonState = payButtonState;
        this.selectedCard = selectedCard;
        this.resultState = resultState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits of the flags are tested. When they equal 2 (for example a value of
        // 2 or 6) and composer.C() is true, the call stops at composer.f(). For 0, 1 or 3 the
        // scaffold is always built.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.g;
            // This is the only modifier built here, and it becomes Scaffold's first argument.
            androidx.compose.ui.Modifier scaffoldModifier = ProviderHelper.withEmptyGraphicsLayer(FillModifiers.fill(companion))
                    .g(androidx.compose.foundation.layout.i_2.c);
            // The locals below only alias fields, and their names do not match them: navController
            // holds isLoading, and currentRouteStr holds orderDetail. Read each one through the
            // field it is copied from.
            androidx.compose.runtime.p0_2<SheetValue> currentRouteStr = this.orderDetail;
            androidx.navigation.e_2 navigationController = this.navController;
            GeneralEntityList generalEntityList = this.entities;
            String generalEntityListId = this.orderId;
            List<PaymentInfo.PaymentItem> regionDepdt = this.paymentItems;
            androidx.compose.runtime.p0_2 memberId = this.uiState;
            BrandListViewModel viewModelProvider = this.checkoutRepository;
            androidx.compose.runtime.n0_2 pdfState = this.selectedIndex;
            androidx.compose.runtime.p0_2<Boolean> navController = this.isLoading;
            androidx.compose.runtime.p0_2<BlockLoadState> systemUiVisibilityFlags = this.cardInfo;
            androidx.compose.runtime.p0_2 generalEntityPointEntity = this.errorMessage;
            androidx.compose.runtime.n0_2 generalEntityStringMap = this.pageIndex;
            androidx.compose.runtime.p0_2 permissionState = this.dialogState;
            androidx.compose.runtime.p0_2 appVersionEntity = this.couponState;

            // The fourteen values are passed positionally in field order, from navController
            // through couponState. The twelfth is orderDetail, held in the local named
            // currentRouteStr.
            HomeScreenContent2 content = new HomeScreenContent2(navigationController, generalEntityList, generalEntityListId, regionDepdt, memberId, viewModelProvider, pdfState, navController, systemUiVisibilityFlags, generalEntityPointEntity, generalEntityStringMap, currentRouteStr, permissionState, appVersionEntity);
            // The content object is built anew on each pass that reaches here and passed with a
            // fixed int key. The two wrappers use different keys.
            ComposableLambda topBarContent = ComposableLambdaKt.rememberComposableLambda(1237273171, content, composer);

            androidx.compose.runtime.p0_2 fabOnClick = this.resultState;
            CoroutineScope generalEntityContent = this.callbacks;
            LazyListState lazyListFabOnClick = this.snackbarState;
            androidx.compose.runtime.p0_2 topAppBarState = this.payButtonState;
            androidx.compose.runtime.p0_2 showTopAppBar = this.selectedCard;
            // Receives snackbarState, payButtonState, checkoutRepository, selectedCard, cardInfo,
            // errorMessage, resultState and callbacks, in that order. Only this part gets the
            // LazyListState, the CoroutineScope and resultState.
            HomeScreenContent3 homeScreenContent3 = new HomeScreenContent3(lazyListFabOnClick, topAppBarState, viewModelProvider, showTopAppBar, systemUiVisibilityFlags, generalEntityPointEntity, fabOnClick, generalEntityContent);
            ComposableLambda generalEntityFabOnClick = ComposableLambdaKt.rememberComposableLambda(-1211757172, homeScreenContent3, composer);
            // Only the modifier, the first wrapper in third position and the second wrapper in
            // eighteenth position carry values. Every other slot gets null, 0, false, 0.0f or 0L,
            // and the last three ints are fixed literals.
            ScaffoldKt.Scaffold(
                    scaffoldModifier,
                    null,
                    topBarContent,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    generalEntityFabOnClick,
                    composer,
                    384,
                    12582912,
                    131066
            );
        }
        // Returns Unit.INSTANCE on both paths.
        return Unit.INSTANCE;
    }
}
