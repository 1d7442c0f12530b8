/*
 * Composable content lambda that renders one of three screens chosen by $r8$classId. Id 0 renders
 * MembershipScreen.EntranceScreen with $current as a String. Id 1 renders the event detail screen
 * with $current as an ActivityResultLauncher. Any other id renders the wallet list with $current
 * as a WalletState. Each branch passes the composer and $$dirty with its low bit set, run through
 * updateChangedFlags.
 */
package app.membership;

import activity.ActivityResultLauncher;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.eventdetail.EventDetailScreenKt;
import app.wallet.MyWalletListScreenKt;
import app.wallet.WalletState;

import functions.Function2;

import navhost.HostNavController;

import recompose.ChangedBitsHelper;

import stdlib.Unit;

public final class ScreenContentLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Case 0 casts this to HostNavController, so for that id the caller must supply one.
     */
    public final NavController $navigator;
    public final Object $current;
    public final int $$dirty;

    public ScreenContentLambda(NavController navigator, Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$navigator = navigator;
        this.$current = obj;
        this.$$dirty = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int given as the second argument is read and dropped; the flags come from the
        // captured $$dirty instead.
        int i2 = this.$$dirty;
        switch (i) {
            case 0:
                // EntranceScreen takes the flags first and the String last, unlike the other two
                // screens.
                MembershipScreen.EntranceScreen(ChangedBitsHelper.updateChangedFlags(i2 | 1), (HostNavController) this.$navigator, composer, (String) this.$current);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(i2 | 1);
                EventDetailScreenKt.EventDetailScreen(this.$navigator, (ActivityResultLauncher) this.$current, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                MyWalletListScreenKt.WalletListScreen(this.$navigator, (WalletState) this.$current, composer, ChangedBitsHelper.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
