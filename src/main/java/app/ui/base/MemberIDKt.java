/*
 * Builds the views that show a member ID with Jetpack Compose: a popup that places member content
 * inside a container from the animation package, a tier card whose caption weight depends on the
 * tier, a full page with the member code and bottom controls chosen by a loading flag, and a small
 * placeholder card. Each function folds its parameters into a dirty bit mask. Its body runs unless
 * that mask and C() both allow skipping. Afterwards it stores a lambda built from its original
 * arguments in the scope returned by X(). On the full page, one remembered copied flag is shared
 * by the code's click handler, the banner, its dismiss callback and the effect built from it.
 */
package app.ui.base;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ext.ContextExtKt;
import app.host.WindowHost;
import app.model.MemberTier;
import app.ui.action.BottomActionKt;
import app.ui.code.MemberCodeKt;
import app.ui.common.MemberIdPlaceholderLambda;
import app.ui.defaults.DefaultCloseLambda;
import app.ui.message.MessageBannerKt;
import app.ui.modifier.ModifiersKt;
import app.ui.state.HideStateLambda;
import app.ui.text.AppTextKt;
import app.ui.theme.ColorKt;
import app.ui.theme.DimensKt;
import app.ui.theme.TypeKt;
import app.util.MemberTierKt;
import app.util.NavBarStyleKt;

import d1.B_2$a;
import d1.g_2$a_2$a;

/**
 * Holds only static functions and no instance state, so any value kept between calls is stored
 * through the composer's remembered slots.
 */
