/*
 * Supplies the body for a scope passed as $this$ModalBottomSheetLayout. It draws
 * MyCampaignSelectReceiptScreen only when contentState holds null and isVisible holds true, and
 * otherwise emits nothing. The select callback is rebuilt whenever the composer reports a change
 * in activity, navigator or launcher. The dismiss callback is built from isVisible once and then
 * reused.
 */
package app.home4;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.campaign.load.BlockLoadState;
import app.campaign.state.CampaignState;
import app.payment.ui3.HomeNavLambda;
import app.prinetec.ComposerCache;
import app.ui.page.SetFlagAction;

import com.dalnenia.shkmalls.HomeActivity;

public final class BottomSheetContent implements rf.q_2 {
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final c.h<Intent, ActivityResult> launcher;
    public final p0_2<BlockLoadState> contentState;
    public final p0_2<Boolean> isVisible;

    public BottomSheetContent(HomeActivity activity, CampaignState navigator, c.h<Intent, ActivityResult> launcher,
            p0_2<BlockLoadState> contentState, p0_2<Boolean> isVisible) {
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
        this.contentState = contentState;
        this.isVisible = isVisible;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        b0.s_2 sheetScope = (b0.s_2) scopeArg;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(sheetScope, "$this$ModalBottomSheetLayout");
        // Mask 0x11 keeps bits 0 and 4. A value of 16 (bit 4 set, bit 0 clear) together with
        // composer.C() returning true skips drawing through composer.f().
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else if (contentState.getValue() == null) {
            p0_2<Boolean> visible = this.isVisible;
            if (visible.getValue().booleanValue()) {
                composer.L(-1746271574);
                boolean activityChanged = composer.n(activity);
                // Bitwise | instead of || makes composer.n run for all three inputs on every pass,
                // in the same order, rather than stopping at the first change.
                boolean navigatorChanged = activityChanged | composer.n(navigator);
                boolean anyChanged = navigatorChanged | composer.n(launcher);
                Object selectCallback = composer.i();
                Object empty = j_2.a_2.a;
                // The stored object is replaced when any input changed or when the value read back
                // is the j_2.a_2.a marker.
                if (anyChanged || selectCallback == empty) {
                    selectCallback = new HomeNavLambda(activity, navigator, launcher, 1);
                    composer.A(selectCallback);
                }
                rf.l_2 onSelect = (rf.l_2) selectCallback;
                Object dismissCallback = ComposerCache.startGroupRemembered(5004770, composer);
                // Only the marker test applies here, so once stored this callback is never
                // rebuilt, unlike onSelect.
                if (dismissCallback == empty) {
                    dismissCallback = new SetFlagAction(9, visible);
                    composer.A(dismissCallback);
                }
                rf.a_2 onDismiss = (rf.a_2) dismissCallback;
                composer.z();
                MyCampaignSelectReceiptScreenKt.MyCampaignSelectReceiptScreen(onSelect, onDismiss, composer, 48);
            }
        }
        return cf.E_2.a;
    }
}
