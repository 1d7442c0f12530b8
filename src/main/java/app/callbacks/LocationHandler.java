/*
 * One-argument callback used in two ways. Kind 0 receives a device Location, prints it to standard
 * output, sends it to the parking-lot view model as LocationFound, and then runs the stored
 * ActionRunner. Any other kind receives a Boolean: it either starts polling payment status or
 * emits a failure result. For kind 0 the argument field holds an ActionRunner; otherwise it holds
 * a PaymentMethod.
 */
package app.callbacks;

import android.location.Location;
import app.payment.ResultStatus;
import app.payment.route.PaymentMethod;
import app.payment3.PaymentActionViewModel;
import app.payment3.PollingPaymentStatus;
import app.viewmodel3.BaseKMMBridgeViewModel;
import app.viewmodel3.BaseKmmViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

public final class LocationHandler implements Function1 {
    public final int kind;
    public final BaseKmmViewModel owner;
    public final Object argument;

    public LocationHandler(BaseKmmViewModel owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Location currentLocation = (Location) obj;
                // A null location throws at once, before anything is printed or sent.
                Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
                System.out.println("location: " + currentLocation.getLatitude() + ", " + currentLocation.getLongitude());
                ((ParkingLotViewModelImpl) (BaseViewModel) owner).handleInput(
                        new BaseViewModel.Event.LocationFound(currentLocation.getLatitude(), currentLocation.getLongitude()));
                ((ActionRunner) argument).invoke();
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = (Boolean) obj;
                BaseKMMBridgeViewModel viewModel = (PaymentActionViewModel) owner;
                // On true, the payment method's id drives a PollingPaymentStatus action. On false,
                // no polling starts and a ShowResult effect carrying Failure is sent instead.
                if (enabled) {
                    viewModel.onAction(new PollingPaymentStatus(((PaymentMethod) argument).getId()));
                } else {
                    viewModel.sendEffect(new PaymentActionViewModel.Effect.ShowResult(ResultStatus.Failure.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
