/*
 * Keeps the arguments of one DrawSurface call and, when invoked with a composer, calls
 * ShapedSurface.DrawSurface again with the same modifier, color, shape and flags.
 */
package app.skeleton;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import graphics.SheetContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final class ShapedBoxLambda implements Function2 {
    public final e_2 modifier;
    public final long color;
    public final SheetContent shape;
    public final int changed;
    public final int flags;

    public ShapedBoxLambda(e_2 modifier, long color, SheetContent shape, int changed, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming Integer is only cast and null-checked through getClass, and its value is
        // ignored. Bit 0 is forced into the stored changed before updateChangedFlags, so 6 becomes
        // 7.
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        SheetContent sheetContent = this.shape;
        int flags = this.flags;
        ShapedSurface.DrawSurface(this.modifier, this.color, sheetContent, composer, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
