package com.dalnenia.shkmalls.share

import apollo.adapter.DataAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.DeregisterMemberPushTokenMutation_ResponseAdapter

/**
 * The class holds no state, because the document declares no variables.
 */
class DeregisterMemberPushTokenMutation : Mutation<DeregisterMemberPushTokenMutation.Data> {

  override fun a(): DataAdapter<Data> =
      Adapters.`_obj`(DeregisterMemberPushTokenMutation_ResponseAdapter.Data, false)

  override fun b(): String =
      "mutation deregisterMemberPushTokenMutation { device { deregisterMemberPushToken } }"

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun c(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters
  ) {
  }

  /**
   * With no state, any two instances of this exact class are equal, and hashCode stays consistent
   * with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String =
      "fe90999ff1b4cce9c0078276247831c3387951c9584169f879d297847b98cd68"

  override fun name(): String = "deregisterMemberPushTokenMutation"

  data class Data(val device: Device) : Mutation.Data
  data class Device(val deregisterMemberPushToken: Boolean)

  companion object {

  }
}
