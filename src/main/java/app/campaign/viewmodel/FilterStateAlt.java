package app.campaign.viewmodel;

import Gf.g0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.mall.logic.MallViewModel;

/**
 * Abstract view model over MallViewModel. Subclasses supply three route accessors, and the clear
 * one is typed with Boolean.
 */
public abstract class FilterStateAlt extends BaseMallViewModel<MallViewModel> {
   public abstract s0_2<Boolean> clearRouteAlt();

   public abstract g0_2 filterRouteAlt();

   public abstract t0_2 mainRouteAlt();
}
