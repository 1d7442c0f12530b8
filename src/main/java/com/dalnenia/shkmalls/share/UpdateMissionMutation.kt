/*
 * Describes one GraphQL mutation on Apollo's api types. A caller wraps a GqlUpdateMissionInput in
 * UpdateMissionMutation. The client reads id(), name() and document() from the companion constants
 * and writes the variables through serializeVariables. adapter() then parses the reply into Data,
 * whose Mission carries the updateMission flag.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.ReceivePromotionInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.UpdateMissionMutation_ResponseAdapter
import app.gql.input.GqlUpdateMissionInput

data class UpdateMissionMutation(
    val input: GqlUpdateMissionInput
) : Mutation<UpdateMissionMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = UpdateMissionMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the one variable under the key input, which must match $input in OPERATION_DOCUMENT;
    // renaming only one side breaks the request.
    writer.name("input")
        .let { ReceivePromotionInputAdapter.obj().toJson(it, customScalarAdapters, input) }
  }

  data class Data(
    val mission: Mission
  ) : Mutation.Data

  data class Mission(
    val updateMission: Boolean
  )

  companion object {
    val OPERATION_ID: String =
        "e8211f31d2f2319fd262cd64003c833525e707f171c8ffce9167494f53c0030e"

    val OPERATION_NAME: String = "UpdateMissionMutation"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so $input is not read as a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String =
        """
          |mutation UpdateMissionMutation(${'$'}input: GqlUpdateMissionInput!) { mission { updateMission(input: ${'$'}input) } }
        """.trimMargin()
  }
}
