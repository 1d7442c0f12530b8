/*
 * Abstract bridge view model that adds just two accessors, getLoading and getError, both typed
 * t0_2.
 */
package app.campaign2;

import Gf.t0_2;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class RewardsBaseViewModel extends BaseKMMBridgeViewModel<Object, Object> {
    public abstract t0_2 getLoading();
    public abstract t0_2 getError();


}
