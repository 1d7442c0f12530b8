/*
 * Implements m as two callbacks picked by variant. Variant 0 sends a RewardDetail navigation
 * carrying the reward's rewardId. Any other variant stores an int taken from an A1.r_2 value into
 * target.
 */
package app.brandpage;

import androidx.compose.runtime.n0_2;

import app.advertise.Reward;
import app.viewmodel.brand.BrandDetailViewModelImpl;
import app.viewmodel.brand.RewardHubViewModel;

public final class RewardActionCallback implements rf.l_2 {
    public final int variant;
    public final Object target;

    public RewardActionCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.variant) {
            case 0:
                Reward reward = (Reward) p0;
                sf.l_2.f(reward, "reward");
                ((BrandDetailViewModelImpl) (RewardHubViewModel) this.target).handleNavigation(new RewardHubViewModel.Navigation.RewardDetail(reward.rewardId));
                break;
            // For a = 0x00000064000000C8, the int stored is 0xC8, which is 200, and the upper half
            // is dropped.
            default:
                // lower 32 bits of the packed size value
                int value = (int) (((A1.r_2) p0).a & 0xffffffffL);
                ((n0_2) this.target).setIntValue(value);
                break;
        }
        return cf.E_2.a;
    }
}
