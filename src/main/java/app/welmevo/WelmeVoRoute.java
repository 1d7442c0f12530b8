/*
 * Builds the point-redemption screen. It gets an AnalyticsTracker and a PointFlowModel, and turns
 * the model's message, state, error, input, actions and side-effect flows into state holders via
 * l1_2.b. It then passes a top bar, a bottom bar and PaddedContent to o0.E2_2.b.
 * PaymentRedeemEffect receives the coroutine scope, the model, loadState and openActionState.
 * After layout, loadState chooses an error box, and a non-null openActionState triggers navigation
 * and is then reset to null. Cached objects are rebuilt only when their guarding inputs change or
 * their slot is empty.
 */
package app.welmevo;

import Df.I_2;

import N2.y_2;

import V.x0_2;

import android.net.Uri;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.analytics4.AnalyticsTracker;
import app.analytics4.WelmeVoEvent;

import app.callbacks.StateLambda;

import app.compose2.ComposableDelegate;

import app.loadstate.BlockLoadState;

import app.welmevo.redeem.PointCheck;
import app.welmevo.redeem.PointFlowModel;

import app.points.WelmeVoInvalidMessage;

import app.theme.ThemeColors;

import app.ui.base.ErrorBoxKt;

import app.util.GsonHolder;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class WelmeVoRoute {
    /**
     * In changed, bits 1–2 carry entrance's status and bits 4–5 carry navController's status.
     */
    public static final void WelmeVoScreen(int changed, y_2 navController, androidx.compose.runtime.j_2 composer, String entrance) {
        androidx.compose.runtime.k_2 restartComposer = composer.x(-86028388);
        int dirty;
        // When the caller left entrance's bits zero, it is marked 4 if changed or 2 if not;
        // navController likewise gets 32 or 16. For example, changed 0 with both unchanged yields
        // dirty 18. Since 18 & 19 == 18, the body is skipped if restartComposer.C() returns true.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(entrance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(navController) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            Rg.a_2 koinScope = T6.b_2.b(restartComposer, -1168520582, restartComposer, -1633490746);
            boolean scopeChanged = restartComposer.K(null) | restartComposer.K(koinScope);
            Object cachedTracker = restartComposer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The tracker is looked up through L0.g1_2.d when either scope check reports a change
            // or nothing is cached. Otherwise the cached tracker is used.
            Object trackerInstance = scopeChanged || cachedTracker == empty ? L0.g1_2.d(AnalyticsTracker.class, koinScope, null, null, restartComposer) : cachedTracker;
            restartComposer.V(false);
            restartComposer.V(false);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) trackerInstance;
            restartComposer.L(5004770);
            // This is true only when entrance's bits read "changed". For example, dirty 20 gives
            // 20 & 14 == 4, which is true; dirty 18 gives 2, which is false.
            boolean entranceChanged = (dirty & 14) == 4;
            Object cachedParameters = restartComposer.i();
            if (entranceChanged || cachedParameters == empty) {
                // ResolveTicketAction captures entrance, so it is rebuilt whenever entrance
                // changes. These parameters go into the view-model lookup below.
                cachedParameters = new ResolveTicketAction(entrance, 0);
                restartComposer.A(cachedParameters);
            }
            Function0 parameters = (Function0) cachedParameters;
            restartComposer.V(false);
            restartComposer.L(-1614864554);
            X_2 storeOwner = E2.b_2.a(restartComposer);
            // Without a ViewModelStoreOwner the model cannot be obtained, so composition stops
            // with IllegalStateException.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(storeOwner);
            Rg.a_2 scope = Dg.c_2.a(restartComposer);
            S_2 viewModel = Ug.b_2.a(Reflection.getOrCreateKotlinClass(PointFlowModel.class), storeOwner.P(), null, extras, null, scope, parameters);
            restartComposer.V(false);
            // The lookup result is cast without a check, so an object of another type would throw
            // ClassCastException here.
            PointFlowModel pointFlowModel = (PointFlowModel) viewModel;
            p0_2 messageState = l1_2.b(pointFlowModel.getMessage(), restartComposer, 0);
            p0_2 balanceState = l1_2.b(pointFlowModel.getState(), restartComposer, 0);
            p0_2 errorState = l1_2.b(pointFlowModel.getError(), restartComposer, 0);
            p0_2 inputState = l1_2.b(pointFlowModel.getInput(), restartComposer, 0);
            Object cachedScope = restartComposer.i();
            // A new coroutine scope comes from E5.Q_2.f only when the slot is empty; otherwise the
            // cached object is reused.
            I_2 coroutineScope = (I_2) (cachedScope == empty ? E5.Q_2.f(restartComposer.p(), restartComposer) : cachedScope);
            restartComposer.L(1849434622);
            Object cachedLoadState = restartComposer.i();
            if (cachedLoadState == empty) {
                // loadState starts at null, which draws no error box. It is handed to
                // PaymentRedeemEffect together with openActionState.
                cachedLoadState = l1_2.g(null);
                restartComposer.A(cachedLoadState);
            }
            p0_2 loadState = (p0_2) cachedLoadState;
            restartComposer.V(false);
            p0_2 actionsState = l1_2.b(pointFlowModel.getActions(), restartComposer, 0);
            p0_2 sideEffectsState = l1_2.b(pointFlowModel.getSideEffects(), restartComposer, 0);
            restartComposer.L(1849434622);
            Object cachedOpenAction = restartComposer.i();
            if (cachedOpenAction == empty) {
                // Null here means no navigation is pending.
                cachedOpenAction = l1_2.g(null);
                restartComposer.A(cachedOpenAction);
            }
            p0_2 openActionState = (p0_2) cachedOpenAction;
            Object cachedVisible = Q6.Q_2.d(restartComposer, false, 1849434622);
            if (cachedVisible == empty) {
                // The visibility state is built by l1_2.e over a TicketStateAction that captures
                // sideEffectsState. PaddedContent's loading box reads it.
                cachedVisible = l1_2.e(new TicketStateAction(0, sideEffectsState));
                restartComposer.A(cachedVisible);
            }
            u1_2 visibleState = (u1_2) cachedVisible;
            Object cachedInputState = Q6.Q_2.d(restartComposer, false, 1849434622);
            if (cachedInputState == empty) {
                // The bottom-bar state is built the same way over a StateLambda and is passed to
                // TicketInputField.
                cachedInputState = l1_2.e(new StateLambda(2, sideEffectsState));
                restartComposer.A(cachedInputState);
            }
            u1_2 bottomBarState = (u1_2) cachedInputState;
            restartComposer.V(false);
            x0_2 scrollState = C0.m_2.n(restartComposer);
            V7.C_2.g(null, restartComposer, 0);
            Unit unit = Unit.INSTANCE;
            restartComposer.L(-1224400529);
            boolean effectChanged = restartComposer.n(coroutineScope) | restartComposer.n(pointFlowModel);
            Object cachedEffect = restartComposer.i();
            // The effect object is rebuilt when the coroutine scope or the model changes, or when
            // the slot is empty.
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new PaymentRedeemEffect(coroutineScope, pointFlowModel, loadState, openActionState, null);
                restartComposer.A(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            restartComposer.V(false);
            androidx.compose.runtime.Q_2.e(restartComposer, unit, effect);
            androidx.compose.ui.e_2 screenModifier = androidx.compose.foundation.a_2.b(V0.c_2.d(Df.X0_2.j(androidx.compose.foundation.layout.i_2.c)), ThemeColors.background, L0.W0_2.a);
            A0.d_2 topBar = A0.e_2.c(141415969, new TicketSubmitButton(actionsState, entrance, analyticsTracker, pointFlowModel), restartComposer);
            A0.d_2 bottomBar = A0.e_2.c(-1681771294, new TicketInputField(pointFlowModel, actionsState, bottomBarState), restartComposer);
            // Argument order maps the states onto PaddedContent's fields as follows: messageState
            // → amount, errorState → threshold, inputState → status, actionsState → nextStep.
            A0.d_2 content = A0.e_2.c(390615770, new PaddedContent(visibleState, scrollState, balanceState, messageState, errorState, inputState, actionsState, pointFlowModel), restartComposer);
            // checkState is the actions state. Below, it is read as a PointCheck to choose the
            // analytics message.
            u1_2 checkState = actionsState;
            o0.E2_2.b(screenModifier, null, topBar, bottomBar, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, restartComposer, 3456, 12582912, 131058);
            BlockLoadState blockLoadState = (BlockLoadState) loadState.getValue();
            // Only the two error subtypes draw a box. Null or any other load state takes the empty
            // branch. ForgotPasswordErrorState is tested first.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                restartComposer.L(-1068568188);
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                ErrorBoxKt.ErrorListActionBox(androidx.compose.foundation.layout.i_2.a, forgotPasswordErrorState.title, forgotPasswordErrorState.message, forgotPasswordErrorState.action, null, restartComposer, 6, 16);
                restartComposer.V(false);
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                restartComposer.L(-1068560526);
                ErrorBoxKt.NoDataActionBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) blockLoadState).action, restartComposer, 6);
                restartComposer.V(false);
            } else {
                restartComposer.L(1234481414);
                restartComposer.V(false);
            }
            // Carry out a pending navigation action once, then clear it.
            if (((PointFlowModel.OpenAction) openActionState.getValue()) != null) {
                PointFlowModel.OpenAction openAction = (PointFlowModel.OpenAction) openActionState.getValue();
                if (openAction instanceof PointFlowModel.OpenAction.CloseAction) {
                    // IsInsufficientPoint maps to OverBalance, IsLessThan10 to LessThanten, and
                    // anything else, including null, to null. The browser branch repeats this
                    // mapping.
                    PointCheck pointCheck = (PointCheck) checkState.getValue();
                    WelmeVoInvalidMessage invalidMessage;
                    if (pointCheck instanceof PointCheck.IsInsufficientPoint) {
                        invalidMessage = WelmeVoInvalidMessage.OverBalance;
                    } else if (pointCheck instanceof PointCheck.IsLessThan10) {
                        invalidMessage = WelmeVoInvalidMessage.LessThanten;
                    } else {
                        invalidMessage = null;
                    }
                    // The flag compares balance with input as ints. For example, balance 120 and
                    // input 100 give true; equal values give false.
                    analyticsTracker.logEvent(new WelmeVoEvent.WelmeVoClickBackButton(entrance, ((Number) balanceState.getValue()).intValue() > readInt(inputState), invalidMessage));
                    navController.s();
                } else if (openAction instanceof PointFlowModel.OpenAction.InAppBrowser) {
                    PointCheck pointCheck = (PointCheck) checkState.getValue();
                    WelmeVoInvalidMessage invalidMessage;
                    if (pointCheck instanceof PointCheck.IsInsufficientPoint) {
                        invalidMessage = WelmeVoInvalidMessage.OverBalance;
                    } else if (pointCheck instanceof PointCheck.IsLessThan10) {
                        invalidMessage = WelmeVoInvalidMessage.LessThanten;
                    } else {
                        invalidMessage = null;
                    }
                    EncodedString encodedBlank = new EncodedString("");
                    EncodedString encodedUrl = new EncodedString(((PointFlowModel.OpenAction.InAppBrowser) openAction).url);
                    EncodedString encodedEntrance = new EncodedString(entrance);
                    boolean overInput = ((Number) balanceState.getValue()).intValue() > readInt(inputState);
                    Gson gson = GsonHolder.gson;
                    // Each value is serialized to JSON with the shared Gson, then percent-encoded
                    // by Uri.encode, so slashes or question marks inside a value cannot split the
                    // route. Gson turns a null value into the text null, so backRoute always
                    // carries that literal, and so does the message when it is null.
                    String blankArg = Uri.encode(gson.toJson(encodedBlank));
                    String urlArg = Uri.encode(gson.toJson(encodedUrl));
                    String entranceArg = Uri.encode(gson.toJson(encodedEntrance));
                    String invalidMessageArg = Uri.encode(gson.toJson(invalidMessage));
                    String backRouteArg = Uri.encode(gson.toJson((Object) null));
                    // Resulting shape:
                    // WelmeVoInAppBrowserNav/{blank}/false/{url}/{entrance}/{overInput}?welmeVoInvalidMsg={msg},backRoute={route},
                    // — comma-separated, with a trailing comma.
                    androidx.navigation.e_2.q(navController, A1.m_2.j("WelmeVoInAppBrowserNav/", blankArg, "/false/", urlArg, "/").append(entranceArg).append("/").append(overInput).append("?welmeVoInvalidMsg=").append(invalidMessageArg).append(",backRoute=").append(backRouteArg).append(",").toString(), null, 6);
                } else if (openAction instanceof PointFlowModel.OpenAction.WelmeVoPaymentQRcode) {
                    // Only convertId and qrCodeContent are wrapped in EncodedString and encoded;
                    // the other two fields are appended as they stand.
                    PointFlowModel.OpenAction.WelmeVoPaymentQRcode welmeVoPaymentQRcode = (PointFlowModel.OpenAction.WelmeVoPaymentQRcode) openAction;
                    String convertId = welmeVoPaymentQRcode.convertId;
                    String qrCodeContent = welmeVoPaymentQRcode.qrCodeContent;
                    EncodedString encodedConvertId = new EncodedString(convertId);
                    EncodedString encodedContent = new EncodedString(qrCodeContent);
                    Gson gson = GsonHolder.gson;
                    String convertIdArg = Uri.encode(gson.toJson(encodedConvertId));
                    String contentArg = Uri.encode(gson.toJson(encodedContent));
                    // welmeVo and expireTime are appended as they stand; only convertId and
                    // content are encoded.
                    androidx.navigation.e_2.q(navController, Q6.Q_2.h("WelmeVoPaymentQRCodeScreen/", convertIdArg, "/").append(welmeVoPaymentQRcode.welmeVo).append("/").append(contentArg).append("/").append(welmeVoPaymentQRcode.expireTime).toString(), null, 6);
                }
                // Resetting to null keeps a later pass from handling the same action again. An
                // OpenAction of any other subtype is also cleared, with no navigation.
                openActionState.setValue(null);
            }
        }
        // When restartComposer.X() returns a scope, a ComposableDelegate capturing changed,
        // entrance and navController is stored in its d field. When it returns null, nothing is
        // stored.
        F0_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDelegate(changed, 1, entrance, navController);
        }
    }

    /**
     * The value is read as a Number and narrowed by intValue; for example, a long 5000000000 wraps
     * rather than saturating. A null value makes the unboxing throw NullPointerException.
     */
    public static final int readInt(p0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
