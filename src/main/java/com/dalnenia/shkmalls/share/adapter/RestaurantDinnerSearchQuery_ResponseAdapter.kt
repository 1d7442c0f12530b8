/*
 * Decodes and encodes the JSON response of RestaurantDinnerSearchQuery with one adapter per
 * response level. Data holds eDirectory, which holds exploreDinning, which holds search, whose
 * items list and pageInfo are handled by Item and PageInfo. Each fromJson walks its object's field
 * names, keeps matching values in local nullables, then builds the model, throwing through
 * missingField for any required field still unset. Each toJson writes the same names in a fixed
 * order and hands nested objects to child adapters wrapped by obj(). Item reads its object twice,
 * so Search wraps it with obj(true) to make that object buffered before Item rewinds it.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RestaurantDinnerSearchQuery
import com.dalnenia.shkmalls.share.fragment.`GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`

object RestaurantDinnerSearchQuery_ResponseAdapter {

  object Data : Adapter<RestaurantDinnerSearchQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the branch numbers in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.Data {
      var eDirectory: RestaurantDinnerSearchQuery.EDirectory? = null

      // selectName matches field names against RESPONSE_NAMES, and the loop stops on any result
      // the when does not list, which ends this object. If eDirectory appeared twice, the later
      // value would replace the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around EDirectory's own field loop.
          0 -> eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop never set eDirectory, missingField throws instead of returning a model.
      return RestaurantDinnerSearchQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RestaurantDinnerSearchQuery.Data
    ) {
      // JsonWriter needs the name before its value, and the enclosing object is opened by whatever
      // wrapped this adapter with obj().
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<RestaurantDinnerSearchQuery.EDirectory> {
    val RESPONSE_NAMES: List<String> = listOf("exploreDinning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.EDirectory {
      var exploreDinning: RestaurantDinnerSearchQuery.ExploreDinning? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreDinning =
              ExploreDinning.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as in Data: without exploreDinning the read throws rather than building a
      // partial model.
      return RestaurantDinnerSearchQuery.EDirectory(
        exploreDinning = exploreDinning ?: missingField(reader, "exploreDinning")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RestaurantDinnerSearchQuery.EDirectory
    ) {
      writer.name("exploreDinning")
      ExploreDinning.obj().toJson(writer, customScalarAdapters, value.exploreDinning)
    }
  }

  object ExploreDinning : Adapter<RestaurantDinnerSearchQuery.ExploreDinning> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.ExploreDinning {
      var search: RestaurantDinnerSearchQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RestaurantDinnerSearchQuery.ExploreDinning(
        search = search ?: missingField(reader, "search")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RestaurantDinnerSearchQuery.ExploreDinning
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<RestaurantDinnerSearchQuery.Search> {
    /**
     * Index 0 selects items and index 1 selects pageInfo, so reordering this list changes which
     * branch runs.
     */
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.Search {
      var items: List<RestaurantDinnerSearchQuery.Item>? = null
      var pageInfo: RestaurantDinnerSearchQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so Item can rewind it, and list() applies that
          // adapter to every element, so an empty array gives an empty list.
          0 ->
              items =
                  Item.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a search object holding only items still throws at pageInfo.
      return RestaurantDinnerSearchQuery.Search(
        items = items ?: missingField(reader, "items"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RestaurantDinnerSearchQuery.Search
    ) {
      writer.name("items")
      // Uses the same obj(true).list() chain as reading, so each item is written as its own object
      // inside a JSON array.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<RestaurantDinnerSearchQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.Item {
      // __typename is the only field this adapter names itself; the item's other fields are left
      // for the fragment adapter.
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()

      // Because of the rewind, this call sees __typename and every other field of the same item
      // object.
      val gqlShopFragment = `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment read, so an error from the fragment
      // adapter surfaces first.
      return RestaurantDinnerSearchQuery.Item(
        __typename = typename ?: missingField(reader, "__typename"),
        gqlShopFragment = gqlShopFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RestaurantDinnerSearchQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's output lands in the same item object right
      // after __typename.
      `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.toJson(writer, customScalarAdapters, value.gqlShopFragment)
    }
  }

  object PageInfo : Adapter<RestaurantDinnerSearchQuery.PageInfo> {
    /**
     * This order must match the indices 0 to 4 used in fromJson.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): RestaurantDinnerSearchQuery.PageInfo {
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
          // totalCount is the only field here read with a nullable adapter, so a JSON null is
          // accepted for it.
          4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required and totalCount is not. For example,
      // {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} gives totalCount null,
      // while dropping "size" throws through missingField.
      return RestaurantDinnerSearchQuery.PageInfo(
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
      value: RestaurantDinnerSearchQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      // totalCount is written even when null, so the output always holds all five names.
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
