/*
 * Declares a GraphQL mutation with no variables that calls notification.inboxReadAll. The class
 * gives the Apollo runtime the mutation's text, id and name. The response adapter parses the reply
 * into Data, which holds Notification and its Boolean result.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.InBoxMessageReadAllMutation_ResponseAdapter

class InBoxMessageReadAllMutation : Mutation<InBoxMessageReadAllMutation.Data> {
  override fun adapter(): Adapter<Data> = InBoxMessageReadAllMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * No variables are declared, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Any two instances are equal because the class carries no state. hashCode uses the class hash
   * so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other is InBoxMessageReadAllMutation 

  override fun hashCode(): Int =
    this::class.hashCode()

    /**
     * The root field is typed as Mutation, while the query classes use Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val notification: Notification
  ) : Mutation.Data

  /**
   * inboxReadAll is a non-null Boolean, so a parsed reply always holds a result value.
   */
  data class Notification(
    val inboxReadAll: Boolean
  )

  companion object {
    val OPERATION_ID: String = "0aae9a66463484ce1514fff16dca03995ff3d3634f93e94d85374579231248a7"

    /**
     * The minified GraphQL document of the mutation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation InBoxMessageReadAllMutation { notification { inboxReadAll } }"

    val OPERATION_NAME: String = "InBoxMessageReadAllMutation"

  }
}
