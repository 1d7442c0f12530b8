/*
 * Composes a ComposeFragment's bottom-sheet navigation and, above it, a member-id popup. It builds
 * a sheet state that starts Expanded, a bottom-sheet navigator tied to that state and a nav
 * controller over the navigator. All three go with the launcher to the host's renderNavHost.
 * Afterwards it reads viewState and shows the popup only when the value is a non-null
 * MemberIdPage, using memberId from it.
 */
package app.main.compose;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;

import app.parking.contactless.ClickAction;
import app.navigation.MemberIdPage;
import app.navigation2.BottomSheetNavHost;
import app.ui.base.AnimationConfigurator;
import app.ui.base.MemberIdKt;

import o0.k2;
import o0.n2_2;
import o0.o2_2;

public final class DrawerContent implements rf.p_2 {
    public final ComposeFragment host;
    public final c.h<Intent, ActivityResult> launcher;
    public final p0_2 viewState;

    public DrawerContent(ComposeView composeView, ComposeFragment composeFragment, c.h activityResultLauncher, p0_2 mutableState) {
        this.host = composeFragment;
        this.launcher = activityResultLauncher;
        this.viewState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(33331978);
            o2_2 sheetValue = o2_2.Expanded;
            composer.L(1849434622);
            Object rememberedCallback = composer.i();
            Object emptyValue = Composer.Companion.a;
            // AnimationConfigurator(1) is created only while nothing is cached and is never
            // rebuilt, since no key is checked; it becomes the sheet state's confirmValueChange
            // callback.
            if (rememberedCallback == emptyValue) {
                rememberedCallback = new AnimationConfigurator(1);
                composer.A(rememberedCallback);
            }
            rf.l_2 confirmValueChange = (rf.l_2) rememberedCallback;
            composer.z();
            n2_2 rememberSheetState = k2.c(sheetValue, confirmValueChange, true, composer, 2);
            K4.a_2 rememberBottomSheetNavigator = BottomSheetNavHost.rememberBottomSheetNavigator(rememberSheetState, composer);
            // The controller is given the bottom-sheet navigator in its navigator array, so its
            // sheet destinations share rememberSheetState with renderNavHost.
            N2.y_2 rememberNavController = Ff.r_2.k(new androidx.navigation.o_2[]{rememberBottomSheetNavigator}, composer);
            ComposeFragment composeFragment = this.host;
            c.h<Intent, ActivityResult> activityResultLauncher = this.launcher;
            composeFragment.renderNavHost(rememberBottomSheetNavigator, rememberSheetState, rememberNavController, activityResultLauncher, composer, 4168);
            composer.z();
            // viewState carries NavViewModel's pendingRoute; any value that is not a MemberIdPage
            // or null throws ClassCastException here.
            MemberIdPage memberIdPage = (MemberIdPage) this.viewState.getValue();
            if (memberIdPage != null) {
                composer.L(5004770);
                boolean changed = composer.n(composeFragment);
                Object rememberedValue = composer.i();
                // The popup callback ClickAction(4, host) is rebuilt when composer.n reports the
                // host changed or nothing is cached, so it refers to the current fragment.
                if (changed || rememberedValue == emptyValue) {
                    rememberedValue = new ClickAction(4, composeFragment);
                    composer.A(rememberedValue);
                }
                composer.z();
                MemberIdKt.memberIdPopup(memberIdPage.memberId, (rf.a_2) rememberedValue, composer, 0);
            }
        }
        return cf.E_2.a;
    }
}
