/*
 * Wraps composable content in the app theme: ThemedContent settles the dark-mode flag, styles the
 * host activity's bars when one is found, then passes AppTextStyle, NavIcons.navigationBarStyle,
 * DefaultPadding.AppShapes and the content lambda to h0_2.a. AppTextStyle is built once when the
 * class loads, and reading ThemeColors.Primary there initializes ThemeColors first. Each run ends
 * by storing a ThemedContentLambda with the same arguments on the scope returned by group.X().
 */
package app.theme;

import Ff.r_2;

import L0.O0_2;
import L0.h0_2;

import A0.d_2;

import app.di2.BaseActivity;

import app.location.SystemBarsHelper;

import app.navigation.WindowUtilsKt;

import app.navigation2.OnboardingNavScreenKt;

import o0.E0_2;
import o0.F0_2;
import o0.T2_2;
import o0.T3_2;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Configuration;

public final class AppTheme {
    public static final E0_2 AppTextStyle;

    static {
        long primary = ThemeColors.Primary;
        long secondary = ThemeColors.Secondary;
        v1_2 localColorScheme = F0_2.a_5;
        long containerColor = r_2.c(4281794739L);
        long surfaceColor = r_2.c(4279374354L);
        long backgroundColor = r_2.c(4279374354L);
        long accentColor = r_2.c(4291782265L);
        long neutralColor = h0_2.b;
        long contrastColor = h0_2.c;
        h0_2 primaryColor = new h0_2(primary);
        x1_2 policy = x1_2.a;
        // State holders are created for each scheme color; their results are not kept
        l1_2.f(primaryColor, policy);
        l1_2.f(new h0_2(containerColor), policy);
        l1_2.f(new h0_2(secondary), policy);
        l1_2.f(new h0_2(secondary), policy);
        l1_2.f(new h0_2(surfaceColor), policy);
        l1_2.f(new h0_2(backgroundColor), policy);
        l1_2.f(new h0_2(accentColor), policy);
        l1_2.f(new h0_2(neutralColor), policy);
        l1_2.f(new h0_2(neutralColor), policy);
        l1_2.f(new h0_2(contrastColor), policy);
        l1_2.f(new h0_2(contrastColor), policy);
        l1_2.f(new h0_2(neutralColor), policy);
        l1_2.f(Boolean.FALSE, policy);
        AppTextStyle = F0_2.c(primary, secondary, 4090);
    }

    public static final void ThemedContent(boolean isDark, d_2 composableLambda, j_2 composer, final int flags) {
        int dirty;
        k_2 group = composer.x(2118056539);
        // When bits 4–5 of flags are both clear, dirty takes 32 if group.n(composableLambda) is
        // true and 16 if not, so flags 0 gives dirty 16 or 32.
        if ((flags & 48) == 0) {
            dirty = (group.n(composableLambda) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // The body is bypassed only when dirty has 16 set with bit 0 clear and group.C() is true:
        // 16 & 17 = 16 qualifies, while 32 & 17 = 0 never does.
        if ((dirty & 17) == 16 && group.C()) {
            group.f();
        } else {
            group.t0();
            if ((flags & 1) == 0 || group.c0()) {
                Configuration configuration = (Configuration) group.h(AndroidCompositionLocals_androidKt.a_5);
                int uiMode = configuration.uiMode;
                // uiMode & 48 is the night-mode field, so uiMode 33 gives 32 (dark) and 17 gives
                // 16 (light); the result replaces the isDark argument.
                isDark = (uiMode & 48) == 32;
            } else {
                group.f();
            }
            group.W();
            final BaseActivity activity = OnboardingNavScreenKt.findHostContext((Context) group.h(AndroidCompositionLocals_androidKt.b_5));
            final boolean enabled = true;
            // With no host activity, both window calls are skipped and only the content is
            // composed.
            if (activity != null) {
                int colorFlags = h0_2.h;
                int windowFlags = WindowUtilsKt.flags;
                SystemBarsHelper.applySystemBarsAppearance(activity, true);
            }
            if (activity != null) {
                O0_2 gradient = ThemeColors.PrimaryGradient;
                WindowUtilsKt.applyNavigationBarStyle(activity, enabled);
            }
            T3_2 navStyle = NavIcons.navigationBarStyle;
            T2_2 insets = DefaultPadding.AppShapes;
            // The shift moves the lambda's bits from 4–6 to 10–12, its fourth-argument slot in
            // this call; dirty 32 becomes 2048, so the final value is 2048 | 438 = 2486.
            com.google.android.gms.internal.measurement.h0_2.a(AppTextStyle, navStyle, insets, composableLambda, group, (dirty << 6) & 7168 | 438);
        }
        androidx.compose.runtime.F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new ThemedContentLambda(isDark, composableLambda, flags);
        }
    }
}
