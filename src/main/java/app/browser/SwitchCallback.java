/*
 * No-argument callback whose result is picked by id. Ids 0, 1, 3, 5, 6 and any unknown id return
 * Unit, and id 2 returns Boolean.TRUE. Ids 4 and 7 return what H4.c_2.c gives for a class name
 * string and the values of the Currency or RedeemPaymentType enum.
 */
package app.browser;

import app.payment.RedeemPaymentType;
import app.result.Currency;
import cf.Unit;
import rf.Function0;

public final class SwitchCallback implements Function0 {
    public final int id;

    public SwitchCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return H4.c_2.c("com.dalnenia.shkmalls.share.data.reward.Currency", Currency.values());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return H4.c_2.c("com.dalnenia.shkmalls.model.payment.RedeemPaymentType", RedeemPaymentType.values());
            default:
                return Unit.INSTANCE;
        }
    }
}
