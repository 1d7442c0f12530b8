/*
 * Defines a GraphQL mutation that takes no variables, logs the member out and reads back whether
 * that succeeded. MemberLogoutMutation_ResponseAdapter parses the reply into Data, Authentication
 * and MemberLogout, in the same nesting as the document.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MemberLogoutMutation_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter

class MemberLogoutMutation : Mutation<MemberLogoutMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

 override fun id(): String = "c92df7e69b1480173f606cf0756de042c524f0d87ec7d045ea0f424ef926005e"

 override fun name(): String = "MemberLogoutMutation"

 // Operation document
 override fun document(): String = "mutation MemberLogoutMutation { authentication { memberLogout { successful } } }"

 // Response adapter
 override fun adapter(): Adapter<Data> = MemberLogoutMutation_ResponseAdapter.Data.obj()

 // No variables to write
 override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
 }

 /**
  * The class has no properties, so equality compares only the runtime class and every instance
  * equals every other. hashCode returns the class hash, which keeps equal instances hashing alike.
  */
 override fun equals(other: Any?): Boolean = other != null && other::class == MemberLogoutMutation::class
 
 override fun hashCode(): Int = MemberLogoutMutation::class.hashCode()

 data class Data(
  val authentication: Authentication
 ) : Mutation.Data

 data class Authentication(
  val memberLogout: MemberLogout
 )

 data class MemberLogout(
  val successful: Boolean
 )

 companion object
}
