/*
 * Wraps a bottom sheet host around a navigator. BottomSheetNavHost records which arguments changed
 * in its dirty bits, fills in sheet defaults, and calls o0.k2.a with the navigator's e field and
 * repacked bits. rememberBottomSheetNavigator keeps one K4.a_2 per sheetState across compositions.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

public final class BottomSheetNavHost {
    public static final void BottomSheetNavHost(K4.a_2 bottomSheetNavigator, o0.n2_2 sheetState, Modifier modifier,
            L0.d1_2 sheetContent, float elevation, long backgroundColor, long contentColor, long scrimColor,
            A0.d_2 composableLambda, Composer composer, int changed, int defaults) {
        sf.l_2.f(bottomSheetNavigator, "bottomSheetNavigator");
        sf.l_2.f(sheetState, "sheetState");
        ComposerImpl restartComposer = composer.x(1962320786);
        // Each parameter has a 3-bit slot, in order: bottomSheetNavigator at bits 1-3, then
        // sheetState, modifier, sheetContent, elevation, backgroundColor, contentColor,
        // scrimColor, and composableLambda at bits 25-27. An empty slot in changed gets its high
        // value when the composer check returns true and its low value otherwise (4 or 2 for the
        // first slot).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.K(bottomSheetNavigator) : restartComposer.n(bottomSheetNavigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.K(sheetState) : restartComposer.n(sheetState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(modifier) ? 256 : 128;
        }
        L0.d1_2 currentSheetContent;
        if ((changed & 0xc00) == 0) {
            int sheetContentBits;
            if ((defaults & 8) == 0) {
                currentSheetContent = sheetContent;
                if (restartComposer.K(sheetContent)) {
                    sheetContentBits = 2048;
                } else {
                    sheetContentBits = 1024;
                }
            } else {
                currentSheetContent = sheetContent;
                sheetContentBits = 1024;
            }
            dirty |= sheetContentBits;
        } else {
            currentSheetContent = sheetContent;
        }
        if ((changed & 0x6000) == 0) {
            // elevation, contentColor and scrimColor get their slot's low value without any
            // composer check.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.l(backgroundColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.n(composableLambda) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 and each slot's low bit. Matching 0x2492492 means bit 0 is clear
        // and all nine slots hold their low value. Only then, and only with C() true, is the body
        // left out.
        if ((0x2492493 & dirty) == 38347922 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.t0();
            int flags;
            if ((changed & 1) != 0 && !restartComposer.c0()) {
                restartComposer.f();
                // 0xfe071fff clears the elevation, contentColor and scrimColor slots, which are
                // not forwarded; ~0x1c00 also clears a defaulted sheetContent.
                flags = ((defaults & 8) != 0 ? dirty & ~0x1c00 : dirty) & 0xfe071fff;
            } else {
                // Fill in the sheet defaults for parameters the caller left out
                if ((defaults & 8) != 0) {
                    currentSheetContent = ((o0.T2_2) restartComposer.h(o0.U2_2.a_5)).c;
                    dirty &= ~0x1c00;
                }
                // These three are replaced whatever the caller passed; contentColor is derived
                // from backgroundColor.
                elevation = o0.S1_2.a;
                contentColor = o0.F0_2.b(backgroundColor, restartComposer);
                scrimColor = o0.S1_2.a(restartComposer);
                flags = dirty & 0xfe071fff;
            }
            restartComposer.W();
            // Shifting by 3 moves each kept slot up one place because o0.k2.a takes an extra false
            // before sheetContent. For example, sheetContent 0x1c00 becomes 0xe000 and
            // composableLambda 0xe000000 becomes 0x70000000, while modifier moves down with flags
            // >> 3 & 0x70.
            int shiftedFlags = flags << 3;
            o0.k2.a(bottomSheetNavigator.e, modifier, sheetState, false, currentSheetContent, elevation, backgroundColor,
                    contentColor, scrimColor, composableLambda, restartComposer,
                    flags >> 3 & 0x70 | 0xe00 | shiftedFlags & 0x380 | 0xe000 & shiftedFlags | 0x380000 & shiftedFlags
                            | shiftedFlags & 0x70000000,
                    0);
        }
        // When X() returns a scope, its d field gets an AppBarContent holding the resolved values
        // and the original changed and defaults.
        RecomposeScopeImpl endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AppBarContent(bottomSheetNavigator, sheetState, modifier, currentSheetContent,
                    elevation, backgroundColor, contentColor, scrimColor, composableLambda, changed, defaults);
        }
    }

    public static final K4.a_2 rememberBottomSheetNavigator(o0.n2_2 sheetState, Composer composer) {
        sf.l_2.f(sheetState, "sheetState");
        composer.L(1822273887);
        composer.L(5004770);
        boolean changed = composer.K(sheetState);
        Object rememberedValue = composer.i();
        // A new K4.a_2 is made when K(sheetState) is true or the stored value is
        // Composer.Companion.a; the two z() calls below match the two L() calls above.
        if (changed || rememberedValue == Composer.Companion.a) {
            rememberedValue = new K4.a_2(sheetState);
            composer.A(rememberedValue);
        }
        K4.a_2 bottomSheetNavigator = (K4.a_2) rememberedValue;
        composer.z();
        composer.z();
        return bottomSheetNavigator;
    }
}
