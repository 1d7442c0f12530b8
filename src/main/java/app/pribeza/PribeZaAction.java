/*
 * Bundles seven small callbacks into one Function0, choosing the branch by kind and casting the
 * two captured objects to whatever that branch needs. Kind 0 adds a queue id to
 * QueueingLogic.queueIds, 1 sends Confirm to SuperChargeTutorialViewModel, 2 and 3 pass a string
 * or an option value to a callback, 4 opens an external link, 5 sends Submit to
 * ResetPasswordViewModel, and every other kind acts on an ActionItem. Each branch returns Unit.
 */
package app.pribeza;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.p0_2;

import app.action.ActionItem;
import app.model.LinkTarget;
import app.option.SelectionOption;
import realtimeevent.RealTimeEvent;
import app.resetpassword.PasswordViewModel;
import app.resetpassword.ResetPasswordViewModel;
import app.tutorial2.SuperChargeTutorialViewModel;
import app.tutorial2.TutorialState;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PribeZaAction implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind; captured objects that do not fit the chosen branch fail with a
     * ClassCastException when invoke runs.
     */
    public final Object $this_apply;
    public final Object $context;

    public PribeZaAction(Object thisApply, int kind, Object context) {
        this.kind = kind;
        this.$this_apply = thisApply;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Set) ((QueueingLogic) this.$this_apply).queueIds.getValue()).add(((RealTimeEvent.Queueing) this.$context).queueingId);
                return Unit.INSTANCE;
            }
            case 1: {
                TutorialState.TutorialEffect.Confirm confirm = TutorialState.TutorialEffect.Confirm.INSTANCE;
                ((SuperChargeTutorialViewModel) this.$this_apply).navigate(confirm);
                ((p0_2) this.$context).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1) this.$this_apply).invoke((String) this.$context);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) this.$this_apply;
                // A null callback is skipped, and the branch still returns Unit.
                if (callback != null) {
                    callback.invoke(((SelectionOption) this.$context).value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Only links with a scheme are handed to the system viewer.
                LinkTarget.External link = (LinkTarget.External) this.$this_apply;
                // The check is case-sensitive with respect to the text searched; a bare path
                // without "://" skips the Intent entirely.
                if (StringsKt.contains(link.url, "://", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link.url));
                    ((HomeActivity) this.$context).startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PasswordViewModel.Event.Submit submit = PasswordViewModel.Event.Submit.INSTANCE;
                ((ResetPasswordViewModel) this.$this_apply).sendEvent(submit);
                ((J0.m_2) this.$context).s(false);
                return Unit.INSTANCE;
            }
            default: {
                ActionItem item = (ActionItem) this.$this_apply;
                // A disabled item does nothing; any kind above 5, or below 0, ends up in this
                // branch.
                if (item.enabled) {
                    ((yd.d_2) this.$context).m(item.target);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
