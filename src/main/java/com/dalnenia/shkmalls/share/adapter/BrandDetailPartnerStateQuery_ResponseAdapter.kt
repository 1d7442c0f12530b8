/*
 * Converts the JSON response of the brand detail partner state query into nested Kotlin objects
 * and back. Reading descends from Data to EDirectory, then ExploreBrand, and finally Detail, with
 * each adapter passing its nested object to the next through obj(). Writing follows the same chain
 * in the same order, and the adapters hold no state. Every wrapper level and the detail id are
 * required. Only the link flag and the binding link may be null, so only those two fields can be
 * absent.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BrandDetailPartnerStateQuery

object BrandDetailPartnerStateQuery_ResponseAdapter {
  object Data : Adapter<BrandDetailPartnerStateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eDirectory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandDetailPartnerStateQuery.Data {
      var _eDirectory: BrandDetailPartnerStateQuery.EDirectory? = null
      // Matching is by key name, so the JSON may list keys in any order, and if eDirectory
      // repeats, the last occurrence wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without the elvis fallback, a missing eDirectory would leave no value for the non-null
      // constructor parameter, so missingField throws instead.
      return BrandDetailPartnerStateQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandDetailPartnerStateQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<BrandDetailPartnerStateQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exploreBrand"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandDetailPartnerStateQuery.EDirectory {
      var _exploreBrand: BrandDetailPartnerStateQuery.ExploreBrand? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BrandDetailPartnerStateQuery.EDirectory(
        exploreBrand = _exploreBrand ?: missingField(reader, "exploreBrand")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandDetailPartnerStateQuery.EDirectory) {
      writer.name("exploreBrand")
      ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }
  }

  object ExploreBrand : Adapter<BrandDetailPartnerStateQuery.ExploreBrand> {
    val RESPONSE_NAMES: List<String> = listOf(
      "detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandDetailPartnerStateQuery.ExploreBrand {
      var _detail: BrandDetailPartnerStateQuery.Detail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // detail is required here even though two of its own fields are optional, so an absent
      // detail object fails the parse.
      return BrandDetailPartnerStateQuery.ExploreBrand(
        detail = _detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandDetailPartnerStateQuery.ExploreBrand) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Detail : Adapter<BrandDetailPartnerStateQuery.Detail> {
    /**
     * The indexes 0, 1 and 2 returned by selectName map to id, isLinkAccount and
     * accountBindingLink in that order, so this list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isLinkAccount",
      "accountBindingLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandDetailPartnerStateQuery.Detail {
      var _id: Int? = null
      var _isLinkAccount: Boolean? = null
      var _accountBindingLink: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null, so "isLinkAccount": null leaves the variable
          // null, exactly as if the key were absent.
          1 -> _isLinkAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountBindingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id goes through missingField. For example, {"id":7} alone yields Detail(7, null,
      // null), while {"isLinkAccount":true} without an id fails.
      return BrandDetailPartnerStateQuery.Detail(
        id = _id ?: missingField(reader, "id"),
        isLinkAccount = _isLinkAccount,
        accountBindingLink = _accountBindingLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandDetailPartnerStateQuery.Detail) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      // Nullable fields are still written by name, so a null value appears as an explicit JSON
      // null rather than an omitted key.
      writer.name("isLinkAccount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkAccount)
      writer.name("accountBindingLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountBindingLink)
    }
  }
}
