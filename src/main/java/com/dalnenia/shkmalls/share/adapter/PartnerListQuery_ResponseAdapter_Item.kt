/*
 * Converts one partner entry between JSON and PartnerListQuery.Item, reading each of six known
 * keys with a scalar adapter chosen by its index in responseNames. The fields id, logoImgUrl and
 * name are required, while accountBindingLink, isLinkAccount and ksAppId may be absent or null and
 * then stay null in the Item. toJson always writes all six keys in responseNames order and writes
 * null for the optional ones when they are unset.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.PartnerListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object `PartnerListQuery_ResponseAdapter$Item` : Adapter<PartnerListQuery.Item> {
  /**
   * The position of each name must match the when branches in fromJson: index 0 is
   * accountBindingLink and index 5 is ksAppId.
   */
  @JvmField
  public val responseNames: List<String> = listOf("accountBindingLink", "id", "logoImgUrl",
      "name", "isLinkAccount", "ksAppId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.Item {
    var accountBindingLink: String? = null
    var id: Int? = null
    var logoImgUrl: String? = null
    var name: String? = null
    var isLinkAccount: Boolean? = null
    var ksAppId: String? = null

    while (true) {
      // Keys may come in any order; the loop assigns whichever field selectName points to and
      // stops on any index outside 0 to 5.
      when (reader.selectName(responseNames)) {
        0 -> accountBindingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> isLinkAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> ksAppId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id, logoImgUrl and name go through missingField, so a response that lacks any of them
    // throws. For example, an entry with just id and name fails on logoImgUrl.
    return PartnerListQuery.Item(
      accountBindingLink = accountBindingLink,
      id = id ?: missingField(reader, "id"),
      logoImgUrl = logoImgUrl ?: missingField(reader, "logoImgUrl"),
      name = name ?: missingField(reader, "name"),
      isLinkAccount = isLinkAccount,
      ksAppId = ksAppId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.Item) {
    writer.name("accountBindingLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountBindingLink)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("logoImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("isLinkAccount")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkAccount)
    writer.name("ksAppId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ksAppId)
  }
}
