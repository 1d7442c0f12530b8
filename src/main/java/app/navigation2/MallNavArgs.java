/*
 * Defines two shared, nullable navigation argument types. mallId is an EncodedInteger stored as a
 * Parcelable, and selectedTab is a ParkingTab stored as a Serializable. Both parse route text as
 * JSON with Gson and accept null values on parse and put. Each get must use the same Bundle
 * storage kind as its put.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedInteger;

import java.io.Serializable;

import app.args.BundleArgReader;
import app.json.GsonHolder;
import app.parking.ParkingTab;
import kotlin.jvm.internal.Intrinsics;

public final class MallNavArgs
{
   public static final MallIdNavType mallIdType = new MallIdNavType();
   public static final SelectedTabNavType selectedTabType = new SelectedTabNavType();

   // -----------------------------------------------------------------------
   // MallId
   // -----------------------------------------------------------------------

   public static final class MallIdNavType extends NavType<EncodedInteger>
   {
      public MallIdNavType()
      {
         // True lets the mallId argument be null.
         super( true );
      }

      @Override
      public EncodedInteger get( Bundle bundle, String key )
      {
         return ( EncodedInteger ) BundleParcelables.getParcelable( bundle, "bundle", key, "key", key );
      }

      @Override
      public String getName()
      {
         return "mallId";
      }

      @Override
      public EncodedInteger parseValue( String value )
      {
         // A JSON null parses to a null mall id without error.
         return GsonHolder.gson.fromJson( value, new MallIdTypeToken2().getType() );
      }

      @Override
      public void put( Bundle bundle, String key, EncodedInteger value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // A null value is allowed; only the key is checked.
         bundle.putParcelable( key, value );
      }
   }

   // -----------------------------------------------------------------------
   // SelectedTab
   // -----------------------------------------------------------------------

   public static final class SelectedTabNavType extends NavType<ParkingTab>
   {
      public SelectedTabNavType()
      {
         super( true );
      }

      @Override
      public ParkingTab get( Bundle bundle, String key )
      {
         // put stores the tab with putSerializable, so it is read back through the Serializable
         // path.
         final Serializable wrapper = BundleArgReader.getSerializable( bundle, "bundle", key, "key", key );
         // Anything that is not a ParkingTab, including null, yields null rather than a
         // ClassCastException.
         if( wrapper instanceof ParkingTab )
            return ( ParkingTab ) wrapper;
         return null;
      }

      @Override
      public String getName()
      {
         return "selectedTab";
      }

      @Override
      public ParkingTab parseValue( String value )
      {
         // There is no null check, so a JSON null yields no selected tab.
         return GsonHolder.gson.fromJson( value, new SelectedTabTypeToken().getType() );
      }

      @Override
      public void put( Bundle bundle, String key, ParkingTab value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         bundle.putSerializable( key, value );
      }
   }
}
