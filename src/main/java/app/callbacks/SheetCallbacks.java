/*
 * Five one-argument callbacks chosen by kind, each acting on the stored target. They show an HTML
 * string in the parking-lot view model, call a() on a nullable D1_2 when the argument's e() is
 * true, navigate to a reward's detail, write a Boolean into a state, and call s() on a navigation
 * object. SheetScaffoldContent remembers kind 0 as the sheet's HTML callback.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;

import e1.D1_2;

import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

import app.viewmodel.brand.RewardHubViewModel;
import app.viewmodel.brand.BrandDetailViewModelImpl;

import app.advertise.Reward;

public final class SheetCallbacks implements rf.l_2 {
   public final int kind;
   public final Object target;

   public SheetCallbacks(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public Object m(Object obj) {
      switch (this.kind) {
         case 0:
            String str = (String)obj;
            sf.l_2.f(str, "htmlString");
            BaseViewModel.ParkingLotAction.ShowHtml action = new BaseViewModel.ParkingLotAction.ShowHtml(str);
            ((ParkingLotViewModelImpl)(BaseViewModel)this.target).handleAction(action);
            return cf.E_2.a;
         case 1:
            J0.G_2 it = (J0.G_2)obj;
            sf.l_2.f(it, "it");
            // Both must hold, e() true and a non-null target; otherwise nothing happens.
            if (it.e()) {
               D1_2 keyboard = (D1_2)this.target;
               if (keyboard != null) {
                  keyboard.a();
               }
            }

            return cf.E_2.a;
         case 2:
            Reward reward = (Reward)obj;
            sf.l_2.f(reward, "reward");
            RewardHubViewModel.Navigation.RewardDetail navigation = new RewardHubViewModel.Navigation.RewardDetail(reward.rewardId);
            ((BrandDetailViewModelImpl)(RewardHubViewModel)this.target).navigate(navigation);
            return cf.E_2.a;
         case 3:
            Boolean isVisible = (Boolean)obj;
            // Unboxing throws NullPointerException on a null argument before the state is written.
            isVisible.booleanValue();
            ((p0_2)this.target).setValue(isVisible);
            return cf.E_2.a;
         default:
            // The builder argument is only checked; the action runs on the target.
            sf.l_2.f((androidx.navigation.n_2)obj, "$this$navigate");
            ((androidx.navigation.e_2)this.target).s();
            return cf.E_2.a;
      }
   }
}
