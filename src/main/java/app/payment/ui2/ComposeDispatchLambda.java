/*
 * Forwards a recomposition call to one of three composable screens, chosen by kind, passing the
 * two stored arguments cast to the types that screen expects. Before the call, it sets bit 0 of
 * the stored changed bits and runs them through a helper.
 */
package app.payment.ui2;

import androidx.compose.runtime.Composer;

public final class ComposeDispatchLambda implements rf.Function2 {
    /**
     * 0 selects AddCardScreen and 1 selects MyCampaignListScreen; any other value selects
     * ReceiptStatus.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int changed;

    public ComposeDispatchLambda(int changed, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // Bit 0 is forced on before the helper runs; for example, a stored value of 6
                    // becomes 7. The same step is repeated in each case.
                    int flags = B7.ChangedBitsHelper.updateChangedFlags(changed | 1);
                    // primary and secondary must match the types this kind casts to, otherwise the
                    // cast throws ClassCastException.
                    AddCardScreenKt.AddCardScreen((androidx.navigation.e_2) primary, (Integer) secondary, composer,
                            flags);
                    return cf.Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = B7.ChangedBitsHelper.updateChangedFlags(changed | 1);
                    app.home4.MyCampaignListScreenKt.MyCampaignListScreen((androidx.navigation.e_2) primary,
                            (app.campaign3.CampaignKind) secondary, composer, flags);
                    return cf.Unit.INSTANCE;
                }
            default:
                {
                    int flags = B7.ChangedBitsHelper.updateChangedFlags(changed | 1);
                    app.compose3.ReceiptStatusContent.ReceiptStatus((androidx.compose.ui.Modifier) primary,
                            (Q8.PaymentItem.Receipt) secondary, composer, flags);
                    return cf.Unit.INSTANCE;
                }
        }
    }
}
