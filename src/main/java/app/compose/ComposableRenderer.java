/*
 * Replays one of three composable calls with a stored target, callback and flag word once a
 * Composer is supplied. classId chooses the call: 0 draws the member tier title, 1 the VIP
 * tutorial, and any other value the receipt selection screen; the two-argument constructor fixes
 * it to 2. callback is held as a base.Function and cast to Function0 or Function1 in each branch,
 * so the stored objects must match the classId or invoke throws ClassCastException.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import affluent.tutorial.VipTutorialKt;

import app.home4.MyCampaignSelectReceiptScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Function;
import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final int classId;
    public final Object target;
    public final Function callback;
    public final int changed;

    public ComposableRenderer(Object target, Function callback, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (classId) {
            case 0:
                changedArg.getClass();
                int titleFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                MemberCardKt.MemberTierTitle((Modifier) this.target, (Function1) this.callback, composer, titleFlags);
                return Unit.INSTANCE;
            case 1:
                changedArg.getClass();
                int tutorialFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                // Both target and callback are Function0 here.
                VipTutorialKt.VipTutorial((Function0) this.target, (Function0) this.callback, composer, tutorialFlags);
                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                int receiptFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                // This call takes callback before target, the reverse of the other two branches.
                MyCampaignSelectReceiptScreenKt.MyCampaignSelectReceiptScreen((Function1) this.callback, (Function0) this.target, composer, receiptFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposableRenderer(Function1 callback, Function0 target, int changed) {
        this.classId = 2;
        this.callback = callback;
        this.target = target;
        this.changed = changed;
    }
}
