/*
 * Stores the arguments of one composable call as first, second and callback, and replays them in
 * k. The stored changed gets bit 0 set and goes through B7.b_2.C. kind then selects RedeemHeader
 * (0), ResidentialScreen (1), ItemList (2) or InfoCard (any other value), and each branch casts
 * the fields to that target's parameter types.
 */
package app.reward.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import cards.InfoCardKt;

import cf.E_2;

import com.dalnenia.shkmalls.model.SelectedResidential;

import entries.CardEntry;

import java.util.List;

import lists.ItemListKt;

import residential.ResidentialScreenKt;

/** Restart lambda that re-invokes one of several composables, picked by {@code kind}. */
public final class ScreenWrapperLambda implements rf.p_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final cf.f_2 callback;
    public final int changed;

    /**
     * kind is fixed at 1 here, so an instance built this way always replays ResidentialScreen,
     * with second holding the SelectedResidential.
     */
    public ScreenWrapperLambda(androidx.navigation.e_2 first, rf.a_2 callback, SelectedResidential second, int changed) {
        this.kind = 1;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updated = B7.b_2.C(changed | 1);
                    RewardRedeemFullQueueScreenKt.RedeemHeader((Modifier) first, (MutableState) second, (rf.a_2) callback, composer, updated);
                    return E_2.a;
                }
            case 1:
                {
                    int updated = B7.b_2.C(changed | 1);
                    ResidentialScreenKt.ResidentialScreen((androidx.navigation.e_2) first, (rf.a_2) callback, (SelectedResidential) second, composer, updated);
                    return E_2.a;
                }
            case 2:
                // Unlike the other targets, ItemList takes the updated changed value first and the
                // composer second. first is cast to Modifier, second to List and callback to
                // rf.l_2.
                ItemListKt.ItemList(B7.b_2.C(changed | 1), composer, (Modifier) first, (List) second, (rf.l_2) callback);
                return E_2.a;
            default:
                {
                    int updated = B7.b_2.C(changed | 1);
                    InfoCardKt.InfoCard((Modifier) first, (CardEntry) second, (rf.a_2) callback, composer, updated);
                    return E_2.a;
                }
        }
    }

    /**
     * The caller chooses kind, and the stored values must match the casts in that kind's branch of
     * k. RedeemHeader passes 0 with its modifier, onClick and height state.
     */
    public ScreenWrapperLambda(int changed, int kind, Modifier first, cf.f_2 callback, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }
}
