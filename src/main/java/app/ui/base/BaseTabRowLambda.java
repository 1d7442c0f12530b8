/*
 * Captures title, message, two option ints, three actions and the changed and defaults masks of
 * one DialogsKt.ThreeActionDialog call, and on each k reissues that call with the composer it is
 * given. The second argument of k is not read.
 */
package app.ui.base;

public final class BaseTabRowLambda implements rf.p_2 {
    public final String title;
    public final String message;
    public final int firstOption;
    public final int secondOption;
    public final rf.a_2 firstAction;
    public final rf.a_2 secondAction;
    public final rf.a_2 thirdAction;
    public final int changed;
    public final int defaults;

    public BaseTabRowLambda(String title, String message, int firstOption, int secondOption, rf.a_2 firstAction,
            rf.a_2 secondAction, rf.a_2 thirdAction, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Bit 0 of the stored changed is forced on before B7.b_2.C, for example 6 becomes 7, so
        // every replay uses the same mask whatever changedArg holds.
        int updatedChanged = B7.b_2.C(changed | 1);
        rf.a_2 thirdAction = this.thirdAction;
        int defaults = this.defaults;
        // defaults is passed through exactly as captured, together with the stored strings, ints
        // and all three actions.
        DialogsKt.ThreeActionDialog(title, message, firstOption, secondOption, firstAction, secondAction, thirdAction,
                composer, updatedChanged, defaults);
        return cf.E_2.a;
    }
}
