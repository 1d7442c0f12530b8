/*
 * Three one-argument callbacks picked by kind: kind 0 stores a measured height in an int state,
 * kind 1 forwards a non-null banner index to the brand view model, and the default installs two
 * entries on an HttpClient configuration. SheetLayout uses kind 0 as its size-change callback, so
 * the button height ends up in its offset state.
 */
package app.callbacks;

import androidx.compose.runtime.n0_2;

import app.restaurant.ui.MultiActionCallback;

import app.ui.base.AnimationConfigurator;

import app.viewmodel.brand.RewardHubViewModel;
import app.viewmodel.brand.BrandDetailViewModelImpl;

public final class ConfigLambda implements rf.l_2 {
   public final int kind;
   public final Object target;

   public ConfigLambda(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public Object m(Object obj) {
      switch (this.kind) {
         case 0:
            long packedSize = ((A1.r_2)obj).a;
            // The low 32 bits of the packed size hold the height
            int height = (int)(packedSize & 4294967295L);
            ((n0_2)this.target).setIntValue(height);
            return cf.E_2.a;
         case 1:
            Integer index = (Integer)obj;
            // A null index is ignored and nothing is sent.
            if (index != null) {
               int i = (int)index;
               RewardHubViewModel.Input.ClickPartnerNewBanner action = new RewardHubViewModel.Input.ClickPartnerNewBanner(i);
               ((BrandDetailViewModelImpl)(RewardHubViewModel)this.target).handleInput(action);
            }

            return cf.E_2.a;
         default:
            pe.e_2 config = (pe.e_2)obj;
            sf.l_2.f(config, "$this$HttpClient");
            // Mirrors AppInitLambda's default branch with AnimationConfigurator and a
            // MultiActionCallback bound to the target.
            config.a(ye.c_2.d, (new AnimationConfigurator(3)));
            config.a(ze.k_2.c, (new MultiActionCallback(6, this.target)));
            return cf.E_2.a;
      }
   }
}
