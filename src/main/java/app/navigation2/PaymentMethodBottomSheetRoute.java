/*
 * Bottom sheet content that turns the optional selectedPaymentMethodId argument into an Integer.
 * It then shows AddCardScreen with that Integer and the NavHostController.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.box.BottomSheetScope;
import app.payment.ui2.AddCardScreenKt;
import com.dalnenia.shkmalls.model.EncodedString;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * PaymentMethod — bottom sheet
 */
public final class PaymentMethodBottomSheetRoute implements Function4<app.box.BottomSheetScope, NavBackStackEntry, Composer, Integer, Unit>
{
   public final NavHostController navController;

   public PaymentMethodBottomSheetRoute( NavHostController navController )
   {
      this.navController = navController;
   }


   @Override
   public Unit invoke( BottomSheetScope bottomSheetScope, NavBackStackEntry navBackStackEntry,
      Composer composer, Integer num )
   {
      // The boxed Integer is unboxed before delegating, so a null value would throw
      // NullPointerException.
      invoke( bottomSheetScope, navBackStackEntry, composer, ( num ).intValue() );
      return Unit.INSTANCE;
   }


   public void invoke( BottomSheetScope bottomSheetScope,
      NavBackStackEntry navBackStackEntry, Composer composer, int i )
   {
      // Both parameters must be non-null; otherwise Kotlin's check throws before any argument is
      // read.
      Intrinsics.checkNotNullParameter( bottomSheetScope, "$this$bottomSheet" );
      Intrinsics.checkNotNullParameter( navBackStackEntry, "backStackEntry" );
      final Bundle arguments = navBackStackEntry.getArguments( );
      // Either the arguments or the parcel may be missing; in both cases num stays null.
      final EncodedString encodedString = arguments != null ? ( EncodedString ) arguments.getParcelable( "selectedPaymentMethodId" ) : null;
      Integer num = null;
      if( encodedString != null )
      {
         // Examples: the value "42" parses to 42, "abc" throws NumberFormatException and leaves
         // num null, and a null value skips parsing.
         try
         {
            final String value = encodedString.getValue();
            if( value != null )
               num = Integer.parseInt( value );
         }
         catch( Exception e )
         {
            // Not a number: no payment method is preselected.
         }
      }
      // AddCardScreen receives null whenever no valid integer id was found.
      AddCardScreenKt.AddCardScreen( this.navController, num, composer, 0 );
   }
}
