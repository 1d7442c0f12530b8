/*
 * Restart callback for Skeleton. It holds the modifier, color, shape and both bit masks from one
 * call, and reruns Skeleton with the Composer the runtime supplies. The Integer second argument is
 * unboxed only to check its type and is otherwise ignored.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton;

import app.function.ComposableFunction2;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SkeletonBoxLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final long color;
    public final CornerBasedShape shape;
    public final int changed;
    public final int flags;

    public SkeletonBoxLambda(Modifier modifier, long color, CornerBasedShape shape, int changed, int flags){
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The forced bit is set and the bits adjusted for a restart. flags, the default mask, is
        // forwarded unchanged, so any parameter the caller defaulted stays defaulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CornerBasedShape shape = this.shape;
        int flags = this.flags;
        SkeletonKt.Skeleton(this.modifier,this.color,shape,composer,updateChangedFlags,flags);
        return Unit.INSTANCE;
    }
}
