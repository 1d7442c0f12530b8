/*
 * Describes a GraphQL mutation that sends one input object and receives a convert id, a remaining
 * validity in seconds, an Int welmeVo and a qrcode string. serializeVariables writes the input
 * under "input". adapter() turns the reply into Data, then MemberWelmeVo, then ConvertWelmeVo. The
 * companion constants give the request its text, id and name. id() must stay paired with this
 * exact document text.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ConvertWelmeVoMutation_ResponseAdapter
import app.graphql.adapter.WelmeVoInputAdapter
import app.gql.input.GqlWelmeVoConvertWelmeVoInput

data class ConvertWelmeVoMutation(
      val input: GqlWelmeVoConvertWelmeVoInput
) : Mutation<ConvertWelmeVoMutation.Data> {
    /**
     * The root field is named "data" over a bare Mutation type with no selections attached, unlike
     * the full selection held in the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = (ConvertWelmeVoMutation_ResponseAdapter.Data as Adapter<Data>).obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The name must be written before the value so that the adapter's object lands under the
    // "input" key, which the document declares as $input.
    WelmeVoInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val memberWelmeVo: MemberWelmeVo
  ) : Mutation.Data

  data class MemberWelmeVo(
    val convertWelmeVo: ConvertWelmeVo
  )

  /**
   * Fields mirror the selection convertId, remainingValidSeconds, welmeVo and qrcode. Adding
   * one means editing the document and the response adapter as well. remainingValidSeconds is a
   * count of seconds held in an Int.
   */
  data class ConvertWelmeVo(
    val convertId: String,
    val remainingValidSeconds: Int,
    val welmeVo: Int,
    val qrcode: String
  )

  companion object {
    val OPERATION_ID: String = "4afb0e1a6f4fdb2273da5d2ae277264fa9f2591fc94593a1a8eb6bfea5239a9e"

    val OPERATION_DOCUMENT: String = "mutation convertWelmeVo(\$input: GqlWelmeVoConvertWelmeVoInput!) { memberWelmeVo { convertWelmeVo(input: \$input) { convertId remainingValidSeconds welmeVo qrcode } } }"

    val OPERATION_NAME: String = "convertWelmeVo"
  }
}
