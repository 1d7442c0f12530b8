/*
 * Composable body for a full-page loading box. It receives the BoxScope, a composer and changed
 * bits, and lays out a ScaffoldKt.b call. The constructor captures the view model, state holder,
 * user id, density, activity, permissions, launcher, lifecycle owner and config state. g passes
 * the view model and state holder to a RewardQRCodeScannerBodyLambda and every captured value to a
 * RewardScannerContent. Each of the two lambdas is wrapped by ComposableLambdaKt.c with its own
 * fixed integer key and the current composer.
 */
package app.redeem.scanner;

import A0.ComposableLambdaKt;

import Df.FillModifiers;

import L4.j_2;

import Ua.RedeemResultBase;

import V0.ProviderHelper;

import android.app.Activity;

import androidx.compose.runtime.p0_2;

import app.layout.box.BoxScope;

import cf.Unit;

import app.navigation.s_2;

import o0.ScaffoldKt;

import rf.Function3;

import sf.Intrinsics;

public final class FullPageLoadingLambda implements Function3 {
    public final p0_2<K0.e_2> configState;
    public final A1.e_2 density;
    public final s_2 permissions;
    public final androidx.lifecycle.s_2 lifecycleOwner;

    public final n6.b_2<N.g_2> launcher;
    public final j_2 stateHolder;

    public final RedeemResultBase viewModel;

    public final Activity activity;
    public final long userId;

    public FullPageLoadingLambda(long userId,
            A1.e_2 density,
            j_2 stateHolder,
            RedeemResultBase viewModel,
            Activity activity,
            p0_2 configState,
            androidx.lifecycle.s_2 lifecycleOwner,
            s_2 permissions,
            n6.b_2 launcher) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.userId = userId;
        this.density = density;
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = launcher;
        this.lifecycleOwner = lifecycleOwner;
        this.configState = configState;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        BoxScope $this$FullPageBlockLoadingBox = (BoxScope) p1;
        androidx.compose.runtime.j_2 c = (androidx.compose.runtime.j_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.f($this$FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Masking with 0x11 leaves 16 only when bit 0x10 is set and bit 0x01 is clear. With that
        // value and c.C() true, only c.f() runs and no scaffold is produced. Any other value, such
        // as 17 or 0, lays out the scaffold.
        if ((changed & 0x11) == 16 && c.C()) {
            c.f();
        } else {
            // The scaffold modifier applies FillModifiers.j to the empty modifier, wraps the
            // result with withEmptyGraphicsLayer, then chains i_2.c.
            androidx.compose.ui.e_2 paddingConfig = ProviderHelper.withEmptyGraphicsLayer(FillModifiers.j(androidx.compose.ui.e_2.a_2.g))
                    .g(androidx.compose.foundation.layout.i_2.c);
            RedeemResultBase viewModel = this.viewModel;
            j_2 stateHolder = this.stateHolder;
            A0.d_2 content = ComposableLambdaKt.c(-2110965194, new RewardQRCodeScannerBodyLambda(viewModel, stateHolder), c);
            n6.b_2<N.g_2> launcher = this.launcher;
            Activity activity = this.activity;
            p0_2<K0.e_2> configState2 = this.configState;
            long userId = this.userId;
            A1.e_2 density2 = this.density;
            s_2 permissions = this.permissions;
            androidx.lifecycle.s_2 lifecycleOwner2 = this.lifecycleOwner;
            // Most scaffold parameters are passed as null, zero or false. The three trailing ints
            // are flag words for this call. RewardScannerContent takes the captured values in its
            // own order, with userId first.
            ScaffoldKt.b(paddingConfig, null, content, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaKt.c(-494557713, new RewardScannerContent(userId, density2, stateHolder, viewModel, activity, configState2,
                            lifecycleOwner2, permissions, launcher), c), c, 384, 12582912, 131066);
        }
        return Unit.a;
    }
}
