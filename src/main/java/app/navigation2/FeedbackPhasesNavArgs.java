/*
 * Defines the shared, non-nullable navigation argument type named phases for
 * FeedbackTypeListPhases values. Route text is parsed from JSON through
 * FeedbackTypeListPhasesTypeToken, and values are stored in and read from the Bundle as
 * Parcelables.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases;

import app.bundle.BundleHelper;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPhasesNavArgs
{
   public static final PhasesNavType phasesType = new PhasesNavType();

   public static final class PhasesNavType extends NavType<FeedbackTypeListPhases>
   {
      public PhasesNavType()
      {
         // False declares that null is not an accepted value for this argument.
         super( false );
      }


      @Override
      public FeedbackTypeListPhases get( Bundle bundle, String key )
      {
         return ( FeedbackTypeListPhases ) BundleHelper.getArg( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "phases";
      }


      @Override
      public FeedbackTypeListPhases parseValue( String value )
      {
         final Object fromJson = GsonHolder.gson.fromJson( value, new FeedbackTypeListPhasesTypeToken().getType() );
         // A JSON null from Gson fails here with a NullPointerException rather than producing a
         // null argument.
         Intrinsics.checkNotNullExpressionValue( fromJson, "fromJson(...)" );
         return ( FeedbackTypeListPhases ) fromJson;
      }


      @Override
      public void put( Bundle bundle, String key, FeedbackTypeListPhases value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Both key and value must be non-null before the Parcelable is stored.
         Intrinsics.checkNotNullParameter( value, "value" );
         bundle.putParcelable( key, value );
      }
   }
}
