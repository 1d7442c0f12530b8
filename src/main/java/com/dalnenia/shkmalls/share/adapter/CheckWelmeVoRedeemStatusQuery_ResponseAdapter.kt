/*
 * Converts the redeem-status query's JSON response into CheckWelmeVoRedeemStatusQuery objects and
 * back again. Reading starts at Data.fromJson, goes through MemberWelmeVo.fromJson and ends at
 * CheckRedeemStatus.fromJson, which reads the status enum. Each step down calls the child adapter
 * through obj(), which opens the nested JSON object before the child reads it and closes it after.
 * Each level builds its value only when its own object has no more names to read, so the innermost
 * value is built first. Writing follows the same chain through each toJson.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery
import com.dalnenia.shkmalls.share.type.GqlWelmeVoRedeemStatus
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.WelmeVoRedeemStatusAdapter

@Suppress(
  "RemoveRedundantBackticks", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName",
  "ClassName", "RemoveExplicitTypeArguments", "unused", "USELESS_CAST", "RedundantExplicitType",
  "IncompleteDestructuring", "PropertyName", "KDocUnresolvedReference", "RemoveRedundantQualifierName",
)
/**
 * Adapters for the redeem-status query response. Data holds MemberWelmeVo, which holds
 * CheckRedeemStatus, and each level has its own object below.
 */
public object CheckWelmeVoRedeemStatusQuery_ResponseAdapter {
  /**
   * @see [com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus]
   */
  public object CheckRedeemStatus : Adapter<Any?> {
    /**
     * The position of a name in this list is the number selectName returns, so branch 0 below
     * stands for "status"; changing the list means renumbering the branches.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      // This stays null unless the "status" name is read. If the name appears twice, the second
      // value replaces the first.
      var status: GqlWelmeVoRedeemStatus? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> status = WelmeVoRedeemStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a CheckRedeemStatus is never built without a
      // status.
      return  CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus(
        status = status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      // The cast checks the runtime type and lets the lines below use value as CheckRedeemStatus.
      `value` as CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus
      writer.name("status")
      // The enum is written as its rawValue string directly. WelmeVoRedeemStatusAdapter is used
      // only when reading.
      writer.value(`value`.status.rawValue)
    }
  }

  /**
   * @see [com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery.Data]
   */
  public object Data : Adapter<Any?> {
    private val FIELD_NAMES: List<String> = listOf(
      "memberWelmeVo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var memberWelmeVo: CheckWelmeVoRedeemStatusQuery.MemberWelmeVo? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() opens the nested memberWelmeVo object, lets MemberWelmeVo read its fields, and
          // then closes it. The cast narrows the Any? result back to the generated type.
          0 -> memberWelmeVo = com.dalnenia.shkmalls.share.adapter.CheckWelmeVoRedeemStatusQuery_ResponseAdapter.MemberWelmeVo.obj().fromJson(reader, customScalarAdapters) as CheckWelmeVoRedeemStatusQuery.MemberWelmeVo
          else -> break
        }
      }
      return  CheckWelmeVoRedeemStatusQuery.Data(
        memberWelmeVo = memberWelmeVo ?: missingField(reader, "memberWelmeVo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as CheckWelmeVoRedeemStatusQuery.Data
      writer.name("memberWelmeVo")
      // Data writes no braces of its own, so the caller must already have opened the enclosing
      // object. obj() adds the braces for the nested value.
      com.dalnenia.shkmalls.share.adapter.CheckWelmeVoRedeemStatusQuery_ResponseAdapter.MemberWelmeVo.obj().toJson(writer, customScalarAdapters, `value`.memberWelmeVo)
    }
  }

  /**
   * @see [com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery.MemberWelmeVo]
   */
  public object MemberWelmeVo : Adapter<Any?> {
    private val FIELD_NAMES: List<String> = listOf(
      "checkRedeemStatus"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var checkRedeemStatus: CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // This is the same pattern one level down: obj() surrounds the checkRedeemStatus object
          // while CheckRedeemStatus reads only the names inside it.
          0 -> checkRedeemStatus = com.dalnenia.shkmalls.share.adapter.CheckWelmeVoRedeemStatusQuery_ResponseAdapter.CheckRedeemStatus.obj().fromJson(reader, customScalarAdapters) as CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus
          else -> break
        }
      }
      return  CheckWelmeVoRedeemStatusQuery.MemberWelmeVo(
        checkRedeemStatus = checkRedeemStatus ?: missingField(reader, "checkRedeemStatus")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as CheckWelmeVoRedeemStatusQuery.MemberWelmeVo
      writer.name("checkRedeemStatus")
      // The nested status object is emitted inside braces written by obj(), so the output nesting
      // matches what fromJson expects.
      com.dalnenia.shkmalls.share.adapter.CheckWelmeVoRedeemStatusQuery_ResponseAdapter.CheckRedeemStatus.obj().toJson(writer, customScalarAdapters, `value`.checkRedeemStatus)
    }
  }
}
