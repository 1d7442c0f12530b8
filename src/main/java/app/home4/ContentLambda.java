/*
 * Composable callback with two modes: the constructor used decides mode, and invoke forwards the
 * stored arguments to MyCampaignDetailScreen in mode 0 or to
 * PaymentCardComponents.PaymentMethodRow otherwise. The receiver, label, flag and callback fields
 * are shared slots whose types depend on mode, so their casts in invoke hold only for the mode set
 * alongside them.
 */
package app.home4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.soldato.WalletCard;
import app.payment.ui4.PaymentCardComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Set to 0 by the navigation-entry constructor and to 1 by the Modifier constructor; any value
     * other than 0 takes the default branch.
     */
    public final int mode;
    /**
     * Holds the navigation back-stack entry in mode 0 and the Modifier in mode 1.
     */
    public final Object receiver;
    /**
     * Holds the String campaign id in mode 0 and the WalletCard in mode 1.
     */
    public final Object label;
    public final boolean flag;
    /**
     * Holds the c.h launcher in mode 0 and the Function0 click handler in mode 1.
     */
    public final Object callback;
    public final int flags;

    public ContentLambda(androidx.navigation.e_2 navBackStackEntry, boolean z10, String str, c.h activityResultLauncher, int i10) {
        this.mode = 0;
        this.receiver = navBackStackEntry;
        this.flag = z10;
        this.label = str;
        this.callback = activityResultLauncher;
        this.flags = i10;
    }

    public ContentLambda(Modifier modifier, WalletCard walletCard, boolean z10, Function0 function0, int i10) {
        this.mode = 1;
        this.receiver = modifier;
        this.label = walletCard;
        this.flag = z10;
        this.callback = function0;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags with its lowest bit forced on goes through B7.b_2.C and becomes the
                // composable's last argument; for example, flags 6 becomes 7 before that call.
                int changedFlags = B7.b_2.C(this.flags | 1);
                androidx.navigation.e_2 navEntry = (androidx.navigation.e_2) this.receiver;
                boolean shouldOpenReward = this.flag;
                String campaignId = (String) this.label;
                c.h rewardLauncher = (c.h) this.callback;
                MyCampaignDetailScreenKt.MyCampaignDetailScreen(navEntry, shouldOpenReward, campaignId, rewardLauncher, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = B7.b_2.C(this.flags | 1);
                Modifier modifier = (Modifier) this.receiver;
                WalletCard card = (WalletCard) this.label;
                boolean isSelected = this.flag;
                Function0 onClick = (Function0) this.callback;
                PaymentCardComponents.PaymentMethodRow(modifier, card, isSelected, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
