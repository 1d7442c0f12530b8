/*
 * Replays one of two labeled row composables from a stored modifier, label, three untyped
 * arguments and flags. Kind 0 calls PermissionDialogs.LanguageSelector and any other kind calls
 * BadgeUi.LabeledBadgeRow. The arguments are cast only inside k, so a wrong type shows up there
 * and not at construction.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.fenlatro.SettingLanguageModel;
import app.offer.ui.BadgeUi;

import cf.E_2;

import java.util.List;

public final class SettingCellLambda implements rf.p_2 {
    /**
     * Their types depend on kind: for 0 they must be an rf.l_2, a List and a SettingLanguageModel;
     * otherwise each must be an Integer, and a null passes every cast.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final int kind;

    public SettingCellLambda(Modifier modifier, String label, Object arg1, Object arg2, Object arg3, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updateChangedFlags = B7.b_2.C(this.flags | 1);
                PermissionDialogs.LanguageSelector(this.modifier, this.label, (rf.l_2) this.arg1, (List) this.arg2, (SettingLanguageModel) this.arg3, composer, updateChangedFlags);
                return E_2.a;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updateChangedFlags2 = B7.b_2.C(this.flags | 1);
                BadgeUi.LabeledBadgeRow(this.modifier, this.label, (Integer) this.arg1, (Integer) this.arg2, (Integer) this.arg3, composer2, updateChangedFlags2);
                return E_2.a;
        }
    }
}
