/*
 * Composable content for a pushed route that shows CampaignRedeemScreen. It passes along the
 * NavHostController and an activity result launcher, both fixed at construction. Nothing from the
 * back stack entry is passed to the screen.
 */
package app.navigation2;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.compose.ComposableArgs;
import app.home4.CampaignRedeemScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>
{
   public final NavHostController                                          navController;
   /**
    * Launcher that starts an Intent and delivers an ActivityResult; it is handed unchanged to the
    * screen.
    */
   public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;

   public ScreenRouteContent( NavHostController navController,
      ManagedActivityResultLauncher<Intent, ActivityResult> launcher )
   {
      this.navController = navController;
      this.launcher = launcher;
   }


   @Override
   public Unit invoke( AnimatedContentScope animatedContentScope,
      NavBackStackEntry navBackStackEntry, Composer composer, Integer num )
   {
      // ComposableArgs.checkParams receives the incoming values together with their parameter
      // names before the screen is drawn.
      ComposableArgs.checkParams( num, animatedContentScope, "$this$pushComposable", navBackStackEntry, "it" );
      CampaignRedeemScreenKt.CampaignRedeemScreen(
         this.navController,
         this.launcher,
         composer,
         64 );
      return Unit.INSTANCE;
   }
}
