/*
 * One composable callback class serves three screens: switchId selects ClickableLabel,
 * SocialKt.LinkLabel or RewardListScreen. The three untyped fields carry that target's arguments.
 * Each call forwards them with the composer it receives and a changed word built from changedBits.
 */
package app.ui.base;

import app.reward.list.RewardListScreenKt;
import app.reward.list.RewardListType;
import app.reward.list.StringStateHolder;
import social.SocialKt;

public final class DispatchingComposableLambda implements rf.p_2 {
    public final int switchId;
    public final Object subject;
    public final Object callback;
    public final Object text;
    /**
     * The fields are typed Object because their meaning depends on switchId. For 0 and 1 they are
     * a modifier, an rf.a_2 and a String; for any other id they are a navigation e_2, a
     * RewardListType and a StringStateHolder. A mismatch throws ClassCastException when k runs.
     */
    public final int changedBits;

    public DispatchingComposableLambda(Object subject, Object callback, Object text, int changedBits, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.callback = callback;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        int switchId = this.switchId;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p0;
        Integer argNum = (Integer) p1;
        switch (switchId) {
            case 0:
                {
                    // getClass only dereferences the boxed argument, so a null second argument
                    // throws NullPointerException. Its value is otherwise unused.
                    argNum.getClass();
                    // Bit 0 is forced on before B7.b_2.C. The same rule holds in every branch.
                    int changed = B7.b_2.C(this.changedBits | 1);
                    rf.a_2 onClick = (rf.a_2) this.callback;
                    String str = (String) this.text;
                    ButtonsKt.ClickableLabel(changed, composer, (androidx.compose.ui.e_2) this.subject, str, onClick);
                    return cf.E_2.a;
                }
            case 1:
                {
                    argNum.getClass();
                    int changed = B7.b_2.C(this.changedBits | 1);
                    rf.a_2 onClick = (rf.a_2) this.callback;
                    String str = (String) this.text;
                    SocialKt.LinkLabel(changed, composer, (androidx.compose.ui.e_2) this.subject, str, onClick);
                    return cf.E_2.a;
                }
            // Every switchId other than 0 and 1 reaches this branch, including negative ones.
            default:
                {
                    argNum.intValue();
                    int changed = B7.b_2.C(this.changedBits | 1);
                    RewardListScreenKt.RewardListScreen((androidx.navigation.e_2) this.subject, (RewardListType) this.callback,
                            (StringStateHolder) this.text, composer, changed);
                    return cf.E_2.a;
                }
        }
    }
}
