/*
 * Defines two shared navigation argument types, imgURL and title, that both carry EncodedString
 * values as JSON in routes and as Parcelables in Bundles. They differ in nullability: imgURL
 * rejects null on parse and on put, while title allows null throughout, so only the title argument
 * may be null.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedString;

import app.bundle.BundleHelper;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAndTitleNavArgs
{
   public static final ImgUrlNavType imgUrlType = new ImgUrlNavType();
   public static final TitleNavType titleType = new TitleNavType();

   public static final class ImgUrlNavType extends NavType<EncodedString>
   {
      public ImgUrlNavType()
      {
         // False declares imgURL non-nullable, which matches the null checks in parseValue and
         // put.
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
         return "imgURL";
      }


      @Override
      public EncodedString parseValue( String value )
      {
         final Object fromJson = GsonHolder.gson.fromJson( value, new ImgUrlTypeToken().getType() );
         Intrinsics.checkNotNullExpressionValue( fromJson, "fromJson(...)" );
         return ( EncodedString ) fromJson;
      }


      @Override
      public void put( Bundle bundle, String key, EncodedString value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         Intrinsics.checkNotNullParameter( value, "value" );
         bundle.putParcelable( key, value );
      }
   }

   public static final class TitleNavType extends NavType<EncodedString>
   {
      public TitleNavType()
      {
         // True lets the title argument hold null.
         super( true );
      }


      @Override
      public EncodedString get( Bundle bundle, String key )
      {
         // Unlike imgURL, the read goes through BundleParcelables and its result is cast directly.
         return ( EncodedString ) BundleParcelables.getParcelable( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "title";
      }


      @Override
      public EncodedString parseValue( String value )
      {
         // There is no null check, so a JSON null yields a null title.
         return GsonHolder.gson.fromJson( value, new TitleTypeToken2().getType() );
      }


      @Override
      public void put( Bundle bundle, String key, EncodedString value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Only the key is checked; a null value is stored as a null Parcelable entry.
         bundle.putParcelable( key, value );
      }
   }
}
