/*
 * One rf.a_2 implementation serves several unrelated callbacks, using cases 0 to 6 plus a default.
 * kind selects the branch in b, and source is cast to whatever that branch expects. A kind paired
 * with the wrong source type therefore fails with ClassCastException.
 */
package app.parking2;

import app.parking3.ParkingSoldaToStore;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import home.viewmodel.jobs.MallStore;
import java.util.ArrayList;
import java.util.List;

// Shared body of several small lambdas, chosen by kind.
public final class ParkingServiceProvider implements rf.a_2 {
    public final int kind;
    public final Object source;

    public ParkingServiceProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    // Resolves ParkingSoldaToStore through the scope of the source
                    // ParkingDependencies, which uses kind 0 for its statusModel.
                    Rg.a_2 scope = ((ParkingDependencies) this.source).getKoinScope();
                    return (ParkingSoldaToStore) C3.g_2.k(cf.k_2.SYNCHRONIZED, new ParkingDependencies.StatusModelResolver(scope)).getValue();
                }
            case 1:
                {
                    // Trims an empty first and last entry.
                    ArrayList parts = (ArrayList) this.source;
                    // An empty list returns df.w_2.g without slicing. Otherwise the start index is
                    // 1 only when the list has more than one entry and the df.u_2.D entry is
                    // empty. The end bound is one lower when the df.u_2.K entry is empty.
                    return parts.isEmpty() ? df.w_2.g
                            : parts.subList(((CharSequence) df.u_2.D(parts)).length() == 0 && parts.size() > 1 ? 1 : 0,
                            ((CharSequence) df.u_2.K(parts)).length() == 0 ? df.n_2.l(parts) : 1 + df.n_2.l(parts));
                }
            case 2:
                // Returns the list size, which the Object return type boxes.
                return ((List) this.source).size();
            case 3:
                {
                    RewardEventDetailViewModel.Action.Dismiss action = RewardEventDetailViewModel.Action.Dismiss.INSTANCE;
                    ((RewardEventDetailViewModelImpl) this.source).onAction(action);
                    return cf.E_2.a;
                }
            case 4:
                // Unwraps the stored Number to a float.
                return ((Number) ((U3.b_2) this.source).getValue()).floatValue();
            case 5:
                {
                    ((rf.a_2) this.source).b();
                    return cf.E_2.a;
                }
            case 6:
                return ((f0.b_2) this.source).j();
            default:
                {
                    // Kinds 7 and above, and any negative kind, land here and dispatch a SelectTab
                    // intent for the Details tab.
                    MallStore.Intent.SelectTab intent = new MallStore.Intent.SelectTab(MallStore.Tab.Details.INSTANCE);
                    ((MallStore) this.source).dispatch(intent);
                    return cf.E_2.a;
                }
        }
    }
}