public final class MemberIDKt {
    /**
     * Fades in the overlay content for the given member ID.
     */
    public static final void memberIdPopup(String memberId, rf.a_2 onClose, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.k_2 restartComposer = composer.x(1896744200);
        // Each parameter owns a bit slot in changed: 0x6 for memberId, 0x30 for the second slot
        // and 0x180 for onClose. A slot the caller left at zero is filled here with 4 when K or n
        // returns true and with 2 otherwise.
        if((changed & 6) == 0) {
            dirty = changed | (restartComposer.K(memberId) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            // The second slot is filled from the constant true, not from a parameter, so it always
            // matches the visible value passed below.
            dirty |= (restartComposer.d(true) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (restartComposer.n(onClose) ? 0x100 : 128);
        }
        // 0x93 keeps bit 0 and the low bit of each slot. 0x92 matches only when every slot holds 2
        // and bit 0 is clear; the body is then replaced by f() if C() also returns true.
        if((dirty & 0x93) == 0x92 && (restartComposer.C())) {
            restartComposer.f();
        }
        else {
            boolean visible = true;
            // The second slot's bits are shifted down into the first slot's position (dirty >> 3 &
            // 14) and combined with 0x30D80. The content lambda captures memberId and onClose
            // under its own fixed key.
            androidx.compose.animation.o_2.b(visible, null, T.E_2.b(null, 3), T.E_2.c(null, 3), null, A0.e_2.c(-1242992848, new AnimatedVisibilityContent(memberId, onClose), restartComposer), restartComposer, dirty >> 3 & 14 | 0x30D80, 18);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if(scope != null) {
            // The replay lambda receives the caller's changed mask, not dirty.
            scope.d = new OverlayContentLambda(memberId, onClose, changed);
        }
    }

    /**
     * The caller's modifier comes first in the card's chain, so the 75 sizing and the later
     * wrappers, including the one given ColorKt.cardShadowColor, all sit inside it. A null tier is
     * allowed.
     */
    public static final void memberTierCard(androidx.compose.ui.e_2 modifier, MemberTier tier, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.k_2 restartComposer = composer.x(934569630);
        if((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // -1 stands for an absent tier both in the change check and in the font-weight lookup, so
        // a null tier is handled the same way in both places.
        int noTier = -1;
        if((changed & 0x30) == 0) {
            // The tier is compared by its ordinal, or -1 when null. Switching between two
            // different tiers therefore fills the slot with 0x20.
            dirty |= (restartComposer.k((tier == null ? -1 : tier.ordinal())) ? 0x20 : 16);
        }
        // Same skip test as the popup, but over two slots: 0x13 keeps bit 0 and the low bits of
        // the first two slots.
        if((dirty & 0x13) == 0x12 && (restartComposer.C())) {
            restartComposer.f();
        }
        else {
            androidx.compose.ui.e_2 cardModifier = V.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.i(modifier, 75), L0.h0_2.f, L0.W0_2.a), 1, ColorKt.cardShadowColor, i0.e_2.a());
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, restartComposer, 0);
            // The composite key and the local map are read before the node group is opened. After
            // the node is created or reused, they are passed on together with columnPolicy and
            // materialized, each under a different d1.g_2.a_2 key.
            int compositeKey = restartComposer.P;
            androidx.compose.runtime.x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, cardModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if(restartComposer.O) {
                restartComposer.N(nodeFactory);
            }
            else {
                restartComposer.s();
            }
            K5.B_2.c(restartComposer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKey = d1.g_2.a_2.j;
            // The composite key step runs only when O is set or when the stored value differs from
            // compositeKey. The other three values are passed every time.
            if(restartComposer.O || !sf.l_2.a(restartComposer.i(), compositeKey)) {
                L0.S0_2.q(compositeKey, restartComposer, compositeKey, setCompositeKey);
            }
            K5.B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            // The icon is aligned to the horizontal center with 16 of top spacing. The caption
            // below gets 4 of padding and the same alignment.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.j(new HorizontalAlignElement(centerHorizontally), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            V.U_2.a(j1.b_2.a(2131231088, restartComposer, 6), "member_id", iconModifier, null, null, 0.0f, null, restartComposer, 0x30, 0x78);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.f(base, 4);
            androidx.compose.ui.e_2 textModifier = paddedModifier.g(new HorizontalAlignElement(centerHorizontally));
            String label = C0.m_2.q(2131952149, restartComposer);
            long fontSize = C5.B_2.h(12);
            s1.r_2 fontFamily = TypeKt.appFontFamily;
            restartComposer.L(-957685833);
            // Font weight depends on the member tier
            int tierIndex = tier != null ? MemberTierKt.WhenMappings.$SwitchMap$app$model$MemberTier[tier.ordinal()] : noTier;
            s1.z_2 fontWeight = tierIndex != 1 ? tierIndex != 2 ? s1.z_2.z : s1.z_2.C : s1.z_2.B;
            restartComposer.V(false);
            AppTextKt.appText(0, 0, 0, 44, 0L, restartComposer, textModifier, label, new o1.L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177));
            restartComposer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if(scope != null) {
            // The 0 argument is passed next to the changed mask and the two parameters when
            // building the replay lambda.
            scope.d = new MemberTierCardLambda(changed, 0, modifier, tier);
        }
    }

    /**
     * defaults marks parameters the caller omitted: bit 2 for showLoading, which then becomes
     * false, and bit 4 for onClose, which then becomes a remembered DefaultCloseLambda. memberId
     * and onLongClick have no default and are always compared.
     */
    public static final void memberIDFullPage(String memberId, boolean showLoading, rf.a_2<cf.E_2> onClose, rf.a_2<cf.E_2> onLongClick, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        rf.a_2 currentOnClose;
        androidx.compose.runtime.k_2 restartComposer = composer.x(-1974464766);
        if((changed & 6) == 0) {
            dirty = (restartComposer.K(memberId) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        int showLoadingDefault = defaults & 2;
        if(showLoadingDefault != 0) {
            // An omitted showLoading is not compared. Its slot is forced to 0x30, which carries
            // the low bit the skip test below checks for.
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= (restartComposer.d(showLoading) ? 0x20 : 16);
        }
        int onCloseDefault = defaults & 4;
        if(onCloseDefault != 0) {
            dirty |= 0x180;
            // currentOnClose starts as onClose in every branch. It is replaced only inside the
            // body when bit 4 of defaults is set.
            currentOnClose = onClose;
        }
        else if((changed & 0x180) == 0) {
            currentOnClose = onClose;
            dirty |= (restartComposer.n(onClose) ? 0x100 : 128);
        }
        else {
            currentOnClose = onClose;
        }
        if((changed & 0xC00) == 0) {
            dirty |= (restartComposer.n(onLongClick) ? 0x800 : 0x400);
        }
        // 0x493 keeps bit 0 and the low bit of all four slots (0x2, 0x10, 0x80, 0x400). 0x492
        // requires all of them except bit 0.
        if((dirty & 0x493) == 0x492 && (restartComposer.C())) {
            restartComposer.f();
        }
        else {
            // Defaults are applied only when the body runs. A skipped call never replaces
            // showLoading or onClose.
            if(showLoadingDefault != 0) {
                showLoading = false;
            }
            // Every remembered read below is compared with this sentinel. A new object is built
            // and passed to A only on a match, so each of these objects is created once per
            // position unless a key check also forces a rebuild.
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if(onCloseDefault != 0) {
                restartComposer.L(1849434622);
                Object rememberedClose = restartComposer.i();
                if(rememberedClose == empty) {
                    rememberedClose = new DefaultCloseLambda(1);
                    restartComposer.A(rememberedClose);
                }
                currentOnClose = (rf.a_2)rememberedClose;
                restartComposer.V(false);
            }
            // The clipboard is read here, outside the content lambda, and captured by it for the
            // copied branch.
            e1.C0_2 clipboard = (e1.C0_2)restartComposer.h(e1.E0_2.e_4);
            restartComposer.L(1849434622);
            Object rememberedState = restartComposer.i();
            if(rememberedState == empty) {
                // The copied flag starts as false. The same remembered object is captured by the
                // code click handler, the dismiss lambda and the later effect, so all of them act
                // on one value.
                rememberedState = androidx.compose.runtime.l1_2.g(Boolean.FALSE);
                restartComposer.A(rememberedState);
            }
            androidx.compose.runtime.p0_2 copied = (androidx.compose.runtime.p0_2)rememberedState;
            restartComposer.V(false);
            // The host is looked up from the current Context and may be null; the effect checks
            // for that before using it.
            WindowHost host = ContextExtKt.findWindowHost(((Context)restartComposer.h(AndroidCompositionLocals_androidKt.b_5)));
            cf.E_2 unit = cf.E_2.a;
            restartComposer.L(5004770);
            boolean hostChanged = restartComposer.n(host);
            Object rememberedEffect = restartComposer.i();
            // The effect object is rebuilt when n(host) returns true or nothing is stored yet, so
            // each new host gets an effect that captures it.
            if(hostChanged || rememberedEffect == empty) {
                @if_.e_2(c = "app.ui.base.MemberIDKt$MemberIDFullPage$3$1", f = "MemberID.kt", l = {}, m = "invokeSuspend")
                final class ApplyNavBarStyleEffect extends if_.i_2 implements rf.p_2 {
                    public ApplyNavBarStyleEffect(gf.e_2<? super ApplyNavBarStyleEffect> continuation) {
                        super(2, (gf.e_2)continuation);
                    }

                    @Override
                    public final Object A(Object result) {
                        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
                        cf.q_2.b(result);
                        WindowHost currentHost = host;
                        // With no host, the effect just returns Unit without styling anything.
                        if(currentHost != null) {
                            int colorValue = L0.h0_2.h;
                            NavBarStyleKt.applyNavBarStyle(currentHost, true);
                        }
                        return cf.E_2.a;
                    }

                    @Override
                    public final Object k(Object scopeArg, Object continuationArg) {
                        Df.I_2 coroutineScope = (Df.I_2)scopeArg;
                        // k builds a fresh instance through y, which ignores its value argument,
                        // and then runs A with Unit.
                        return ((ApplyNavBarStyleEffect)y((gf.e_2)continuationArg, coroutineScope)).A(cf.E_2.a);
                    }

                    @Override
                    public final gf.e_2 y(gf.e_2 continuation, Object value) {
                        return new ApplyNavBarStyleEffect(continuation);
                    }
                }
                rememberedEffect = new ApplyNavBarStyleEffect(null);
                restartComposer.A(rememberedEffect);
            }
            rf.p_2 navBarEffect = (rf.p_2)rememberedEffect;
            restartComposer.V(false);
            androidx.compose.runtime.Q_2.e(restartComposer, unit, navBarEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            restartComposer.L(1849434622);
            Object rememberedClick = restartComposer.i();
            if(rememberedClick == empty) {
                rememberedClick = new ConsumeClickLambda(0);
                restartComposer.A(rememberedClick);
            }
            rf.a_2 consumeClick = (rf.a_2)rememberedClick;
            restartComposer.V(false);
            // These locals hold the values after defaults are applied, so the content lambda sees
            // false or the remembered close action rather than the raw arguments.
            boolean loading = showLoading;
            rf.a_2 closeAction = currentOnClose;
            b0.n_2.a(androidx.compose.ui.draw.b_2.a(androidx.compose.foundation.d_2.b(7, fillMaxSize, null, consumeClick, false), j1.b_2.a(2131231265, restartComposer, 6), null, b1.h.a_2.f, 0.0f, null, 54), null, false, A0.e_2.c(-1064209192, new rf.q_2() {
                @Override
                public final Object g(Object p1, Object p2, Object p3) {
                    b0.o_2 boxScope = (b0.o_2)p1;
                    androidx.compose.runtime.j_2 content = (androidx.compose.runtime.j_2)p2;
                    int flags = ((Number)p3).intValue();
                    if((flags & 6) == 0) {
                        flags |= (content.K(boxScope) ? 4 : 2);
                    }
                    if((flags & 19) == 18 && (content.C())) {
                        content.f();
                    }
                    else {
                        // The box's height is boxScope.d() minus 95. For example, a d() of 700
                        // gives 605.
                        float height = boxScope.d() - 95.0f;
                        androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.i_2.b(fillMaxWidth, height);
                        b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int compositeKey = content.D();
                        androidx.compose.runtime.x0_2 localMap = content.r();
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(content, boxModifier);
                        B_2$a nodeFactory = d1.g_2.a_2.b_5;
                        if(!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if(content.q()) {
                            content.N(nodeFactory);
                        }
                        else {
                            content.s();
                        }
                        K5.B_2.c(content, boxPolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(content, localMap, d1.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKey = d1.g_2.a_2.j;
                        if(content.q() || !sf.l_2.a(content.i(), compositeKey)) {
                            C.f0_2.e(compositeKey, content, compositeKey, setCompositeKey);
                        }
                        K5.B_2.c(content, materialized, d1.g_2.a_2.d_4);
                        androidx.compose.ui.e_2 codeModifier = ModifiersKt.memberCodeModifier(androidx.compose.foundation.layout.d_2.a.a(androidx.compose.foundation.layout.g_2.h(base, 52, 0.0f, 2), E0.e_2.a_2.e));
                        boolean loadingFlag = loading;
                        // memberCode always receives the loading flag together with its negation,
                        // so exactly one of the two is true.
                        boolean notLoading = !loadingFlag;
                        content.L(5004770);
                        Object rememberedCodeClick = content.i();
                        j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
                        androidx.compose.runtime.p0_2<Boolean> copiedState = copied;
                        // The code click, value, action and extra-action callbacks are remembered
                        // without keys, so each is built only once. ShowCopiedLambda keeps working
                        // across calls because the copied state it captures is itself remembered.
                        if(rememberedCodeClick == emptyValue) {
                            rememberedCodeClick = new ShowCopiedLambda(0, copiedState);
                            content.A(rememberedCodeClick);
                        }
                        rf.a_2 onCodeClick = (rf.a_2)rememberedCodeClick;
                        Object rememberedValue = a8.i_2.b(1849434622, content);
                        if(rememberedValue == emptyValue) {
                            rememberedValue = new DefaultIdValueLambda(1);
                            content.A(rememberedValue);
                        }
                        rf.l_2 onValue = (rf.l_2)rememberedValue;
                        Object rememberedAction = a8.i_2.b(1849434622, content);
                        if(rememberedAction == emptyValue) {
                            rememberedAction = new DefaultIdActionLambda(0);
                            content.A(rememberedAction);
                        }
                        rf.a_2 onAction = (rf.a_2)rememberedAction;
                        Object rememberedExtraAction = a8.i_2.b(1849434622, content);
                        if(rememberedExtraAction == emptyValue) {
                            rememberedExtraAction = new DefaultIdExtraActionLambda(0);
                            content.A(rememberedExtraAction);
                        }
                        rf.a_2 onExtraAction = (rf.a_2)rememberedExtraAction;
                        content.z();
                        String code = memberId;
                        // memberId is passed twice, as both of memberCode's first two arguments.
                        MemberCodeKt.memberCode(code, code, onCodeClick, loadingFlag, notLoading, false, onValue, onAction, onExtraAction, null, codeModifier, content, 918556032, 0);
                        content.H();
                        E0.g_2 bottomCenter = E0.e_2.a_2.h;
                        // If loading is false, the bottom action invokes onLongClick. If it is
                        // true, a primary button with a resource text invokes the close action
                        // instead.
                        if(!loading) {
                            content.L(1593357393);
                            androidx.compose.ui.e_2 actionModifier = Df.X0_2.j(boxScope.a(base, bottomCenter));
                            content.L(5004770);
                            rf.a_2<cf.E_2> longClick = onLongClick;
                            boolean longClickChanged = content.K(longClick);
                            Object rememberedLongClick = content.i();
                            // The wrapper is rebuilt when K(longClick) returns true or nothing is
                            // stored yet, so a new onLongClick gets its own InvokeCallbackLambda.
                            if(longClickChanged || rememberedLongClick == emptyValue) {
                                rememberedLongClick = new InvokeCallbackLambda(0, longClick);
                                content.A(rememberedLongClick);
                            }
                            rf.a_2 onBottomAction = (rf.a_2)rememberedLongClick;
                            content.z();
                            BottomActionKt.bottomAction(0x30, content, actionModifier, onBottomAction);
                            content.z();
                        }
                        else {
                            content.L(1593644949);
                            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.f(Df.X0_2.g(boxScope.a(fillMaxWidth, bottomCenter)), DimensKt.screenPadding);
                            String buttonText = C0.m_2.q(2131953399, content);
                            ButtonsKt.primaryButton(buttonModifier, closeAction, buttonText, false, 0, null, null, false, content, 0, 0xF8);
                            content.z();
                        }
                        // While the copied flag is set, the code is put on the clipboard and a message is shown
                        if(copiedState.getValue().booleanValue()) {
                            // This block runs on every pass of the content lambda while the flag
                            // stays true, not only on the pass that sets it.
                            o1.b_2 copiedText = new o1.b_2(code);
                            clipboard.a(copiedText);
                            float padding = DimensKt.screenPadding;
                            androidx.compose.ui.e_2 messageModifier = boxScope.a(androidx.compose.foundation.layout.g_2.j(fillMaxWidth, padding, 0.0f, padding, 100, 2), bottomCenter);
                            String message = C0.m_2.q(2131952617, content);
                            content.L(5004770);
                            Object rememberedDismiss = content.i();
                            androidx.compose.runtime.p0_2<Boolean> dismissState;
                            // dismissState ends up as the shared copied state in both branches, so
                            // the banner's dismiss lambda and the effect below act on the same
                            // flag.
                            if(rememberedDismiss == emptyValue) {
                                rememberedDismiss = new HideStateLambda(1, dismissState = copiedState);
                                content.A(rememberedDismiss);
                            }
                            else {
                                dismissState = copiedState;
                            }
                            rf.a_2 onDismiss = (rf.a_2)rememberedDismiss;
                            content.z();
                            MessageBannerKt.messageBanner(384, content, messageModifier, message, onDismiss);
                            cf.E_2 effectKey = cf.E_2.a;
                            content.L(5004770);
                            Object rememberedHide = content.i();
                            if(rememberedHide == emptyValue) {
                                // Like the nav bar effect, this one is keyed on the constant Unit.
                                // Its object is remembered without keys, so it is reused each time
                                // the copied branch is entered.
                                rememberedHide = new HideCopiedEffect(dismissState, null);
                                content.A(rememberedHide);
                            }
                            rf.p_2 hideEffect = (rf.p_2)rememberedHide;
                            content.z();
                            androidx.compose.runtime.Q_2.e(content, effectKey, hideEffect);
                        }
                    }
                    return cf.E_2.a;
                }
            }, restartComposer), restartComposer, 0xC00, 6);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if(scope != null) {
            // The replay lambda receives currentOnClose, which may already be the remembered
            // default, together with the original defaults mask.
            scope.d = new MemberIdFullPageLambda(memberId, showLoading, currentOnClose, onLongClick, changed, defaults);
        }
    }

    /**
     * Small card with the member ID icon and a caption.
     */
    public static final void memberIdPlaceholder(androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.k_2 restartComposer = composer.x(1839699823);
        int dirty = changed;
        if((changed & 6) == 0) {
            dirty |= (restartComposer.K(modifier) ? 4 : 2);
        }
        if((dirty & 3) == 2 && (restartComposer.C())) {
            restartComposer.f();
        }
        else {
            // The caller's modifier is sized to 96 first. The wrapper after it receives 4 and the
            // accent color, the same color later used for the icon and the caption.
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.i(modifier, 96), L0.h0_2.f, L0.W0_2.a);
            long accent = ColorKt.accentColor;
            androidx.compose.ui.e_2 cardModifier = V.p_2.a(background, 4, accent, i0.e_2.a());
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            // Unlike the tier card, the column centers its children horizontally through its own
            // policy, so the icon and caption need no alignment element.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, centerHorizontally, restartComposer, 48);
            int compositeKey = restartComposer.P;
            androidx.compose.runtime.x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, cardModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if(restartComposer.O) {
                restartComposer.N(nodeFactory);
            }
            else {
                restartComposer.s();
            }
            K5.B_2.c(restartComposer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKey = d1.g_2.a_2.j;
            if(restartComposer.O || !sf.l_2.a(restartComposer.i(), compositeKey)) {
                L0.S0_2.q(compositeKey, restartComposer, compositeKey, setCompositeKey);
            }
            K5.B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            // Spaces of 20 above the 40-sized icon and 5 between the icon and the caption give the
            // card its fixed vertical layout.
            J0.L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(base, 20));
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.i(base, 40);
            V.U_2.a(j1.b_2.a(2131231088, restartComposer, 6), "member_id", iconModifier, null, null, 0.0f, new L0.V_2(accent, 5), restartComposer, 1573296, 56);
            J0.L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(base, 5));
            String caption = C0.m_2.q(2131953400, restartComposer);
            long fontSize = C5.B_2.h(12);
            s1.r_2 fontFamily = TypeKt.appFontFamily;
            s1.z_2 fontWeight = s1.z_2.z;
            o1.L_2 textStyle = new o1.L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            AppTextKt.appText(0, 0, 196614, 12, accent, restartComposer, base, caption, textStyle);
            restartComposer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if(scope != null) {
            // The replay lambda takes changed, 1 and the modifier.
            scope.d = new MemberIdPlaceholderLambda(changed, 1, modifier);
        }
    }
}
