/*
 * Replays a DialogsKt.TwoActionDialog call from the stored title, message, two option ints and two
 * actions, using the composer given to k. Unlike BaseTabRowLambda, no defaults mask is kept or
 * passed.
 */
package app.ui.base;

public final class NamedActionLambda implements rf.p_2 {
    public final String title;
    public final String message;
    public final int firstOption;
    public final int secondOption;
    public final rf.a_2 firstAction;
    public final rf.a_2 secondAction;
    public final int changed;

    public NamedActionLambda(String title, String message, int firstOption, int secondOption, rf.a_2 firstAction,
            rf.a_2 secondAction, int changed) {
        this.title = title;
        this.message = message;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Only the stored changed is used, with bit 0 set before B7.b_2.C, for example 2 becoming
        // 3; changedArg is not read.
        int updatedChanged = B7.b_2.C(changed | 1);
        rf.a_2 firstAction = this.firstAction;
        rf.a_2 secondAction = this.secondAction;
        DialogsKt.TwoActionDialog(title, message, firstOption, secondOption, firstAction, secondAction, composer,
                updatedChanged);
        return cf.E_2.a;
    }
}
