/*
 * Binds a banner item to an action handler, so that a call with no arguments reports a click on
 * that item.
 */
package app.content;

import home.viewmodel.jobs.Action;

import app.config3.PersonalisedBanner2;

public final class ClickContentItemFunction implements rf.Function0 {
    /**
     * Receives the ClickContentItemAction. The constructor narrows the handler's wildcard type
     * with an unchecked cast.
     */
    public final rf.Function1<Action, cf.Unit> action;
    public final PersonalisedBanner2 item;

    public ClickContentItemFunction(rf.Function1<? super Action, cf.Unit> function1, PersonalisedBanner2 personalisedBanner2) {
        this.action = (rf.Function1<Action, cf.Unit>) function1;
        this.item = personalisedBanner2;
    }

    @Override // rf.Function0
    public final Object invoke() {
        this.action.invoke(new Action.ClickContentItemAction(this.item));
        return cf.Unit.INSTANCE;
    }
}
