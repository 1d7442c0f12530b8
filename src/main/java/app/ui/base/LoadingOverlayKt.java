/*
 * Three composables draw caller content in a box. Whenever the isLoading function returns true,
 * they lay over it a clickable layer holding a LoadingIcon, turned by a value from U.P_2 that runs
 * from 0 to 360. All three follow one pattern. They fold the incoming changed bits and
 * per-parameter checks into a dirty mask, skip the body when the mask matches a fixed value, and
 * otherwise emit an outer node, the content and the optional inner node. Finally they store a
 * restart object in the scope from group.X(). The variants differ in the overlay's background, its
 * corner value and the modifier the box uses.
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;
import loading.LoadingIconKt;
import theme.AppColors;

public final class LoadingOverlayKt {
    /**
     * Slots in changed and dirty are three bits wide: modifier 0x6, isLoading 0x30, onClickAction
     * 0x180, content 0xc00. Bit 1 of defaults marks the modifier as defaulted. Unlike the two
     * FullPage variants, no background is applied to the overlay.
     */
    public static final void LoadingButtonOverlay(androidx.compose.ui.e_2 modifier, rf.a_2 isLoading, rf.a_2 onClickAction,
            A0.d_2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(isLoading, "isLoading");
        sf.l_2.f(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 group = composer.x(-333014842);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        // A defaulted modifier puts 6 into its slot, which leaves bit 1 set and bit 0 clear as the
        // skip check needs. Otherwise group.K picks 4 or 2, but only when the caller left the slot
        // at zero.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.K(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each remaining slot is filled only when the caller left it at zero. It gets the larger
        // value (32, 256, 2048) when the group check returns true and the smaller one (16, 128,
        // 1024) otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= group.n(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.n(onClickAction) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (group.n(content) ? 2048 : 1024) : dirty;
        // skip recomposition when no input changed
        if ((dirtyAll & 0x493) == 1170 && group.C()) {
            group.f();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }
            U.K_2 transition = U.P_2.c(null, group, 1);
            group.L(1849434622);
            // A ConfigLambda is built only when group.i() returns the marker from j_2.a_2.a, and
            // it is then handed to group.A. On passes where group.i() returns something else, that
            // value is used as the keyframes.
            Object remembered = group.i();
            j_2$a_2$a emptyMarker = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == emptyMarker) {
                remembered = new ConfigLambda(0);
                group.A(remembered);
            }
            rf.l_2 keyframes = (rf.l_2) remembered;
            group.V(false);
            // Range 0 to 360. The current value is read through rotation.w each time the overlay
            // is composed and passed to C3.d_2.w for the icon.
            U.K_2.a_2 rotation = U.P_2.a(transition, 0.0F, 360.0F, U.n_2.a(U.n_2.b(keyframes), null, 6), null, group, 4536, 8);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            b1.K_2 boxMeasure = b0.h.d(boxAlignment, false);
            int compoundKey = group.P;
            androidx.compose.runtime.x0_2 locals = group.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(group, currentModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // The outer node opens here. group.N with nodeFactory runs when group.O is set and
            // group.s() runs otherwise. Measure policy, locals, compound key and modifier are then
            // applied through the d1.g_2.a_2 setters. The matching group.V(true) is the branch's
            // last call.
            group.B();
            if (group.O) {
                group.N(nodeFactory);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasure = d1.g_2.a_2.g_4;
            K5.B_2.c(group, boxMeasure, setMeasure);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(group, locals, setLocals);
            g_2$a_2$a setCompoundKey = d1.g_2.a_2.j;
            // The compound key is written only when group.O is set or group.i() differs from it.
            if (group.O || !sf.l_2.a(group.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, group, compoundKey, setCompoundKey);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(group, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Content is emitted before the overlay check, so the overlay node follows it inside
            // the same box. Its flags put 6 in the first slot and the content's own slot shifted
            // down, since 2048 >> 6 = 32 and 1024 >> 6 = 16.
            content.g(boxScope, group, dirtyAll >> 6 & 0x70 | 6);
            // This group is closed by the group.V(false) after the if. It therefore brackets the
            // overlay calls on both outcomes of isLoading, keeping each L call paired with one V
            // call.
            group.L(-264665653);
            // while loading, cover the content with a clickable spinning indicator
            if ((Boolean) isLoading.b()) {
                // isLoading is called afresh each time the body runs rather than being read from
                // the dirty bits.
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                E0.g_2 indicatorAlignment = E0.e_2.a_2.e;
                androidx.compose.ui.e_2 overlayModifier = boxScope.a(fillMaxSize, indicatorAlignment);
                group.L(5004770);
                // The 0x380 slot equals 256 only when the check on onClickAction returned true in
                // this call. Then, or when the marker comes back, a new DismissAction wraps
                // onClickAction and is handed to group.A. A slot of 128 with a stored value keeps
                // the previous wrapper.
                int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = group.i();
                if (clickChanged != 0 || rememberedClick == emptyMarker) {
                    rememberedClick = new DismissAction(0, onClickAction);
                    group.A(rememberedClick);
                }
                rf.a_2 clickAction = (rf.a_2) rememberedClick;
                group.V(false);
                // The clickable modifier is built on the full-size aligned overlay, so the
                // tappable area is the whole layer, not just the icon.
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, overlayModifier, null, clickAction, false);
                b1.K_2 innerMeasure = b0.h.d(boxAlignment, false);
                int innerCompoundKey = group.P;
                androidx.compose.runtime.x0_2 innerLocals = group.R();
                androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(group, clickableModifier);
                // The inner node follows the same sequence as the outer one, reusing nodeFactory
                // and the four setters. It is closed by the group.V(true) after LoadingIcon.
                group.B();
                if (group.O) {
                    group.N(nodeFactory);
                } else {
                    group.s();
                }
                K5.B_2.c(group, innerMeasure, setMeasure);
                K5.B_2.c(group, innerLocals, setLocals);
                if (group.O || !sf.l_2.a(group.i(), innerCompoundKey)) {
                    L0.S0_2.q(innerCompoundKey, group, innerCompoundKey, setCompoundKey);
                }
                K5.B_2.c(group, innerModifier, setModifier);
                // The icon modifier chains i_2.i on the empty modifier with 60, then C3.d_2.w with
                // the current value from rotation.w, then the overlay's alignment inside the box
                // scope.
                LoadingIconKt.LoadingIcon(boxScope.a(C3.d_2.w(androidx.compose.foundation.layout.i_2.i(emptyModifier, 60),
                        ((Number) rotation.w.getValue()).floatValue()), indicatorAlignment), null, group, 0, 2);
                group.V(true);
            }
            group.V(false);
            group.V(true);
        }
        // group.X() may return null, and then nothing is stored. Otherwise the restart object gets
        // the original changed and defaults, plus currentModifier. That modifier is already the
        // empty one if it was defaulted and the body ran.
        androidx.compose.runtime.F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new LoadingButtonOverlayRestart(currentModifier, isLoading, onClickAction, content, changed, defaults);
        }
    }

    /**
     * Slots: isLoading 0x30, onClickAction 0x180, content 0x6000. The 6 and 0xc00 forced into
     * dirty fill the first and fourth slots, so those slots always satisfy the skip check. The box
     * is built on the empty modifier, and the overlay gets AppColors.overlayBackground with
     * i0.e_2.b(0).
     */
    public static final void FullPageLoading(androidx.compose.ui.e_2 modifier, rf.a_2 isLoading, rf.a_2 onClickAction,
            A1.i_2 cornerRadius, A0.d_2 content, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(isLoading, "isLoading");
        sf.l_2.f(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 group = composer.x(-235330844);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= group.n(isLoading) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (group.n(onClickAction) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= group.n(content) ? 16384 : 8192;
        }
        androidx.compose.ui.e_2 restartModifier;
        A1.i_2 restartCornerRadius;
        // skip recomposition when no input changed
        if ((dirtyAll & 0x2493) == 9362 && group.C()) {
            group.f();
            restartModifier = modifier;
            restartCornerRadius = cornerRadius;
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            U.K_2 transition = U.P_2.c("full_page_trans", group, 0);
            group.L(1849434622);
            Object remembered = group.i();
            j_2$a_2$a emptyMarker = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == emptyMarker) {
                // AnimationConfigurator follows the same marker rule as ConfigLambda above: it is
                // only built when group.i() returns the marker.
                remembered = new AnimationConfigurator(0);
                group.A(remembered);
            }
            rf.l_2 keyframes = (rf.l_2) remembered;
            group.V(false);
            U.K_2.a_2 rotation = U.P_2.a(transition, 0.0F, 360.0F, U.n_2.a(U.n_2.b(keyframes), null, 6), "full_page_ticker", group, 29112, 0);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            b1.K_2 boxMeasure = b0.h.d(boxAlignment, false);
            int compoundKey = group.P;
            androidx.compose.runtime.x0_2 locals = group.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(group, emptyModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            group.B();
            if (group.O) {
                group.N(nodeFactory);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasure = d1.g_2.a_2.g_4;
            K5.B_2.c(group, boxMeasure, setMeasure);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(group, locals, setLocals);
            g_2$a_2$a setCompoundKey = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, group, compoundKey, setCompoundKey);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(group, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Content's slot at 0x6000 is shifted down by 9, since 16384 >> 9 = 32 and 8192 >> 9 =
            // 16. This lands it in the 0x70 slot after the fixed 6.
            content.g(boxScope, group, 6 | dirtyAll >> 9 & 0x70);
            group.L(434368224);
            // while loading, cover the content with a clickable spinning indicator
            if ((Boolean) isLoading.b()) {
                // The overlay modifier comes from boxScope.e(), not a FillElement, and is combined
                // with AppColors.overlayBackground and i0.e_2.b(0).
                androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.a_2.b(boxScope.e(), AppColors.overlayBackground, i0.e_2.b(0));
                group.L(5004770);
                // Same rule as the button overlay: 256 in the 0x380 slot, or the marker, produces
                // a fresh ActionWrapper2 around onClickAction.
                int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = group.i();
                if (clickChanged != 0 || rememberedClick == emptyMarker) {
                    rememberedClick = new ActionWrapper2(0, onClickAction);
                    group.A(rememberedClick);
                }
                rf.a_2 clickAction = (rf.a_2) rememberedClick;
                group.V(false);
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, overlayModifier, null, clickAction, false);
                b1.K_2 innerMeasure = b0.h.d(boxAlignment, false);
                int innerCompoundKey = group.P;
                androidx.compose.runtime.x0_2 innerLocals = group.R();
                androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(group, clickableModifier);
                group.B();
                if (group.O) {
                    group.N(nodeFactory);
                } else {
                    group.s();
                }
                K5.B_2.c(group, innerMeasure, setMeasure);
                K5.B_2.c(group, innerLocals, setLocals);
                if (group.O || !sf.l_2.a(group.i(), innerCompoundKey)) {
                    L0.S0_2.q(innerCompoundKey, group, innerCompoundKey, setCompoundKey);
                }
                K5.B_2.c(group, innerModifier, setModifier);
                LoadingIconKt.LoadingIcon(boxScope.a(C3.d_2.w(androidx.compose.foundation.layout.i_2.i(emptyModifier, 60),
                        ((Number) rotation.w.getValue()).floatValue()), E0.e_2.a_2.e), null, group, 0, 2);
                group.V(true);
            }
            group.V(false);
            group.V(true);
            // After the body runs, the restart object receives the empty modifier and a null
            // corner radius. On the skip path it receives the arguments as given.
            restartModifier = emptyModifier;
            restartCornerRadius = null;
        }
        androidx.compose.runtime.F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new FullPageLoadingRestart(restartModifier, isLoading, onClickAction, restartCornerRadius, content, changed);
        }
    }

    /**
     * Like FullPageLoading, but the box uses the given modifier and the overlay corner comes from
     * cornerRadius. Bit 1 of defaults selects the empty modifier and bit 8 a null radius. Slots:
     * modifier 0x6, isLoading 0x30, onClickAction 0x180, cornerRadius 0xc00, content 0x6000.
     */
    public static final void FullPageLoadingWithProgress(androidx.compose.ui.e_2 modifier, rf.a_2 isLoading, rf.a_2 onClickAction,
            A1.i_2 cornerRadius, A0.d_2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(isLoading, "isLoading");
        sf.l_2.f(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 group = composer.x(89311286);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.K(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.n(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.n(onClickAction) ? 256 : 128;
        }
        int cornerRadiusDefaulted = defaults & 8;
        A1.i_2 currentCornerRadius;
        // A defaulted radius fills its slot with 0xc00, which sets bit 10 for the skip check.
        // Otherwise group.K picks 2048 or 1024, but only when the caller left the slot at zero.
        if (cornerRadiusDefaulted != 0) {
            dirty |= 0xc00;
            currentCornerRadius = cornerRadius;
        } else if ((changed & 0xc00) == 0) {
            currentCornerRadius = cornerRadius;
            dirty |= group.K(cornerRadius) ? 2048 : 1024;
        } else {
            currentCornerRadius = cornerRadius;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (group.n(content) ? 16384 : 8192) : dirty;
        // skip recomposition when no input changed
        if ((dirtyAll & 0x2493) == 9362 && group.C()) {
            group.f();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }
            // A defaulted radius becomes null here, which drives the corner value chosen below.
            currentCornerRadius = cornerRadiusDefaulted != 0 ? null : currentCornerRadius;
            U.K_2 transition = U.P_2.c("full_page_trans", group, 0);
            group.L(1849434622);
            Object remembered = group.i();
            j_2$a_2$a emptyMarker = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == emptyMarker) {
                remembered = new LambdaDispatcher(0);
                group.A(remembered);
            }
            rf.l_2 keyframes = (rf.l_2) remembered;
            group.V(false);
            U.K_2.a_2 rotation = U.P_2.a(transition, 0.0F, 360.0F, U.n_2.a(U.n_2.b(keyframes), null, 6), "full_page_ticker", group, 29112, 0);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            b1.K_2 boxMeasure = b0.h.d(boxAlignment, false);
            int compoundKey = group.P;
            androidx.compose.runtime.x0_2 locals = group.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(group, currentModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            group.B();
            if (group.O) {
                group.N(nodeFactory);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasure = d1.g_2.a_2.g_4;
            K5.B_2.c(group, boxMeasure, setMeasure);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(group, locals, setLocals);
            g_2$a_2$a setCompoundKey = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, group, compoundKey, setCompoundKey);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(group, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            content.g(boxScope, group, 6 | dirtyAll >> 9 & 0x70);
            group.L(1863817570);
            // while loading, cover the content with a clickable spinning indicator
            if ((Boolean) isLoading.b()) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
                long overlayColor = AppColors.overlayBackground;
                float corner;
                // Worked case: a defaulted radius is null, so corner is 0 and i0.e_2.b(0) is used.
                // A given radius passes its g field instead.
                if (currentCornerRadius != null) {
                    corner = currentCornerRadius.g;
                } else {
                    corner = 0;
                }
                androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, overlayColor, i0.e_2.b(corner));
                group.L(5004770);
                // A new ActionInvoker wraps onClickAction only on 256 in the 0x380 slot or the
                // marker, as in the other two variants.
                int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = group.i();
                if (clickChanged != 0 || rememberedClick == emptyMarker) {
                    rememberedClick = new ActionInvoker(0, onClickAction);
                    group.A(rememberedClick);
                }
                rf.a_2 clickAction = (rf.a_2) rememberedClick;
                group.V(false);
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, overlayModifier, null, clickAction, false);
                b1.K_2 innerMeasure = b0.h.d(boxAlignment, false);
                int innerCompoundKey = group.P;
                androidx.compose.runtime.x0_2 innerLocals = group.R();
                androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(group, clickableModifier);
                group.B();
                if (group.O) {
                    group.N(nodeFactory);
                } else {
                    group.s();
                }
                K5.B_2.c(group, innerMeasure, setMeasure);
                K5.B_2.c(group, innerLocals, setLocals);
                if (group.O || !sf.l_2.a(group.i(), innerCompoundKey)) {
                    L0.S0_2.q(innerCompoundKey, group, innerCompoundKey, setCompoundKey);
                }
                K5.B_2.c(group, innerModifier, setModifier);
                LoadingIconKt.LoadingIcon(boxScope.a(C3.d_2.w(androidx.compose.foundation.layout.i_2.i(emptyModifier, 60),
                        ((Number) rotation.w.getValue()).floatValue()), E0.e_2.a_2.e), null, group, 0, 2);
                group.V(true);
            }
            group.V(false);
            group.V(true);
        }
        androidx.compose.runtime.F0_2 scope = group.X();
        if (scope != null) {
            // The restart object carries currentModifier and currentCornerRadius, plus the
            // original changed and defaults. A defaulted radius is therefore stored as null once
            // the body has run.
            scope.d = new FullPageLoadingWithProgressRestart(currentModifier, isLoading, onClickAction, currentCornerRadius, content, changed, defaults);
        }
    }
}
