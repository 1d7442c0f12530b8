/*
 * Turns a tap into a view-model event by reading the current value of a MutableState. The
 * constructor that is used picks the kind, and the kind picks the branch in invoke. Kind 0 sends
 * the state's String to a CampaignDetailViewModel. Kind 1 sends the state's Integer to a
 * BaseViewModel. Both branches return Unit.INSTANCE.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.base.ScreenViewModel;
import app.viewmodel.genericbanner.CampaignDetailViewModel;
import app.campaign3.CampaignDetailViewModelImpl;
import app.shop.detail.BaseViewModel;

import cf.Unit;

import rf.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Set only by the constructors: 0 for the campaign form and 1 for the item selection. No
     * setter can change it later.
     */
    public final int kind;
    public final MutableState state;
    /**
     * Typed as the shared ScreenViewModel so that one field can hold either view model. Each
     * branch casts it back to the concrete type its kind expects.
     */
    public final ScreenViewModel viewModel;

    /**
     * Argument order (state first) is what selects kind 1. The other constructor takes the view
     * model first.
     */
    public ActionDispatcher(MutableState state, BaseViewModel viewModel) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The state value is cast to String without a null check, so a null value is
                    // passed through inside ValueSubmitted.
                    CampaignDetailViewModel.Event.ValueSubmitted event = new CampaignDetailViewModel.Event.ValueSubmitted((String) state.getValue());
                    ((CampaignDetailViewModelImpl) (CampaignDetailViewModel) viewModel).onEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike kind 0, this branch treats a null state as "nothing selected" and
                    // sends no event.
                    Number value = (Integer) state.getValue();
                    if (value != null) {
                        int intValue = value.intValue();
                        BaseViewModel.Event.SelectItem event = new BaseViewModel.Event.SelectItem(intValue);
                        ((BaseViewModel) viewModel).onEvent(event);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * With the view model first, kind 0 is chosen. An example is (vm, textState), which submits
     * textState's text on invoke.
     */
    public ActionDispatcher(CampaignDetailViewModel viewModel, MutableState state) {
        kind = 0;
        this.viewModel = viewModel;
        this.state = state;
    }
}
