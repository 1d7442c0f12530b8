/*
 * Handles a toggle on the event detail. It launches a MyEventDetailCreateInputAction that carries
 * the Toggle input for the view model, then flips the local expanded state.
 */
package app.eventdetail;

import androidx.compose.runtime.MutableState;

import app.reward.coupon.MyEventDetailCreateInputAction;
import app.reward.coupon.MyEventDetailViewModelImpl;
import app.reward.coupon.ScanResultBase;

import function.NoArgFunction;

import app.imaging.ImageSupport;

import intrinsic.Checks;

import result.UnitResult;

import support.CoroutineLaunch;

public final class ToggleAction implements NoArgFunction {
    public final ScanResultBase $paymentViewModel;
    public final MutableState $expandedState;

    public ToggleAction(ScanResultBase paymentViewModel, MutableState expandedState) {
        this.$paymentViewModel = paymentViewModel;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        ScanResultBase.Input.Toggle input = ScanResultBase.Input.Toggle.INSTANCE;
        // If the ScanResultBase passed in is not a MyEventDetailViewModelImpl, the cast throws
        // ClassCastException before anything is launched or flipped.
        MyEventDetailViewModelImpl viewModel = (MyEventDetailViewModelImpl) this.$paymentViewModel;
        Checks.checkParameter(input, "input");
        CoroutineLaunch.launch(ImageSupport.extractScope(viewModel.scopeOwner), viewModel.dispatcher(), null,
                new MyEventDetailCreateInputAction(viewModel, input, null), 2);
        MutableState expandedState = this.$expandedState;
        // The flip runs in this same call once launch returns, and expandedState must hold a
        // non-null Boolean or unboxing fails.
        expandedState.setValue(!(Boolean) expandedState.getValue());
        return UnitResult.INSTANCE;
    }
}
