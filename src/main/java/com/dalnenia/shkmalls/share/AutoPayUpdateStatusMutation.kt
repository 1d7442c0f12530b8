/*
 * Sends one GraphQL mutation that sets the parking auto-pay status and reads back a single
 * Boolean. The constructor's status becomes the $input variable named in document(),
 * serializeVariables writes it, and adapter() parses the reply into Data, whose parking field
 * holds the result.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.AutoPayUpdateStatusMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.AutoPayStatus

data class AutoPayUpdateStatusMutation(
  val input: AutoPayStatus
) : Mutation<AutoPayUpdateStatusMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "b78080d4653cfaa5ef9fb176a9612f29ab88d033b6426fcc9cbd0a22e9e29284"

  override fun name(): String = "AutoPayUpdateStatusMutation"

  override fun document(): String =
      "mutation AutoPayUpdateStatusMutation(${'$'}input: AutoPayStatus!) { parking { autoPayUpdateStatus(status: ${'$'}input) } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Only the status's rawValue string is written as the variable's JSON value, not the Kotlin
    // object itself.
    writer.value(input.rawValue)
  }

  override fun adapter(): Adapter<Data> = AutoPayUpdateStatusMutation_ResponseAdapter.Data.obj()

  data class Data(
    val parking: Parking
  ) : Mutation.Data

  data class Parking(
    val autoPayUpdateStatus: Boolean
  )

  companion object
}
