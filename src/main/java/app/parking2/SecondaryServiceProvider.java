/*
 * A kind-switched rf.a_2 with four branches. Kinds 0 to 2 each have their own case, and every
 * other kind, including negative ones, runs the password-submit default.
 */
package app.parking2;

import app.iam.passwordsetup.PasswordSetupViewModel;
import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.parking3.ConfirmRedeemParkingScopeDataStore;
import home.viewmodel.jobs.MallStore;

// Shared body of several small lambdas, chosen by kind.
public final class SecondaryServiceProvider implements rf.a_2 {
    public final int kind;
    public final Object source;

    public SecondaryServiceProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 backs ParkingDependencies.getPointModel. Each call to b wraps a new
                    // PointModelResolver through C3.g_2.k with SYNCHRONIZED mode and reads
                    // getValue at once, so the wrapper is not kept between calls.
                    Rg.a_2 scope = ((ParkingDependencies) this.source).getKoinScope();
                    return (ConfirmRedeemParkingScopeDataStore) C3.g_2.k(cf.k_2.SYNCHRONIZED, new ParkingDependencies.PointModelResolver(scope)).getValue();
                }
            case 1:
                return ((Number) ((U3.b_2) this.source).getValue()).floatValue();
            case 2:
                {
                    // This is the Overview counterpart of the ParkingServiceProvider default,
                    // which selects Details.
                    MallStore.Intent.SelectTab intent = new MallStore.Intent.SelectTab(MallStore.Tab.Overview.INSTANCE);
                    ((MallStore) this.source).dispatch(intent);
                    return cf.E_2.a;
                }
            default:
                ((PasswordSetupViewModelImpl) this.source).onAction(PasswordSetupViewModel.Action.Submit.INSTANCE);
                return cf.E_2.a;
        }
    }
}
