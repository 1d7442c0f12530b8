/*
 * Builds the screen for checking a phone number with a Turnstile challenge before a payment PIN
 * update, using a SendOtpViewModel taken from the view model store owner. The view model's flows
 * drive everything: uiState picks between two error screens, the main layout or nothing.
 * otpValidator and isOtpValid control the bottom button, isSending goes to the challenge view, and
 * navigationFlow events either set one of two remembered Boolean flags or go to the OTP screen.
 * Those two flags are shared with the event collector, the info dialog and the challenge view's
 * result callback.
 */
package app.payment.ui3

import C.f0_2
import Df.X0_2
import J0.L_2
import Q6.Q_2
import V.U_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.u1_2
import app.actions.ViewModelLambda
import app.callbacks.ClickLambda
import app.common.StateLambda
import app.config.LanguageManager
import app.config3.Language
import app.handlers.ResultLambda
import app.navigation.NavigationLambda
import app.payment.pinsetup.SendOtpViewModel
import app.payment.ui2.BlockLoadState
import app.support.AppUtils
import app.ui.components.ErrorDetailScreen
import app.ui.components.ErrorMessageScreen
import app.ui.components.PrimaryButton
import app.ui.base.TopBar
import app.ui.text.BodyText
import app.ui.theme.Dimens
import app.ui.turnstile.TurnstileView
import app.layout.box.M0_2
import o0.E2_2

/**
 * changedBits carries the caller's change information; the original value, not the widened dirty
 * copy, is what the restart lambda at the end captures.
 */
