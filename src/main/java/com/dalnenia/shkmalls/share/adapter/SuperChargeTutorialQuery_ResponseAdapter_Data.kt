/*
 * Maps the top-level data of SuperChargeTutorialQuery between JSON and
 * SuperChargeTutorialQuery.Data. The myProfile and payment objects go to their own adapters
 * through obj(), which adds their braces. fromJson fills two nullable locals in whatever order the
 * keys arrive and then requires both, while toJson always writes myProfile before payment.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery

public object SuperChargeTutorialQuery_ResponseAdapter_Data : Adapter<SuperChargeTutorialQuery.Data> {
    val RESPONSE_NAMES = listOf("myProfile", "payment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.Data {
      var _myProfile: SuperChargeTutorialQuery.MyProfile? = null
      var _payment: SuperChargeTutorialQuery.Payment? = null

      while (true) {
        // Keys may come in any order: for {"payment":…,"myProfile":…} the loop sees index 1 and
        // then 0. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myProfile = SuperChargeTutorialQuery_ResponseAdapter_MyProfile.obj().fromJson(reader, customScalarAdapters)
          1 -> _payment = SuperChargeTutorialQuery_ResponseAdapter_Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val myProfile_ = _myProfile
      // missingField does not return, which lets myProfile_ and payment_ be passed below as
      // non-null.
      if (myProfile_ == null) {
        missingField(reader, "myProfile")
      }

      val payment_ = _payment
      if (payment_ == null) {
        missingField(reader, "payment")
      }

      return SuperChargeTutorialQuery.Data(
          myProfile = myProfile_,
          payment = payment_
      )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.Data) {
      writer.name("myProfile")
      SuperChargeTutorialQuery_ResponseAdapter_MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
      writer.name("payment")
      SuperChargeTutorialQuery_ResponseAdapter_Payment.obj().toJson(writer, customScalarAdapters, value.payment)
  }
}
