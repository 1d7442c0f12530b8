/*
 * Builds a variable-free GraphQL query that fetches the app's general and account-registration
 * terms and conditions as one string. The Apollo runtime sends OPERATION_DOCUMENT, or its id, and
 * parses the reply into Data.general.appTnc through the generated response adapter. Because the
 * query has no variables, every instance describes the same request.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StaticContentAppTncQuery_ResponseAdapter

public class StaticContentAppTncQuery : Query<StaticContentAppTncQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> =
      StaticContentAppTncQuery_ResponseAdapter.Data.obj()

  /**
   * Any two instances count as equal since they carry no state, and hashCode() below uses the
   * class so that it agrees with this equality.
   */
  override fun equals(other: Any?): Boolean = other is StaticContentAppTncQuery

  override fun hashCode(): Int = StaticContentAppTncQuery::class.hashCode()

  /**
   * General query
   *
   * @param general	get general object
   */
  public data class Data(
    public val general: General,
  ) : Query.Data

  /**
   * A general object
   *
   * @param appTnc	Get terms and conditions
   */
  public data class General(
    public val appTnc: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "31da0aabb745ecf181b2eff69411fa8592cf84b1e4209bd914f5c1bc65954afd"

    /**
     * The alias appTnc renames the tnc field in the response JSON so that it matches
     * General.appTnc. The tncType argument selects which terms text the server returns.
     */
    public val OPERATION_DOCUMENT: String =
        "query StaticContentAppTncQuery { general { appTnc: tnc(tncType: APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC) } }"

    public val OPERATION_NAME: String = "StaticContentAppTncQuery"
  }
}
