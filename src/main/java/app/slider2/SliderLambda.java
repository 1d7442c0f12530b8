/*
 * Serves three unrelated callbacks chosen by classId, each reading primary and secondary as
 * different types: a filter for range changes, a keyword input handler for reward search, and a
 * PIN input handler.
 */
package app.slider2;

import androidx.compose.runtime.MutableState;

import app.payment.pinsetup.PinInput;
import app.payment.pinsetup.PinViewModel;
import app.reward3.RewardDetailViewModel;
import app.reward3.RewardSearchingViewModel;

import core.Unit;
import functions.Function1;
import jvm.Intrinsics;
import platform.LocalKeyboardHost;
import ranges.ValueRange;

public final class SliderLambda implements Function1 {
    /**
     * 0 and 1 select the first two cases and any other value takes the PIN case, so primary and
     * secondary must match the chosen case or a cast fails.
     */
    public final int classId;
    public final Object primary;
    public final Object secondary;

    public SliderLambda(Object primary, int classId, Object secondary) {
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ValueRange valueRange = (ValueRange) obj;
                Intrinsics.checkNotNullParameter(valueRange, "it");
                // Forwards the range only when it differs from primary by equals, so re-reporting
                // the current range calls nothing.
                if (!valueRange.equals((ValueRange) this.primary)) {
                    ((Function1) this.secondary).invoke(valueRange);
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState mutableState = (MutableState) this.secondary;
                // The keyword is stored first, then read back from the state for the event. The
                // event goes to the view model, which must be a RewardSearchingViewModel.
                mutableState.setValue(str);
                RewardDetailViewModel.RewardDetailEvent.InputRewardKeywordEvent inputRewardKeywordEvent = new RewardDetailViewModel.RewardDetailEvent.InputRewardKeywordEvent((String) mutableState.getValue());
                ((RewardSearchingViewModel) ((RewardDetailViewModel) this.primary)).onEvent(inputRewardKeywordEvent);
                return Unit.INSTANCE;
            default:
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "it");
                PinInput pinInput = new PinInput(pin);
                ((PinViewModel) this.primary).onEvent(pinInput);
                // Hide the keyboard once six characters have been entered.
                if (pin.length() == 6) {
                    LocalKeyboardHost localKeyboardHost = (LocalKeyboardHost) this.secondary;
                    // A null keyboard host skips hiding; the PIN event has already been sent.
                    if (localKeyboardHost != null) {
                        localKeyboardHost.hide();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
