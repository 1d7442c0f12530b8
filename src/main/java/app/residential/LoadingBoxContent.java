/*
 * Renders the body of a full-page loading box in Jetpack Compose: a full-size background image,
 * then an optional loading-indicator layer, then a lazy list whose item content comes from a
 * LazyContentBuilder. The class only holds the state objects given to its constructor. Each call
 * to g reads isLoading to decide whether the indicator is emitted, and hands the other states to
 * the builder. The builder is cached in the composer and rebuilt only when one of the checked
 * states, the callback, the registration form state or the nav controller changes. Callers must
 * therefore pass the same instances across recompositions to keep it cached.
 */
package app.residential;

import C.f0_2;
import app.account.RegistrationYear;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.x0_2;
import androidx.navigation.NavController;
import b1.h$a_2$a;
import app.ui.base.LoadingIndicatorKt;
import d1.g_2$a_2$a;
import app.iam.filter.FormValidationWarning;
import app.iam.filter.RegistrationFormState;
import java.util.Set;
import app.theme.AppDimens;

/**
 * Three-argument composable lambda invoked with the box scope, the composer and the changed-flags
 * int; every field is fixed at construction and shared with the builder it creates.
 */
public final class LoadingBoxContent implements rf.q_2 {
    public final MutableState<Set<FormValidationWarning>> cartItemsState;
    public final MutableState cartState;
    public final RegistrationFormState navigator;
    public final NavController navController;
    public final d0.E_2 pageState;
    public final MutableState restaurantIdState;
    public final J0.m_2 locationCallback;
    public final MutableState<Boolean> isVisibleState;
    public final MutableState<String> titleState;
    public final MutableState<String> subtitleState;
    public final MutableState<Boolean> showDialogState;
    public final MutableState<Boolean> showBannerState;
    public final MutableState<String> messageState;
    public final MutableState<String> errorMessageState;
    public final MutableState<Boolean> refreshingState;
    public final MutableState shopIdState;
    public final MutableState<String> tokenState;
    public final MutableState<Boolean> enabledState;
    public final MutableState<RegistrationYear> uiStateState;
    public final MutableState<Boolean> pendingState;
    public final MutableState<String> labelState;
    public final MutableState<Boolean> loadedState;
    /**
     * Read-only State read inside g, so a change to its value recomposes this lambda and toggles
     * the indicator layer.
     */
    public final State<Boolean> isLoading;
    public final MutableState isLoadingState;
    public final MutableState selectedTabState;
    public final MutableState selectedItemState;
    public final MutableState errorState;

