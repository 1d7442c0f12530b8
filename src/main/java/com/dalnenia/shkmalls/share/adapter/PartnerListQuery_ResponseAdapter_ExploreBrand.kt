/*
 * Maps the exploreBrand object to PartnerListQuery.ExploreBrand, whose one required field,
 * partnerList, is handed to the PartnerList adapter, where the items and page info are read.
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
public object `PartnerListQuery_ResponseAdapter$ExploreBrand` : Adapter<PartnerListQuery.ExploreBrand> {
  @JvmField
  public val responseNames: List<String> = listOf("partnerList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.ExploreBrand {
    var partnerList: PartnerListQuery.PartnerList? = null

    // Loops until selectName returns anything but 0, the index of "partnerList" in responseNames.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> partnerList = `PartnerListQuery_ResponseAdapter$PartnerList`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without partnerList, missingField throws.
    return PartnerListQuery.ExploreBrand(
      partnerList = partnerList ?: missingField(reader, "partnerList")
    )
  }

  /**
   * Writes only the key and the nested value; obj() adds the braces around partnerList, and the
   * caller adds those of this object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.ExploreBrand) {
    writer.name("partnerList")
    `PartnerListQuery_ResponseAdapter$PartnerList`.obj().toJson(writer, customScalarAdapters, value.partnerList)
  }
}
