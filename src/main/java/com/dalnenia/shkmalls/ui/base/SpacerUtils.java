/*
 * Emits fixed-size Spacers and performs small Composer bookkeeping steps. Each spacer helper
 * applies the size to both width and height of the given modifier before calling Spacer. Two of
 * them then also open a replace group or report whether tracing is on.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SpacerUtils {
    public static void addSpacer(float size, int changed, Composer composer, Modifier.Companion modifier) {
        // Only this helper wraps the size with Dp.constructor_impl; the other helpers pass the
        // float straight to size_3ABfNKs.
        SpacerKt.Spacer(SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(size)), composer, changed);
    }

    public static void addSpacerReplaceGroup(Modifier.Companion modifier, float size, Composer composer, int changed, int group) {
        SpacerKt.Spacer(SizeKt.size_3ABfNKs(modifier, size), composer, changed);
        // Opens a replace group after the spacer, so the caller must close it with a matching end
        // call.
        composer.startReplaceGroup(group);
    }

    public static boolean addSpacerTraced(float size, int changed, Composer composer, Modifier.Companion modifier) {
        SpacerKt.Spacer(SizeKt.size_3ABfNKs(modifier, size), composer, changed);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Closes two nodes in a row, so the caller must have two nodes open. The returned trace flag
     * lets the caller decide whether to emit trace calls.
     */
    public static boolean endTwoNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
