/*
 * Converts a floor's phase between JSON and GqlShopFragment.Phase: an id and name that must be
 * present, plus three domain strings that may be missing or null. The Floor adapter calls it
 * through obj(), so the phase object is already open when fromJson starts, and toJson writes its
 * keys into an object that wrapper opened.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object `GqlShopFragmentImpl_ResponseAdapter$Phase` : Adapter<GqlShopFragment.Phase> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "eatEasyApiDomain",
      "maximsApiDomain", "foodGuruApiDomain")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GqlShopFragment.Phase {
    var phaseId: Int? = null
    var phaseName: String? = null
    var eatEasyApiDomain: String? = null
    var maximsApiDomain: String? = null
    var foodGuruApiDomain: String? = null
    // This is the same key loop as the other adapters here: keys may come in any order, the last
    // duplicate wins, and the loop ends when no further listed name is found.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> phaseId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> phaseName = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null, and an absent key also leaves the domain null,
        // since no check follows for these three fields.
        2 -> eatEasyApiDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> maximsApiDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> foodGuruApiDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and name are checked, so a phase read with just those two keys still succeeds.
    if (phaseId == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (phaseName == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    return GqlShopFragment.Phase(
      id = phaseId,
      name = phaseName,
      eatEasyApiDomain = eatEasyApiDomain,
      maximsApiDomain = maximsApiDomain,
      foodGuruApiDomain = foodGuruApiDomain
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopFragment.Phase
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("eatEasyApiDomain")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eatEasyApiDomain)

    writer.name("maximsApiDomain")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximsApiDomain)

    writer.name("foodGuruApiDomain")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.foodGuruApiDomain)

  }
}
