/*
 * Composes a full-screen tutorial that scales into view, plays two animations over a grid of six
 * items, and scales back down once closing is set. Two remembered flags drive it. shown goes to
 * VipTutorialShowEffect and sets the target of the scale-up. closing goes to
 * VipTutorialDismissEffect together with onDismiss and sets the target of the scale-down.
 * VipTutorialContent receives everything it draws, including onFinish, contentState and closing.
 * A_2.a lays it out under a measure policy built from a cached measurer and scope. Whether
 * onDismiss and onFinish changed decides if the body is rebuilt or skipped.
 */
package affluent.tutorial;

import G1.z_2;

import Q6.Q_2;

import U3.r_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cards.ui.TutorialGridItem;
import app.compose.ComposableRenderer;

import b1.A_2;
import b1.K_2;

import cf.E_2;

import java.util.List;

public final class VipTutorialKt {
    public static final void VipTutorial(final rf.a_2 onDismiss, final rf.a_2 onFinish, j_2 composer, final int i) {
        int dirty;
        k_2 activeComposer;
        k_2 restartComposer = composer.x(-627002191);
        // In dirty, bit value 4 means n(onDismiss) returned true and 2 means it returned false.
        // When i already carries either bit (i & 6 nonzero), the check is skipped and i is copied
        // unchanged.
        if ((i & 6) == 0) {
            dirty = (restartComposer.n(onDismiss) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // onFinish uses the next pair of bits, 32 or 16, under mask 48.
        if ((i & 48) == 0) {
            dirty |= restartComposer.n(onFinish) ? 32 : 16;
        }
        // Mask 19 covers the bits 1, 2 and 16, so the result 18 means both n() calls returned
        // false (2 | 16) and bit 1 is clear. For example, i = 0 with both false gives dirty 18,
        // and if C() also holds the whole body is replaced by f().
        if ((dirty & 19) == 18 && restartComposer.C()) {
            restartComposer.f();
            activeComposer = restartComposer;
        } else {
            j_2.a_2.a empty = j_2.a_2.a;
            // Each L or g group opened below is closed by a V(false), and the pairs must stay
            // matched if steps are moved.
            restartComposer.L(1849434622);
            // The object from i() is reused unless it is the empty marker; in that case a new
            // false Boolean state is built and stored with A. The same pattern repeats for every
            // cached object below.
            Object cachedShown = restartComposer.i();
            if (cachedShown == empty) {
                cachedShown = l1_2.g(Boolean.FALSE);
                restartComposer.A(cachedShown);
            }
            p0_2 shown = (p0_2) cachedShown;
            // closing also starts false; its lookup goes through Q_2.d.
            Object cachedClosing = Q_2.d(restartComposer, false, 1849434622);
            if (cachedClosing == empty) {
                cachedClosing = l1_2.g(Boolean.FALSE);
                restartComposer.A(cachedClosing);
            }
            p0_2 closing = (p0_2) cachedClosing;
            restartComposer.V(false);
            // The target follows shown: 0.0f before it is set and 1.0f once true. closeScale below
            // does the opposite with closing, going to 0.0f once true.
            u1_2 screenScale = U.h.b(((Boolean) shown.getValue()).booleanValue() ? 1.0f : 0.0f, U.n_2.d(500, 0, null, 6), "screenScale", null, restartComposer, 3120, 20);
            u1_2 closeScale = U.h.b(((Boolean) closing.getValue()).booleanValue() ? 0.0f : 1.0f, U.n_2.d(500, 0, null, 6), "closeScale", null, restartComposer, 3120, 20);
            // Both animations load the same way, from a raw resource and an images folder. The
            // second argument to E6.b_2.c is 1 for the confetti and Integer.MAX_VALUE for the
            // mascot.
            U3.m_2 confettiComposition = If.r_2.g(new r_2(2131886086), "vip_tutorial_confetti/images", restartComposer, 54, 60);
            U3.b_2 confettiProgress = E6.b_2.c((com.airbnb.lottie.h) confettiComposition.getValue(), 1, restartComposer);
            U3.m_2 mascotComposition = If.r_2.g(new r_2(2131886087), "vip_tutorial_mascot/images", restartComposer, 54, 60);
            U3.b_2 mascotProgress = E6.b_2.c((com.airbnb.lottie.h) mascotComposition.getValue(), Integer.MAX_VALUE, restartComposer);
            // Six entries, each pairing a drawable resource with a string read through C0.m_2.q.
            // The list is built again on every pass through this branch.
            List items = df.n_2.m(new TutorialGridItem[]{new TutorialGridItem(2131231244, C0.m_2.q(2131953432, restartComposer)), new TutorialGridItem(2131231238, C0.m_2.q(2131953433, restartComposer)), new TutorialGridItem(2131231242, C0.m_2.q(2131953434, restartComposer)), new TutorialGridItem(2131231243, C0.m_2.q(2131953435, restartComposer)), new TutorialGridItem(2131231247, C0.m_2.q(2131953436, restartComposer)), new TutorialGridItem(2131231245, C0.m_2.q(2131953437, restartComposer))});
            // Screen width scaled by 200/327: a 327 dp wide screen gives 200, and a 392 dp one
            // gives about 239.8.
            float liteTopSectionHeight = ((Configuration) restartComposer.h(AndroidCompositionLocals_androidKt.a_5)).screenWidthDp * 200.0f / 327.0f;
            // Minus one third of that height, for example -66.67 for a height of 200.
            float topOffset = -liteTopSectionHeight * 1.0f / 3.0f;
            // A third cached flag, starting false, that is only handed to VipTutorialContent.
            restartComposer.L(1849434622);
            Object cachedContentState = restartComposer.i();
            if (cachedContentState == empty) {
                cachedContentState = l1_2.g(Boolean.FALSE);
                restartComposer.A(cachedContentState);
            }
            p0_2 contentState = (p0_2) cachedContentState;
            restartComposer.V(false);
            Boolean closingValue = (Boolean) closing.getValue();
            restartComposer.L(-1633490746);
            // The test holds when bit 4 is set in dirty, either from n(onDismiss) or passed in
            // through i. So the dismiss effect is rebuilt for a new onDismiss as well as when
            // nothing is cached.
            boolean dismissChanged = (dirty & 14) == 4;
            Object cachedDismissEffect = restartComposer.i();
            if (dismissChanged || cachedDismissEffect == empty) {
                cachedDismissEffect = new VipTutorialDismissEffect(onDismiss, closing, null);
                restartComposer.A(cachedDismissEffect);
            }
            rf.p_2 dismissEffect = (rf.p_2) cachedDismissEffect;
            restartComposer.V(false);
            // Registered together with closingValue. The show effect below is paired with the
            // unchanging E_2.a instead and is only built when nothing is cached.
            androidx.compose.runtime.Q_2.e(restartComposer, closingValue, dismissEffect);
            E_2 unit = E_2.a;
            restartComposer.L(5004770);
            Object cachedShowEffect = restartComposer.i();
            if (cachedShowEffect == empty) {
                cachedShowEffect = new VipTutorialShowEffect(shown, null);
                restartComposer.A(cachedShowEffect);
            }
            rf.p_2 showEffect = (rf.p_2) cachedShowEffect;
            restartComposer.V(false);
            androidx.compose.runtime.Q_2.e(restartComposer, unit, showEffect);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
            float screenScaleValue = ((Number) screenScale.getValue()).floatValue();
            // The scale is the product of both animated values: 1 × 1 = 1 while shown and not
            // closing, and 0 as soon as either factor reaches 0.
            androidx.compose.ui.e_2 modifier = I0.o_2.f(fillElement, ((Number) closeScale.getValue()).floatValue() * screenScaleValue);
            restartComposer.g(-270267587);
            // The measurer, the scope and a false flag are each created once and then reused.
            // la.b_2.h combines them into a pair whose g is the measure policy and whose u is
            // handed to the content.
            restartComposer.g(-3687241);
            Object cachedMeasurer = restartComposer.i();
            if (cachedMeasurer == empty) {
                cachedMeasurer = new z_2();
                restartComposer.A(cachedMeasurer);
            }
            restartComposer.V(false);
            z_2 measurer = (z_2) cachedMeasurer;
            restartComposer.g(-3687241);
            Object cachedScope = restartComposer.i();
            if (cachedScope == empty) {
                cachedScope = new G1.n_2();
                restartComposer.A(cachedScope);
            }
            restartComposer.V(false);
            G1.n_2 scope = (G1.n_2) cachedScope;
            restartComposer.g(-3687241);
            Object cachedRemeasure = restartComposer.i();
            if (cachedRemeasure == empty) {
                cachedRemeasure = l1_2.g(Boolean.FALSE);
                restartComposer.A(cachedRemeasure);
            }
            restartComposer.V(false);
            cf.n_2 measurePolicyPair = la.b_2.h(scope, (p0_2) cachedRemeasure, measurer, restartComposer);
            K_2 measurePolicy = (K_2) measurePolicyPair.g;
            final rf.a_2 onHelpersChanged = (rf.a_2) measurePolicyPair.u;
            // MeasurerSemantics gets the same measurer that feeds the measure policy.
            androidx.compose.ui.e_2 semanticsModifier = l1.p_2.a(modifier, false, new MeasurerSemantics(0, measurer));
            VipTutorialContent content = new VipTutorialContent(scope, onHelpersChanged, items, confettiProgress, liteTopSectionHeight, topOffset, mascotProgress, onFinish, contentState, confettiComposition, mascotComposition, closing);
            activeComposer = restartComposer;
            A_2.a(semanticsModifier, A0.e_2.b(activeComposer, -819894182, content), measurePolicy, activeComposer, 48);
            activeComposer.V(false);
        }
        // X() ends the restart group. When it returns a scope, a ComposableRenderer of kind 1
        // carrying the same onDismiss, onFinish and i is stored in its d.
        F0_2 endScope = activeComposer.X();
        if (endScope != null) {
            endScope.d = new ComposableRenderer(onDismiss, onFinish, i, 1);
        }
    }
}
