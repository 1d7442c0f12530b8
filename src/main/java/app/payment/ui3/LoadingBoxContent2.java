/*
 * Draws the body of a full-page loading box: a node that fills the available space and stacks a
 * background image under a LazyColumn of verification rows. Every captured screen value is
 * forwarded into a LazyListContent, which is remembered in the composer and rebuilt only when one
 * of seven compared inputs changes. The node is set up by hand, with its measure policy, local
 * map, key hash and materialized modifier written in that order before the image and list are
 * emitted inside it.
 */
package app.payment.ui3;

import C.f0_2;
import V.U_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.payment.pinsetup.VerifyViewModel;
import app.share.usermobiledata.UserMobileData;
import app.theme.AppDimens;
import b1.K_2;
import b1.h$a_2$a;
import d1.B_2$a;
import d1.g_2$a_2$a;
import e1.D1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingBoxContent2 implements Function3 {
    public final UserMobileData userMobileData;
    public final o1.b_2 clickableText;
    public final VerifyViewModel viewModel;
    public final MutableState textArgumentState;
    public final J0.m_2 focusManager;
    public final MutableState inputState;
    public final D1_2 keyboardController;
    public final MutableState<Boolean> showClickableState;
    public final Z.i_2 interactionSource;
    public final J0.B_2 focusRequester;
    public final State<Boolean> errorState;

    public LoadingBoxContent2(J0.m_2 focusManager,
      J0.B_2 focusRequester, Z.i_2 interactionSource, MutableState textArgumentState, MutableState inputState, MutableState showClickableState, State errorState, D1_2 keyboardController, UserMobileData userMobileData, o1.b_2 clickableText, VerifyViewModel verifyViewModel) {
        this.userMobileData = userMobileData;
        this.clickableText = clickableText;
        this.viewModel = verifyViewModel;
        this.textArgumentState = textArgumentState;
        this.focusManager = focusManager;
        this.inputState = inputState;
        this.keyboardController = keyboardController;
        this.showClickableState = showClickableState;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object num) {
        b0.j_2 fullPageBlockLoadingBox = (b0.j_2) boxScope;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(fullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Nothing is emitted when value 16 is set, value 1 is clear and C() returns true.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            // Box node that holds the background image and the list
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            // Read before the node opens, then written into it below.
            int compositeKeyHash = composer2.D();
            CompositionLocalMap localMap = composer2.r();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(composer2, fillElement);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // Emitting goes on only when the applier is an Applier; otherwise Df.d_2.i() runs and
            // the throw ends the pass.
            if (!(composer2.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer2.B();
            // The node constructor is passed only when q() is true; otherwise s() is called
            // instead.
            if (composer2.q()) {
                composer2.N(nodeConstructor);
            } else {
                composer2.s();
            }
            K5.B_2.c(composer2, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when q() is true or the stored value differs from
            // compositeKeyHash.
            if (composer2.q() || !Intrinsics.areEqual(composer2.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer2, materializedModifier, d1.g_2.a_2.d_4);
            Q0.c_2 painter = j1.b_2.a(R.drawable.ara_img_bg, composer2, 6);
            // The padding here is the literal 96 rather than an AppDimens size; the padded
            // modifier then goes through V0.c_2.d.
            Modifier imageModifier = V0.c_2.d(PaddingKt.j(SizeKt.c, 0.0f, 96, 0.0f, 0.0f, 13));
            h$a_2$a contentScale = b1.h.a_2.a;
            // The image is emitted first, so the list emitted after it is drawn above it in the
            // same node.
            U_2.a(painter, "background", imageModifier, E0.e_2.a_2.b, contentScale, 0.0f, null, composer2, 28080, 96);
            Modifier listModifier = PaddingKt.h(companion, AppDimens.paddingMedium, 0.0f, 2);
            // The bitwise | makes every comparison call run on each pass, in the same order, even
            // after one reports a change.
            composer2.L(-1224400529);
            UserMobileData userMobileData = this.userMobileData;
            boolean zChanged = composer2.n(userMobileData);
            o1.b_2 clickableText = this.clickableText;
            boolean zChanged2 = zChanged | composer2.K(clickableText);
            VerifyViewModel verifyViewModel = this.viewModel;
            boolean zChanged3 = zChanged2 | composer2.n(verifyViewModel);
            MutableState textArgumentState = this.textArgumentState;
            boolean zChanged4 = zChanged3 | composer2.K(textArgumentState);
            J0.m_2 focusManager = this.focusManager;
            boolean zChanged5 = zChanged4 | composer2.n(focusManager);
            MutableState inputState = this.inputState;
            boolean zChanged6 = zChanged5 | composer2.K(inputState);
            D1_2 keyboardController = this.keyboardController;
            boolean zChanged7 = zChanged6 | composer2.K(keyboardController);
            Object objRememberedValue = composer2.i();
            // A new LazyListContent is built only when a compared input changed or nothing is
            // stored yet; showClickableState, interactionSource, focusRequester and errorState are
            // not compared, so they come from the pass that built the stored lambda.
            if (zChanged7 || objRememberedValue == Composer.Companion.a) {
                MutableState<Boolean> showClickableState = this.showClickableState;
                Z.i_2 interactionSource = this.interactionSource;
                J0.B_2 focusRequester = this.focusRequester;
                State<Boolean> errorState = this.errorState;
                objRememberedValue = new LazyListContent(focusManager, focusRequester, interactionSource, showClickableState, textArgumentState, inputState, errorState, keyboardController, userMobileData, clickableText, verifyViewModel);
                composer2.A(objRememberedValue);
            }
            Function1 listContent = (Function1) objRememberedValue;
            composer2.z();
            // The list gets only the padded modifier and the remembered content; the other
            // arguments stay null or false.
            LazyDslKt.a(listModifier, null, null, false, null, null, null, false, null, listContent, composer2, 6, 510);
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
