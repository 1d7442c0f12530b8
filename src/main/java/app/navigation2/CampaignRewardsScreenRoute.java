/*
 * Composable content for a pushed route. It reads a CampaignRewardsSelection from the back stack
 * arguments, converts its rewards into CampaignRedeemedReward UI items and hands them to
 * HomeNavigation with two callbacks. The coroutine scope and both callbacks are kept in the
 * composer's remembered slots, so recomposition reuses them until their inputs change. Missing
 * arguments or a missing selection end in a NullPointerException.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.parking.contactless.ActionDispatcher;
import app.args.BackStackArgs;
import app.campaign3.CampaignRedeemedReward;
import app.home4.HomeNavigationKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection;
import com.dalnenia.shkmalls.model.campaign.LocalCampaignRedeemedReward;

import java.util.ArrayList;
import java.util.Iterator;

public final class CampaignRewardsScreenRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>
{
   public final NavHostController navController;

   public CampaignRewardsScreenRoute( NavHostController navController )
   {
      this.navController = navController;
   }


   @Override
   public Unit invoke( AnimatedContentScope animatedContentScope,
      NavBackStackEntry navBackStackEntry, Composer composer, Integer num )
   {
      // The argument bundle may be null; that case falls through to the exception at the end.
      final Bundle arguments = BackStackArgs.checkedArguments( num, animatedContentScope, "$this$pushComposable", navBackStackEntry, "backStackEntry" );
      if( arguments != null )
      {
         final CampaignRewardsSelection campaignRewardsSelection = ( CampaignRewardsSelection ) arguments.getParcelable( "selection" );
         if( campaignRewardsSelection != null )
         {
            final Iterable list = campaignRewardsSelection.getList();
            // Initial capacity is the source size when the list is a Collection, and 10 otherwise.
            ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault( list, 10 ) );
            Iterator it = list.iterator();
            while( it.hasNext() )
            {
               // Each reward keeps only its transaction id, image and name, in source order; an
               // empty selection gives an empty list.
               LocalCampaignRedeemedReward localCampaignRedeemedReward = ( LocalCampaignRedeemedReward ) it.next();
               Intrinsics.checkNotNullParameter( localCampaignRedeemedReward, "<this>" );
               arrayList.add( new CampaignRedeemedReward(
                  localCampaignRedeemedReward.getTransactionId(),
                  localCampaignRedeemedReward.getImage(),
                  localCampaignRedeemedReward.getRewardName() ) );
            }
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The scope object is built from the composer's apply coroutine context only while the
            // slot is still empty, so it survives recomposition.
            if( rememberedValue == companion.getEmpty() )
            {
               final CoroutineContext context = composer.getApplyCoroutineContext();
               rememberedValue = new androidx.compose.runtime.U0_2( context );
               composer.updateRememberedValue( rememberedValue );
            }
            final CoroutineScope scope = ( CoroutineScope ) rememberedValue;
            composer.L( 5004770 );
            boolean changed = composer.n( scope );
            Object rememberedValue2 = composer.rememberedValue();
            // The dispatcher is rebuilt when the check on the scope reports true or the slot is
            // empty; otherwise the remembered instance is reused.
            if( changed || rememberedValue2 == companion.getEmpty() )
            {
               rememberedValue2 = new ActionDispatcher( 10, scope );
               composer.updateRememberedValue( rememberedValue2 );
            }
            final Function0 action = ( Function0 ) rememberedValue2;
            composer.z();
            composer.L( 5004770 );
            boolean changed2 = composer.n( this.navController );
            Object rememberedValue3 = composer.rememberedValue();
            if( changed2 || rememberedValue3 == companion.getEmpty() )
            {
               // Kind 0 selects the campaign-list branch of CampaignListNavAction.
               rememberedValue3 = new CampaignListNavAction( this.navController, 0 );
               composer.updateRememberedValue( rememberedValue3 );
            }
            final Function0 campaignListAction = ( Function0 ) rememberedValue3;
            composer.z();
            HomeNavigationKt.HomeNavigation( arrayList, action, campaignListAction, composer, 0 );
            return Unit.INSTANCE;
         }
      }
      // Reached when either the bundle or its selection parcel is null.
      throw new NullPointerException( "parcel value not found" );
   }
}
