/*
 * Converts one entry of the myPaymentMean list between JSON and
 * SuperChargeTutorialQuery.MyPaymentMean. isDefault is read with BooleanAdapter and status with
 * PaymentMeanStatusAdapter. SuperChargeTutorialQuery_ResponseAdapter_Payment calls this adapter
 * through obj().list(), so each array element is an object handled here field by field.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.graphql.adapter.PaymentMeanStatusAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus

object SuperChargeTutorialQuery_ResponseAdapter_MyPaymentMean : Adapter<SuperChargeTutorialQuery.MyPaymentMean> {
    val RESPONSE_NAMES = listOf("isDefault", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.MyPaymentMean {
      var _isDefault: Boolean? = null
      var _status: GqlPaymentMeanStatus? = null

      // For {"status":…,"isDefault":true}, selectName yields 1 and then 0. When it returns
      // anything else, the loop stops and both values are checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = PaymentMeanStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val isDefault_ = _isDefault
      // A payment mean lacking either field makes missingField end parsing, so MyPaymentMean is
      // only built with both values set.
      if (isDefault_ == null) {
        missingField(reader, "isDefault")
      }

      val status_ = _status
      if (status_ == null) {
        missingField(reader, "status")
      }

      return SuperChargeTutorialQuery.MyPaymentMean(
          isDefault = isDefault_,
          status = status_
      )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.MyPaymentMean) {
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("status")
      PaymentMeanStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      }
  }
