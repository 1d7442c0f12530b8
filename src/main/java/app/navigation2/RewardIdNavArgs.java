/*
 * Defines the shared, non-nullable navigation argument type named rewardId, which carries
 * EncodedString values. Route text is parsed as JSON through RewardIdTypeToken, and Bundles store
 * the value as a Parcelable.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedString;

import app.bundle.BundleHelper;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardIdNavArgs
{
   public static final RewardIdNavType rewardIdType = new RewardIdNavType();

   public static final class RewardIdNavType extends NavType<EncodedString>
   {
      public RewardIdNavType()
      {
         // False marks rewardId as not accepting null.
         super( false );
      }


      @Override
      public EncodedString get( Bundle bundle, String key )
      {
         // The BundleHelper result is cast, so a value of another type throws ClassCastException.
         return ( EncodedString ) BundleHelper.getArg( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "rewardId";
      }


      @Override
      public EncodedString parseValue( String value )
      {
         final Object fromJson = GsonHolder.gson.fromJson( value, new RewardIdTypeToken().getType() );
         // A null parse result from Gson throws a NullPointerException here.
         Intrinsics.checkNotNullExpressionValue( fromJson, "fromJson(...)" );
         return ( EncodedString ) fromJson;
      }


      @Override
      public void put( Bundle bundle, String key, EncodedString value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Null values are rejected before storage.
         Intrinsics.checkNotNullParameter( value, "value" );
         bundle.putParcelable( key, value );
      }
   }
}
