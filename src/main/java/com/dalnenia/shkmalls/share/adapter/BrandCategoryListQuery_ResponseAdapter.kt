/*
 * Converts the JSON response of the brand category list query into nested Kotlin objects and back.
 * Reading descends from Data to EDirectory, then ExploreBrand, then each element of the
 * brandCategories list, and each adapter hands its nested object to the next through obj().
 * Writing follows the same chain in the same order. None of the adapters keep state between calls.
 * Every field here is required, so a response that lacks any of them fails instead of giving a
 * partial result.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BrandCategoryListQuery

object BrandCategoryListQuery_ResponseAdapter {
  object Data : Adapter<BrandCategoryListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eDirectory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandCategoryListQuery.Data {
      var _eDirectory: BrandCategoryListQuery.EDirectory? = null
      // Keys are matched by name rather than by position, so their order in the JSON does not
      // matter, and a repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The elvis call to missingField stops the parse with an error when eDirectory never
      // appeared, since the constructor needs a non-null value.
      return BrandCategoryListQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandCategoryListQuery.Data) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<BrandCategoryListQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exploreBrand"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandCategoryListQuery.EDirectory {
      var _exploreBrand: BrandCategoryListQuery.ExploreBrand? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BrandCategoryListQuery.EDirectory(
        exploreBrand = _exploreBrand ?: missingField(reader, "exploreBrand")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandCategoryListQuery.EDirectory) {
      writer.name("exploreBrand")
      ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }
  }

  object ExploreBrand : Adapter<BrandCategoryListQuery.ExploreBrand> {
    val RESPONSE_NAMES: List<String> = listOf(
      "brandCategories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandCategoryListQuery.ExploreBrand {
      var _brandCategories: List<BrandCategoryListQuery.BrandCategory>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the element adapter to every array entry, so [{"id":3,"name":"A"}]
          // yields a one-element list. An empty array gives an empty, non-null list, which is not
          // treated as missing.
          0 -> _brandCategories = BrandCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BrandCategoryListQuery.ExploreBrand(
        brandCategories = _brandCategories ?: missingField(reader, "brandCategories")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandCategoryListQuery.ExploreBrand) {
      writer.name("brandCategories")
      BrandCategory.obj().list().toJson(writer, customScalarAdapters, value.brandCategories)
    }
  }

  object BrandCategory : Adapter<BrandCategoryListQuery.BrandCategory> {
    /**
     * Positions matter here: selectName returning 0 means id and 1 means name, matching the when
     * branches below, so changing this order means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandCategoryListQuery.BrandCategory {
      var _id: Int? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and name are required. If either key is absent, missingField throws, and the
      // exception passes up through the list adapter and every outer adapter because none of them
      // catch it.
      return BrandCategoryListQuery.BrandCategory(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: BrandCategoryListQuery.BrandCategory) {
      // Output always writes id before name, whatever order the fields were read in.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
