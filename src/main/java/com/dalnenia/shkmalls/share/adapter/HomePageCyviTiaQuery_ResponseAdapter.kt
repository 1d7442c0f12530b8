/*
 * Converts the JSON response of HomePageCyviTiaQuery into its nested model objects and back again.
 * The adapters nest as Data, then EDirectory, ExploreMall and Search, and Search holds a list of
 * Item plus one PageInfo. Each parent hands the shared reader or writer to its child adapter
 * through obj(), and through list() for items. Each fromJson collects fields by name in whatever
 * order they arrive, then builds the model and throws through missingField if a required field
 * never appeared. Each toJson writes the same names in a fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MallDistrictAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.HomePageCyviTiaQuery
import com.dalnenia.shkmalls.share.type.MallDistrict

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "RedundantVisibilityModifier", "RemoveRedundantQualifierName",
        "UNCHECKED_CAST")
/**
 * Holds one stateless singleton adapter per selection level; they share nothing except the reader,
 * writer and customScalarAdapters passed into each call.
 */
public object HomePageCyviTiaQuery_ResponseAdapter {
  public object Data : Adapter<HomePageCyviTiaQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so the when branches
     * below must follow the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.Data {
      var eDirectory: HomePageCyviTiaQuery.EDirectory? = null
      // Loops until selectName returns something other than a listed index; fields may arrive in
      // any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "eDirectory" never appeared, the variable is still null and missingField throws, so no
      // partial Data is ever built.
      return HomePageCyviTiaQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.Data,
    ) {
      writer.name("eDirectory")
      // obj() opens and closes the nested JSON object around the child adapter, which writes only
      // the inner fields.
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  public object EDirectory : Adapter<HomePageCyviTiaQuery.EDirectory> {
    private val RESPONSE_NAMES: List<String> = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.EDirectory {
      var exploreMall: HomePageCyviTiaQuery.ExploreMall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreMall = ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as in Data: an exploreMall field that never appeared ends in missingField rather
      // than a null property.
      return HomePageCyviTiaQuery.EDirectory(
        exploreMall = exploreMall ?: missingField(reader, "exploreMall")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.EDirectory,
    ) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  public object ExploreMall : Adapter<HomePageCyviTiaQuery.ExploreMall> {
    private val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.ExploreMall {
      var search: HomePageCyviTiaQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The child adapter consumes the whole nested object, so the loop resumes at the next
          // name of this level.
          0 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomePageCyviTiaQuery.ExploreMall(
        search = search ?: missingField(reader, "search")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.ExploreMall,
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object Search : Adapter<HomePageCyviTiaQuery.Search> {
    /**
     * For example, for {"pageInfo":{...},"items":[...]} selectName yields 1 and then 0, so
     * pageInfo is filled first and the result matches the reverse order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.Search {
      var items: List<HomePageCyviTiaQuery.Item>? = null
      var pageInfo: HomePageCyviTiaQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped Item adapter to each element;
          // an empty array gives an empty list, which passes the missingField check below.
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and items is checked first, so a response lacking both reports
      // "items" as the missing field.
      return HomePageCyviTiaQuery.Search(
        items = items ?: missingField(reader, "items"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.Search,
    ) {
      // Writes items before pageInfo regardless of the order in which they were read.
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<HomePageCyviTiaQuery.Item> {
    /**
     * Six names whose positions 0 to 5 match the branches of the when below; every one is required
     * in the built Item.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "address",
      "district",
      "location",
      "logoUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.Item {
      var id: Int? = null
      var name: String? = null
      var address: String? = null
      var district: MallDistrict? = null
      var location: String? = null
      var logoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          // district is read through MallDistrictAdapter, cast to Adapter<MallDistrict> so that
          // the result fits the district variable's type.
          3 -> district = (MallDistrictAdapter as Adapter<MallDistrict>).fromJson(reader, customScalarAdapters)
          4 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each property falls back to missingField, so one absent key, for example "logoUrl", stops
      // the whole list from being read.
      return HomePageCyviTiaQuery.Item(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        address = address ?: missingField(reader, "address"),
        district = district ?: missingField(reader, "district"),
        location = location ?: missingField(reader, "location"),
        logoUrl = logoUrl ?: missingField(reader, "logoUrl")
      )
    }

    /**
     * Writes all six fields in list order; every value is non-nullable here, so the plain Int and
     * String adapters are used.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.Item,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("district")
      // The same MallDistrictAdapter that reads district also writes it, so both directions
      // convert MallDistrict the same way.
      MallDistrictAdapter.toJson(writer, customScalarAdapters, value.district)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  public object PageInfo : Adapter<HomePageCyviTiaQuery.PageInfo> {
    /**
     * Positions 0 to 4; only totalCount, at index 4, is optional in the built PageInfo.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "offset",
      "size",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageCyviTiaQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var offset: Int? = null
      var size: Int? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null for totalCount, whereas IntAdapter is used for
          // offset and size, which must be numbers.
          4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount skips missingField, so an absent or null totalCount simply gives null, while a
      // missing "size" throws even when the other four fields are present.
      return HomePageCyviTiaQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        offset = offset ?: missingField(reader, "offset"),
        size = size ?: missingField(reader, "size"),
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomePageCyviTiaQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalCount")
      // When totalCount is null, NullableIntAdapter writes JSON null, so the "totalCount" name is
      // written in every case.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