fun PaymentPinTurnstileScreen(navController: androidx.navigation.e_2, composer: j_2, changedBits: Int) {
    val current = composer.x(664983857)
    val effectBlock = j_2.a_2.a
    var dirty = changedBits
    // When bits 6 are clear, the navController check is folded in as 4 or 2. For example,
    // changedBits 0 with current.n(navController) false gives dirty 2, and 2 and 3 equals 2, so
    // the whole body below may be skipped when current.C() is true. If it returns true instead,
    // dirty is 4, 4 and 3 is 0, and the body always runs.
    if ((changedBits and 6) == 0) {
        dirty = (if (current.n(navController)) 4 else 2) or changedBits
    }
    if ((dirty and 3) == 2 && current.C()) {
        current.f()
    } else {
        current.L(-1614864554)
        // With no owner there is no store to hold the view model, so the screen fails at once with
        // this message instead of building a view model.
        val owner = E2.b_2.a(current)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = Ug.a_2.a(owner)
        val scope = Dg.c_2.a(current)
        // The view model is looked up by its class in the owner's store, together with the extras
        // and scope computed just above, so every composable below works on the same
        // SendOtpViewModel instance.
        val viewModel = Ug.b_2.a(
            SendOtpViewModel::class, owner.P(), null, extras, null, scope, null
        )
        current.V(false)
        val viewModel2 = viewModel as SendOtpViewModel
        val userMobileData = viewModel2.userMobileData
        // otpValidatorState later becomes the button's loading flag, while isOtpValidState only
        // feeds the derived value built next.
        val otpValidatorState = l1_2.b(viewModel2.otpValidator, current, 0)
        val isOtpValidState = l1_2.b(viewModel2.isOtpValid, current, 0)
        current.L(1849434622)
        // Each remembered value in this method follows one pattern: read the stored slot, and only
        // when it equals the effectBlock sentinel build a new object and pass it to current.A.
        // Later passes then reuse the first object instead of rebuilding it.
        var provider6 = current.i()
        if (provider6 == effectBlock) {
            provider6 = l1_2.e(StateLambda(2, isOtpValidState))
            current.A(provider6)
        }
        // bVar wraps isOtpValidState through StateLambda and is read later as the bottom button's
        // enabled value.
        val bVar = provider6 as u1_2<Boolean>
        current.V(false)
        val kIsSending = l1_2.a(viewModel2.isSending, false, null, current, 48, 2)
        val state = l1_2.a(
            viewModel2.uiState,
            null,
            null,
            current,
            48,
            2
        )
        // A null language falls back to "en" just as Language.EN does. Language.ZH_TW, for
        // example, yields "zh-tw", which is appended as the last query value of the challenge page
        // address.
        val language = l1_2.b(LanguageManager.settings().language, current, 0).value as Language?
        val languageCode = when (language) {
            null -> "en"
            Language.ZH_CN -> "zh-cn"
            Language.ZH_TW -> "zh-tw"
            Language.EN -> "en"
        }
        // Only the language part of this address varies, so the web view state is created for
        // whichever language setting is current when this line runs.
        val webViewState = M4.f_2.c(
            "https://static.example/cloudflare-turnstile/index.html?action=PAYMENT_PIN_UPDATE&siteKey=YOUR_TURNSTILE_SITE_KEY&language=" + languageCode,
            current
        )
        current.L(1849434622)
        var provider7 = current.i()
        if (provider7 == effectBlock) {
            // value2 starts false and becomes true when a Show action with target ordinal 1
            // arrives. It is then passed to TurnstileView as its reset flag and handed to the
            // result callback.
            provider7 = l1_2.g(false)
            current.A(provider7)
        }
        val value2 = provider7 as p0_2<Boolean>
        var provider8 = Q_2.d(current, false, 1849434622)
        if (provider8 == effectBlock) {
            // value3 starts false and becomes true on a Show action with target ordinal 0. While
            // it holds true the info dialog below is shown.
            provider8 = l1_2.g(false)
            current.A(provider8)
        }
        val value3 = provider8 as p0_2<Boolean>
        current.V(false)
        current.L(-1224400529)
        // The event collector is rebuilt when either the view model or navController check reports
        // true, so it never keeps a stale reference to an older view model or controller.
        val zA = current.n(viewModel2) or current.n(navController)
        var viewModel22 = current.i()
        if (zA
            || viewModel22 == effectBlock
        ) {
            // Reacts to the view model's events: show the dialog, reset the check or open the OTP screen.
            val collectEvents: suspend Df.I_2.() -> Unit = {
                viewModel2.navigationFlow.d(Gf.e_2<SendOtpViewModel.Event> { event ->
                    when (event) {
                        is SendOtpViewModel.Event.Perform -> when (val action = event.action) {
                            is SendOtpViewModel.Action.Show -> when (action.target.ordinal) {
                                0 -> value3.value = true
                                1 -> value2.value = true
                                else -> throw NoWhenBranchMatchedException()
                            }
                            SendOtpViewModel.Action.NavigateToOtp -> {
                                // The OTP screen is opened by its route name "PaymentPinOTPScreen"
                                // with no extra options object.
                                androidx.navigation.e_2.q(navController, "PaymentPinOTPScreen", null, 6)
                            }
                        }
                    }
                })
            }
            viewModel22 = collectEvents
            current.A(viewModel22)
        }
        val bVar2 = viewModel22 as suspend Df.I_2.() -> Unit
        current.V(false)
        // The collector is handed to Q_2.e under the fixed key "navigation" together with current.
        androidx.compose.runtime.Q_2.e(current, "navigation", bVar2)
        current.L(-900565077)
        // The dialog's dismiss lambda captures value3 itself, so it can act on the same flag that
        // the collector sets to true.
        if (value3.value) {
            current.L(-1633490746)
            val asA = current.n(navController)
            var provider9 = current.i()
            if (asA || provider9 == effectBlock) {
                provider9 = NavigationLambda(navController, value3, 1)
                current.A(provider9)
            }
            val bVar3 = provider9 as () -> Unit
            current.V(false)
            AppUtils.showInfoDialog(bVar3, current, 0)
        }
        current.V(false)
        // A ForgotPasswordErrorState shows its title, message and action. An ErrorState shows only
        // its error. null shows the full layout, and any other state shows nothing at all.
        val blockLoadState = state.value as BlockLoadState?
        if (blockLoadState is BlockLoadState.ForgotPasswordErrorState) {
            current.L(-900555891)
            ErrorDetailScreen(
                i_2.a,
                blockLoadState.title,
                blockLoadState.message,
                blockLoadState.action,
                null,
                current,
                6,
                16
            )
            current.V(false)
        } else if (blockLoadState is BlockLoadState.ErrorState) {
            current.L(-900548605)
            ErrorMessageScreen(
                i_2.a,
                null,
                null,
                blockLoadState.error,
                current,
                6
            )
            current.V(false)
        } else if (blockLoadState == null) {
            current.L(-2146962076)
            // This modifier is built from i_2.c, the same base also used for the background image
            // below.
            val scaffoldModifier = V0.c_2.d(X0_2.j(i_2.c))
            val topBar = A0.e_2.c(-535293386, { innerComposer: j_2, changed: Int ->
                if ((changed and 3) == 2 && innerComposer.C()) {
                    innerComposer.f()
                } else {
                    val companion = androidx.compose.ui.e_2.a_2.g
                    val fillWidth = i_2.a
                    innerComposer.L(5004770)
                    val changedNav = innerComposer.n(navController)
                    var provider55 = innerComposer.i()
                    // NavControllerLambda is rebuilt only when navController changes, so the top
                    // bar's back action always targets the current controller.
                    if (changedNav || provider55 == j_2.a_2.a) {
                        provider55 = NavControllerLambda(0, navController)
                        innerComposer.A(provider55)
                    }
                    val onClick = provider55 as () -> Unit
                    innerComposer.z()
                    // The top bar gets an empty title string and the back click lambda. A spacer
                    // sized by Dimens.screenPadding follows it.
                    TopBar(
                        fillWidth,
                        "",
                        0f,
                        onClick,
                        null,
                        false,
                        false,
                        false,
                        innerComposer,
                        54,
                        244
                    )
                    L_2.a(
                        innerComposer,
                        i_2.i(companion, Dimens.screenPadding)
                    )
                }
                Unit
            }, current)
            val cVar = A0.e_2.c(-362879305, { composer4: j_2, changedBits2: Int ->
                if ((changedBits2 and 3) == 2 && composer4.C()) {
                    composer4.f()
                } else {
                    val string = C0.m_2.q(2131952509, composer4)
                    // The button is enabled from the value derived from isOtpValid, while its
                    // loading spinner follows otpValidator. The two are read separately, so the
                    // button can be enabled and loading at the same time.
                    val enabled = bVar.value
                    val loading = otpValidatorState.value as Boolean
                    val eVar2 = g_2.f(
                        X0_2.f(i_2.a),
                        16f
                    )
                    composer4.L(1849434622)
                    var provider60 = composer4.i()
                    val empty = j_2.a_2.a
                    if (provider60 == empty) {
                        // ClickLambda(2) has no inputs to change, so it is created once and never
                        // rebuilt. It becomes the click handler of the button's wrapper.
                        provider60 = ClickLambda(2)
                        composer4.A(provider60)
                    }
                    val onBarClick = provider60 as () -> Unit
                    composer4.z()
                    val e_2B = androidx.compose.foundation.d_2.b(
                        7,
                        eVar2,
                        null,
                        onBarClick,
                        false
                    )
                    composer4.L(5004770)
                    val flag62 = composer4.n(viewModel2)
                    var provider63 = composer4.i()
                    if (flag62 || provider63 == empty) {
                        // The submit action is tied to the current viewModel2 and is rebuilt when
                        // the view model check reports a change.
                        provider63 = ViewModelLambda(6, viewModel2)
                        composer4.A(provider63)
                    }
                    val onSubmit = provider63 as () -> Unit
                    composer4.z()
                    PrimaryButton(
                        e_2B,
                        onSubmit,
                        string,
                        loading,
                        0,
                        null,
                        null,
                        enabled,
                        composer4,
                        0,
                        112
                    )
                }
                Unit
            }, current)
            val bVar4 = A0.e_2.c(-1157343569, { paddingValues: M0_2, composer5: j_2, changedBits3: Int ->
                var int3 = changedBits3
                if ((changedBits3 and 6) == 0) {
                    // Bit 4 or 2 records the paddingValues check. The body can be skipped only
                    // when (int3 and 19) equals 18; for example, changedBits3 16 with an unchanged
                    // check gives 16 or 2, which is 18, while changedBits3 0 gives 2 and always
                    // runs.
                    int3 = changedBits3 or (if (composer5.K(paddingValues)) 4 else 2)
                }
                if ((int3 and 19) == 18 && composer5.C()) {
                    composer5.f()
                } else {
                    val companion = androidx.compose.ui.e_2.a_2.g
                    val fillWidth = i_2.a
                    val paddedModifier = g_2.e(fillWidth, paddingValues)
                    val boxPolicy = b0.h.d(E0.e_2.a_2.a, false)
                    val hash = composer5.D()
                    val localMap = composer5.r()
                    val boxModifier = androidx.compose.ui.c_2.c(composer5, paddedModifier)
                    val constructor = d1.g_2.a_2.b_5
                    // Each of the three layout blocks here repeats the same guard: if current.I()
                    // is not an androidx.compose.runtime.d_2, the body throws before anything is
                    // emitted.
                    if (composer5.I() !is androidx.compose.runtime.d_2) {
                        Df.d_2.i()
                        throw NullPointerException()
                    }
                    composer5.B()
                    if (composer5.q()) {
                        composer5.N(constructor)
                    } else {
                        composer5.s()
                    }
                    val setMeasurePolicy = d1.g_2.a_2.g_4
                    K5.B_2.c(composer5, boxPolicy, setMeasurePolicy)
                    val setLocalMap = d1.g_2.a_2.f_4
                    K5.B_2.c(composer5, localMap, setLocalMap)
                    val setHash = d1.g_2.a_2.j
                    // The hash setter runs only on the first pass or when the stored value differs
                    // from the current hash; the measure policy, local map and modifier are passed
                    // to K5.B_2.c every time.
                    if (composer5.q() || composer5.i() != hash) {
                        f0_2.e(hash, composer5, hash, setHash)
                    }
                    val setModifier = d1.g_2.a_2.d_4
                    K5.B_2.c(composer5, boxModifier, setModifier)
                    // The background painter is drawn with the content description "background"
                    // under the column, inside the outer box.
                    val painter = j1.b_2.a(2131231261, composer5, 6)
                    val backgroundModifier = V0.c_2.d(
                        g_2.j(
                            i_2.c,
                            0.0f,
                            96f,
                            0.0f,
                            0.0f,
                            13
                        )
                    )
                    val contentScale = b1.h.a_2.a
                    U_2.a(
                        painter,
                        "background",
                        backgroundModifier,
                        E0.e_2.a_2.b,
                        contentScale,
                        0.0f,
                        null,
                        composer5,
                        28080,
                        96
                    )
                    val padding = Dimens.screenPadding
                    // The column is padded by Dimens.screenPadding. It holds the heading, the
                    // phone number line and the inner box with the challenge.
                    val columnModifier = g_2.h(companion, padding, 0.0f, 2)
                    val columnPolicy = b0.q_2.a(
                        b0.d_2.c,
                        E0.e_2.a_2.m,
                        composer5,
                        0
                    )
                    val columnHash = composer5.D()
                    val columnLocalMap = composer5.r()
                    val columnContentModifier = androidx.compose.ui.c_2.c(composer5, columnModifier)
                    if (composer5.I() !is androidx.compose.runtime.d_2) {
                        Df.d_2.i()
                        throw NullPointerException()
                    }
                    composer5.B()
                    if (composer5.q()) {
                        composer5.N(constructor)
                    } else {
                        composer5.s()
                    }
                    K5.B_2.c(composer5, columnPolicy, setMeasurePolicy)
                    K5.B_2.c(composer5, columnLocalMap, setLocalMap)
                    if (composer5.q() || composer5.i() != columnHash) {
                        f0_2.e(columnHash, composer5, columnHash, setHash)
                    }
                    K5.B_2.c(composer5, columnContentModifier, setModifier)
                    D.d_2.b(
                        6,
                        composer5,
                        g_2.j(
                            companion,
                            0.0f,
                            Dimens.sectionSpacing,
                            0.0f,
                            0.0f,
                            13
                        ),
                        C0.m_2.q(2131953373, composer5)
                    )
                    val eVar5 = g_2.j(
                        companion,
                        0.0f,
                        padding,
                        0.0f,
                        0.0f,
                        13
                    )
                    // The shown number joins a plus sign, the country dial code and the mobile
                    // number with a space between them; both values come from userMobileData as
                    // read earlier.
                    val dialCode = userMobileData?.country?.dialCode
                    BodyText(
                        eVar5,
                        C0.m_2.r(
                            2131953374,
                            arrayOf<Any?>("+$dialCode ${userMobileData?.mobileNumber}"),
                            composer5
                        ),
                        0,
                        0,
                        0L,
                        composer5,
                        6,
                        28
                    )
                    val innerBoxPolicy = b0.h.d(E0.e_2.a_2.e, false)
                    val innerBoxHash = composer5.D()
                    val innerBoxLocalMap = composer5.r()
                    val innerBoxModifier = androidx.compose.ui.c_2.c(composer5, fillWidth)
                    if (composer5.I() !is androidx.compose.runtime.d_2) {
                        Df.d_2.i()
                        throw NullPointerException()
                    }
                    composer5.B()
                    if (composer5.q()) {
                        composer5.N(constructor)
                    } else {
                        composer5.s()
                    }
                    K5.B_2.c(composer5, innerBoxPolicy, setMeasurePolicy)
                    K5.B_2.c(composer5, innerBoxLocalMap, setLocalMap)
                    if (composer5.q() || composer5.i() != innerBoxHash) {
                        f0_2.e(innerBoxHash, composer5, innerBoxHash, setHash)
                    }
                    K5.B_2.c(composer5, innerBoxModifier, setModifier)
                    // These values are read inside the content lambda, so a change to the reset
                    // flag or to isSending is picked up by this lambda each time it runs.
                    val resetRequested = value2.value
                    val turnstileText = C0.m_2.q(2131952337, composer5)
                    val sending = kIsSending.value as Boolean
                    composer5.L(-1633490746)
                    val changedViewModel = composer5.n(viewModel2)
                    var provider49 = composer5.i()
                    if (changedViewModel || provider49 == j_2.a_2.a) {
                        // ResultLambda gets viewModel2 and value2, so the challenge result string
                        // reaches the view model and the same reset flag the collector sets.
                        provider49 = ResultLambda(viewModel2, 1, value2)
                        composer5.A(provider49)
                    }
                    val onResult = provider49 as (String) -> Unit
                    composer5.z()
                    TurnstileView(
                        companion,
                        webViewState,
                        resetRequested,
                        turnstileText,
                        sending,
                        onResult,
                        composer5,
                        6
                    )
                    // There is one composer5.H() for each of the three composer5.B() calls above,
                    // closing the inner box, the column and the outer box in that order.
                    composer5.H()
                    composer5.H()
                    composer5.H()
                }
                Unit
            }, current)
            // The scaffold gets the top bar, the bottom button lambda and the content lambda as
            // its three slot arguments.
            E2_2.b(
                scaffoldModifier,
                null,
                topBar,
                cVar,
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
                bVar4,
                current,
                3456,
                12582912,
                131058
            )
            current.V(false)
        } else {
            // Any other state opens and closes an empty group, so nothing is drawn for it.
            current.L(-2143436911)
            current.V(false)
        }
    }
    val endRestartGroup = current.X()
    if (endRestartGroup != null) {
        // When current.X() returns a value, its d is set to a lambda built from the original
        // changedBits and navController.
        endRestartGroup.d = RestartLambda(changedBits, 0, navController)
    }
}
