/*
 * A no-argument action whose kind selects one of seven behaviours, each casting the single
 * captured object to the type it needs. Kind 0 has an empty case that falls out of the switch into
 * the tutorial navigate call at the end. Kinds 1 to 5 have their own cases, and any other kind
 * reaches default, which treats the captured object as a navigation controller.
 */
package app.permissions.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.p0_2;

import app.floorplan2.FloorPlanState;
import app.floorplan2.FloorPlanViewModelImpl;
import app.navigation.NavigationKt;
import app.navigation2.OnboardingNavScreenKt;
import app.payment3.ParkingPaymentViewModelBase;
import app.payment3.PaymentCardViewModel;
import app.tutorial2.SuperChargeTutorialViewModel;
import app.tutorial2.TutorialState;

import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import rf.Function0;

import sf.z_2;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object captured;

    public DispatchAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                NavigationKt.navigate((androidx.navigation.e_2)this.captured);
                return Unit.INSTANCE;
            }
            case 5: {
                FloorPlanState.PhaseIntent.ClearPhase clearPhase = FloorPlanState.PhaseIntent.ClearPhase.instance;
                ((FloorPlanViewModelImpl)this.captured).onPhaseSelected(clearPhase);
                return Unit.INSTANCE;
            }
            // Writes null into the mutable state read from the captured object.
            case 4: {
                ((p0_2)((z_2)this.captured).g).setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                // When no activity is found the lookup gives null and nothing is finished.
                Activity activity = OnboardingNavScreenKt.findActivity((Context)this.captured);
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Passes the activity's location permissions to its permission launcher.
            case 2: {
                ((HomeActivity)this.captured).permissionLauncher.a(((HomeActivity)this.captured).locationPermissions);
                return Unit.INSTANCE;
            }
            case 1: {
                // Submit goes through the shared ParkingPaymentViewModelBase dispatch, so any
                // subclass of it can be captured.
                PaymentCardViewModel.PaymentEvent.Submit submit = PaymentCardViewModel.PaymentEvent.Submit.INSTANCE;
                ((ParkingPaymentViewModelBase)this.captured).dispatch(submit);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        TutorialState.TutorialEffect.Navigate navigate = TutorialState.TutorialEffect.Navigate.INSTANCE;
        ((SuperChargeTutorialViewModel)this.captured).navigate(navigate);
        return Unit.INSTANCE;
    }
}
