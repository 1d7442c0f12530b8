/*
 * Converts the top of the partner-list response between JSON and PartnerListQuery.Data, whose only
 * field, eDirectory, is required. Reading and writing that field is handed to the EDirectory
 * adapter, which descends in the same way through exploreBrand and partnerList.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PartnerListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object `PartnerListQuery_ResponseAdapter$Data` : Adapter<PartnerListQuery.Data> {
  @JvmField
  public val responseNames: List<String> = listOf("eDirectory")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.Data {
    var eDirectory: PartnerListQuery.EDirectory? = null

    while (true) {
      // Index 0 is "eDirectory"; any other result from selectName, including the one returned when
      // no names are left, ends the loop.
      when (reader.selectName(responseNames)) {
        0 -> eDirectory = `PartnerListQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key was never seen, eDirectory stays null, so missingField throws and no Data is
    // built.
    return PartnerListQuery.Data(
      eDirectory = eDirectory ?: missingField(reader, "eDirectory")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.Data) {
    writer.name("eDirectory")
    `PartnerListQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
  }
}
