/*
 * Two callbacks, picked by kind. Kind 0 handles the main auto-pay switch, and any other kind
 * configures an HttpClient. target and state change meaning with kind: the view model and switch
 * state for 0, or a value for MallActionLambda and a cf.j_2 for the client setup.
 */
package app.parking.autopay;

import app.campaign.ui.ClientConfigLambda;
import app.di3.AcceptLanguageInstaller;
import app.mall3.MallActionLambda;
import midalor.AutoPayViewModel;
import midalor.ParkingAutoPaymentViewModelImpl;
import androidx.compose.runtime.MutableState;

public final class ToggleOrHttpConfig implements rf.l_2 {
    public final int kind;
    public final Object target;
    public final Object state;

    public ToggleOrHttpConfig(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                // The state is set before the action is dispatched. This branch sends Toggle,
                // while HostNavGraph's kind 0 sends SecondaryToggle for the same kind of switch
                // change.
                Boolean checkedValue = (Boolean) obj;
                boolean checked = checkedValue;
                ((MutableState) this.state).setValue(checkedValue);
                AutoPayViewModel.Action.Toggle action = new AutoPayViewModel.Action.Toggle(checked);
                ((ParkingAutoPaymentViewModelImpl) ((AutoPayViewModel) this.target)).dispatch(action);
                return cf.E_2.a;
            }
            default: {
                pe.e_2 $this$HttpClient = (pe.e_2) obj;
                sf.l_2.f($this$HttpClient, "$this$HttpClient");
                // Three features are added in a fixed order. First ye.c_2.d with
                // ClientConfigLambda(3), then ze.k_2.c with a MallActionLambda over target, then
                // ve.h.b with an AcceptLanguageInstaller over state, which must be a cf.j_2 for
                // this kind.
                $this$HttpClient.a(ye.c_2.d, new ClientConfigLambda(3));
                $this$HttpClient.a(ze.k_2.c, new MallActionLambda(1, this.target));
                $this$HttpClient.a(ve.h.b, new AcceptLanguageInstaller((cf.j_2) this.state));
                return cf.E_2.a;
            }
        }
    }
}
