package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StaticContentFenlaTroQuery_ResponseAdapter_Data

public class StaticContentFenlaTroQuery : Query<StaticContentFenlaTroQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> =
      StaticContentFenlaTroQuery_ResponseAdapter_Data.obj()

  /**
   * Instances carry no state, so any two are equal, and hashCode depends only on the class to stay
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean = other is StaticContentFenlaTroQuery

  override fun hashCode(): Int = StaticContentFenlaTroQuery::class.hashCode()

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
   * @param fenlaTro	Get terms and conditions
   */
  public data class General(
    public val fenlaTro: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e57e250eddff3144d386914364a423c3a828f0ab3709ad3ed00f76dcdfb0534c"

    /**
     * This uses the same tnc field as StaticContentAppTncQuery with a different tncType, and the
     * alias fenlaTro sets the key that General.fenlaTro is read from.
     */
    public val OPERATION_DOCUMENT: String =
        "query StaticContentFenlaTroQuery { general { fenlaTro: tnc(tncType: DELETE_ACCOUNT_TNC) } }"

    public val OPERATION_NAME: String = "StaticContentFenlaTroQuery"
  }
}
