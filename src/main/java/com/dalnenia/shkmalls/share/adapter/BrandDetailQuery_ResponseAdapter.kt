/*
 * Converts the JSON response of BrandDetailQuery to and from its Kotlin data classes, with one
 * adapter object for each response type. Reading starts at Data and goes down through EDirectory
 * into two branches. ExploreBrand leads to a single Detail with its TelneRaV2 list and optional
 * YearRoundOffer. ExploreShop leads to SearchV2, which holds a list of Item (each carrying Mall
 * and Floor, then Phase) and a PageInfo. Each fromJson gathers keys into local nullable variables
 * in whatever order the JSON gives them, then builds the result and calls missingField for any
 * required key that never appeared; each toJson writes every key back in RESPONSE_KEYS order. The
 * objects hold no mutable state, and every call works only on its own locals.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BrandDetailQuery
import com.dalnenia.shkmalls.share.type.OfferRedirectType
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.OfferRedirectTypeAdapter

/**
 * Holds no members of its own besides the nested adapters, which refer to one another by simple
 * name. Renaming or removing one nested object therefore breaks every parent that calls it here.
 */
public object BrandDetailQuery_ResponseAdapter {
  public object Data : Adapter<BrandDetailQuery.Data> {
    @JvmField
    public val RESPONSE_KEYS = listOf("eDirectory")

