/*
 * Turns a banner selection into an analytics log action that carries the captured list position.
 * The banner itself is only checked for null and does not affect the action.
 */
package app.content;

import home.viewmodel.jobs.Action;
import home.viewmodel.jobs.ListItemPosition;

import app.config3.PersonalisedBanner2;

public final class OptionSelectLambda implements rf.Function1 {
    public final rf.Function1<Action, cf.Unit> callback;
    public final int index;

    public OptionSelectLambda(int i, rf.Function1 function1) {
        this.callback = function1;
        this.index = i;
    }

    @Override // rf.Function1
    public final Object invoke(Object obj) {
        sf.Intrinsics.checkNotNullParameter((PersonalisedBanner2) obj, "it");
        // The same index is reported whichever banner is passed in.
        this.callback.invoke(new Action.LogGAEventAction(new ListItemPosition.ItemPosition(this.index)));
        return cf.Unit.INSTANCE;
    }
}
