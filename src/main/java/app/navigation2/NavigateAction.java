/*
 * Single-argument callback whose argument type depends on the kind fixed at construction. Kind 0
 * expects a NavOptionsBuilder, as passed by the navigate call in CampaignListNavAction, and other
 * kinds expect a String url. An argument of the wrong type throws ClassCastException.
 */
package app.navigation2;

import com.dalnenia.shkmalls.model.EncodedString;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.parking.contactless.ComposerUtils;

/**
 * Kind 0 is a navigate options block that pops the campaign detail screen;
 * any other kind opens the given url.
 */
public final class NavigateAction implements Function1<Object, Unit>
{
   public final int kind;
   public final NavHostController navController;


   public NavigateAction( NavHostController navController, int kind )
   {
      this.kind = kind;
      this.navController = navController;
   }


   @Override
   public Unit invoke( Object obj )
   {
      switch( kind )
      {
         case 0:
            // The builder is only null-checked; the work is done by the call below on the
            // controller.
            Intrinsics.checkNotNullParameter( ( NavOptionsBuilder ) obj, "$this$navigate" );
            androidx.navigation.e_2.t( navController, "MyCampaignDetailScreen/{campaignId}/{entryInMyCampaignList}", true );
            return Unit.INSTANCE;

         default:
            String url = ( String ) obj;
            Intrinsics.checkNotNullParameter( url, "url" );
            // The url is wrapped in an EncodedString and turned into a route string by
            // ComposerUtils.encodeArg before navigating.
            String encodedUrl = ComposerUtils.encodeArg( new EncodedString( url ) );
            androidx.navigation.e_2.q( navController, encodedUrl, null, 6 );
            return Unit.INSTANCE;
      }
   }
}
