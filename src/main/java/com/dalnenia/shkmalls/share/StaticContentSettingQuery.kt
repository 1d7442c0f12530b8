/*
 * Describes a GraphQL query with no variables that reads, from the general object, two terms texts
 * and the content string of faq. The two texts come from calling tnc twice with different tncType
 * values, under the aliases disclaimerTnc and appTnc. The client sends OPERATION_DOCUMENT with
 * OPERATION_NAME and OPERATION_ID. The adapter from adapter() turns the reply into Data, General
 * and Faq, whose fields mirror the selection set one to one.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StaticContentSettingQuery_ResponseAdapter

class StaticContentSettingQuery() : Query<StaticContentSettingQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): Adapter<Data> = StaticContentSettingQuery_ResponseAdapter.Data.obj()

  /**
   * Equality is by class alone, so every instance equals every other, and hashCode hashes the
   * class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val general: General,
  ) : Query.Data

  /**
   * The two tnc calls differ only in their argument, so each needs its own alias to get a distinct
   * key in the reply. The aliases become the property names disclaimerTnc and appTnc here.
   */
  data class General(
    val disclaimerTnc: String,
    val appTnc: String,
    val faq: Faq,
  )

  data class Faq(
    val content: String,
  )

  companion object {
    const val OPERATION_NAME: String = "StaticContentSettingQuery"

    const val OPERATION_ID: String =
        "f337151cb2b853236b6fbf95978c485a9559b9bb9d4bd3c9df06ae011d89bb09"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query StaticContentSettingQuery {
     *   general {
     *     disclaimerTnc: tnc(tncType: APP_GENERAL_DISCLAIMER_PP)
     *     appTnc: tnc(tncType: APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC)
     *     faq {
     *       content
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query StaticContentSettingQuery { general { disclaimerTnc: tnc(tncType: APP_GENERAL_DISCLAIMER_PP) appTnc: tnc(tncType: APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC) faq { content } } }"
  }
}
