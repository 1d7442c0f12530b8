/*
 * Turns the JSON response of the WeChat payment-init mutation into a three-level tree (Data
 * holding Payment holding InitWechatPaymentTx) and writes that tree back out. At each level,
 * fromJson walks the keys of one JSON object by their index in RESPONSE_NAMES. Nested objects go
 * to the next adapter through obj(). The model is built only after the loop, and missingField
 * raises an error if a required key never appeared. The adapters never open or close an object
 * themselves, so each one expects the reader or writer to already be inside its object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.InitWechatPaymentTxMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InitWechatPaymentTxMutation_ResponseAdapter {
  /**
   * Reads and writes the top level, whose only field is payment; the result cannot be built
   * without it.
   */
  object Data : Adapter<InitWechatPaymentTxMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitWechatPaymentTxMutation.Data {
      var payment: InitWechatPaymentTxMutation.Payment? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means payment,
        // and any other return ends the loop. If the key repeats, the later value overwrites the
        // earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building after the loop lets fields arrive in any order. A null here means the key was
      // never seen, and missingField then raises an error naming payment.
      return InitWechatPaymentTxMutation.Data(
        payment = payment ?: missingField(reader, "payment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitWechatPaymentTxMutation.Data,
    ) {
      val data = value

      // No beginObject or endObject is written at this level; the nested call below goes through
      // obj(), which adds the braces for the child object.
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, data.payment)
    }
  }

  /**
   * Middle level: one required initWechatPaymentTx object, read and written the same way Data
   * handles payment.
   */
  object Payment : Adapter<InitWechatPaymentTxMutation.Payment> {
    val RESPONSE_NAMES: List<String> = listOf("initWechatPaymentTx")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitWechatPaymentTxMutation.Payment {
      var initWechatPaymentTx:
          InitWechatPaymentTxMutation.InitWechatPaymentTx? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initWechatPaymentTx = InitWechatPaymentTx.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitWechatPaymentTxMutation.Payment(
        initWechatPaymentTx = initWechatPaymentTx ?:
            missingField(reader, "initWechatPaymentTx")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitWechatPaymentTxMutation.Payment,
    ) {
      val payment = value

      writer.name("initWechatPaymentTx")
      InitWechatPaymentTx.obj().toJson(writer, customScalarAdapters,
          payment.initWechatPaymentTx)
    }
  }

  /**
   * Leaf level: seven required strings, each read and written with StringAdapter.
   */
  object InitWechatPaymentTx : Adapter<InitWechatPaymentTxMutation.InitWechatPaymentTx> {
    /**
     * Each name's index in this list is its when-branch number in fromJson, so reordering or
     * inserting a name here must be matched there. toJson also writes the keys in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("packageName", "appId", "sign", "partnerId",
        "prepayId", "nonce", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitWechatPaymentTxMutation.InitWechatPaymentTx {
      // Every slot starts null, so after the loop a null means that key was absent from the
      // object.
      var packageName: String? = null
      var appId: String? = null
      var sign: String? = null
      var partnerId: String? = null
      var prepayId: String? = null
      var nonce: String? = null
      var timestamp: String? = null

      // Example: a body with all seven keys fills all seven vars in whatever order they arrive. If
      // nonce is absent, the loop still ends normally, and only the construction below fails.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> packageName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sign = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> partnerId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> prepayId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> nonce = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis fallbacks run top to bottom, so a body lacking both nonce and timestamp is
      // reported as missing nonce, the first one checked.
      return InitWechatPaymentTxMutation.InitWechatPaymentTx(
        packageName = packageName ?: missingField(reader, "packageName"),
        appId = appId ?: missingField(reader, "appId"),
        sign = sign ?: missingField(reader, "sign"),
        partnerId = partnerId ?: missingField(reader, "partnerId"),
        prepayId = prepayId ?: missingField(reader, "prepayId"),
        nonce = nonce ?: missingField(reader, "nonce"),
        timestamp = timestamp ?: missingField(reader, "timestamp")
      )
    }

    /**
     * Writes all seven keys every time, because every field of the model is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitWechatPaymentTxMutation.InitWechatPaymentTx,
    ) {
      val initWechatPaymentTx = value

      writer.name("packageName")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.packageName)
      writer.name("appId")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.appId)
      writer.name("sign")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.sign)
      writer.name("partnerId")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.partnerId)
      writer.name("prepayId")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.prepayId)
      writer.name("nonce")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.nonce)
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, initWechatPaymentTx.timestamp)
    }
  }
}
