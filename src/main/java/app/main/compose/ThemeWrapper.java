/*
 * Layer between ComposeFragment and ContentBox. It calls androidx.compose.runtime.A_2.a with
 * q0.r_2.a_5.b(ThemeDefaults.INSTANCE) and a ContentBox holding the same view, host, launcher and
 * pending-route state. Everything ContentBox and DrawerContent compose therefore runs inside that
 * call.
 */
package app.main.compose;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;

import app.di2.ThemeDefaults;

public final class ThemeWrapper implements rf.p_2 {
    public final ComposeView composeView;
    public final ComposeFragment host;
    public final c.h<Intent, ActivityResult> launcher;
    public final p0_2 viewState;

    public ThemeWrapper(ComposeView composeView, ComposeFragment composeFragment, c.h activityResultLauncher, p0_2 mutableState) {
        this.composeView = composeView;
        this.host = composeFragment;
        this.launcher = activityResultLauncher;
        this.viewState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // The skip check matches the other layers: low two bits of changedFlags equal to 2 plus
        // composer.C() true leads only to composer.f().
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.runtime.A_2.a(q0.r_2.a_5.b(ThemeDefaults.INSTANCE), A0.e_2.c(253503302, new ContentBox(this.composeView, this.host, this.launcher, this.viewState), composer), composer, 56);
        }
        return cf.E_2.a;
    }
}
