/*
 * Bundles nine small no-argument actions in one class: the constructor keeps a case number and a
 * target, and b() switches on that number, casts the target to the type that case expects, and
 * then sends it a fixed intent, calls one method on it, or reads a value to return.
 */
package app.campaign.ui;

import app.telnera.ConversionModel;
import app.telnera.TelneRaViewModel;
import onboarding.OnboardingTutorialViewModelImpl;
import onboarding.ScreenStateHolder;
import app.reward.GiftServiceCouponIssue;
import app.campaign2.RewardViewModel;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.u1_2;

public final class ActionLambda implements rf.a_2 {
    /**
     * Selects the branch in b(). 0 to 7 match directly and any other number falls to the default,
     * so target must have the type that branch casts to or b() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((MyVehicleListLogic) this.target).getClass();
                return l1_2.g(Boolean.FALSE);
            case 1:
                ((androidx.compose.runtime.p0_2) this.target).setValue(null);
                return cf.E_2.a;
            case 2: {
                ConversionModel.ConversionDetail.EmptyDetail detail = ConversionModel.ConversionDetail.EmptyDetail.INSTANCE;
                ((TelneRaViewModel) ((ConversionModel) this.target)).onIntent(detail);
                return cf.E_2.a;
            }
            case 3: {
                RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent retry = RewardEventDetailViewModel.RewardEventIntent.RetryFetchRewardEvent.INSTANCE;
                ((RewardEventDetailViewModelImpl) ((RewardEventDetailViewModel) this.target)).onIntent(retry);
                return cf.E_2.a;
            }
            case 4: {
                ScreenStateHolder.Variant.Success success = ScreenStateHolder.Variant.Success.INSTANCE;
                ((OnboardingTutorialViewModelImpl) ((ScreenStateHolder) this.target)).onIntent(success);
                return cf.E_2.a;
            }
            case 5: {
                GiftServiceCouponIssue couponIssue = GiftServiceCouponIssue.INSTANCE;
                ((RewardViewModel) this.target).onIntent(couponIssue);
                return cf.E_2.a;
            }
            case 6:
                ((N2.y_2) this.target).s();
                return cf.E_2.a;
            case 7: {
                d0.E_2 listState = (d0.E_2) this.target;
                // True only if h() is at least 0 and i() is above 0. For example, h 0 with i 3
                // gives true, while h -1 or i 0 gives false.
                return listState.h() >= 0 && listState.i() > 0;
            }
            default: {
                Boolean value = (Boolean) ((u1_2) this.target).getValue();
                // Unboxing throws NullPointerException if the stored value is null, so a null is
                // never returned.
                value.booleanValue();
                return value;
            }
        }
    }
}
