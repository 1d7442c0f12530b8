/*
 * Holds one composable call's arguments so the call can be run again later. The constructor chosen
 * sets mode, and k dispatches on it, casting the generic fields back to the types that call needs.
 * Field names follow the mall-card layout, so in mode 0 they hold unrelated values.
 */
package Md;

import androidx.compose.runtime.j_2;

import cf.E_2;

import app.config3.Mall;

import mallui.MallCardKt;

import rf.p_2;

public final class PrivoRoResultLambda implements p_2 {
    // 0 restarts the success screen, 1 restarts the mall card.
    public final int mode;
    public final int $$changed;
    public final int $$default;
    public final Object $mall;
    public final boolean $showFavoriteIcon;
    public final Object $this_MallCard;

    /**
     * Selects mode 1: the fields hold the modifier, mall, favorite flag, change bits and default
     * mask in the order MallCard takes them.
     */
    public PrivoRoResultLambda(androidx.compose.ui.e_2 modifier, Mall mall, boolean showFavoriteIcon, int changed, int defaults) {
        this.mode = 1;
        this.$this_MallCard = modifier;
        this.$mall = mall;
        this.$showFavoriteIcon = showFavoriteIcon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object k(Object composer, Object changedArg) {
        switch (this.mode) {
            case 0:
                // In mode 0, $this_MallCard holds the text and $mall holds the nav controller.
                // $$default carries the change bits, which are OR-ed with 1 before being passed
                // through B7.b_2.C.
                PrivoRoResultSuccessKt.PrivoRoResultSuccessScreen(this.$showFavoriteIcon, this.$$changed, (String) this.$this_MallCard, (androidx.navigation.e_2) this.$mall, (j_2) composer, B7.b_2.C(this.$$default | 1));
                return E_2.a;
            default:
                // Here $$changed is the one OR-ed with 1, while the default mask passes through
                // unchanged.
                MallCardKt.MallCard((androidx.compose.ui.e_2) this.$this_MallCard, (Mall) this.$mall, this.$showFavoriteIcon, (j_2) composer, B7.b_2.C(this.$$changed | 1), this.$$default);
                return E_2.a;
        }
    }

    /**
     * Selects mode 0, storing the success screen's arguments in fields named for the mall card.
     */
    public PrivoRoResultLambda(boolean flag, int value, String text, androidx.navigation.e_2 navController, int changed) {
        this.mode = 0;
        this.$showFavoriteIcon = flag;
        this.$$changed = value;
        this.$this_MallCard = text;
        this.$mall = navController;
        this.$$default = changed;
    }
}