    /**
     * Constructor parameters are in a different order from the fields and are mostly raw
     * MutableState, so swapping two arguments still compiles but wires the wrong state into the
     * builder.
     */
    public LoadingBoxContent(d0.E_2 pageState, MutableState cartState, J0.m_2 locationCallback,
                             RegistrationFormState navigator, MutableState restaurantIdState,
                             MutableState shopIdState, MutableState isLoadingState, MutableState selectedTabState,
                             MutableState selectedItemState, MutableState errorState,
                             NavController navController, State isLoading, MutableState isVisibleState,
                             MutableState cartItemsState, MutableState titleState, MutableState subtitleState,
                             MutableState showDialogState, MutableState showBannerState,
                             MutableState messageState, MutableState errorMessageState,
                             MutableState refreshingState, MutableState tokenState,
                             MutableState enabledState, MutableState uiStateState,
                             MutableState pendingState, MutableState labelState,
                             MutableState loadedState) {
        this.pageState = pageState;
        this.cartState = cartState;
        this.locationCallback = locationCallback;
        this.navigator = navigator;
        this.restaurantIdState = restaurantIdState;
        this.shopIdState = shopIdState;
        this.isLoadingState = isLoadingState;
        this.selectedTabState = selectedTabState;
        this.selectedItemState = selectedItemState;
        this.errorState = errorState;
        this.navController = navController;
        this.isLoading = isLoading;
        this.isVisibleState = isVisibleState;
        this.cartItemsState = cartItemsState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.showDialogState = showDialogState;
        this.showBannerState = showBannerState;
        this.messageState = messageState;
        this.errorMessageState = errorMessageState;
        this.refreshingState = refreshingState;
        this.tokenState = tokenState;
        this.enabledState = enabledState;
        this.uiStateState = uiStateState;
        this.pendingState = pendingState;
        this.labelState = labelState;
        this.loadedState = loadedState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Rejects a null receiver, naming the parameter in the failure, before any composition
        // work.
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        // The body is replaced by composer.f() only when the flags masked with 17 equal 16 and
        // composer.C() returns true; for example flags 16 gives 16 & 17 = 16 and may skip, while
        // flags 17 gives 17 and always runs the body.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // The background painter comes from a drawable resource and is emitted first, ahead of
            // the indicator and the list.
            Q0.c_2 painter = j1.b_2.a(2131231262, composer, 6);
            // This same fill modifier is used for the background and again for the list below, so
            // both share one sizing.
            FillElement modifier = androidx.compose.foundation.layout.SizeKt.c;
            androidx.compose.ui.Modifier backgroundModifier =
                    V0.c_2.d(modifier);
            h$a_2$a contentScale = b1.h.a_2.a;
            V.U_2.a(painter, "background", backgroundModifier,
                    E0.e_2.a_2.b, contentScale, 0.0F, null,
                    composer, 28080, 96);
            // The group opened here is closed by the composer.z() call after the if block, and
            // that close runs whether or not the indicator was emitted.
            composer.L(-1664708536);
            // The indicator node is emitted only while isLoading holds false; when it holds true
            // nothing is emitted inside this group.
            if (!isLoading.getValue().booleanValue()) {
                FillElement fillSize = androidx.compose.foundation.layout.SizeKt.a;
                app.layout.box.S0_2 measurePolicy =
                        app.layout.box.R0_2.a(b0.d_2.a,
                                E0.e_2.a_2.j, composer, 0);
                // The key hash and the current local map are captured before the node exists, so
                // they can be written into it once it is created or reused.
                int compositeKeyHash = composer.D();
                x0_2 currentCompositionLocalMap = composer.r();
                androidx.compose.ui.Modifier materializedModifier =
                        androidx.compose.ui.c_2.c(composer, fillSize);
                d1.B_2$a factory =
                        d1.g_2.a_2.b_5;
                // The node is built only when composer.I() returns an Applier.
                if (composer.I() instanceof androidx.compose.runtime.Applier) {
                    composer.B();
                    // When composer.q() is true a new node is created from the factory; otherwise
                    // composer.s() reuses the node from the last composition.
                    if (composer.q()) {
                        composer.N(factory);
                    } else {
                        composer.s();
                    }
                    // Measure policy, locals and modifier are each written through K5.B_2.c with
                    // their own setter from d1.g_2.a_2.
                    K5.B_2.c(composer, measurePolicy,
                            d1.g_2.a_2.g_4);
                    K5.B_2.c(composer, currentCompositionLocalMap,
                            d1.g_2.a_2.f_4);
                    g_2$a_2$a composeNodeSetter =
                            d1.g_2.a_2.j;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged node skips this write on recomposition.
                    if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                        f0_2.e(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
                    // The indicator is emitted as the child of the node, and composer.H() then
                    // closes that node.
                    LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, fillSize);
                    composer.H();
                } else {
                    Df.d_2.i();
                    throw null;
                }
            }
            composer.z();
            // Vertical spacing between list items comes from AppDimens.itemSpacing.
            b0.d_2.i_2 spacedBy = b0.d_2.g(AppDimens.itemSpacing);
            app.layout.box.N0_2 contentPadding =
                    androidx.compose.foundation.layout.PaddingKt.b(0.0F, 0.0F, 0.0F, 100, 7);
            // The change checks are joined with | rather than ||, so every composer.K and
            // composer.n call runs on each composition instead of stopping at the first true
            // result.
            composer.L(-1224400529);
            boolean changedCart = composer.K(this.cartState) |
                    composer.n(this.locationCallback);
            RegistrationFormState registrationFormState = this.navigator;
            boolean changedShopId = changedCart | composer.n(registrationFormState) |
                    composer.K(this.restaurantIdState) |
                    composer.K(this.shopIdState);
            MutableState mutableState = this.isLoadingState;
            boolean changedLoading = changedShopId | composer.K(mutableState) |
                    composer.K(this.selectedTabState);
            MutableState mutableState2 = this.selectedItemState;
            boolean changedSelected = changedLoading | composer.K(mutableState2) |
                    composer.K(this.errorState) | composer.n(this.navController);
            // composer.i() yields the cached builder; a new one is made only if a checked value
            // changed or the cached value is Composer.Companion.a.
            Object lambdaObject = composer.i();
            if (changedSelected || lambdaObject == androidx.compose.runtime.Composer.Companion.a) {
                MutableState<Boolean> visibleState = this.pendingState;
                MutableState<Boolean> loadedState = this.loadedState;
                MutableState mutableState3 = this.selectedTabState;
                MutableState mutableState4 = this.cartState;
                J0.m_2 dialogController = this.locationCallback;
                MutableState<Boolean> bannerState = this.isVisibleState;
                MutableState<Set<FormValidationWarning>> warningState = this.cartItemsState;
                MutableState<String> previewState = this.titleState;
                MutableState<String> labelState = this.subtitleState;
                MutableState<Boolean> statsState = this.showDialogState;
                MutableState<Boolean> contentState = this.showBannerState;
                MutableState<String> countState = this.messageState;
                MutableState<String> cardState = this.errorMessageState;
                MutableState<Boolean> detailState = this.refreshingState;
                MutableState mutableState5 = this.restaurantIdState;
                MutableState mutableState6 = this.shopIdState;
                MutableState<String> locationState = this.tokenState;
                MutableState<Boolean> mapState = this.enabledState;
                MutableState<RegistrationYear> registrationState = this.uiStateState;
                MutableState<String> spinnerState = this.labelState;
                MutableState mutableState7 = this.errorState;
                NavController navController = this.navController;
                MutableState mutableState8 = this.isLoadingState;
                MutableState mutableState9 = this.selectedItemState;
                // States outside the checks above, such as titleState or pendingState, are
                // captured as the instances current when the builder is made; a new instance of
                // one of those alone does not rebuild it.
                lambdaObject = new LazyContentBuilder(mutableState4, dialogController, registrationFormState, bannerState,
                        warningState, previewState, labelState, statsState, contentState, countState, cardState, detailState,
                        mutableState5, mutableState6, locationState, mapState, registrationState, visibleState,
                        mutableState8, spinnerState, loadedState, mutableState3, mutableState9, mutableState7, navController);
                // Stores the new builder so the next composition can reuse it through
                // composer.i().
                composer.A(lambdaObject);
            }
            rf.l_2 function1 = (rf.l_2) lambdaObject;
            composer.z();
            // The list gets the shared fill modifier, pageState, the padding, the spacing and the
            // builder as its content lambda.
            d0.b_2.a(modifier, this.pageState, contentPadding, false, spacedBy, null, null, false,
                    null, function1, composer, 24966, 488);
        }
        return cf.E_2.a;
    }
}
