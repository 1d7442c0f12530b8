/*
 * Holds one shared, non-nullable navigation argument type for the campaignId route argument, whose
 * values are EncodedString objects. Route text is parsed from JSON with Gson, and values travel in
 * the Bundle as Parcelables.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedString;

import app.bundle.BundleHelper;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignIdNavArgs
{
   public static final CampaignIdNavType campaignIdType = new CampaignIdNavType();

   public static final class CampaignIdNavType extends NavType<EncodedString>
   {
      public CampaignIdNavType()
      {
         // Passing false declares that this argument type does not accept null values.
         super( false );
      }


      @Override
      public EncodedString get( Bundle bundle, String key )
      {
         return ( EncodedString ) BundleHelper.getArg( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "campaignId";
      }


      @Override
      public EncodedString parseValue( String value )
      {
         Object fromJson = GsonHolder.gson.fromJson( value, new EncodedStringTypeTokenD().getType() );
         // A JSON null from Gson becomes a NullPointerException here instead of a null argument.
         Intrinsics.checkNotNullExpressionValue( fromJson, "fromJson(...)" );
         return ( EncodedString ) fromJson;
      }


      @Override
      public void put( Bundle bundle, String key, EncodedString value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Null values are refused before they reach the Bundle, which matches the non-nullable
         // declaration.
         Intrinsics.checkNotNullParameter( value, "value" );
         bundle.putParcelable( key, value );
      }
   }
}
