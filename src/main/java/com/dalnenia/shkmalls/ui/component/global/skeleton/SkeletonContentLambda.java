/*
 * One restart callback shared by two skeleton loading boxes. Kind 0 replays
 * MyProfileScreenSkeletonLoadingBox, and any other kind replays RewardScreenSkeletonLoadingBox.
 * Both get the same captured modifier, visibility flag, NoArgAction and content, plus the forced,
 * restart-adjusted changed bits. The branches differ only in the callee, so any change to the
 * argument handling has to be made in both.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SkeletonContentLambda implements ComposableFunction2 {
    /**
     * Fixed at construction: 0 picks the profile box, every other value the reward box.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean visible;
    public final NoArgAction contentProvider;
    public final ComposableLambda content;
    public final int changed;

    public SkeletonContentLambda(Modifier modifier, boolean visible, NoArgAction noArgAction, ComposableLambda composableLambda, int changed,int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.visible = visible;
        this.contentProvider = noArgAction;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoArgAction noArgAction = this.contentProvider;
                ComposableLambda composableLambda = this.content;
                MyProfileSkeletonLoadingBoxesKt.MyProfileScreenSkeletonLoadingBox(this.modifier, this.visible, noArgAction, composableLambda, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 and any unexpected kind land here alike, so a wrong kind draws the reward
            // skeleton instead of failing.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoArgAction noArgAction = this.contentProvider;
                ComposableLambda composableLambda = this.content;
                RewardScreenSkeletonLoadingBoxKtKt.RewardScreenSkeletonLoadingBox(this.modifier, this.visible, noArgAction, composableLambda, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
