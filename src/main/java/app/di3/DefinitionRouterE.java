/*
 * Returns one newly built object per call to k, and the index given to the constructor selects it.
 * Before building, both arguments are cast and passed to sf.l_2.f along with a label for the
 * case's definition kind. No case takes a value from the scope or the parameters. Case 0 is
 * labelled single, case 4 scoped, cases 1 to 3 and 5 factory, and cases 6 and above viewModel.
 */
package app.di3;

import app.repository.CachedListReader;
import app.passwordforgot2.AuthSettingsRepository;
import app.logic.MemberQrCodeLogic;
import app.logic.CampaignRewardLogic;
import app.share.usermobiledata.UserMobileDataStore;
import app.payment.PaymentPinLogic;
import app.otp.OtpVerificationViewModelImpl;
import app.reward.detail.RewardEventDetailViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterE implements rf.p_2 {
    /**
     * Holds the branch selector; being final, it stays the same for the life of the router.
     */
    public final int index;
    public DefinitionRouterE(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // These casts come first, so ClassCastException on a mistyped argument is thrown before
        // any branch runs.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new CachedListReader();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new AuthSettingsRepository();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new MemberQrCodeLogic();
            }
            case 3: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new CampaignRewardLogic();
            }
            // The only scoped case here; UserMobileDataStore is built with no arguments.
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new UserMobileDataStore();
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PaymentPinLogic();
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new OtpVerificationViewModelImpl();
            }
            // Catches index 7 and every unmatched value, including negatives and anything above 7.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new RewardEventDetailViewModelImpl();
            }
        }
    }
}
