/*
 * Converts the JSON response of BrandListCountQuery to and from its Kotlin model, with one adapter
 * object for each nesting level: Data, then EDirectory, ExploreBrand, RewardBrandList and
 * PageInfo. Each fromJson matches keys against its RESPONSE_NAMES and passes the nested object to
 * the next adapter through obj(), which enters and leaves that JSON object around it. Parsing
 * walks down this chain and builds the models on the way back up. Each toJson writes the same keys
 * along the same chain. Only totalCount may be absent; a missing key at any other level makes
 * parsing fail.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BrandListCountQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BrandListCountQuery_ResponseAdapter {
  /**
   * For input {"eDirectory":{"exploreBrand":{"rewardBrandList":{"pageInfo":{"totalCount":12}}}}},
   * this adapter returns a Data whose innermost PageInfo has totalCount = 12.
   */
  object Data : Adapter<BrandListCountQuery.Data> {
    /**
     * selectName returns a key's position in this list, so index 0 means "eDirectory". A new field
     * needs both a new name here and a matching branch in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandListCountQuery.Data {
      var eDirectory: BrandListCountQuery.EDirectory? = null
      // The loop ends when selectName reports no matching key left and the else branch breaks. If
      // a key appears twice, the last value read is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so a Data is never built without its
      // eDirectory.
      return BrandListCountQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandListCountQuery.Data
    ) {
      // Writes only the key; the obj() wrapper writes the braces of the nested object.
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<BrandListCountQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreBrand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandListCountQuery.EDirectory {
      var exploreBrand: BrandListCountQuery.ExploreBrand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern as Data, one level deeper.
          0 -> exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandListCountQuery.EDirectory(
        exploreBrand = exploreBrand ?: missingField(reader, "exploreBrand")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandListCountQuery.EDirectory
    ) {
      writer.name("exploreBrand")
      ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }
  }

  object ExploreBrand : Adapter<BrandListCountQuery.ExploreBrand> {
    val RESPONSE_NAMES: List<String> = listOf("rewardBrandList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandListCountQuery.ExploreBrand {
      var rewardBrandList: BrandListCountQuery.RewardBrandList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain of nested adapters continues here, passing the same customScalarAdapters
          // down.
          0 -> rewardBrandList = RewardBrandList.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BrandListCountQuery.ExploreBrand(
        rewardBrandList = rewardBrandList ?: missingField(reader, "rewardBrandList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandListCountQuery.ExploreBrand
    ) {
      writer.name("rewardBrandList")
      RewardBrandList.obj().toJson(writer, customScalarAdapters, value.rewardBrandList)
    }
  }

  object RewardBrandList : Adapter<BrandListCountQuery.RewardBrandList> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandListCountQuery.RewardBrandList {
      var pageInfo: BrandListCountQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is required like the levels above it, although its only field may be null.
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandListCountQuery.RewardBrandList(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandListCountQuery.RewardBrandList
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfo : Adapter<BrandListCountQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandListCountQuery.PageInfo {
      // No missingField check at this level: an absent key and an explicit JSON null both leave
      // totalCount as null.
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts either an integer or a JSON null.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandListCountQuery.PageInfo(
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandListCountQuery.PageInfo
    ) {
      writer.name("totalCount")
      // A null totalCount is written as an explicit JSON null, so the key is always present in the
      // output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
