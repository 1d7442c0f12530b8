/*
 * Re-invokes FenlaTroScreen with the stored navigation controller and action callback. It ignores
 * the incoming flag and instead passes this.changed with bit 0 set through B7.b_2.C; for example,
 * a stored changed of 4 becomes 5 before that call.
 */
package app.deleteaccount;

import androidx.compose.runtime.j_2;

import cf.Unit;

import rf.Function0;

public final class NavScreenContent implements rf.Function2<j_2, Integer, Unit> {
    public final androidx.navigation.e_2 navController;
    public final Function0<Unit> onAction;
    public final int changed;

    public NavScreenContent(androidx.navigation.e_2 navController, Function0<Unit> onAction, int changed) {
        this.navController = navController;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // rf.Function2
    public final Unit invoke(j_2 composer, Integer num) {
        num.intValue();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        FenlaTroScreenKt.FenlaTroScreen(this.navController, this.onAction, composer, updatedChanged);
        return Unit.a;
    }
}
