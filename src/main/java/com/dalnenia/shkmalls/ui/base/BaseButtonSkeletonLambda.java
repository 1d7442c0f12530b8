/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer. The first constructor selects variant 0, a TextActionButton with a String label. The
 * second selects variant 1, a HomeScreen2SkeletonLoadingBox that takes a ComposableLambda as
 * content. Both variants share the modifier, enabled, loading, click action and a single
 * changed-flags word, which invoke marks with bit 0 and passes on. Neither variant stores a
 * defaults mask.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.global.skeleton.HomeScreen2SkeletonLoadingBoxKt;
import app.function.ComposableFunction2;
import app.function.NoArgAction;
import kotlin.Unit;

public final class BaseButtonSkeletonLambda implements ComposableFunction2 {
    public final int variant;
    public final Modifier modifier;
    public final NoArgAction onClick;
    /**
     * Holds a String for variant 0 and a ComposableLambda for variant 1; the cast in invoke relies
     * on variant to pick the type.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean loading;
    public final int changedFlags;

    public BaseButtonSkeletonLambda(Modifier modifier, NoArgAction noArgAction, String text, boolean enabled, boolean loading, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.onClick = noArgAction;
        this.content = text;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument is cast and dropped. A stored changedFlags of 2 reaches
                // updateChangedFlags as 3.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                boolean loading = this.loading;
                BaseButtonKt.TextActionButton(this.modifier, this.onClick, (String) this.content, enabled, loading, composer, updatedFlags);
                return Unit.INSTANCE;
            // Every variant other than 0 takes this branch, and only the second constructor sets
            // 1.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoArgAction noArgAction = this.onClick;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                // The box receives enabled and loading before the click action. TextActionButton
                // instead takes the action and label first.
                HomeScreen2SkeletonLoadingBoxKt.HomeScreen2SkeletonLoadingBox(this.modifier, this.enabled, this.loading, noArgAction, composableLambda, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public BaseButtonSkeletonLambda(Modifier modifier, boolean enabled, boolean loading, NoArgAction noArgAction, ComposableLambda composableLambda, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = noArgAction;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
    }
}
