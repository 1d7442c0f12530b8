/*
 * Six no-argument actions picked by kind: a refresh sent to the parking-lot view model, a read of
 * a Boolean state, the target's j() result, an OnboardNavigationDataStore resolved from a scope, a
 * redeem error event, and a notification click. Only kinds 1 to 3 return something other than
 * cf.E_2.a.
 */
package app.callbacks;

import androidx.compose.runtime.u1_2;

import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

import app.onboarding2.ScopeHolder;
import app.onboarding2.OnboardNavigationDataStore;
import app.payment3.RedeemResultViewModel;
import app.payment3.RedeemViewModelBase;
import app.fenlatro.NotificationSettingsViewModel;
import app.fenlatro.SettingViewModelImpl;

public final class SupplierAction implements rf.a_2 {
   public final int kind;
   public final Object target;

   public SupplierAction(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public Object b() {
      switch (this.kind) {
         case 0:
            BaseViewModel.ParkingLotAction.Refresh action = BaseViewModel.ParkingLotAction.Refresh.INSTANCE;
            ((ParkingLotViewModelImpl)(BaseViewModel)this.target).handleAction(action);
            return cf.E_2.a;
         case 1:
            Boolean value = (Boolean)((u1_2)this.target).getValue();
            // getClass() makes a null state value throw NullPointerException here instead of being
            // returned.
            value.getClass();
            return value;
         case 2:
            return ((f0.b_2)this.target).j();
         case 3:
            Rg.a_2 scope = ((ScopeHolder)this.target).getScope();
            // Each call wraps a new resolver around the holder's current scope and reads its value
            // at once.
            return (OnboardNavigationDataStore)C3.g_2.k(cf.k_2.SYNCHRONIZED, new ScopeHolder.ScopeResolver(scope)).getValue();
         case 4:
            RedeemViewModelBase.RedeemEvent.RedeemEventShowError event = RedeemViewModelBase.RedeemEvent.RedeemEventShowError.INSTANCE;
            ((RedeemResultViewModel)(RedeemViewModelBase)this.target).onEvent(event);
            return cf.E_2.a;
         default:
            NotificationSettingsViewModel.Intent2.ClickNotification intent = NotificationSettingsViewModel.Intent2.ClickNotification.INSTANCE;
            ((SettingViewModelImpl)(NotificationSettingsViewModel)this.target).handleInput(intent);
            return cf.E_2.a;
      }
   }
}
