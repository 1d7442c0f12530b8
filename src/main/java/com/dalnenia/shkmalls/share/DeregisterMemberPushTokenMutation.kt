/*
 * Sends a mutation with no variables that calls deregisterMemberPushToken under device, and reads
 * the single Boolean reply into Data through the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.DeregisterMemberPushTokenMutation_ResponseAdapter

class DeregisterMemberPushTokenMutation : Mutation<DeregisterMemberPushTokenMutation.Data> {

  override fun adapter(): Adapter<Data> =
      DeregisterMemberPushTokenMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String =
      "mutation deregisterMemberPushTokenMutation { device { deregisterMemberPushToken } }"

  /**
   * Left empty because document() declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
  }

  /**
   * Equality is by runtime class alone. The class holds no state, so every instance equals every
   * other and they all share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String =
      "fe90999ff1b4cce9c0078276247831c3387951c9584169f879d297847b98cd68"

  override fun name(): String = "deregisterMemberPushTokenMutation"

  data class Data(val device: Device) : Mutation.Data
  data class Device(val deregisterMemberPushToken: Boolean)

  companion object {

  }
}
