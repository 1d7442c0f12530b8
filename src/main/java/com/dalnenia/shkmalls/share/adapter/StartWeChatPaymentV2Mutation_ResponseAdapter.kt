/*
 * Converts the JSON response of the V2 payment mutation into StartWeChatPaymentV2Mutation objects
 * and back, using the same three-level shape as the non-V2 adapter: Data holds parking, Parking
 * holds startWeChatPaymentV2, and that holds __typename plus the shared payment fragment. Each
 * fromJson passes its nested object down through obj(), which opens and closes the JSON object
 * around the inner adapter. The payment level is wrapped with obj(true) to buffer it, because its
 * reader rewinds and reads the object a second time for the fragment. The same fragment adapter as
 * the non-V2 mutation serves both directions, so a change to that fragment affects both mutations.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StartWeChatPaymentV2Mutation
import com.dalnenia.shkmalls.share.fragment.GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter

object StartWeChatPaymentV2Mutation_ResponseAdapter {
  object Data : Adapter<StartWeChatPaymentV2Mutation.Data> {
    @JvmField
    val responseFieldNames = listOf("parking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentV2Mutation.Data {
      var parking: StartWeChatPaymentV2Mutation.Parking? = null
      loop@while(true) {
        // Index 0 is "parking"; any other selectName result ends the loop.
        when(reader.selectName(responseFieldNames)) {
          0 -> parking = Parking.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without parking fails through missingField rather than producing Data with a
      // null property.
      return StartWeChatPaymentV2Mutation.Data(
        parking = parking ?: missingField(reader, "parking")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentV2Mutation.Data) {
      writer.name("parking")
          Parking.obj().toJson(writer, customScalarAdapters, value.parking)
    }

  }

  object Parking : Adapter<StartWeChatPaymentV2Mutation.Parking> {
    @JvmField
    val responseFieldNames = listOf("startWeChatPaymentV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentV2Mutation.Parking {
      var startWeChatPaymentV2: StartWeChatPaymentV2Mutation.StartWeChatPaymentV2? = null
      loop@while(true) {
        when(reader.selectName(responseFieldNames)) {
          // Buffering with obj(true) is what allows reader.rewind() in
          // StartWeChatPaymentV2.fromJson; each pass sees the whole object.
          0 -> startWeChatPaymentV2 = StartWeChatPaymentV2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartWeChatPaymentV2Mutation.Parking(
        startWeChatPaymentV2 = startWeChatPaymentV2 ?: missingField(reader, "startWeChatPaymentV2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentV2Mutation.Parking) {
      writer.name("startWeChatPaymentV2")
          StartWeChatPaymentV2.obj(true).toJson(writer, customScalarAdapters, value.startWeChatPaymentV2)
    }

  }

  object StartWeChatPaymentV2 : Adapter<StartWeChatPaymentV2Mutation.StartWeChatPaymentV2> {
    @JvmField
    val responseFieldNames = listOf("__typename")

    /**
     * The loop reads __typename and ignores other fields, then the rewind lets the fragment
     * adapter take its own fields from the start of the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentV2Mutation.StartWeChatPaymentV2 {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(responseFieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val __fragment = GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter.GqlParkingStartWeChatPaymentFragment.readPayment(reader, customScalarAdapters)
      // Checking __typename only after the fragment has read means a missing __typename still
      // fails the whole parse.
      return StartWeChatPaymentV2Mutation.StartWeChatPaymentV2(
        __typename = __typename ?: missingField(reader, "__typename"), 
        gqlParkingStartWeChatPaymentFragment = __fragment
      )
    }

    /**
     * Writes __typename and then the fragment fields into one object; the braces come from
     * obj(true) in Parking.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentV2Mutation.StartWeChatPaymentV2) {
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter.GqlParkingStartWeChatPaymentFragment.writePayment(writer, customScalarAdapters, value.gqlParkingStartWeChatPaymentFragment)
    }

  }
}
