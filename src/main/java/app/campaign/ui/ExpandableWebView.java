/*
 * Composable that shows the html argument in a panel whose height is animated towards a clamped
 * integer target. It holds four remembered states (isExpanded, initialHeight, isWebLoaded and
 * isChevronUp) and a holder that starts as null. It passes all of these, the animated height and
 * the resolved config and callbacks to TierRedeemContent inside a constraint layout built from a
 * cached scope and constraint set. HeightMeasureEffect gets the height state and the holder. At
 * the end, a RedeemCardWrapper is attached to the recompose scope so the call can be replayed.
 * isExpanded is the shared reader that ExpandToggleAction and ConstrainAction also call.
 */
package app.campaign.ui;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.u1_2;

import registrationform.LazyValueProvider;
import app.parking.autopay.DefaultValueProvider;

import cf.Pair;
import cf.Unit;

import rf.Function0;
import rf.Function1;
import rf.Function2;

import sf.Intrinsics;

public final class ExpandableWebView {

    public static final void ExpandableWebView(final androidx.compose.ui.e_2 modifier, ExpandableWebViewConfig expandableWebViewConfig, final String html, Function1<? super Boolean, Unit> onToggle, final Function1<? super String, Boolean> onOverrideUrl, androidx.compose.runtime.j_2 composer, final int $changed) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(onOverrideUrl, "onOverrideUrl");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-979202196);
        int changed;
        // An argument's flag slot is filled only when the caller left it at zero. Modifier gets 4
        // or 2 from the K check, config is forced to 16, html gets 256 or 128, onToggle gets 3072,
        // and onOverrideUrl gets 16384 or 8192 from the n check.
        if (($changed & 6) == 0) {
            changed = (composerImpl.K(modifier) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }

        if (($changed & 48) == 0) {
            changed |= 16;
        }

        if (($changed & 384) == 0) {
            changed |= composerImpl.K(html) ? 256 : 128;
        }

        int changed2 = changed | 3072;

        if (($changed & 24576) == 0) {
            changed2 |= composerImpl.n(onOverrideUrl) ? 16384 : 8192;
        }

        ExpandableWebViewConfig expandableWebViewConfig2;
        Function1<? super Boolean, Unit> onToggle2;
        // The body is skipped only when every checked slot shows the low choice. With $changed 0
        // and all checks false, changed2 is 11410, and 11410 & 9363 is 9362, so the body is
        // skipped if C() also holds. If the K check on modifier is true, that slot gets 4 instead
        // of 2 and the mask yields 9360, so the body runs.
        if ((changed2 & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
            expandableWebViewConfig2 = expandableWebViewConfig;
            onToggle2 = onToggle;
        } else {
            composerImpl.t0();
            int changed3;
            // When bit 1 of $changed is set and c0() is false, the given config and onToggle are
            // kept. Otherwise a new ExpandableWebViewConfig is made and onToggle2 becomes null.
            // From here on, only these resolved values are used.
            if (($changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                // Clearing 0x70 removes the config slot (bits 16, 32 and 64) from the flags passed
                // on.
                changed3 = changed2 & ~0x70;
                expandableWebViewConfig2 = expandableWebViewConfig;
                onToggle2 = onToggle;
            } else {
                expandableWebViewConfig2 = new ExpandableWebViewConfig(0);
                changed3 = changed2 & ~0x70;
                onToggle2 = null;
            }
            composerImpl.W();
            composerImpl.L(5004770);
            // The ActionLambda that supplies the expanded state's initial value is rebuilt when
            // the config check reports a change or when the stored value is still the empty
            // marker.
            boolean configChanged = composerImpl.K(expandableWebViewConfig2);

            Object initialValue = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;

            if (configChanged || initialValue == empty) {
                initialValue = new ActionLambda(0, expandableWebViewConfig2);
                composerImpl.A(initialValue);
            }
            Function0 initialValue2 = (Function0) initialValue;
            composerImpl.V(false);

            final androidx.compose.runtime.p0_2 isExpanded = B0.b_2.b(new Object[0], null, null, initialValue2, composerImpl, 0, 6);
            // The next three providers take no inputs, so each is created only when its stored
            // value is the empty marker.
            composerImpl.L(1849434622);
            Object initialValue3 = composerImpl.i();
            if (initialValue3 == empty) {
                initialValue3 = new IntStateInitializer(0);
                composerImpl.A(initialValue3);
            }
            Function0 initialValue4 = (Function0) initialValue3;
            composerImpl.V(false);


            final androidx.compose.runtime.n0_2 initialHeight = B0.b_2.b(new Object[0], null, null, initialValue4, composerImpl, 3072, 6);
            composerImpl.L(1849434622);
            Object initialValue5 = composerImpl.i();
            if (initialValue5 == empty) {
                initialValue5 = new LazyValueProvider(2);
                composerImpl.A(initialValue5);
            }
            Function0 initialValue6 = (Function0) initialValue5;
            composerImpl.V(false);


            final androidx.compose.runtime.p0_2 isWebLoaded = B0.b_2.b(new Object[0], null, null, initialValue6, composerImpl, 3072, 6);
            composerImpl.L(1849434622);
            Object initialValue7 = composerImpl.i();
            if (initialValue7 == empty) {
                initialValue7 = new DefaultValueProvider(3);
                composerImpl.A(initialValue7);
            }
            Function0 initialValue8 = (Function0) initialValue7;
            composerImpl.V(false);


            androidx.compose.runtime.p0_2 isChevronUp = B0.b_2.b(new Object[0], null, null, initialValue8, composerImpl, 3072, 6);

            // The configured initial height (255) applies only while a loaded page is collapsed
            int dp = (Boolean) isWebLoaded.getValue() ? isExpanded(isExpanded) ? initialHeight.getIntValue() : 255 : initialHeight.getIntValue();

            // Clamps the target to at least 1. For example, a page that isn't loaded, with a
            // height of 0, animates to 1.
            if (dp < 1) {
                dp = 1;
            }
            int h2 = dp;

            // The clamped target h2 is passed under the label animatedHeight, and the resulting
            // value goes to TierRedeemContent.
            u1_2 animatedHeight = U.h.a(h2, U.n_2.c(1.0f, 400.0f, null, 4), "animatedHeight", composerImpl, 432, 8);

            M4.m_2 webViewState = M4.f_2.d(html, composerImpl);
            composerImpl.L(1849434622);
            Object initialValue9 = composerImpl.i();
            if (initialValue9 == empty) {
                initialValue9 = l1_2.g(null);
                composerImpl.A(initialValue9);
            }
            androidx.compose.runtime.p0_2 webViewHolder = (androidx.compose.runtime.p0_2) initialValue9;
            composerImpl.V(false);

            Unit unit = Unit.a;

            composerImpl.L(-1633490746);
            final boolean heightChanged = composerImpl.K(initialHeight);
            Object initialValue13 = composerImpl.i();
            // The effect is rebuilt only when the height state check reports a change or nothing
            // is stored yet, and is then handed to Q_2.e together with Unit.
            if (heightChanged || initialValue13 == empty) {
                initialValue13 = new HeightMeasureEffect(initialHeight, webViewHolder, null);
                composerImpl.A(initialValue13);
            }
            Function2 function12 = (Function2) initialValue13;
            composerImpl.V(false);
            androidx.compose.runtime.Q_2.e(composerImpl, unit, function12);
            // Keeps only the modifier's flag bits (2, 4 and 8) for TierRedeemContent.
            int modifierChanged = changed3 & 0xe;
            composerImpl.g(-270267587);
            composerImpl.g(-3687241);
            Object initialValue14 = composerImpl.i();
            if (initialValue14 == empty) {
                initialValue14 = new G1.z_2();
                composerImpl.A(initialValue14);
            }
            composerImpl.V(false);
            final G1.z_2 scope = (G1.z_2) initialValue14;

            composerImpl.g(-3687241);
            Object initialValue15 = composerImpl.i();
            if (initialValue15 == empty) {
                initialValue15 = new G1.n_2();
                composerImpl.A(initialValue15);
            }
            composerImpl.V(false);
            final G1.n_2 constraintSet = (G1.n_2) initialValue15;

            composerImpl.g(-3687241);
            Object initialValue16 = composerImpl.i();
            if (initialValue16 == empty) {
                initialValue16 = l1_2.g(Boolean.FALSE);
                composerImpl.A(initialValue16);
            }
            composerImpl.V(false);


            // Combines the constraint set, a Boolean state that starts false and the scope; the
            // first part of the pair goes to b1.A_2.a and the second to TierRedeemContent.
            Pair pair = la.b_2.h(constraintSet, (androidx.compose.runtime.p0_2) initialValue16, scope, composerImpl);
            b1.K_2 compositionContext = (b1.K_2) pair.g;
            final Function0 isChevronUp2 = (Function0) pair.u;

            b1.A_2.a(l1.p_2.a(modifier, false, new E1.s_2(1, scope)), A0.e_2.b(composerImpl, -819894182, new TierRedeemContent(constraintSet, modifierChanged, isChevronUp2, webViewState, isWebLoaded, isExpanded, animatedHeight, isChevronUp, expandableWebViewConfig2, initialHeight, onOverrideUrl, onToggle2)), compositionContext, composerImpl, 48);
            composerImpl.V(false);
        }


        // Runs on both the skipped path and the executed path, so the replay lambda captures the
        // resolved config and onToggle2 along with the caller's unchanged $changed.
        androidx.compose.runtime.F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new RedeemCardWrapper(modifier, expandableWebViewConfig2, html, onToggle2, onOverrideUrl, $changed);
        }
    }

    /**
     * Reads the Boolean held in the state; a null value would throw NullPointerException on
     * unboxing.
     */
    public static final boolean isExpanded(androidx.compose.runtime.p0_2<Boolean> isExpanded) {
        return isExpanded.getValue().booleanValue();
    }
}
