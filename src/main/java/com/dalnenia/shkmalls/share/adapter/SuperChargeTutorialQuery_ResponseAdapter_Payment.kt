/*
 * Converts the payment object of SuperChargeTutorialQuery, whose only field, myPaymentMean, is a
 * list of payment means. Each payment mean is handled by
 * SuperChargeTutorialQuery_ResponseAdapter_MyPaymentMean through obj().list(). fromJson gathers
 * the list and requires it, and toJson writes it back under the same key.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery

object SuperChargeTutorialQuery_ResponseAdapter_Payment : Adapter<SuperChargeTutorialQuery.Payment> {
    val RESPONSE_NAMES = listOf("myPaymentMean")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.Payment {
      var _myPaymentMean: List<SuperChargeTutorialQuery.MyPaymentMean>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON value of [] yields an empty list and passes the check below; only an absent
          // myPaymentMean key leaves the local null.
          0 -> _myPaymentMean = SuperChargeTutorialQuery_ResponseAdapter_MyPaymentMean.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val myPaymentMean_ = _myPaymentMean
      if (myPaymentMean_ == null) {
        missingField(reader, "myPaymentMean")
      }

      return SuperChargeTutorialQuery.Payment(
          myPaymentMean = myPaymentMean_
      )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.Payment) {
      // The name must be written before the list so that the array becomes this key's value.
      writer.name("myPaymentMean")
      SuperChargeTutorialQuery_ResponseAdapter_MyPaymentMean.obj().list().toJson(writer, customScalarAdapters, value.myPaymentMean)
      }
  }
