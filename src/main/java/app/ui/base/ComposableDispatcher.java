/*
 * Lets one class repeat any of four different composable calls, chosen by $kind, using two untyped
 * slots whose real types depend on the branch. Kind 0 treats the slots as a modifier and a
 * Language for memberTierCard. Kind 1 treats them as two callbacks for showPermissionDeniedDialog,
 * and kind 2 as a modifier and a callback for ActionIconRow. Any other kind treats them as a
 * navigation object and an InBoxMessageDetail for InboxMessageDetailScreen. Every branch sets the
 * low bit of $changed before passing it through B7.b_2.C.
 */
package app.ui.base;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;
import app.config3.Language;
import app.content.ActionIconsKt;
import app.feedback.ui.PermissionDialogs;
import inbox.ui.InboxMessageDetailScreenKt;

public final class ComposableDispatcher implements rf.p_2 {
    public final int $kind;
    public final Object $pageCallback;
    public final Object $on;
    public final int $changed;

    /**
     * The mask comes first in this constructor, before kind. The pageCallback and on values must
     * hold the types that the chosen kind casts them to.
     */
    public ComposableDispatcher(int changed, int kind, Object pageCallback, Object on) {
        this.$kind = kind;
        this.$pageCallback = pageCallback;
        this.$on = on;
        this.$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        // changedArg must be an Integer; a null here throws when a branch calls intValue.
        Integer num = (Integer) changedArg;
        // one class serves several composables, picked by kind
        switch (kind) {
            case 0:
                {
                    num.intValue();
                    int changed = B7.b_2.C(this.$changed | 1);
                    MemberIdKt.memberTierCard((androidx.compose.ui.e_2) this.$pageCallback, (Language) this.$on,
                            $composer, changed);
                    return cf.E_2.a;
                }
            case 1:
                {
                    num.intValue();
                    int changed = B7.b_2.C(this.$changed | 1);
                    PermissionDialogs.showPermissionDeniedDialog((rf.a_2) this.$pageCallback, (rf.a_2) this.$on,
                            $composer, changed);
                    return cf.E_2.a;
                }
            case 2:
                {
                    num.intValue();
                    // ActionIconRow takes the mask and composer before its two arguments, unlike
                    // the other three calls.
                    ActionIconsKt.ActionIconRow(B7.b_2.C(this.$changed | 1), $composer,
                            (androidx.compose.ui.e_2) this.$pageCallback, (rf.a_2) this.$on);
                    return cf.E_2.a;
                }
            // Covers kind 3 and also every other value, including negatives. An unexpected kind
            // therefore lands on the inbox screen and throws a ClassCastException if the slots
            // hold other types.
            default:
                {
                    num.intValue();
                    int changed = B7.b_2.C(this.$changed | 1);
                    InboxMessageDetailScreenKt.InboxMessageDetailScreen((androidx.navigation.e_2) this.$pageCallback,
                            (InBoxMessageDetail) this.$on, $composer, changed);
                    return cf.E_2.a;
                }
        }
    }
}
