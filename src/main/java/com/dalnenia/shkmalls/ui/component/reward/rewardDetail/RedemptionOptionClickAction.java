/*
 * Bundles a selection callback, the drawer item it should receive and a dismiss action into one
 * no-argument action.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail;

import app.function.NoArgAction;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RedemptionOptionClickAction implements NoArgAction {

    public final Function1 onSelect;
    public final RedemptionOptionDrawerItem item;
    public final NoArgAction onDismiss;

    public RedemptionOptionClickAction(Function1 onSelect, RedemptionOptionDrawerItem item, NoArgAction onDismiss) {
        this.onSelect = onSelect;
        this.item = item;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Selection runs before dismissal, so if onSelect throws, onDismiss is never reached.
        this.onSelect.invoke(this.item);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
