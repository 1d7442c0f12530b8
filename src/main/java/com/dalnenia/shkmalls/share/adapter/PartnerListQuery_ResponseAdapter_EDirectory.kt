/*
 * Maps the eDirectory object to PartnerListQuery.EDirectory, which holds one required exploreBrand
 * child that the ExploreBrand adapter parses and writes. It sits between the Data and ExploreBrand
 * adapters in the nested chain.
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
public object `PartnerListQuery_ResponseAdapter$EDirectory` : Adapter<PartnerListQuery.EDirectory> {
  @JvmField
  public val responseNames: List<String> = listOf("exploreBrand")

  /**
   * The reader is already inside the eDirectory object, because the caller wraps this adapter with
   * obj(). A repeated exploreBrand key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.EDirectory {
    var exploreBrand: PartnerListQuery.ExploreBrand? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> exploreBrand = `PartnerListQuery_ResponseAdapter$ExploreBrand`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws through missingField when no exploreBrand key was read.
    return PartnerListQuery.EDirectory(
      exploreBrand = exploreBrand ?: missingField(reader, "exploreBrand")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.EDirectory) {
    writer.name("exploreBrand")
    `PartnerListQuery_ResponseAdapter$ExploreBrand`.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
  }
}
