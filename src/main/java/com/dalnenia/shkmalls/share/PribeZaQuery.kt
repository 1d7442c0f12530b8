/*
 * Builds and describes one Apollo GraphQL query that, for a single mall and a size cap, fetches in
 * one request the mall's news (both all and featured-only), its featured shops and the mall's full
 * detail. Callers construct it with mallId and maxSize. serializeVariables writes those two
 * values, and adapter() hands parsing to the generated response adapter, which fills the nested
 * Data tree of data classes below. id(), document() and name() return the companion constants, so
 * the query text and the class shapes must stay in step.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PribeZaQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.dalnenia.shkmalls.share.type.MallNewsType

data class PribeZaQuery(
    val mallId: Int,
    val maxSize: Int
) : Query<PribeZaQuery.Data> {
    /**
     * Builds a root compiled field named "data" of object type "Query"; no arguments or child
     * selections are added here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both values are written unconditionally as plain Ints to match the Int! declarations in the
   * document. withDefaultValues has no effect because neither variable declares a default, and
   * each name call must come before its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, mallId)
    writer.name("maxSize")
    IntAdapter.toJson(writer, customScalarAdapters, maxSize)
  }

  /**
   * obj() wraps the generated adapter so that it also reads and writes the enclosing JSON object
   * around the fields.
   */
  override fun adapter(): Adapter<Data> =
      PribeZaQuery_ResponseAdapter.Data.obj()

  data class Data(
      val eDirectory: EDirectory
  ) : com.apollographql.apollo.api.Query.Data

  data class EDirectory(
      val exploreNews: ExploreNews,
      val exploreShop: ExploreShop,
      val exploreMall: ExploreMall
  )

  /**
   * Both lists come from the same mallNews field under two aliases, differing only in
   * isFeaturedOnly false versus true, and each is capped by maxSize.
   */
  data class ExploreNews(
      val mallNews: List<MallNew>,
      val featuredMallNews: List<FeaturedMallNew>,
  )

  data class ExploreShop(
      val searchV2: SearchV2
  )

  data class ExploreMall(
      val detail: Detail
  )

  data class MallNew(
      val id: Int,
      val thumbnailUrl: String,
      val title: String,
      val redirectLink: String,
      val redirectionType: MallNewsRedirectType,
      val mallId: Int,
      val mallNewsType: MallNewsType
  )

  /**
   * featuredThumbnailUrl is selected only in the featured alias and is nullable, so code that uses
   * it must handle null.
   */
  data class FeaturedMallNew(
      val id: Int,
      val thumbnailUrl: String,
      val featuredThumbnailUrl: String?,
      val title: String,
      val redirectLink: String,
      val redirectionType: MallNewsRedirectType,
      val mallId: Int,
      val mallNewsType: MallNewsType
  )

  /**
   * searchV2 is requested with isFeatured true and a fixed page of offset 0 and limit 999. maxSize
   * therefore does not cap shops, and pageInfo.hasNextPage is true only if more than that page
   * exist.
   */
  data class SearchV2(
      val items: List<Item>,
      val pageInfo: PageInfo
  )

  data class Item(
      val id: Int,
      val name: String,
      val location: String,
      val openingHours: String,
      val logoImgUrl: String,
      val megaImgUrl: String,
      val contactNumber: String,
      val shopNo: String,
      val isFeatured: Boolean,
      val shopMainCategories: List<String>?,
      val shopSubCategories: List<String>?,
      val floor: Floor,
      val isAbleToEarnPoint: Boolean,
      val isJoinWelmeVo: Boolean,
      val jdShopId: String?,
  )

  data class Floor(
      val phase: Phase
  )

  /**
   * Holds only the name selected under an item's floor.phase. Phase1 and Floor1 are the fuller
   * shapes used under detail.phases.
   */
  data class Phase(
      val name: String
  )

  data class PageInfo(
      val hasNextPage: Boolean,
      val hasPreviousPage: Boolean,
      val offset: Int,
      val size: Int,
      val totalCount: Int?
  )

  /**
   * movieUrl and the three social URLs are nullable, while every other field here must be present
   * for parsing to succeed.
   */
  data class Detail(
      val id: Int,
      val name: String,
      val intro: String,
      val address: String,
      val district: MallDistrict,
      val location: String,
      val openingHours: String,
      val logoUrl: String,
      val imageUrl: String,
      val movieUrl: String?,
      val phone: String,
      val latitude: String,
      val longitude: String,
      val websiteUrl: String,
      val email: String,
      val serviceWebsiteUrl: String,
      val facebookUrl: String?,
      val instagramUrl: String?,
      val weiboUrl: String?,
      val underLoyaltyProgram: Boolean,
      val phases: List<Phase1>,
  )

  data class Phase1(
      val id: Int,
      val name: String,
      val contactNumber: String,
      val floors: List<Floor1>,
  )

  data class Floor1(
      val id: Int,
      val name: String,
      val imageUrl: String,
      val isShopCurrent: Boolean,
      val isPhaseDefault: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "4143e1b0d405f567699a529013d8d828858c1675adaa87414b9cc4269cd4f885"

    // Every field selected here must map to a property of the data classes above, which the
    // response adapter fills in this order.
    const val OPERATION_DOCUMENT: String =
        "query PribeZaQuery(\$mallId: Int!, \$maxSize: Int!) { eDirectory { exploreNews { mallNews: mallNews(mallId: \$mallId, maxSize: \$maxSize, isFeaturedOnly: false) { id thumbnailUrl title redirectLink redirectionType mallId mallNewsType } featuredMallNews: mallNews(mallId: \$mallId, maxSize: \$maxSize, isFeaturedOnly: true) { id thumbnailUrl featuredThumbnailUrl title redirectLink redirectionType mallId mallNewsType } } exploreShop { searchV2(searchInput: { mallId: \$mallId isFeatured: true pageRequest: { offset: 0 limit: 999 }  } ) { items { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories floor { phase { name } } isAbleToEarnPoint isJoinWelmeVo jdShopId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } exploreMall { detail(mallId: \$mallId) { id name intro address district location openingHours logoUrl imageUrl movieUrl phone latitude longitude websiteUrl email serviceWebsiteUrl facebookUrl instagramUrl weiboUrl underLoyaltyProgram phases { id name contactNumber floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }"

    const val OPERATION_NAME: String = "PribeZaQuery"
  }
}
