/*
 * Three Jetpack Compose functions each build a top bar: a column holding the bar and, when
 * showProgress is true, a LoadingIndicator below it. Each function follows the same sequence. It
 * opens with composer.x(key) and packs per-parameter change bits into `dirty`. It then either
 * calls f() when the skip test passes, or resolves omitted parameters and emits nodes. Last, it
 * stores a restart object in scope.d that carries the resolved values and the original `changed`
 * and `defaults`. The three differ in their bar contents: a back button plus an optional
 * resource-id action icon; an optional navigation icon with a choice of title styles; or a title
 * with the shared exit icon.
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.R;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

/**
 * Holds only static functions and no fields, so the three bars share no state. Each passes its
 * values to its content lambda through captured locals.
 */
public final class TopBarKt {
    /**
     * In `defaults`, bit i marks parameter i as omitted. For example, 0x20 = 1<<5 marks elevation,
     * the sixth parameter. title, onNavigationBackAction, actionIcon and onClickAction have no
     * such bit. In `changed` and `dirty`, parameter i owns bits 3i+1 to 3i+3.
     */
    public static final void topAppBarWithBackButton(Modifier modifier, String title, Function0<Unit> onNavigationBackAction,
            Integer actionIcon, Function0<Unit> onClickAction, float elevation, long backgroundColor, Q0.c_2 navigationIcon,
            boolean showProgress, L0.h0_2 actionIconTint, Composer composer, int changed, int defaults) {
        // Only these three references are passed to Intrinsics.f with their names. actionIcon and
        // actionIconTint may be null: a null actionIcon drops the action button, and a null tint
        // reaches TopBarIconSlot as is.
        Intrinsics.f(title, "title");
        Intrinsics.f(onNavigationBackAction, "onNavigationBackAction");
        Intrinsics.f(onClickAction, "onClickAction");
        // Each function passes its own constant to x() (here -773318345). The returned
        // composerImpl is used for every call up to X() at the end.
        ComposerImpl composerImpl = composer.x(-773318345);
        // Change flags: each parameter takes a slot of bits in "dirty"
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier forces its slot to 6. This sets bit 1, which the skip test below
            // requires, so a defaulted modifier never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // K(modifier) chooses between 4 and 2. Only 2 sets bit 1, the bit the skip test needs
            // for slot 0.
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for title one slot up: 16 sets bit 4 (wanted by the skip test), while 32
        // does not.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Function parameters are checked with n(), other references with K(), floats with
            // j(), longs with l() and booleans with d(). If a parameter's type changes, its check
            // must change with it.
            dirty |= composerImpl.n(onNavigationBackAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(actionIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 16384 : 8192;
        }
        int elevationDefault = defaults & 0x20;
        // An omitted elevation forces 0x30000, bits 16-17 (3*5+1 = 16), so it counts as unchanged.
        if (elevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(elevation) ? 131072 : 65536;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.l(backgroundColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // navigationIcon has no forced pattern. When bit 0x80 is set, n() is never called and
            // the slot always gets 4194304 (bit 22). Otherwise n() chooses between bit 23 and bit
            // 22.
            dirty |= (defaults & 0x80) == 0 && composerImpl.n(navigationIcon) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.d(showProgress) ? 67108864 : 33554432;
        }
        int tintDefault = defaults & 0x200;
        if (tintDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.K(actionIconTint) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        Q0.c_2 resolvedIcon;
        L0.h0_2 resolvedTint;
        // The mask 0x12492493 keeps bit 0 plus the low bit of each of the ten slots (bits 1, 4,
        // ..., 28). The target 306783378 = 0x12492492 needs all ten set and bit 0 clear. Example:
        // if the caller passes a new title, the title slot holds 32, bit 4 stays clear, and the
        // body runs. C() must also return true for the skip.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.C()) {
            // On the skip path the raw arguments become the resolved values, so the restart below
            // receives them unchanged.
            composerImpl.f();
            resolvedModifier = modifier;
            resolvedIcon = navigationIcon;
            resolvedTint = actionIconTint;
        } else {
            // t0() here and W() after the defaults block bracket the resolution of omitted
            // parameters.
            composerImpl.t0();
            // With bit 0 of `changed` set and c0() false, no default is applied: elevation,
            // backgroundColor, showProgress and actionIconTint keep the values passed, even if
            // their `defaults` bits are set.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                resolvedModifier = modifier;
                resolvedIcon = navigationIcon;
                resolvedTint = actionIconTint;
                // 0xfe3fffff clears bits 22-24, the navigationIcon slot, whenever that parameter
                // was omitted. The same clearing happens at the other default branch.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                // Defaults: modifier becomes i_2.a (the same field read into fillElement below),
                // elevation 0, backgroundColor ThemeColors.White, showProgress false and tint
                // null.
                resolvedModifier = modifierDefault != 0 ? androidx.compose.foundation.layout.i_2.a : modifier;
                elevation = elevationDefault != 0 ? 0 : elevation;
                backgroundColor = colorDefault != 0 ? ThemeColors.White : backgroundColor;
                if ((defaults & 0x80) != 0) {
                    // An omitted icon is made by j1.b_2.a from the drawable ic_arrow_left_amber.
                    // Its slot is then cleared because the value did not come from the caller.
                    resolvedIcon = j1.b_2.a(R.drawable.ic_arrow_left_amber, composerImpl, 6);
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedIcon = navigationIcon;
                }
                if (progressDefault != 0) {
                    showProgress = false;
                }
                if (tintDefault != 0) {
                    resolvedTint = null;
                } else {
                    resolvedTint = actionIconTint;
                }
            }
            composerImpl.W();
            // Used for the action area width passed to i_2.l further down: 72 - 4 = 68.
            float iconPadding = 4;
            Modifier fillWidth = androidx.compose.foundation.layout.i_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // fillWidth followed by fillElement. It is used only as the modifier of the
            // navigation-icon row inside the bar.
            Modifier rowModifier = fillWidth.then(fillElement);
            // Computed once and read by the lambda as the height given to TopAppBarTitleText.
            float titleHeight = 72 - AppDimens.titleInset;
            // Outer column node: measure policy from q_2.a, key hash from P, local map from R()
            // and modifier from resolvedModifier. Every node in this file is set up in the same
            // order: B(), then N(factory) or s(), then c() with the policy, local map, key hash
            // and modifier setters. Keep that order when adding nodes.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composerImpl, resolvedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            // The field O chooses N(nodeFactory) over s(). Nested nodes inside the lambda make the
            // same choice through q() instead.
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key-hash setter runs only when O is true or i() does not match keyHash under
            // Intrinsics.a. Inner nodes use C.f0_2.e for the same step.
            if (composerImpl.O || !Intrinsics.a(composerImpl.i(), keyHash)) {
                L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            float zero = 0;
            // All four values are zero. This object is the fifth argument of O_2.b; the other two
            // functions pass null there.
            app.layout.box.N0_2 noPadding = new app.layout.box.N0_2(zero, zero, zero, zero);
            // Copies of the resolved icon and tint that the content lambda reads when it builds
            // the back button and action button.
            Q0.c_2 icon = resolvedIcon;
            L0.h0_2 tint = resolvedTint;
            o0.O_2.b(null, backgroundColor, 0L, elevation, noPadding, A0.e_2.c(-303759908, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // The lambda receives a scope, a composer and a flag int. The scope goes to
                    // Intrinsics.f under the name "$this$TopAppBar".
                    app.layout.box.T0_2 rowScope = (app.layout.box.T0_2) scopeArg;
                    Composer barComposer = (Composer) composerArg;
                    int barChanged = ((Number) changedArg).intValue();
                    Intrinsics.f(rowScope, "$this$TopAppBar");
                    // The lambda's own skip test: mask 0x11 keeps bits 0 and 4. A result of 16
                    // (bit 4 set, bit 0 clear), with C() true, calls f() and emits nothing.
                    if ((barChanged & 0x11) == 16 && barComposer.C()) {
                        barComposer.f();
                    } else {
                        // Box that wraps every row of the bar, built from i_2.b with 44 and the
                        // policy from b0.h.d. It stays open until the last H() in the lambda.
                        Modifier boxModifier = androidx.compose.foundation.layout.i_2.b(Modifier.Companion, 44);
                        b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 boxLocalMap = barComposer.r();
                        Modifier boxMaterialized = androidx.compose.ui.c_2.c(barComposer, boxModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a innerFactory = d1.g_2.a_2.b_5;
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        // These setters are kept in locals and reused by each row opened inside
                        // the box.
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        K5.B_2.c(barComposer, boxPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
                        K5.B_2.c(barComposer, boxLocalMap, setLocalMap);
                        d1.g_2.a_2.a setInnerKeyHash = d1.g_2.a_2.j;
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), boxKeyHash)) {
                            C.f0_2.e(boxKeyHash, barComposer, boxKeyHash, setInnerKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        K5.B_2.c(barComposer, boxMaterialized, setModifier);
                        // Kept for the action row, whose modifier goes through boxScope.a with
                        // E0.e_2.a_2.f.
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        b0.d_2.j startArrangement = b0.d_2.a;
                        // Navigation row: R0_2.a with b0.d_2.a, centerVertically and flag 48. Its
                        // modifier is rowModifier.
                        app.layout.box.S0_2 navRowPolicy = app.layout.box.R0_2.a(startArrangement, centerVertically, barComposer, 48);
                        int navKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 navLocalMap = barComposer.r();
                        Modifier navMaterialized = androidx.compose.ui.c_2.c(barComposer, rowModifier);
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        K5.B_2.c(barComposer, navRowPolicy, setMeasurePolicy);
                        K5.B_2.c(barComposer, navLocalMap, setLocalMap);
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), navKeyHash)) {
                            C.f0_2.e(navKeyHash, barComposer, navKeyHash, setInnerKeyHash);
                        }
                        K5.B_2.c(barComposer, navMaterialized, setModifier);
                        // NavigationIconContent gets onBack and the resolved icon. It is wrapped
                        // under key -1727659770 and handed to A_2.a together with contentAlpha.
                        // H() right after ends the navigation row, so the title row that follows
                        // is its sibling in the box, not a child.
                        androidx.compose.runtime.D0_2 contentAlpha = o0.K0_2.a_5.b(E.a_2.g(0, barComposer));
                        Function0<Unit> onBack = onNavigationBackAction;
                        Q0.c_2 backIcon = icon;
                        androidx.compose.runtime.A_2.a(contentAlpha,
                                A0.e_2.c(-1727659770, new NavigationIconContent(onBack, backIcon), barComposer), barComposer, 56);
                        barComposer.H();
                        // Title row: same policy as the navigation row, but its modifier is
                        // fillHeight.
                        FillElement fillHeight = androidx.compose.foundation.layout.i_2.c;
                        app.layout.box.S0_2 titleRowPolicy = app.layout.box.R0_2.a(startArrangement, centerVertically, barComposer, 48);
                        int titleKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 titleLocalMap = barComposer.r();
                        Modifier titleMaterialized = androidx.compose.ui.c_2.c(barComposer, fillHeight);
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        K5.B_2.c(barComposer, titleRowPolicy, setMeasurePolicy);
                        K5.B_2.c(barComposer, titleLocalMap, setLocalMap);
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), titleKeyHash)) {
                            C.f0_2.e(titleKeyHash, barComposer, titleKeyHash, setInnerKeyHash);
                        }
                        K5.B_2.c(barComposer, titleMaterialized, setModifier);
                        // Text style read through h(U3_2.b), cast to T3_2, field f. All three
                        // functions use this same lookup for their titles.
                        o1.L_2 titleStyle = ((T3_2) barComposer.h(U3_2.b)).f;
                        float height = titleHeight;
                        String text = title;
                        S3_2.a(titleStyle, A0.e_2.c(1207722094, new TopAppBarTitleText(text, height), barComposer), barComposer, 48);
                        barComposer.H();
                        // This L(key) is matched by the z() after the optional action block. Keep
                        // the pair balanced if the condition changes.
                        barComposer.L(-2123152682);
                        Number iconRes = actionIcon;
                        // A null actionIcon skips the action row entirely, so onClickAction is
                        // then never wired to anything.
                        if (iconRes != null) {
                            int iconResId = iconRes.intValue();
                            // The action area is given 72 - 4 = 68 through i_2.l and aligned in
                            // the box by boxScope.a with E0.e_2.a_2.f. Its row uses b0.d_2.b with
                            // flag 54.
                            Modifier actionModifier = boxScope.a(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b,
                                    72 - iconPadding), E0.e_2.a_2.f);
                            app.layout.box.S0_2 actionRowPolicy = app.layout.box.R0_2.a(b0.d_2.b, centerVertically, barComposer, 54);
                            int actionKeyHash = barComposer.D();
                            androidx.compose.runtime.x0_2 actionLocalMap = barComposer.r();
                            Modifier actionMaterialized = androidx.compose.ui.c_2.c(barComposer, actionModifier);
                            if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            barComposer.B();
                            if (barComposer.q()) {
                                barComposer.N(innerFactory);
                            } else {
                                barComposer.s();
                            }
                            K5.B_2.c(barComposer, actionRowPolicy, setMeasurePolicy);
                            K5.B_2.c(barComposer, actionLocalMap, setLocalMap);
                            if (barComposer.q() || !Intrinsics.a(barComposer.i(), actionKeyHash)) {
                                C.f0_2.e(actionKeyHash, barComposer, actionKeyHash, setInnerKeyHash);
                            }
                            K5.B_2.c(barComposer, actionMaterialized, setModifier);
                            L0.h0_2 actionTint = tint;
                            // TopBarIconSlot gets the resource id and the tint, which is null when
                            // actionIconTint was omitted.
                            A0.d_2 actionContent = A0.e_2.c(-1011248340, new TopBarIconSlot(iconResId, actionTint), barComposer);
                            // onClickAction is the first argument. The flags 24960 and 10 are the
                            // same at the exit-icon call in topAppBarWithClickAction.
                            o0.H1_2.a(onClickAction, null, true, null, actionContent, barComposer, 24960, 10);
                            barComposer.H();
                        }
                        // z() ends the optional-action group; the H() that follows ends the box.
                        barComposer.z();
                        barComposer.H();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty >> 15 & 0x70 | 0x36000 | dirty >> 6 & 0x1c00, 5);
            // Group around the optional indicator, ended by V(false). The indicator goes into the
            // same column after the bar, with fillElement.
            composerImpl.L(1263852250);
            if (showProgress) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl, fillElement);
            }
            composerImpl.V(false);
            // Pairs with the B() that opened the outer column.
            composerImpl.V(true);
        }
        // Re-run with the same arguments when recomposition is requested
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        // A restart is registered only when X() returns non-null.
        if (scope != null) {
            // Stores resolved values with the original `changed` and `defaults`. On a re-run the
            // defaults bits apply again. For example, an omitted icon is stored as the loaded
            // drawable, but bit 0x80 is still set, so it is loaded from the resource again.
            scope.d = new BackButtonTopBarRestart(resolvedModifier, title, onNavigationBackAction, actionIcon, onClickAction,
                    elevation, backgroundColor, resolvedIcon, showProgress, resolvedTint, changed, defaults);
        }
    }

    /**
     * Same column layout as topAppBarWithBackButton, with three differences: the nullable
     * backgroundColor falls back to ThemeColors.White, the navigation icon can be hidden, and
     * simpleTitle picks ErrorTextProvider over the sized title row. There is no action button, and
     * there is no t0()/c0() branch, so the defaults are applied whenever the body runs.
     */
    public static final void topAppBarWithNavigationAction(Modifier modifier, String title, float elevation,
            Function0<Unit> onNavigationAction, L0.h0_2 backgroundColor, boolean showProgress, boolean showNavigationIcon,
            boolean simpleTitle, Composer composer, int changed, int defaults) {
        Intrinsics.f(title, "title");
        Intrinsics.f(onNavigationAction, "onNavigationAction");
        // Its own key for x(), distinct from the other two functions.
        ComposerImpl composerImpl = composer.x(-638980714);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        // defaults bit 4 = 1<<2 marks elevation (parameter 2), whose slot is bits 7-8 (0x180).
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.j(elevation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(onNavigationAction) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        L0.h0_2 color;
        if (colorDefault != 0) {
            dirty |= 0x6000;
            color = backgroundColor;
        } else if ((changed & 0x6000) == 0) {
            color = backgroundColor;
            dirty |= composerImpl.K(backgroundColor) ? 16384 : 8192;
        } else {
            color = backgroundColor;
        }
        int progressDefault = defaults & 0x20;
        if (progressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.d(showProgress) ? 131072 : 65536;
        }
        int navigationDefault = defaults & 0x40;
        if (navigationDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.d(showNavigationIcon) ? 1048576 : 524288;
        }
        int simpleTitleDefault = defaults & 0x80;
        if (simpleTitleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(simpleTitle) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // The mask 0x492493 keeps bit 0 and the low bit of eight slots (bits 1, 4, ..., 22). The
        // target 4793490 = 0x492492 requires all eight set and bit 0 clear.
        if ((dirty & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
            resolvedModifier = modifier;
        } else {
            // Defaults: modifier Modifier.Companion (unlike i_2.a in the first function),
            // elevation 0, color null, showProgress false, showNavigationIcon true and simpleTitle
            // false.
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            if (elevationDefault != 0) {
                elevation = 0;
            }
            if (colorDefault != 0) {
                color = null;
            }
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (navigationDefault != 0) {
                showNavigationIcon = true;
            }
            if (simpleTitleDefault != 0) {
                simpleTitle = false;
            }
            Modifier fillWidth = androidx.compose.foundation.layout.i_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            Modifier rowModifier = fillWidth.then(fillElement);
            float titleHeight = 72 - AppDimens.titleInset;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composerImpl, resolvedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !Intrinsics.a(composerImpl.i(), keyHash)) {
                L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            // A null color, the default, gives ThemeColors.White. Otherwise field a of the color
            // is used.
            long barColor = color != null ? color.a : ThemeColors.White;
            boolean showIcon = showNavigationIcon;
            boolean plainTitle = simpleTitle;
            // Arguments: fillElement, barColor, 0L, elevation and null for the padding object. The
            // trailing 20 (bits 2 and 4) matches the 0L and the null.
            o0.O_2.b(fillElement, barColor, 0L, elevation, null, A0.e_2.c(-41672325, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    app.layout.box.T0_2 rowScope = (app.layout.box.T0_2) scopeArg;
                    Composer barComposer = (Composer) composerArg;
                    int barChanged = ((Number) changedArg).intValue();
                    Intrinsics.f(rowScope, "$this$TopAppBar");
                    if ((barChanged & 0x11) == 16 && barComposer.C()) {
                        barComposer.f();
                    } else {
                        Modifier boxModifier = androidx.compose.foundation.layout.i_2.b(Modifier.Companion, 44);
                        b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 boxLocalMap = barComposer.r();
                        Modifier boxMaterialized = androidx.compose.ui.c_2.c(barComposer, boxModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a innerFactory = d1.g_2.a_2.b_5;
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        K5.B_2.c(barComposer, boxPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
                        K5.B_2.c(barComposer, boxLocalMap, setLocalMap);
                        d1.g_2.a_2.a setInnerKeyHash = d1.g_2.a_2.j;
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), boxKeyHash)) {
                            C.f0_2.e(boxKeyHash, barComposer, boxKeyHash, setInnerKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        K5.B_2.c(barComposer, boxMaterialized, setModifier);
                        barComposer.L(1126893095);
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        if (showIcon) {
                            app.layout.box.S0_2 navRowPolicy = app.layout.box.R0_2.a(b0.d_2.a, centerVertically, barComposer, 48);
                            int navKeyHash = barComposer.D();
                            androidx.compose.runtime.x0_2 navLocalMap = barComposer.r();
                            Modifier navMaterialized = androidx.compose.ui.c_2.c(barComposer, rowModifier);
                            if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            barComposer.B();
                            if (barComposer.q()) {
                                barComposer.N(innerFactory);
                            } else {
                                barComposer.s();
                            }
                            K5.B_2.c(barComposer, navRowPolicy, setMeasurePolicy);
                            K5.B_2.c(barComposer, navLocalMap, setLocalMap);
                            if (barComposer.q() || !Intrinsics.a(barComposer.i(), navKeyHash)) {
                                C.f0_2.e(navKeyHash, barComposer, navKeyHash, setInnerKeyHash);
                            }
                            K5.B_2.c(barComposer, navMaterialized, setModifier);
                            // ClickableButtonContent wraps onNavigationAction and goes through
                            // A_2.a in the same way as the back button in the first function.
                            androidx.compose.runtime.A_2.a(o0.K0_2.a_5.b(E.a_2.g(0, barComposer)),
                                    A0.e_2.c(2141627008, new ClickableButtonContent(onNavigationAction), barComposer), barComposer, 56);
                            barComposer.H();
                        }
                        barComposer.z();
                        // simpleTitle places the text directly in the box, with no row and no
                        // height. Otherwise a fillHeight row holds TitleTextWithHeight with
                        // titleHeight. Each branch has its own L key and its own z().
                        boolean useSimpleTitle = plainTitle;
                        String text = title;
                        if (useSimpleTitle) {
                            barComposer.L(575067950);
                            S3_2.a(((T3_2) barComposer.h(U3_2.b)).f, A0.e_2.c(1283797316, new ErrorTextProvider(text), barComposer),
                                    barComposer, 48);
                            barComposer.z();
                        } else {
                            barComposer.L(576414776);
                            FillElement fillHeight = androidx.compose.foundation.layout.i_2.c;
                            app.layout.box.S0_2 titleRowPolicy = app.layout.box.R0_2.a(b0.d_2.a, centerVertically, barComposer, 48);
                            int titleKeyHash = barComposer.D();
                            androidx.compose.runtime.x0_2 titleLocalMap = barComposer.r();
                            Modifier titleMaterialized = androidx.compose.ui.c_2.c(barComposer, fillHeight);
                            if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            barComposer.B();
                            if (barComposer.q()) {
                                barComposer.N(innerFactory);
                            } else {
                                barComposer.s();
                            }
                            K5.B_2.c(barComposer, titleRowPolicy, setMeasurePolicy);
                            K5.B_2.c(barComposer, titleLocalMap, setLocalMap);
                            if (barComposer.q() || !Intrinsics.a(barComposer.i(), titleKeyHash)) {
                                C.f0_2.e(titleKeyHash, barComposer, titleKeyHash, setInnerKeyHash);
                            }
                            K5.B_2.c(barComposer, titleMaterialized, setModifier);
                            S3_2.a(((T3_2) barComposer.h(U3_2.b)).f,
                                    A0.e_2.c(118737713, new TitleTextWithHeight(text, titleHeight), barComposer), barComposer, 48);
                            barComposer.H();
                            barComposer.z();
                        }
                        barComposer.H();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty << 3 & 0x1c00 | 0x30006, 20);
            // Same optional indicator after the bar as in the first function.
            composerImpl.L(-1511320103);
            if (showProgress) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl, fillElement);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // Re-run with the same arguments when recomposition is requested
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // color is stored as possibly null, and the other resolved values as set above.
            scope.d = new NavigationTopBarRestart(resolvedModifier, title, elevation, onNavigationAction, color, showProgress,
                    showNavigationIcon, simpleTitle, changed, defaults);
        }
    }

    /**
     * There is no modifier parameter: the column always gets fillElement and the bar is always
     * ThemeColors.White. When showActionIcon is true, the fixed IconLambdas.exitIconLambda is the
     * action content, wired to onClickAction.
     */
    public static final void topAppBarWithClickAction(String title, Function0<Unit> onClickAction, float elevation,
            boolean showProgress, boolean showActionIcon, Composer composer, int changed, int defaults) {
        Intrinsics.f(title, "title");
        Intrinsics.f(onClickAction, "onClickAction");
        ComposerImpl composerImpl = composer.x(383840615);
        int dirty;
        // title is parameter 0 here, so it takes slot 0 (bits 1-2). Neither title nor
        // onClickAction has a defaults bit.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.j(elevation) ? 256 : 128;
        }
        int progressDefault = defaults & 8;
        if (progressDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(showProgress) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(showActionIcon) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and five slot low bits. The target 9362 = 0x2492 needs all
        // five set and bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Defaults: elevation 0, showProgress false and showActionIcon true. They are applied
            // every time the body runs.
            if (elevationDefault != 0) {
                elevation = 0;
            }
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (iconDefault != 0) {
                showActionIcon = true;
            }
            float iconPadding = 4;
            Modifier fillWidth = androidx.compose.foundation.layout.i_2.b;
            float titleHeight = 72 - AppDimens.titleInset;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            // Fixed column modifier; the other functions use the caller's modifier here.
            Modifier columnModifier = androidx.compose.ui.c_2.c(composerImpl, fillElement);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !Intrinsics.a(composerImpl.i(), keyHash)) {
                L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            long backgroundColor = ThemeColors.White;
            boolean showIcon = showActionIcon;
            // The trailing 21 (bits 0, 2 and 4) matches the null, 0L and null arguments.
            o0.O_2.b(null, backgroundColor, 0L, elevation, null, A0.e_2.c(1049789154, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    app.layout.box.T0_2 rowScope = (app.layout.box.T0_2) scopeArg;
                    Composer barComposer = (Composer) composerArg;
                    int barChanged = ((Number) changedArg).intValue();
                    Intrinsics.f(rowScope, "$this$TopAppBar");
                    if ((barChanged & 0x11) == 16 && barComposer.C()) {
                        barComposer.f();
                    } else {
                        Modifier boxModifier = androidx.compose.foundation.layout.i_2.b(Modifier.Companion, 44);
                        b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 boxLocalMap = barComposer.r();
                        Modifier boxMaterialized = androidx.compose.ui.c_2.c(barComposer, boxModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a innerFactory = d1.g_2.a_2.b_5;
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        K5.B_2.c(barComposer, boxPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
                        K5.B_2.c(barComposer, boxLocalMap, setLocalMap);
                        d1.g_2.a_2.a setInnerKeyHash = d1.g_2.a_2.j;
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), boxKeyHash)) {
                            C.f0_2.e(boxKeyHash, barComposer, boxKeyHash, setInnerKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        K5.B_2.c(barComposer, boxMaterialized, setModifier);
                        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        // Only a title row with fillWidth; this bar has no navigation row.
                        app.layout.box.S0_2 titleRowPolicy = app.layout.box.R0_2.a(b0.d_2.a, centerVertically, barComposer, 48);
                        int titleKeyHash = barComposer.D();
                        androidx.compose.runtime.x0_2 titleLocalMap = barComposer.r();
                        Modifier titleMaterialized = androidx.compose.ui.c_2.c(barComposer, fillWidth);
                        if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        barComposer.B();
                        if (barComposer.q()) {
                            barComposer.N(innerFactory);
                        } else {
                            barComposer.s();
                        }
                        K5.B_2.c(barComposer, titleRowPolicy, setMeasurePolicy);
                        K5.B_2.c(barComposer, titleLocalMap, setLocalMap);
                        if (barComposer.q() || !Intrinsics.a(barComposer.i(), titleKeyHash)) {
                            C.f0_2.e(titleKeyHash, barComposer, titleKeyHash, setInnerKeyHash);
                        }
                        K5.B_2.c(barComposer, titleMaterialized, setModifier);
                        o1.L_2 titleStyle = ((T3_2) barComposer.h(U3_2.b)).f;
                        float height = titleHeight;
                        String text = title;
                        // TitleWithPadding receives the title and the 72-minus-inset height.
                        S3_2.a(titleStyle, A0.e_2.c(-1197947545, new TitleWithPadding(text, height), barComposer), barComposer, 48);
                        barComposer.H();
                        barComposer.L(1402672587);
                        if (showIcon) {
                            // Same 68-wide action area as the first function's action button.
                            Modifier actionModifier = boxScope.a(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b,
                                    72 - iconPadding), E0.e_2.a_2.f);
                            app.layout.box.S0_2 actionRowPolicy = app.layout.box.R0_2.a(b0.d_2.b, centerVertically, barComposer, 54);
                            int actionKeyHash = barComposer.D();
                            androidx.compose.runtime.x0_2 actionLocalMap = barComposer.r();
                            Modifier actionMaterialized = androidx.compose.ui.c_2.c(barComposer, actionModifier);
                            if (!(barComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            barComposer.B();
                            if (barComposer.q()) {
                                barComposer.N(innerFactory);
                            } else {
                                barComposer.s();
                            }
                            K5.B_2.c(barComposer, actionRowPolicy, setMeasurePolicy);
                            K5.B_2.c(barComposer, actionLocalMap, setLocalMap);
                            if (barComposer.q() || !Intrinsics.a(barComposer.i(), actionKeyHash)) {
                                C.f0_2.e(actionKeyHash, barComposer, actionKeyHash, setInnerKeyHash);
                            }
                            K5.B_2.c(barComposer, actionMaterialized, setModifier);
                            // A shared lambda object with no tint or resource id, unlike
                            // TopBarIconSlot.
                            A0.d_2 exitIcon = IconLambdas.exitIconLambda;
                            o0.H1_2.a(onClickAction, null, true, null, exitIcon, barComposer, 24960, 10);
                            barComposer.H();
                        }
                        barComposer.z();
                        barComposer.H();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty << 3 & 0x1c00 | 0x30030, 21);
            // Optional indicator below the bar, as in the other two functions.
            composerImpl.L(520847582);
            if (showProgress) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl, fillElement);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // Re-run with the same arguments when recomposition is requested
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // OffsetStackToPerformer stores the resolved elevation, showProgress and
            // showActionIcon with the original flags. There is no modifier to keep.
            scope.d = new OffsetStackToPerformer(title, onClickAction, elevation, showProgress, showActionIcon, changed, defaults);
        }
    }
}
