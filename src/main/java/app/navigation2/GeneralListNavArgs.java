/*
 * Defines the shared, non-nullable navigation argument type named list for GeneralEntityList
 * values. Route text is parsed as JSON through GeneralEntityListTypeToken, while Bundles carry the
 * value as a Parcelable.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.global.GeneralEntityList;

import app.bundle.BundleHelper;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralListNavArgs
{
   public static final GeneralEntityListNavType listType = new GeneralEntityListNavType();

   public static final class GeneralEntityListNavType extends NavType<GeneralEntityList>
   {
      public GeneralEntityListNavType()
      {
         super( false );
      }


      @Override
      public GeneralEntityList get( Bundle bundle, String key )
      {
         // The result of BundleHelper.getArg is cast, so a stored value of another type throws
         // ClassCastException.
         return ( GeneralEntityList ) BundleHelper.getArg( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "list";
      }


      @Override
      public GeneralEntityList parseValue( String value )
      {
         final Object fromJson = GsonHolder.gson.fromJson( value, new GeneralEntityListTypeToken().getType() );
         // A null Gson result, such as one from a JSON null, throws a NullPointerException here.
         Intrinsics.checkNotNullExpressionValue( fromJson, "fromJson(...)" );
         return ( GeneralEntityList ) fromJson;
      }


      @Override
      public void put( Bundle bundle, String key, GeneralEntityList value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Null values are refused to match the non-nullable declaration.
         Intrinsics.checkNotNullParameter( value, "value" );
         bundle.putParcelable( key, value );
      }
   }
}
