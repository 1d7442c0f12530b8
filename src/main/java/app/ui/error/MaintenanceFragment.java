/*
 * Dialog fragment whose Compose content shows MaintenanceModeScreen once bannerState holds a
 * MaintenanceBanner, using the language in contentState. Each pass reads pendingRoute, progress
 * and scrollOffset from one lazily resolved NavViewModel. The offset and progress values feed the
 * modifier of a clickable box around the screen. While pendingRoute holds a MemberIdPage, a
 * MemberId view follows the screen, with a dismiss action bound to this fragment.
 */
package app.ui.error;

import app.parking.contactless.ClickAction;

import app.ui.base.MemberIdKt;

import app.navigation.MemberIdPage;
import app.navigation.NavViewModel;

import app.browser.MaintenanceModeScreenKt;

import app.config3.Language;

import app.dialogs.BaseDialogFragment;

import app.maintenance.MaintenanceBanner;

import app.util3.EmptyAction;

import K5.B_2;
import K5.D_2;

import L0.S0_2;
import L0.W0_2;
import L0.h0_2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import b1.K_2;

import cf.Lazy;
import cf.LazyThreadSafetyMode;
import cf.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.Function0;

import sf.Intrinsics;
import sf.Reflection;

public final class MaintenanceFragment extends BaseDialogFragment {

    // ViewModel providing pending route and scroll state, resolved from the Koin scope
    public final Object viewModelLazy = C3.g_2.k(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                // This runs on the first getValue in Content. The SYNCHRONIZED mode stops
                // concurrent first reads from resolving two view models, so all three reads in a
                // pass share one instance.
                @Override
                public final Object invoke() {
                    return D_2.c(MaintenanceFragment.this).c(null, null, Reflection.a(NavViewModel.class));
                }
            }
    );
    /**
     * Starts null, and while it stays null Content emits no UI, only the restart hook.
     */
    public final p0_2 bannerState = l1_2.g(null);
    /**
     * Passed to MaintenanceModeScreen as a Language without a null check, so the screen can
     * receive null.
     */
    public final p0_2 contentState = l1_2.g(null);


    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Z();
    }

    @Override
    public final void Content(int $changed, j_2 $composer) {
        k_2 composer = $composer.x(367954183);
        // Bits 1–2 of $changed describe this fragment. When both are clear, the flag gains 4 if
        // composer.n(this) is true, otherwise 2. For example, $changed = 0 with n false gives 2.
        int parametersChangedFlags = $changed | (((((int) $changed) & 6) == 0) ? (composer.n(this) ? 4 : 2) | $changed : $changed);
        // The body is bypassed only when the low two bits equal 2 and composer.C() is true.
        // Setting bit 0 of $changed yields 3 or 5 here, so the body always runs.
        boolean $dirty = ((parametersChangedFlags & 3) == 2) && composer.C();
        if ($dirty) {
            composer.f();
        } else {
            u1_2 pendingRouteState = l1_2.b(((NavViewModel) ((Lazy) viewModelLazy).getValue()).pendingRoute, composer, 0);
            u1_2 progressState = l1_2.b(((NavViewModel) ((Lazy) viewModelLazy).getValue()).progress, composer, 0);
            u1_2 scrollOffsetState = l1_2.b(((NavViewModel) ((Lazy) viewModelLazy).getValue()).scrollOffset, composer, 0);
            MaintenanceBanner banner = (MaintenanceBanner) bannerState.getValue();
            if (banner != null) {
                FillElement fillModifier = i_2.c;
                e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.a_2.b(fillModifier, h0_2.c, W0_2.a), 0.0f, ((Number) scrollOffsetState.getValue()).floatValue(), 0.0f, ((Number) progressState.getValue()).floatValue(), 5);
                composer.L(1849434622);
                // The click action is stored in the slot only when the slot is empty. It takes no
                // inputs, so later passes reuse the same EmptyAction without a key check.
                Object clickRememberedValue = composer.i();
                j_2$a_2$a empty = j_2.a_2.a;
                if (clickRememberedValue == empty) {
                    clickRememberedValue = new EmptyAction(4);
                    composer.A(clickRememberedValue);
                }
                Function0 onClick = (Function0) clickRememberedValue;
                composer.V(false);
                e_2 clickableWithPressScale = androidx.compose.foundation.d_2.b(7, paddedModifier, null, onClick, false);
                K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
                int compositeKeyHash = composer.P;
                x0_2 rememberedCompositionContext = composer.R();
                e_2 composedModifier = androidx.compose.ui.c_2.c(composer, clickableWithPressScale);
                d1.g_2.s.getClass();
                B_2$a factory = d1.g_2.a_2.b_5;
                composer.B();
                if (composer.O) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                B_2.c(composer, rememberedCompositionContext, d1.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                // The key hash is rewritten only when composer.O is set or the stored slot differs
                // from compositeKeyHash.
                if ((composer.O || !Intrinsics.areEqual(composer.i(), Integer.valueOf(compositeKeyHash))) == true) {
                    S0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                B_2.c(composer, composedModifier, d1.g_2.a_2.d_4);
                // The screen gets the plain fill modifier, because the offset values and click
                // handling sit on the enclosing node built above.
                MaintenanceModeScreenKt.MaintenanceModeScreen(fillModifier, banner, (Language) contentState.getValue(), composer, 6);
                composer.V(true);
                MemberIdPage idPage = (MemberIdPage) pendingRouteState.getValue();
                composer.L(1416677031);
                // MemberId is emitted only while pendingRoute holds a page. The composer.L and
                // composer.V calls around it run either way, so the call sequence stays the same.
                if (idPage != null) {
                    composer.L(5004770);
                    boolean changed = composer.n(this);
                    Object rememberedValue = composer.i();
                    // The dismiss ClickAction is rebuilt when composer.n(this) reports true or the
                    // slot is empty; otherwise the stored one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ClickAction(5, this);
                        composer.A(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) rememberedValue;
                    composer.V(false);
                    MemberIdKt.MemberId(idPage.id, onDismiss, composer, 0);
                    Unit unit = Unit.a;
                }
                composer.V(false);
            }
        }
        F0_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            // The hook gets the caller's original $changed, not parametersChangedFlags, so a
            // re-run derives the flags the same way.
            endRestartGroup.d = new FragmentContentAdapter($changed, 0, this);
        }
    }

    /**
     * Every instance of this dialog reports this same fixed tag.
     */
    @Override
    public final String getTagName() {
        return "tag_maintenance_error";
    }
}
