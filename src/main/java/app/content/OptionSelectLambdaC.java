/*
 * Reports a selection to the handler as an analytics log action built from the captured index. The
 * banner argument only has to be non-null; its contents are not read.
 */
package app.content;

import home.viewmodel.jobs.Action;
import home.viewmodel.jobs.ListItemPosition;

import app.config3.PersonalisedBanner2;

public final class OptionSelectLambdaC implements rf.Function1 {
    public final rf.Function1<Action, cf.Unit> callback;
    public final int index;

    public OptionSelectLambdaC(int i, rf.Function1 function1) {
        this.callback = function1;
        this.index = i;
    }

    @Override // rf.Function1
    public final Object invoke(Object obj) {
        sf.Intrinsics.checkNotNullParameter((PersonalisedBanner2) obj, "it");
        // The action depends only on index, so two instances with equal indexes send equal
        // positions.
        this.callback.invoke(new Action.LogGAEventAction(new ListItemPosition.ItemPosition(this.index)));
        return cf.Unit.INSTANCE;
    }
}
