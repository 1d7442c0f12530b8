/*
 * Redraws one of three dialogs, each of which takes the same three actions, and chooses among them
 * by the stored kind. On invoke it reads the Composer from its first argument and ORs bit 0 into
 * the captured changed mask. It passes that mask through updateChangedFlags and hands all three
 * actions, always in primary, secondary, tertiary order, to the chosen dialog function.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreenKt;

import kotlin.Unit;

public final class RewardDetailActionComposable implements ComposableFunction2 {

    /**
     * A value of 0 selects the guest bookmark dialog and 1 the unsaved-changes alert. Every other
     * value selects the no-selection alert.
     */
    public final int kind;

    public final NoArgAction onPrimary;
    public final NoArgAction onSecondary;
    public final NoArgAction onTertiary;
    public final int changed;

    /**
     * The kind comes last in the argument list but is stored first. The other four values are
     * stored unchanged for invoke.
     */
    public RewardDetailActionComposable(NoArgAction onPrimary, NoArgAction onSecondary, NoArgAction onTertiary, int changed, int kind) {
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // The Integer argument that follows is unboxed and dropped. Each branch builds its mask
        // from the changed field instead, so changed 4 becomes 5 before updateChangedFlags.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0: {
                NoArgAction primary = onPrimary;
                NoArgAction secondary = onSecondary;
                NoArgAction tertiary = onTertiary;
                int changedFlags = changed | 1;
                RewardDetailUIComponentKt.RewardDetailGuestBookmarkDialog(primary, secondary, tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 1: {
                NoArgAction primary = onPrimary;
                NoArgAction secondary = onSecondary;
                NoArgAction tertiary = onTertiary;
                int changedFlags = changed | 1;
                EditFavouriteMallScreenKt.UnSavedChangesAlert(primary, secondary, tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            default: {
                NoArgAction primary = onPrimary;
                NoArgAction secondary = onSecondary;
                NoArgAction tertiary = onTertiary;
                int changedFlags = changed | 1;
                EditFavouriteMallScreenKt.NoSelectAlert(primary, secondary, tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
