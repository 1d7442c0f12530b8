/*
 * Sends Action.ClickProviderAction for the captured banner whenever it is called with no
 * arguments. It sends a provider click, not a selection.
 */
package app.content;

import home.viewmodel.jobs.Action;

import app.config3.PersonalisedBanner2;

public final class SecondaryItemSelectAction implements rf.Function0 {
    /**
     * Receives that provider click action. The constructor narrows its wildcard type with an
     * unchecked cast.
     */
    public final rf.Function1<Action, cf.Unit> onSelect;
    public final PersonalisedBanner2 item;

    public SecondaryItemSelectAction(rf.Function1<? super Action, cf.Unit> function1, PersonalisedBanner2 personalisedBanner2) {
        this.onSelect = (rf.Function1<Action, cf.Unit>) function1;
        this.item = personalisedBanner2;
    }

    @Override // rf.Function0
    public final Object invoke() {
        this.onSelect.invoke(new Action.ClickProviderAction(this.item));
        return cf.Unit.INSTANCE;
    }
}