    /**
     * Never calls beginObject or endObject itself, so the caller must already have opened the
     * enclosing object and must close it afterwards; the obj() wrapper does exactly that for every
     * nested adapter below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandDetailQuery.Data {
      var _eDirectory: BrandDetailQuery.EDirectory? = null
      // Loops until selectName finds no further recognised key. Keys not in RESPONSE_KEYS are
      // skipped by the reader rather than stored, so extra fields sent by the server are ignored
      // instead of causing a failure.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // If eDirectory appears twice, the second value overwrites the first one.
          0 -> _eDirectory = EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent eDirectory makes missingField end parsing, because it never returns a value, so
      // a partly filled Data is never built.
      return BrandDetailQuery.Data(
        eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    /**
     * Writes only keys and values; the braces of the enclosing object come from whoever called
     * this adapter, matching how fromJson reads.
     */
    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Data
    ) {
      // The name must be written before the value, or the writer would receive a value with no key
      // inside an object.
      out.name("eDirectory")
      EDirectory.obj().toJson(out, customScalarAdapters, value.eDirectory)
    }
  }

  public object EDirectory : Adapter<BrandDetailQuery.EDirectory> {
    @JvmField
    public val RESPONSE_KEYS = listOf("exploreBrand", "exploreShop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.EDirectory {
      var _exploreBrand: BrandDetailQuery.ExploreBrand? = null
      var _exploreShop: BrandDetailQuery.ExploreShop? = null
      while (true) {
        // Branches 0 and 1 mirror the positions of exploreBrand and exploreShop in RESPONSE_KEYS.
        // Swapping the list entries without swapping the branches would send each JSON object to
        // the wrong adapter; for example, ExploreBrand would then look for detail inside the shop
        // object and report it missing.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _exploreBrand = ExploreBrand.obj().fromJson(reader, customScalarAdapters)
          1 -> _exploreShop = ExploreShop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both branches are required, so a response that carries only exploreBrand still fails here,
      // even though its brand data was read in full.
      return BrandDetailQuery.EDirectory(
        exploreBrand = _exploreBrand ?: missingField(reader, "exploreBrand"),
        exploreShop = _exploreShop ?: missingField(reader, "exploreShop")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.EDirectory
    ) {
      // Output order is fixed by these statements and does not depend on the order in which the
      // keys were read.
      out.name("exploreBrand")
      ExploreBrand.obj().toJson(out, customScalarAdapters, value.exploreBrand)

      out.name("exploreShop")
      ExploreShop.obj().toJson(out, customScalarAdapters, value.exploreShop)
    }
  }

  /**
   * A one-key wrapper whose only job is to reach the required detail object, so an exploreBrand
   * without detail fails the whole response.
   */
  public object ExploreBrand : Adapter<BrandDetailQuery.ExploreBrand> {
    @JvmField
    public val RESPONSE_KEYS = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.ExploreBrand {
      var _detail: BrandDetailQuery.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Detail is wrapped in obj(), which opens and closes the nested object around
          // Detail.fromJson.
          0 -> _detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandDetailQuery.ExploreBrand(
        detail = _detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.ExploreBrand
    ) {
      out.name("detail")
      Detail.obj().toJson(out, customScalarAdapters, value.detail)
    }
  }

  /**
   * Like ExploreBrand, a one-key wrapper; its single required key leads to the paged shop search.
   */
  public object ExploreShop : Adapter<BrandDetailQuery.ExploreShop> {
    @JvmField
    public val RESPONSE_KEYS = listOf("searchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.ExploreShop {
      var _searchV2: BrandDetailQuery.SearchV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _searchV2 = SearchV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An exploreShop object that has other keys but no searchV2 still ends in missingField.
      return BrandDetailQuery.ExploreShop(
        searchV2 = _searchV2 ?: missingField(reader, "searchV2")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.ExploreShop
    ) {
      out.name("searchV2")
      SearchV2.obj().toJson(out, customScalarAdapters, value.searchV2)
    }
  }

  /**
   * Of the twelve keys, six are required: id, name, logoImgUrl, isPartner, telneRaV2 and
   * brandCategories. The other six may be absent or null.
   */
  public object Detail : Adapter<BrandDetailQuery.Detail> {
    /**
     * Twelve entries, indexed 0 to 11 in the when below. For example, telneRaV2 sits at index 8
     * and brandCategories at 10, so inserting a name earlier in the list shifts every later
     * branch.
     */
    @JvmField
    public val RESPONSE_KEYS = listOf("id", "name", "logoImgUrl", "isPartner", "partnerDesc", "description", "isLinkAccount", "accountBindingLink", "telneRaV2", "yearRoundOffer", "brandCategories", "ksAppId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.Detail {
      // Every local starts as null. A required key is only known to be absent after the loop ends,
      // because keys can arrive in any order.
      var _id: Int? = null
      var _name: String? = null
      var _logoImgUrl: String? = null
      var _isPartner: Boolean? = null
      var _partnerDesc: String? = null
      var _description: String? = null
      var _isLinkAccount: Boolean? = null
      var _accountBindingLink: String? = null
      // Starting at null lets the missingField check tell an absent key from an empty list. An
      // empty JSON array gives an empty list and passes.
      var _telneRaV2: List<BrandDetailQuery.TelneRaV2>? = null
      var _yearRoundOffer: BrandDetailQuery.YearRoundOffer? = null
      var _brandCategories: List<String>? = null
      var _ksAppId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isPartner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // For this and the other nullable fields, an absent key and an explicit JSON null both
          // end as null, and the constructor accepts either.
          4 -> _partnerDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isLinkAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _accountBindingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element to TelneRaV2 through obj(), so every
          // element must itself be an object that has all five required keys.
          8 -> _telneRaV2 = TelneRaV2.obj().list().fromJson(reader,
              customScalarAdapters)
          // nullable() lets yearRoundOffer be JSON null, which is stored as null without calling
          // YearRoundOffer.fromJson. When a value is present, it must be a complete object.
          9 -> _yearRoundOffer = YearRoundOffer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the category lists in Item, this list is not wrapped in nullable(), so only an
          // array is accepted at this key, and its elements are non-null strings.
          10 -> _brandCategories = StringAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> _ksAppId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a detail object that has the six required keys but lacks partnerDesc,
      // description, isLinkAccount, accountBindingLink, yearRoundOffer and ksAppId builds a Detail
      // whose six optional properties are null.
      return BrandDetailQuery.Detail(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
        isPartner = _isPartner ?: missingField(reader, "isPartner"),
        partnerDesc = _partnerDesc,
        description = _description,
        isLinkAccount = _isLinkAccount,
        accountBindingLink = _accountBindingLink,
        telneRaV2 = _telneRaV2 ?: missingField(reader, "telneRaV2"),
        yearRoundOffer = _yearRoundOffer,
        brandCategories = _brandCategories ?: missingField(reader, "brandCategories"),
        ksAppId = _ksAppId
      )
    }

    /**
     * Writes all twelve keys and writes null optional values as explicit JSON null, so reading a
     * Detail and writing it back can add keys that the input did not have.
     */
    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Detail
    ) {
      out.name("id")
      IntAdapter.toJson(out, customScalarAdapters, value.id)
      out.name("name")
      StringAdapter.toJson(out, customScalarAdapters, value.name)
      out.name("logoImgUrl")
      StringAdapter.toJson(out, customScalarAdapters, value.logoImgUrl)
      out.name("isPartner")
      BooleanAdapter.toJson(out, customScalarAdapters, value.isPartner)
      out.name("partnerDesc")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.partnerDesc)
      out.name("description")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.description)
      out.name("isLinkAccount")
      NullableBooleanAdapter.toJson(out, customScalarAdapters, value.isLinkAccount)
      out.name("accountBindingLink")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.accountBindingLink)
      out.name("telneRaV2")
      TelneRaV2.obj().list().toJson(out, customScalarAdapters,
          value.telneRaV2)
      out.name("yearRoundOffer")
      // nullable() writes null directly when value.yearRoundOffer is null; otherwise it passes the
      // value to the object adapter.
      YearRoundOffer.obj().nullable().toJson(out, customScalarAdapters,
          value.yearRoundOffer)
      out.name("brandCategories")
      StringAdapter.list().toJson(out, customScalarAdapters, value.brandCategories)
      out.name("ksAppId")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.ksAppId)
    }
  }

  /**
   * Pairs one page of Item results with the PageInfo that describes that page; both keys are
   * required.
   */
  public object SearchV2 : Adapter<BrandDetailQuery.SearchV2> {
    @JvmField
    public val RESPONSE_KEYS = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.SearchV2 {
      var _items: List<BrandDetailQuery.Item>? = null
      var _pageInfo: BrandDetailQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Builds one Item for each array element. An empty array is valid and gives an empty
          // list, but a single faulty element fails the whole search.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run only after the loop, so pageInfo may come before or after items in the
      // JSON.
      return BrandDetailQuery.SearchV2(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.SearchV2
    ) {
      out.name("items")
      Item.obj().list().toJson(out, customScalarAdapters, value.items)
      out.name("pageInfo")
      PageInfo.obj().toJson(out, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Holds the widest set of required fields in this file, so it is the most likely place for a
   * parsing failure when the server leaves a field out.
   */
  public object Item : Adapter<BrandDetailQuery.Item> {
    /**
     * Sixteen keys. Only shopMainCategories, shopSubCategories and jdShopId may be absent or null;
     * the other thirteen must be present.
     */
    @JvmField
    public val RESPONSE_KEYS = listOf("id", "name", "location", "openingHours", "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories", "shopSubCategories", "mall", "floor", "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.Item {
      var _id: Int? = null
      var _name: String? = null
      var _location: String? = null
      var _openingHours: String? = null
      var _logoImgUrl: String? = null
      var _megaImgUrl: String? = null
      var _contactNumber: String? = null
      var _shopNo: String? = null
      var _isFeatured: Boolean? = null
      var _shopMainCategories: List<String>? = null
      var _shopSubCategories: List<String>? = null
      var _mall: BrandDetailQuery.Mall? = null
      var _floor: BrandDetailQuery.Floor? = null
      var _isAbleToEarnPoint: Boolean? = null
      var _isJoinWelmeVo: Boolean? = null
      var _jdShopId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // location, openingHours and contactNumber use the non-null StringAdapter, so each item
          // must supply them as strings. One item missing any of them fails the whole response,
          // not just that item.
          2 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _openingHours = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _megaImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _shopNo = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() lets this key hold JSON null, which gives a null list. Any array
          // that is present must contain only non-null strings.
          9 -> _shopMainCategories = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _shopSubCategories = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // mall and floor are required objects. Floor in turn requires phase, and Phase requires
          // name, so a missing phase name in any one item stops parsing of the whole query result.
          11 -> _mall = Mall.obj().fromJson(reader, customScalarAdapters)
          12 -> _floor = Floor.obj().fromJson(reader, customScalarAdapters)
          13 -> _isAbleToEarnPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isJoinWelmeVo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _jdShopId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because the checks run after the loop, the order of keys inside an item does not matter;
      // an item that lists id last is read the same as one that lists it first.
      return BrandDetailQuery.Item(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        location = _location ?: missingField(reader, "location"),
        openingHours = _openingHours ?: missingField(reader, "openingHours"),
        logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
        megaImgUrl = _megaImgUrl ?: missingField(reader, "megaImgUrl"),
        contactNumber = _contactNumber ?: missingField(reader, "contactNumber"),
        shopNo = _shopNo ?: missingField(reader, "shopNo"),
        isFeatured = _isFeatured ?: missingField(reader, "isFeatured"),
        shopMainCategories = _shopMainCategories,
        shopSubCategories = _shopSubCategories,
        mall = _mall ?: missingField(reader, "mall"),
        floor = _floor ?: missingField(reader, "floor"),
        isAbleToEarnPoint = _isAbleToEarnPoint ?: missingField(reader, "isAbleToEarnPoint"),
        isJoinWelmeVo = _isJoinWelmeVo ?: missingField(reader, "isJoinWelmeVo"),
        jdShopId = _jdShopId
      )
    }

    /**
     * Writes all sixteen keys, with absent optional values written as JSON null.
     */
    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Item
    ) {
      out.name("id")
      IntAdapter.toJson(out, customScalarAdapters, value.id)
      out.name("name")
      StringAdapter.toJson(out, customScalarAdapters, value.name)
      out.name("location")
      StringAdapter.toJson(out, customScalarAdapters, value.location)
      out.name("openingHours")
      StringAdapter.toJson(out, customScalarAdapters, value.openingHours)
      out.name("logoImgUrl")
      StringAdapter.toJson(out, customScalarAdapters, value.logoImgUrl)
      out.name("megaImgUrl")
      StringAdapter.toJson(out, customScalarAdapters, value.megaImgUrl)
      out.name("contactNumber")
      StringAdapter.toJson(out, customScalarAdapters, value.contactNumber)
      out.name("shopNo")
      StringAdapter.toJson(out, customScalarAdapters, value.shopNo)
      out.name("isFeatured")
      BooleanAdapter.toJson(out, customScalarAdapters, value.isFeatured)
      // The nullable wrapper writes a null list as JSON null and otherwise writes an array of
      // strings.
      out.name("shopMainCategories")
      StringAdapter.list().nullable().toJson(out, customScalarAdapters,
          value.shopMainCategories)
      out.name("shopSubCategories")
      StringAdapter.list().nullable().toJson(out, customScalarAdapters,
          value.shopSubCategories)
      out.name("mall")
      Mall.obj().toJson(out, customScalarAdapters, value.mall)
      out.name("floor")
      Floor.obj().toJson(out, customScalarAdapters, value.floor)
      out.name("isAbleToEarnPoint")
      BooleanAdapter.toJson(out, customScalarAdapters, value.isAbleToEarnPoint)
      out.name("isJoinWelmeVo")
      BooleanAdapter.toJson(out, customScalarAdapters, value.isJoinWelmeVo)
      out.name("jdShopId")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.jdShopId)
    }
  }

  /**
   * Paging data for SearchV2. It is passed through as read; nothing here checks that offset, size
   * and totalCount agree.
   */
  public object PageInfo : Adapter<BrandDetailQuery.PageInfo> {
    @JvmField
    public val RESPONSE_KEYS = listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _offset: Int? = null
      var _size: Int? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalCount alone is optional here, while hasNextPage, hasPreviousPage, offset and size
          // must always be present.
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} builds
      // PageInfo with hasNextPage true, hasPreviousPage false, offset 20, size 10 and totalCount
      // null.
      return BrandDetailQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        offset = _offset ?: missingField(reader, "offset"),
        size = _size ?: missingField(reader, "size"),
        totalCount = _totalCount
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.PageInfo
    ) {
      out.name("hasNextPage")
      BooleanAdapter.toJson(out, customScalarAdapters, value.hasNextPage)
      out.name("hasPreviousPage")
      BooleanAdapter.toJson(out, customScalarAdapters, value.hasPreviousPage)
      out.name("offset")
      IntAdapter.toJson(out, customScalarAdapters, value.offset)
      out.name("size")
      IntAdapter.toJson(out, customScalarAdapters, value.size)
      // A null totalCount is written as JSON null rather than left out.
      out.name("totalCount")
      NullableIntAdapter.toJson(out, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * All three keys are required; a mall without logoUrl fails its Item and therefore the whole
   * search.
   */
  public object Mall : Adapter<BrandDetailQuery.Mall> {
    @JvmField
    public val RESPONSE_KEYS = listOf("id", "name", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.Mall {
      var _id: Int? = null
      var _name: String? = null
      var _logoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys are checked in constructor order, so if both id and name are absent, the
      // failure names id.
      return BrandDetailQuery.Mall(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl ?: missingField(reader, "logoUrl")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Mall
    ) {
      out.name("id")
      IntAdapter.toJson(out, customScalarAdapters, value.id)
      out.name("name")
      StringAdapter.toJson(out, customScalarAdapters, value.name)
      out.name("logoUrl")
      StringAdapter.toJson(out, customScalarAdapters, value.logoUrl)
    }
  }

  /**
   * A wrapper whose single required key leads to Phase.
   */
  public object Floor : Adapter<BrandDetailQuery.Floor> {
    @JvmField
    public val RESPONSE_KEYS = listOf("phase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.Floor {
      var _phase: BrandDetailQuery.Phase? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // phase goes through obj(), so it must be a JSON object rather than a bare string.
          0 -> _phase = Phase.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandDetailQuery.Floor(
        phase = _phase ?: missingField(reader, "phase")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Floor
    ) {
      out.name("phase")
      Phase.obj().toJson(out, customScalarAdapters, value.phase)
    }
  }

  /**
   * The innermost object under Item; its single name key is required.
   */
  public object Phase : Adapter<BrandDetailQuery.Phase> {
    @JvmField
    public val RESPONSE_KEYS = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.Phase {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrandDetailQuery.Phase(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.Phase
    ) {
      out.name("name")
      StringAdapter.toJson(out, customScalarAdapters, value.name)
    }
  }

  /**
   * All five keys are required strings. A missing redirectLink in any element fails the whole list
   * and therefore the enclosing Detail.
   */
  public object TelneRaV2 : Adapter<BrandDetailQuery.TelneRaV2> {
    @JvmField
    public val RESPONSE_KEYS = listOf("fromTitle", "fromValue", "toTitle", "toValue", "redirectLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.TelneRaV2 {
      var _fromTitle: String? = null
      var _fromValue: String? = null
      var _toTitle: String? = null
      var _toValue: String? = null
      var _redirectLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _fromTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fromValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _toTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _toValue = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys are reported in constructor order, starting with fromTitle.
      return BrandDetailQuery.TelneRaV2(
        fromTitle = _fromTitle ?: missingField(reader, "fromTitle"),
        fromValue = _fromValue ?: missingField(reader, "fromValue"),
        toTitle = _toTitle ?: missingField(reader, "toTitle"),
        toValue = _toValue ?: missingField(reader, "toValue"),
        redirectLink = _redirectLink ?: missingField(reader, "redirectLink")
      )
    }

    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.TelneRaV2
    ) {
      // Writes the keys in RESPONSE_KEYS order, regardless of the order in which they were read.
      out.name("fromTitle")
      StringAdapter.toJson(out, customScalarAdapters, value.fromTitle)
      out.name("fromValue")
      StringAdapter.toJson(out, customScalarAdapters, value.fromValue)
      out.name("toTitle")
      StringAdapter.toJson(out, customScalarAdapters, value.toTitle)
      out.name("toValue")
      StringAdapter.toJson(out, customScalarAdapters, value.toValue)
      out.name("redirectLink")
      StringAdapter.toJson(out, customScalarAdapters, value.redirectLink)
    }
  }

  public object YearRoundOffer : Adapter<BrandDetailQuery.YearRoundOffer> {
    /**
     * Nine keys. content, redirectLink, startDateTime and endDateTime may be null or absent; id,
     * thumbnailUrl, imageSet, title and redirectType are required.
     */
    @JvmField
    public val RESPONSE_KEYS = listOf("id", "thumbnailUrl", "imageSet", "title", "content", "redirectLink", "startDateTime", "endDateTime", "redirectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrandDetailQuery.YearRoundOffer {
      var _id: Int? = null
      var _thumbnailUrl: String? = null
      var _imageSet: List<String>? = null
      var _title: String? = null
      var _content: String? = null
      var _redirectLink: String? = null
      var _startDateTime: Long? = null
      var _endDateTime: Long? = null
      var _redirectType: OfferRedirectType? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // imageSet is a required array of non-null strings; an empty array is accepted.
          2 -> _imageSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as Long rather than Int, so values beyond the Int range fit. nullable() allows
          // JSON null, and the value is stored without any interpretation.
          6 -> _startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Decoding of the value is left entirely to OfferRedirectTypeAdapter; here the result is
          // only checked for null when the constructor runs.
          8 -> _redirectType = OfferRedirectTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If redirectType is absent, everything else in the offer has already been read before
      // missingField stops parsing, so the partial offer is discarded.
      return BrandDetailQuery.YearRoundOffer(
        id = _id ?: missingField(reader, "id"),
        thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
        imageSet = _imageSet ?: missingField(reader, "imageSet"),
        title = _title ?: missingField(reader, "title"),
        content = _content,
        redirectLink = _redirectLink,
        startDateTime = _startDateTime,
        endDateTime = _endDateTime,
        redirectType = _redirectType ?: missingField(reader, "redirectType")
      )
    }

    /**
     * Writes the same nine keys in list order, including explicit nulls for the four optional
     * ones, and writes redirectType through the same external adapter used for reading.
     */
    override fun toJson(
      out: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrandDetailQuery.YearRoundOffer
    ) {
      out.name("id")
      IntAdapter.toJson(out, customScalarAdapters, value.id)
      out.name("thumbnailUrl")
      StringAdapter.toJson(out, customScalarAdapters, value.thumbnailUrl)
      out.name("imageSet")
      StringAdapter.list().toJson(out, customScalarAdapters, value.imageSet)
      out.name("title")
      StringAdapter.toJson(out, customScalarAdapters, value.title)
      out.name("content")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.content)
      out.name("redirectLink")
      NullableStringAdapter.toJson(out, customScalarAdapters, value.redirectLink)
      out.name("startDateTime")
      LongAdapter.nullable().toJson(out, customScalarAdapters, value.startDateTime)
      out.name("endDateTime")
      LongAdapter.nullable().toJson(out, customScalarAdapters, value.endDateTime)
      out.name("redirectType")
      OfferRedirectTypeAdapter.toJson(out, customScalarAdapters, value.redirectType)
    }
  }
}
