/*
 * Defines two shared, nullable navigation argument types. rewardListPhases is a RewardListPhases
 * stored as a Parcelable, and enqueueStatus is an EnqueueStatus stored as a Serializable. Both
 * parse route text from JSON with Gson and allow null values when parsing and storing.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.reward.RewardListPhases;

import java.io.Serializable;

import app.args.BundleArgReader;
import app.json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;
import queue.state.EnqueueStatus;

public final class RewardNavArgs
{
   public static final EnqueueStatusNavType enqueueStatusType = new EnqueueStatusNavType();
   public static final RewardListPhasesNavType rewardListPhasesType = new RewardListPhasesNavType();

   public static final class RewardListPhasesNavType extends NavType<RewardListPhases>
   {
      public RewardListPhasesNavType()
      {
         // True lets rewardListPhases be null.
         super( true );
      }


      @Override
      public RewardListPhases get( Bundle bundle, String key )
      {
         return ( RewardListPhases ) BundleParcelables.getParcelable( bundle, "bundle", key, "key", key );
      }


      @Override
      public String getName()
      {
         return "rewardListPhases";
      }


      @Override
      public RewardListPhases parseValue( String value )
      {
         // A JSON null yields null phases without error.
         return GsonHolder.gson.fromJson( value, new RewardListPhasesTypeToken2().getType() );
      }


      @Override
      public void put( Bundle bundle, String key, RewardListPhases value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         bundle.putParcelable( key, value );
      }
   }

   public static final class EnqueueStatusNavType extends NavType<EnqueueStatus>
   {
      public EnqueueStatusNavType()
      {
         super( true );
      }


      @Override
      public EnqueueStatus get( Bundle bundle, String key )
      {
         // put writes the status with putSerializable, so reading must go through the Serializable
         // path.
         final Serializable wrapper = BundleArgReader.getSerializable( bundle, "bundle", key, "key", key );
         // A missing entry or a value of another type gives null instead of throwing.
         if( wrapper instanceof EnqueueStatus )
         {
            return ( EnqueueStatus ) wrapper;
         }
         return null;
      }


      @Override
      public String getName()
      {
         return "enqueueStatus";
      }


      @Override
      public EnqueueStatus parseValue( String value )
      {
         // The route text is parsed with the type reported by PribeZaTypeToken and returned as an
         // EnqueueStatus.
         return GsonHolder.gson.fromJson( value, new PribeZaTypeToken().getType() );
      }


      @Override
      public void put( Bundle bundle, String key, EnqueueStatus value )
      {
         Intrinsics.checkNotNullParameter( key, "key" );
         // Only the key is checked; a null status is stored as a null entry.
         bundle.putSerializable( key, value );
      }
   }
}
