/*
 * Holds composables and plain helpers that set whether the status bars use a light appearance,
 * plus a fading box sized from the static fadeAmount. Each composable opens a restart group and
 * skips its body when its packed change flags show unchanged inputs and the composer is skipping.
 * After endRestartGroup it installs a lambda that captures its arguments so Compose can rerun it.
 * setDarkSystemBars and setLightSystemBars delegate to setSystemBarsAppearance, which wraps the
 * activity window in a HashUtils and registers a DisposableEffect before applying the flag. The
 * non-composable helpers find the activity from a Context and apply the flag immediately.
 */
package app.location;

import graphics.ColorHelper;
import graphics.ColorValue;

import app.layout.box.BoxHelper;

import U.h;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;

import app.navigation2.OnboardingNavScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import view.traversal.DecorViewWrapper;
import view.traversal.HashUtils;

public final class SystemBarsHelper {

    /**
     * Shared by every applyFadeAlpha call; it sizes the faded box and is read at composition time.
     */
    public static float fadeAmount;

    public static final void applyFadeAlpha(int i, long color, Composer composer, boolean animated)
    {
        ComposerImpl composerImpl = composer.startRestartGroup(-1816525436);
        // Each parameter gets two bits. When the caller has not settled animated (i & 6 == 0), it
        // counts as 4 if changed and 2 if not, and 0x30 is added. With i = 0 and animated
        // unchanged, 0x32 & 0x13 = 18, so a skipping composer skips; if animated changed, 0x34 &
        // 0x13 = 16 and the body runs.
        if (((((i & 6) == 0 ? (composerImpl.changed(animated) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The incoming color is replaced here, so the box draws ColorValue.defaultColor and
            // the restart lambda below captures that value.
            color = ColorValue.defaultColor;
            // 透明度在 0 与 1 之间以 200ms 过渡
            State alpha = h.b(animated ? 1.0F : 0.0F, U.n_2.d(200, 0, null, 6), null, null, composerImpl, 48, 28);
            BoxHelper.box(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, fadeAmount),
                    ColorValue.copy(((Number) alpha.getValue()).floatValue(), color), ColorHelper.defaultShape),
                    composerImpl, 0);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // A null scope means Compose has no restart to schedule; otherwise the lambda replays this
        // call with the same flags.
        if (scope != null)
            scope.block = new ContentFadeLambda(i, color, animated);
    }

    public static final Boolean isLightStatusBars(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = OnboardingNavScreenKt.findHomeActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                return new HashUtils(window, decorView).impl.isAppearanceLightStatusBars();
            }
        }
        // Null signals that no activity or window was reachable, which callers can tell apart from
        // false.
        return null;
    }

    public static final void setSystemBarsAppearance(boolean flag, Boolean flag2, Composer composer, int i, int j)
    {
        ComposerImpl composerImpl = composer.startRestartGroup(1397083653);
        int l;
        if ((i & 6) == 0) {
            l = (composerImpl.changed(flag) ? 4 : 2) | i;
        } else {
            l = i;
        }
        // Bit 0 of j marks flag2 as omitted: its slot is then reported settled (0x30), and flag2
        // is forced to null below.
        int defaultMask = j & 1;
        if (defaultMask != 0) {
            l |= 0x30;
        } else if ((i & 0x30) == 0) {
            l |= composerImpl.changed(flag2) ? 32 : 16;
        }
        if ((l & 0x13) != 18 || !composerImpl.getSkipping()) {
            Activity activity = null;
            if (defaultMask != 0) {
                flag2 = null;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_5);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f_4);
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            Window window;
            // Without an activity window, this path ends the restart group itself and returns, so
            // the endRestartGroup further down is not reached and the group closes exactly once.
            if (activity == null || (window = activity.getWindow()) == null) {
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null)
                    scope.block = new MissingWindowLambda(flag, flag2, i, j);
                return;
            }
            HashUtils hashUtils = new HashUtils(window, view);
            Unit unit = Unit.INSTANCE;
            composerImpl.L(-1633490746);
            // The remembered effect lambda is rebuilt when flag2's slot reports a change (0x20) or
            // the composer sees a different HashUtils instance.
            boolean invalid = (l & 0x70) == 32 | composerImpl.changedInstance(hashUtils);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.Empty) {
                effect = new SystemBarsEffectLambda(flag2, 0, hashUtils);
                composerImpl.updateRememberedValue(effect);
            }
            Function1 onDispose = (Function1) effect;
            composerImpl.V(false);
            // The effect is keyed on Unit, so it starts once when this call enters composition,
            // and its dispose result runs when the call leaves.
            EffectsKt.DisposableEffect(unit, onDispose, composerImpl);
            hashUtils.setAppearanceLightStatusBars(flag);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null)
            scope.block = new SystemBarsRestartLambda(flag, flag2, i, j);
    }

    public static final void applySystemBarsAppearance(Context context, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = OnboardingNavScreenKt.findHomeActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                DecorViewWrapper wrapper = new DecorViewWrapper(decorView);
                int i = Build.VERSION.SDK_INT;
                HashUtils.Impl impl;
                // Chooses the implementation by SDK: 30 and later drive the window's insets
                // controller, 26 to 29 use Api26Impl, and anything older uses Api23Impl.
                if (i >= 30) {
                    HashUtils.Api30Impl api30Impl = new HashUtils.Api30Impl(window.getInsetsController(), wrapper);
                    impl = api30Impl;
                    api30Impl.window = window;
                } else {
                    impl = i >= 26 ? new HashUtils.Api26Impl(window, wrapper) : new HashUtils.Api23Impl(window, wrapper);
                }
                impl.setAppearanceLightStatusBars(flag);
            }
        }
    }

    public static final void applyLightSystemBars(Fragment fragment) {
        // Fragment.getContext is null when the fragment is not attached, and then nothing changes.
        Context context = fragment.getContext();
        if (context != null) {
            applySystemBarsAppearance(context, true);
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final void setDarkSystemBars(Boolean boolean1, Composer composer, int i)
    {
        ComposerImpl composerImpl = composer.startRestartGroup(-458698275);
        int i1 = i | 6;
        // i | 6 sets bits 1 and 2, so the test depends only on bit 0: with i = 0, i1 is 6 and 6 &
        // 3 = 2, which skips while the composer is skipping.
        if ((i1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // For i = 0 the flags become (6 << 3) & 0x70 | 6 = 0x36; with j = 0,
            // setSystemBarsAppearance gets 0x36 & 0x13 = 18 and may skip as well.
            setSystemBarsAppearance(false, null, composerImpl, i1 << 3 & 0x70 | 6, 0);
            // After the body runs, boolean1 is nulled, so the restart lambda captures null rather
            // than the original argument.
            boolean1 = null;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null)
            scope.block = new DispatchingLambda(i, 0, boolean1);
    }

    public static final void setLightSystemBars(Boolean boolean1, Composer composer, int i)
    {
        ComposerImpl composerImpl = composer.startRestartGroup(-1076071617);
        int i1 = i | 6;
        if ((i1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            setSystemBarsAppearance(true, null, composerImpl, i1 << 3 & 0x70 | 6, 0);
            boolean1 = null;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null)
            scope.block = new LightSystemBarsLambda(i, 0, boolean1);
    }
}
