/*
 * Describes a GraphQL query that sends one input object and reads a redeem status back from
 * memberWelmeVo.checkRedeemStatus. A client builds the request from document(), id() and name(),
 * calls serializeVariables to write the input, and parses the reply with adapter(), which yields
 * the nested Data, MemberWelmeVo and CheckRedeemStatus classes. All three levels are non-null, so
 * the reply must hold each of them.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CheckWelmeVoRedeemStatusQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlWelmeVoRedeemStatus
import app.graphql.adapter.ConvertIdInputAdapter
import app.gql.input.GqlWelmeVoCheckRedeemStatusInput

data class CheckWelmeVoRedeemStatusQuery(
      val input: GqlWelmeVoCheckRedeemStatusInput
) : Query<CheckWelmeVoRedeemStatusQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated response adapter is cast to Adapter<Data> and wrapped by obj(), so it reads the
   * reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = (CheckWelmeVoRedeemStatusQuery_ResponseAdapter.Data as Adapter<Data>).obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ConvertIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val memberWelmeVo: MemberWelmeVo
  ) : Query.Data

  data class MemberWelmeVo(
    val checkRedeemStatus: CheckRedeemStatus
  )

  data class CheckRedeemStatus(
    val status: GqlWelmeVoRedeemStatus
  )

  companion object {
    val OPERATION_ID: String = "f4bf6cc193e532ebfd1c7c8683c0f1e2743c812368ef7a1c90d7924711cafede"

    /**
     * The backslash stops Kotlin from treating $input as a string template, so the text keeps the
     * literal GraphQL variable.
     */
    val OPERATION_DOCUMENT: String = "query checkWelmeVoRedeemStatus(\$input: GqlWelmeVoCheckRedeemStatusInput!) { memberWelmeVo { checkRedeemStatus(input: \$input) { status } } }"

    val OPERATION_NAME: String = "checkWelmeVoRedeemStatus"
  }
}
