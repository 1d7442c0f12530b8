/*
 * Maps the country-code pick-list response between JSON and CountryCodeQuery objects. Data reads
 * pickList through PickList wrapped in obj(), and PickList reads countryCode as a JSON array of
 * strings. Writing follows the same path and emits pickList with the array inside it.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.apollographql.apollo.api.json.JsonWriter

@Suppress(
  "RemoveRedundantBackticks", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName",
  "ClassName", "RemoveExplicitTypeArguments", "unused", "USELESS_CAST", "RedundantExplicitType",
  "IncompleteDestructuring", "PropertyName", "KDocUnresolvedReference", "RemoveRedundantQualifierName",
)
public object CountryCodeQuery_ResponseAdapter {
  /**
   * @see [com.dalnenia.shkmalls.share.CountryCodeQuery.Data]
   */
  public object Data : Adapter<Any?> {
    /**
     * Branch 0 below stands for "pickList"; any other name in the object ends up in the else
     * branch.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "pickList"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var pickList: CountryCodeQuery.PickList? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() opens the pickList object, lets PickList read countryCode inside it, and then
          // closes it.
          0 -> pickList = com.dalnenia.shkmalls.share.adapter.CountryCodeQuery_ResponseAdapter.PickList.obj().fromJson(reader, customScalarAdapters) as CountryCodeQuery.PickList
          else -> break
        }
      }
      // pickList is required, and missingField throws if it was never set.
      return  CountryCodeQuery.Data(
        pickList = pickList ?: missingField(reader, "pickList")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as CountryCodeQuery.Data
      writer.name("pickList")
      com.dalnenia.shkmalls.share.adapter.CountryCodeQuery_ResponseAdapter.PickList.obj().toJson(writer, customScalarAdapters, `value`.pickList)
    }
  }

  /**
   * @see [com.dalnenia.shkmalls.share.CountryCodeQuery.PickList]
   */
  public object PickList : Adapter<Any?> {
    private val FIELD_NAMES: List<String> = listOf(
      "countryCode"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var countryCode: List<String>? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // list() reads a JSON array one element at a time through StringAdapter. An empty array
          // gives an empty list, which is not null and passes the check below: [] becomes an empty
          // list, while a missing countryCode throws.
          0 -> countryCode = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return  CountryCodeQuery.PickList(
        countryCode = countryCode ?: missingField(reader, "countryCode")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as CountryCodeQuery.PickList
      writer.name("countryCode")
      // The list is written back as a JSON array in its stored order, and an empty list becomes
      // [].
      StringAdapter.list().toJson(writer, customScalarAdapters, `value`.countryCode)
    }
  }
}
