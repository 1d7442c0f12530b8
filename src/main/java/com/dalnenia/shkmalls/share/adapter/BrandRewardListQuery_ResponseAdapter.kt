/*
 * Converts the JSON response of the brand reward list query into BrandRewardListQuery model
 * objects and writes those objects back to JSON. Each nested response object has its own adapter,
 * and they nest as Data, then EDirectory, then ExploreBrand, then RewardBrandList, which holds a
 * list of Item and one PageInfo. Each fromJson collects fields into local nullable variables,
 * rejects missing required fields, and then builds the model. The inner adapters never open or
 * close a JSON object themselves, so they are always called through obj(), which handles the
 * object boundaries.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BrandRewardListQuery
import com.apollographql.apollo.api.json.JsonWriter

object BrandRewardListQuery_ResponseAdapter {
  object Data : Adapter<BrandRewardListQuery.Data> {
    /**
     * The position of each key in RESPONSE_NAMES is the number matched in fromJson, so reordering
     * this list without changing the when branches would send values to the wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    /**
     * Reads the root object. Its only field is eDirectory, and that field is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.Data {
      var _eDirectory: BrandRewardListQuery.EDirectory? = null

      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
        // ends the loop. If a key repeats, the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField ends parsing with an error that names the key, so the !! below only runs on a
      // value that is present.
      if (_eDirectory == null) {
        missingField(reader, "eDirectory")
      }

      return BrandRewardListQuery.Data(
        eDirectory = _eDirectory!!
      )
    }

    /**
     * Writes only the name and value pairs; the enclosing obj() wrapper supplies the braces around
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.Data,
    ) {
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : Adapter<BrandRewardListQuery.EDirectory> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("exploreBrand")

    /**
     * Unwraps the single required exploreBrand object, following the same pattern as Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.EDirectory {
      var _exploreBrand: BrandRewardListQuery.ExploreBrand? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_exploreBrand == null) {
        missingField(reader, "exploreBrand")
      }

      return BrandRewardListQuery.EDirectory(
        exploreBrand = _exploreBrand!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.EDirectory,
    ) {
      writer.name("exploreBrand")
      ExploreBrand.obj().toJson(writer, customScalarAdapters, value.exploreBrand)
    }
  }

  object ExploreBrand : Adapter<BrandRewardListQuery.ExploreBrand> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("rewardBrandList")

    /**
     * Unwraps the single required rewardBrandList object. This is the last single-field level
     * before the paged list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.ExploreBrand {
      var _rewardBrandList: BrandRewardListQuery.RewardBrandList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rewardBrandList = RewardBrandList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_rewardBrandList == null) {
        missingField(reader, "rewardBrandList")
      }

      return BrandRewardListQuery.ExploreBrand(
        rewardBrandList = _rewardBrandList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.ExploreBrand,
    ) {
      writer.name("rewardBrandList")
      RewardBrandList.obj().toJson(writer, customScalarAdapters, value.rewardBrandList)
    }
  }

  object RewardBrandList : Adapter<BrandRewardListQuery.RewardBrandList> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    /**
     * Reads the page of brands. Both keys are required, but they may appear in either order
     * because each branch is chosen by key and not by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.RewardBrandList {
      var _items: List<BrandRewardListQuery.Item>? = null
      var _pageInfo: BrandRewardListQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element to Item.obj(). For example,
          // [{...},{...}] becomes a two-element List<Item>, and [] becomes an empty list that
          // still passes the missing-field check.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null JSON value for items would have failed inside the list adapter, so this check only
      // catches a key that is absent.
      if (_items == null) {
        missingField(reader, "items")
      }

      if (_pageInfo == null) {
        missingField(reader, "pageInfo")
      }

      return BrandRewardListQuery.RewardBrandList(
        items = _items!!,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Writes items before pageInfo. Readers of this output do not depend on that order, because
     * fromJson matches by key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.RewardBrandList,
    ) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<BrandRewardListQuery.Item> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("accountBindingLink", "id", "logoImgUrl", "name")

    /**
     * accountBindingLink is optional, so it has no missing-field check. The other three fields are
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.Item {
      var _accountBindingLink: String? = null
      var _id: Int? = null
      var _logoImgUrl: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null. For example, "accountBindingLink": null
          // leaves the field null, exactly as an absent key does.
          0 -> _accountBindingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter and StringAdapter here reject a null value, so a present but null id,
          // logoImgUrl or name fails at this point instead of at the checks below.
          1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_id == null) {
        missingField(reader, "id")
      }

      if (_logoImgUrl == null) {
        missingField(reader, "logoImgUrl")
      }

      if (_name == null) {
        missingField(reader, "name")
      }

      // accountBindingLink is passed without !! because the model field is nullable.
      return BrandRewardListQuery.Item(
        accountBindingLink = _accountBindingLink,
        id = _id!!,
        logoImgUrl = _logoImgUrl!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.Item,
    ) {
      writer.name("accountBindingLink")
      // A null accountBindingLink is written as an explicit JSON null, not left out, so the output
      // always has all four keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountBindingLink)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PageInfo : Adapter<BrandRewardListQuery.PageInfo> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    /**
     * Reads the paging data. Four fields are required and totalCount is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRewardListQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _offset: Int? = null
      var _size: Int? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalCount is read with NullableIntAdapter and has no check below. For example,
          // {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} parses with
          // totalCount = null.
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field is checked separately, so the error names the first missing key in
      // this order: hasNextPage, hasPreviousPage, offset, then size.
      if (_hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }

      if (_hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }

      if (_offset == null) {
        missingField(reader, "offset")
      }

      if (_size == null) {
        missingField(reader, "size")
      }

      return BrandRewardListQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        offset = _offset!!,
        size = _size!!,
        totalCount = _totalCount
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order. A null totalCount is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandRewardListQuery.PageInfo,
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
