/*
 * Returns one object per call to k, chosen by the index set at construction. Both arguments are
 * cast and passed to sf.l_2.f with a label for the case's definition kind. Seven cases construct a
 * new instance. Case 3 instead returns the object held in the static field Df.a0_2.a, the same
 * field DefinitionRouterI reads in its case 3.
 */
package app.di3;

import app.setting.SettingDependencies;
import app.data.detail.YearRoundOfferRepository;
import app.repository.StaticContentRepository;
import app.onboarding2.OnboardNavigationDataStore;
import parking.ContactlessParkingRegisterViewModel;
import home.viewmodel.jobs.HomeV2ViewModelImpl;
import app.qrcode.ScanSuperChargeViewModel;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterN implements rf.p_2 {
    /**
     * Final, so one router keeps selecting the same branch for its whole life.
     */
    public final int index;
    public DefinitionRouterN(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // The casts precede the switch, so a wrongly typed argument throws ClassCastException
        // before any object is built.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new SettingDependencies();
            }
            case 1: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new YearRoundOfferRepository();
            }
            case 2: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new StaticContentRepository();
            }
            case 3: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                // No new object here; whatever Df.a0_2.a holds when this runs is returned.
                return Df.a0_2.a;
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new OnboardNavigationDataStore(null);
            }
            case 5: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ContactlessParkingRegisterViewModel();
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new HomeV2ViewModelImpl();
            }
            // Index 7 and every unmatched value, negatives included, build
            // ScanSuperChargeViewModel.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ScanSuperChargeViewModel();
            }
        }
    }
}
