/*
 * Routes a brand tap on a reward card, given the brand id and the kind of section it sits in, to
 * the reward list view model. A membership section sends a ClickBrandDetail input carrying the id,
 * a rewards section does nothing, and any other kind throws.
 */
package app.reward.list;

import app.advertise.SectionKind;
import app.reward3.RewardListViewModel;
import app.reward.viewmodel.RewardListViewModelBase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSelectHandler implements Function2 {
   public final RewardListViewModelBase viewModel;

   public BrandSelectHandler(RewardListViewModelBase viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object idArg, Object typeArg) {
      int id = (Integer)idArg;
      SectionKind brandMallType = (SectionKind)typeArg;
      // brandMallType must be non-null, so a null kind throws here before any branch runs.
      Intrinsics.checkNotNullParameter(brandMallType, "brandMallType");
      if (brandMallType instanceof SectionKind.MembershipSection) {
         RewardListViewModelBase.Input.ClickBrandDetail input = new RewardListViewModelBase.Input.ClickBrandDetail(id);
         // The cast assumes the held view model is a RewardListViewModel; any other subclass fails
         // here with a ClassCastException.
         RewardListViewModel model = (RewardListViewModel) viewModel;
         model.sendInput(input);
      } else if (!(brandMallType instanceof SectionKind.RewardsSection)) {
         throw new cf.l_2(0);
      }

      return Unit.INSTANCE;
   }
}
