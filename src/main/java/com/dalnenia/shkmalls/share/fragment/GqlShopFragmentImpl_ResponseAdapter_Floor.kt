/*
 * Reads and writes a floor object with a name and a nested phase, handing the phase to the Phase
 * adapter through obj(), which opens and closes the nested JSON object around it. The shop adapter
 * wraps this adapter in obj() too, so neither method here begins or ends an object itself.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `GqlShopFragmentImpl_ResponseAdapter$Floor` : Adapter<GqlShopFragment.Floor> {
  public val RESPONSE_NAMES: List<String> = listOf("name", "phase")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GqlShopFragment.Floor {
    var _name: String? = null
    var phase: GqlShopFragment.Phase? = null
    while (true) {
      // Branch indexes follow RESPONSE_NAMES order, so name is 0 and phase is 1, and a repeated
      // key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> phase = `GqlShopFragmentImpl_ResponseAdapter$Phase`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and an absent one ends the read through missingField.
    if (_name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (phase == null) {
      missingField(reader, "phase")
      throw NullPointerException()
    }
    return GqlShopFragment.Floor(
      name = _name,
      phase = phase
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopFragment.Floor
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("phase")
    `GqlShopFragmentImpl_ResponseAdapter$Phase`.obj().toJson(writer, customScalarAdapters,
        value.phase)

  }
}
