/*
 * Abstract view model that adds payment and reward accessors for subclasses to supply.
 */
package app.payment3;

import Gf.g0_2;
import Gf.t0_2;

public abstract class RewardRedeemBase extends BasePaymentViewModel {
    public abstract t0_2 getPaymentFlow();

    public abstract g0_2 getRewardFlow();
}
