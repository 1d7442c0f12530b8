/*
 * Replays one of two composable calls, chosen by a caseId the caller passes in, using two untyped
 * slots plus alpha, color and two int words. Case 0 treats target as a ColoredDivider and argument
 * as a Modifier, and calls drawWithDefaults. Every other caseId treats target as a Painter and
 * argument as a String, and calls ShopWithCategoryItemKt.directoryIndicatorView. In both paths
 * only the first word is re-encoded with the force bit; the second word is forwarded raw.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.mall.directory.ShopWithCategoryItemKt;

import kotlin.Unit;

// Recomposition restart lambda for two composables; caseId selects which one is called.
public final class ColoredDividerLambda implements ComposableFunction2 {
    /**
     * A ColoredDivider for case 0, a Painter otherwise.
     */
    public final Object target;
    public final float alpha;
    public final int changedFlags;
    public final long color;
    public final int changedFlags2;
    /**
     * A Modifier for case 0, a String otherwise.
     */
    public final Object argument;
    public final int caseId;
    /**
     * caseId comes from the caller and must match the object types. For example, a Painter, a
     * String and caseId 1 reach the default branch. The same objects with caseId 0 would throw
     * ClassCastException at the ColoredDivider cast.
     */
    public ColoredDividerLambda(Object obj, Object obj2, float f, long j, int i, int i2, int i3) {
        caseId = i3;
        target = obj;
        argument = obj2;
        this.alpha = f;
        this.color = j;
        changedFlags = i;
        changedFlags2 = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
         // Any caseId other than 0, including negatives, takes the default branch.
         switch (caseId) {
             case 0:
                 Composer composer = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                 long j = color;
                 int i = changedFlags2;
                 ((ColoredDivider) target).drawWithDefaults((Modifier) argument, alpha, j, composer, updateChangedFlags, i);
                 return Unit.INSTANCE;
             default:
                 Composer composer2 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                 long j2 = color;
                 int i2 = changedFlags2;
                 // Casts back to Painter and String; these casts fail if the constructor received
                 // other types with a nonzero caseId.
                 ShopWithCategoryItemKt.directoryIndicatorView((Painter) target, (String) argument, alpha, j2, composer2, updateChangedFlags2, i2);
                 return Unit.INSTANCE;
         }
    }
}
