/*
 * Describes a GraphQL query with no variables that fetches one string from the general object: the
 * tnc field, called with tncType QUEUING_PICS_AND_TNC and aliased as queueingPics. The Apollo
 * client reads the query's name, id and text from the companion constants through name(), id() and
 * document(). It turns the JSON reply into Data through the adapter that adapter() returns, and
 * Data holds General, which holds that string.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StaticContentQueueingPicsQuery_ResponseAdapter

class StaticContentQueueingPicsQuery() : Query<StaticContentQueueingPicsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the query text declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      StaticContentQueueingPicsQuery_ResponseAdapter.Data.obj()

  /**
   * The class holds no state, so any instance equals any other, and hashCode hashes the class
   * alone to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val general: General,
  ) : Query.Data

  data class General(
    val queueingPics: String,
  )

  companion object {
    const val OPERATION_NAME: String = "StaticContentQueueingPicsQuery"

    const val OPERATION_ID: String =
        "0ccdfd4acffd61c8c7268d88dbb6a551355e3278891c0420dc22e54413ccaee1"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query StaticContentQueueingPicsQuery {
     *   general {
     *     queueingPics: tnc(tncType: QUEUING_PICS_AND_TNC)
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query StaticContentQueueingPicsQuery { general { queueingPics: tnc(tncType: QUEUING_PICS_AND_TNC) } }"
  }
}
