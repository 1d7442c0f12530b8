/*
 * Defines a GraphQL mutation with no variables that registers biometric login and returns a
 * biometricToken nested under registration.registerBiometric. Apollo reads the operation name, id
 * and document from the companion constants. It parses the reply through the generated response
 * adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.EnableBiometricLoginMutation_ResponseAdapter

class EnableBiometricLoginMutation : Mutation<EnableBiometricLoginMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = EnableBiometricLoginMutation_ResponseAdapter.Data.obj()

  /**
   * Left empty because the mutation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  /**
   * The class has no properties, so any two instances of exactly this class are equal, and
   * hashCode uses the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other == null -> false
    else -> this::class == other::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val registration: Registration
  ) : Mutation.Data

  data class Registration(
    val registerBiometric: RegisterBiometric
  )

  data class RegisterBiometric(
    val biometricToken: String
  )

  companion object {
    const val OPERATION_ID: String =
        "af6399639605bf09d44f561fc9cd162e36dc1a1232200c2e9ebe2856ad35ec63"

    const val OPERATION_NAME: String = "EnableBiometricLogin"

    val OPERATION_DOCUMENT: String
      get() = "mutation EnableBiometricLogin { registration { registerBiometric { biometricToken } } }"
  }
}
