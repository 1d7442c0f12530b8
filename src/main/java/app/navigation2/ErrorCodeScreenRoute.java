/*
 * Composable content for a pushed route that shows CampaignRedeemFailScreen. It passes two
 * optional EncodedString arguments and a remembered callback built from the NavHostController.
 * Missing arguments reach the screen as null instead of failing.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.args.BackStackArgs;
import app.shop.ticket.MallAuxEffectRunner;
import app.home4.CampaignRedeemFailScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import com.dalnenia.shkmalls.model.EncodedString;

public final class ErrorCodeScreenRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>
{
   public final NavHostController navController;

   public ErrorCodeScreenRoute( NavHostController navController )
   {
      this.navController = navController;
   }


   @Override
   public Unit invoke( AnimatedContentScope animatedContentScope,
      NavBackStackEntry navBackStackEntry, Composer composer, Integer num )
   {
      final Bundle bundleOf = BackStackArgs.checkedArguments( num, animatedContentScope, "$this$pushComposable", navBackStackEntry, "backStackEntry" );
      // traceId comes from the checked bundle, while errorCodeListString below is read straight
      // from the back stack entry's arguments.
      final EncodedString encodedString = bundleOf != null ? ( EncodedString ) bundleOf.getParcelable( "traceId" ) : null;
      final Bundle arguments = navBackStackEntry.getArguments();
      final EncodedString encodedString2 = arguments != null ? ( EncodedString ) arguments.getParcelable( "errorCodeListString" ) : null;
      composer.L( 5004770 );
      boolean changed = composer.n( this.navController );
      Object rememberedValue = composer.rememberedValue();
      // The callback is rebuilt when the check on navController reports true or nothing is
      // remembered yet.
      if( changed || rememberedValue == Composer.Companion.getEmpty() )
      {
         rememberedValue = new MallAuxEffectRunner( 8, this.navController );
         composer.updateRememberedValue( rememberedValue );
      }
      final Function0 action = ( Function0 ) rememberedValue;
      composer.z();
      // Argument order matters: the error code list comes first, then the trace id.
      CampaignRedeemFailScreenKt.CampaignRedeemFailScreen( encodedString2, encodedString, action, composer, 0 );
      return Unit.INSTANCE;
   }
}
