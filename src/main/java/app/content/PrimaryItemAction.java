/*
 * Reports a click on the captured banner by sending Action.ClickContentItemAction to the handler.
 * SameHeightRowRenderer remembers one per item and passes it through ClickModifiers.clickable.
 */
package app.content;

import home.viewmodel.jobs.Action;

import app.config3.PersonalisedBanner2;

public final class PrimaryItemAction implements rf.Function0 {
    public final rf.Function1<Action, cf.Unit> action;
    public final PersonalisedBanner2 item;

    public PrimaryItemAction(rf.Function1<? super Action, cf.Unit> function1, PersonalisedBanner2 personalisedBanner2) {
        this.action = (rf.Function1<Action, cf.Unit>) function1;
        this.item = personalisedBanner2;
    }

    @Override // rf.Function0
    public final Object invoke() {
        this.action.invoke(new Action.ClickContentItemAction(this.item));
        return cf.Unit.INSTANCE;
    }
}
