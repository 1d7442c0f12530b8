/*
 * Middle composable layer that hands the fragment, launcher and pending-route state on to
 * DrawerContent inside K_2.a. Its first argument is androidx.compose.foundation.layout.i_2.c, and
 * it also passes a value read from the composer under F0_2.a_5.
 */
package app.main.compose;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;

import o0.E0_2;
import o0.F0_2;

import r0.K_2;

public final class ContentBox implements rf.p_2 {
    public final ComposeView composeView;
    public final ComposeFragment host;
    public final c.h<Intent, ActivityResult> launcher;
    public final p0_2 viewState;

    public ContentBox(ComposeView composeView, ComposeFragment composeFragment, c.h activityResultLauncher, p0_2 mutableState) {
        this.composeView = composeView;
        this.host = composeFragment;
        this.launcher = activityResultLauncher;
        this.viewState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            // Same skip rule as the other layers: with the low two bits of changedFlags at 2 and
            // composer.C() true, only composer.f() runs.
            composer.f();
        } else {
            // composeView, host, launcher and viewState go to DrawerContent unchanged; only the
            // wrapping comes from this class.
            K_2.a(androidx.compose.foundation.layout.i_2.c, null, ((E0_2) composer.h(F0_2.a_5)).a(), 0L, 0.0f, 0.0f, null, A0.e_2.c(2087183179, new DrawerContent(this.composeView, this.host, this.launcher, this.viewState), composer), composer, 12582918, 122);
        }
        return cf.E_2.a;
    }
}
