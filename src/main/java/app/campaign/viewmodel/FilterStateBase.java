package app.campaign.viewmodel;

import Gf.g0_2;
import Gf.t0_2;

import app.mall.logic.MyCampaignLogic;

/**
 * Abstract view model over MyCampaignLogic. Subclasses supply the clear, filter and main route
 * accessors.
 */
public abstract class FilterStateBase extends BaseMallViewModel<MyCampaignLogic> {
   public abstract g0_2 clearRoute();

   public abstract t0_2 filterRoute();

   public abstract g0_2 mainRoute();
}
