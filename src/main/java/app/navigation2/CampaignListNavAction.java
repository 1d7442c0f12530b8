/*
 * Zero-argument callback that holds a NavHostController and an integer kind fixed at construction.
 * Each invoke branches on that kind and returns Unit. CampaignRewardsScreenRoute remembers one
 * with kind 0 as its campaign-list action.
 */
package app.navigation2;

import android.net.Uri;

import androidx.navigation.NavHostController;

import app.campaign.tab.LocalCampaignTabStatus;
import app.json.GsonHolder;
import app.text.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens the campaign list on the Campaign tab unless it can pop back to it;
 * any other kind navigates to the parking payment failure screen.
 */
public final class CampaignListNavAction implements Function0<Unit>
{
   public final int kind;
   public final NavHostController navController;

   public CampaignListNavAction( NavHostController navController, int kind )
   {
      this.kind = kind;
      this.navController = navController;
   }


   @Override
   public Unit invoke()
   {
      switch( kind )
      {
         case 0:
         {
            final NavHostController nav = this.navController;
            // The list is opened only when this call on the route pattern returns false.
            if( !androidx.navigation.e_2.t( nav, "MyCampaignListScreen/{status}", false ) )
            {
               final LocalCampaignTabStatus status = LocalCampaignTabStatus.Campaign;
               // The tab status is serialized to JSON, and Uri.encode then escapes its quotes and
               // other reserved characters so it fills the single {status} path segment.
               // NavigateAction kind 0 supplies the navigate options block.
               nav.navigate(
                  Strings.concat( "MyCampaignListScreen/", Uri.encode( GsonHolder.gson.toJson( status ) ) ),
                  new NavigateAction( nav, 0 ) );
            }
            return Unit.INSTANCE;
         }

         default:
         {
            androidx.navigation.e_2.q( this.navController, "ParkingPaymentFailScreen", null, 6 );
            return Unit.INSTANCE;
         }
      }
   }
}
