/*
 * Holds two shared constants and pagerContent, a composable that places a PagerContent body inside
 * A3_2.a with the given container colour. pagerContent folds the change bits of each parameter
 * into a dirty mask and skips when nothing changed. Between startDefaults and endDefaults it
 * resolves the defaulted values. It then registers PagerContentRecompose, built with the resolved
 * callback and the original masks, as the restart scope.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import callbacks.NoOpCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o0.A3_2;

public final class PagerTransitions {
    public static final float defaultWidth;
    public static final U.C0_2 defaultAnimationSpec;

    static {
        defaultWidth = 1;
        defaultAnimationSpec = U.n_2.d(250, 0, U.D_2.a, 2);
    }

    public static final void pagerContent(int count, Modifier modifier, long containerColor, long contentColor, float spacing,
            Function2 onCheckedChange, Function3 items, Function2 header, A0.d_2 transitionState, Composer composer, int changed,
            int defaults) {
        Composer restartGroup = composer.startRestartGroup(-2014453510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // contentColor is never compared. Its slot is marked unchanged (0x400) here and later
            // cleared from the mask with ~0x1c00.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changed(spacing) ? 16384 : 8192;
        }
        // Bit 5 of the defaults mask: onCheckedChange was not supplied
        int defaultCallback = defaults & 0x20;
        Function2 resolvedCallback;
        if (defaultCallback != 0) {
            // A defaulted callback is marked static (0x30000), so it is not compared.
            dirty |= 0x30000;
            resolvedCallback = onCheckedChange;
        } else if ((0x30000 & changed) == 0) {
            resolvedCallback = onCheckedChange;
            dirty |= restartGroup.changedInstance(onCheckedChange) ? 131072 : 65536;
        } else {
            resolvedCallback = onCheckedChange;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartGroup.changedInstance(items) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartGroup.changedInstance(header) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartGroup.changedInstance(transitionState) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492: the low bit of each of the nine 3-bit slots is set and bit 0 is
        // clear, which means no parameter changed.
        if ((0x2492493 & dirty) == 38347922 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            restartGroup.startDefaults();
            int resolvedDirty;
            // When bit 0 of changed is set and the defaults are still valid, the values resolved
            // earlier are kept. Otherwise contentColor is derived from containerColor by
            // o0.F0_2.b, replacing the argument.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                resolvedDirty = dirty & ~0x1c00;
            } else {
                contentColor = o0.F0_2.b(containerColor, restartGroup);
                resolvedDirty = dirty & ~0x1c00;
                if (defaultCallback != 0) {
                    restartGroup.startReplaceGroup(1849434622);
                    Object rememberedValue = restartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // This value is remembered without keys, so a defaulted callback stays the
                        // same NoOpCallback instance across recompositions.
                        rememberedValue = new NoOpCallback(1);
                        restartGroup.updateRememberedValue(rememberedValue);
                    }
                    resolvedCallback = (Function2) rememberedValue;
                    restartGroup.endReplaceGroup();
                }
            }
            restartGroup.endDefaults();
            A3_2.a(modifier, null, containerColor, contentColor, null, 0.0F,
                    A0.e_2.c(347925822, new PagerContent(resolvedCallback, spacing, transitionState, header, items, count), restartGroup),
                    restartGroup, ((resolvedDirty >> 3) & 0xe) | 0x180000 | (resolvedDirty & 0x380), 50);
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The defaults mask is passed along unchanged, so a defaulted callback is resolved
            // again when this scope reruns.
            endRestartGroup.updateScope(new PagerContentRecompose(count, modifier, containerColor, contentColor, spacing, resolvedCallback, items,
                    header, transitionState, changed, defaults));
        }
    }
}
