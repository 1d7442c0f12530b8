/*
 * Converts the JSON response of the payment mutation into StartWeChatPaymentMutation objects and
 * back, with one nested adapter per object level: Data holds parking, Parking holds
 * startWeChatPayment, and that holds __typename plus a fragment. Reading goes top down, and each
 * fromJson hands the nested object to the next adapter through obj(), which opens and closes the
 * JSON object around the inner call. The innermost level is wrapped with obj(true) so that its
 * object is buffered. Its fromJson needs that buffer because it reads the same fields twice: once
 * for __typename and again, after a rewind, through the fragment adapter. Writing follows the same
 * nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StartWeChatPaymentMutation
import com.dalnenia.shkmalls.share.fragment.GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter

object StartWeChatPaymentMutation_ResponseAdapter {
  object Data : Adapter<StartWeChatPaymentMutation.Data> {
    @JvmField
    val responseFieldNames = listOf("parking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentMutation.Data {
      var parking: StartWeChatPaymentMutation.Parking? = null
      loop@while(true) {
        // selectName gives 0 for "parking", the only listed name, and any other result ends the
        // loop, so the loop finishes once no listed field is left in the object.
        when(reader.selectName(responseFieldNames)) {
          0 -> parking = Parking.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If no parking field was read, missingField fails the parse instead of building Data with
      // an empty non-null property.
      return StartWeChatPaymentMutation.Data(
        parking = parking ?: missingField(reader, "parking")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentMutation.Data) {
      writer.name("parking")
          // Only the field name and value are written here; the enclosing braces come from whoever
          // wraps Data.
          Parking.obj().toJson(writer, customScalarAdapters, value.parking)
    }

  }

  object Parking : Adapter<StartWeChatPaymentMutation.Parking> {
    @JvmField
    val responseFieldNames = listOf("startWeChatPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentMutation.Parking {
      var startWeChatPayment: StartWeChatPaymentMutation.StartWeChatPayment? = null
      loop@while(true) {
        when(reader.selectName(responseFieldNames)) {
          // obj(true) buffers the whole payment object, so the rewind inside
          // StartWeChatPayment.fromJson can return to its start; with plain obj() the reader could
          // not go back.
          0 -> startWeChatPayment = StartWeChatPayment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartWeChatPaymentMutation.Parking(
        startWeChatPayment = startWeChatPayment ?: missingField(reader, "startWeChatPayment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentMutation.Parking) {
      writer.name("startWeChatPayment")
          StartWeChatPayment.obj(true).toJson(writer, customScalarAdapters, value.startWeChatPayment)
    }

  }

  object StartWeChatPayment : Adapter<StartWeChatPaymentMutation.StartWeChatPayment> {
    @JvmField
    val responseFieldNames = listOf("__typename")

    /**
     * Reads in two passes over one buffered object: first the loop picks out __typename, then the
     * fragment adapter reads the object again from the beginning.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartWeChatPaymentMutation.StartWeChatPayment {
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
      // __typename is checked only after both passes, so a response without it fails here even if
      // the fragment read succeeded.
      return StartWeChatPaymentMutation.StartWeChatPayment(
        __typename = __typename ?: missingField(reader, "__typename"), 
        gqlParkingStartWeChatPaymentFragment = __fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartWeChatPaymentMutation.StartWeChatPayment) {
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, with no object of
      // their own, matching how fromJson reads both from one object.
      GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter.GqlParkingStartWeChatPaymentFragment.writePayment(writer, customScalarAdapters, value.gqlParkingStartWeChatPaymentFragment)
    }

  }
}
