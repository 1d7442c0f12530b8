/*
 * Replays a captured call to one of two edit-mall composables when Compose restarts the scope.
 * Both take the same modifier, CyviTia and action.
 */
package com.dalnenia.shkmalls.ui.component.editMall;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia;

import kotlin.Unit;

/**
 * Kind 0 re-runs SelectFavouritePribeZaBox; every other value re-runs EditMallCard with the
 * same arguments.
 */
public final class EditMallComposableLambda implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final CyviTia cyviTia;
    public final NoArgAction action;
    /**
     * A single changed mask is shared by both branches, and neither composable gets a defaults
     * mask.
     */
    public final int changed;

    public EditMallComposableLambda(Modifier modifier, CyviTia cyviTia, NoArgAction action, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.cyviTia = cyviTia;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        // The Composer cast and the Number check on p2 run before the switch, so both branches
        // fail the same way on wrong argument types.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (i) {
            case 0:
                int i2 = this.changed;
                // OR-ing 1 sets the force bit, so the restart runs the composable instead of
                // skipping it.
                EditMallUIComponentKt.SelectFavouritePribeZaBox(this.modifier, this.cyviTia, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                EditMallUIComponentKt.EditMallCard(this.modifier, this.cyviTia, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
