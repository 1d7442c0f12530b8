/*
 * Runs one of four no-argument actions chosen by kind; each reads its input from source and
 * delivers it to target. The inputs are the first carpark location's coordinates, a shortened
 * WelmeVo number, a payment-pin click, or a state value passed to a callback. The constructor
 * takes target, kind, source in that order, unlike the other kind-switched callbacks here.
 * SheetLayout remembers kind 0 as its button click.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;

import java.util.List;

import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

import app.parking3.MallCarparkLocation;
import app.welmevo.redeem.PointFlowModel;
import app.welmevo.redeem.RedeemWelmeVoViewModelImpl;
import app.welmevo.WelmeVoRoute;
import app.fenlatro.ClickPaymentPin;
import app.settings.PaymentPinState;
import app.fenlatro.PaymentPinViewModel;

public final class DeferredAction implements rf.a_2 {
   public final int kind;
   public final Object target;
   public final Object source;

   public DeferredAction(Object obj, int i, Object obj1) {
      this.kind = i;
      this.target = obj;
      this.source = obj1;
   }

   @Override
   public Object b() {
      switch (this.kind) {
         case 0:
            p0_2 locations = (p0_2)this.source;
            // The location list is read from the state twice, once per coordinate, and each read
            // takes the element chosen by df.u_2.D.
            BaseViewModel.ParkingLotEvent.LocationChanged action = new BaseViewModel.ParkingLotEvent.LocationChanged(
               ((MallCarparkLocation)df.u_2.D((List)locations.getValue())).latitude,
               ((MallCarparkLocation)df.u_2.D((List)locations.getValue())).longitude
            );
            ((ParkingLotViewModelImpl)(BaseViewModel)this.target).handleEvent(action);
            return cf.E_2.a;
         case 1:
            p0_2 welmeVoNumber = (p0_2)this.source;
            // Removes the last digit; a single digit becomes 0
            if (String.valueOf(WelmeVoRoute.readInt(welmeVoNumber)).length() == 1) {
               PointFlowModel.UpdateInput.UpdateNumberInput input = new PointFlowModel.UpdateInput.UpdateNumberInput(0);
               ((RedeemWelmeVoViewModelImpl)(PointFlowModel)this.target).handleInput(input);
            } else {
               PointFlowModel.UpdateInput.UpdateNumberInput input = new PointFlowModel.UpdateInput.UpdateNumberInput(
                  Integer.parseInt(Af.v_2.j0(1, String.valueOf(WelmeVoRoute.readInt(welmeVoNumber))))
               );
               ((RedeemWelmeVoViewModelImpl)(PointFlowModel)this.target).handleInput(input);
            }

            return cf.E_2.a;
         case 2:
            // The click carries the preference state's hasValue flag.
            ClickPaymentPin pinAction = new ClickPaymentPin(((PaymentPinState.PaymentPreferenceState)this.source).hasValue);
            ((PaymentPinViewModel)this.target).onAction(pinAction);
            return cf.E_2.a;
         default:
            // The state is reached through the reference's g field and read when the action runs,
            // so the callback gets the value current at that moment.
            Object ref = ((p0_2)((sf.z_2)this.source).g).getValue();
            ((rf.l_2)this.target).m(ref);
            return cf.E_2.a;
      }
   }
}
