/*
 * Serialises GqlShopSearchV2Input as the fields of a shop search request. pageRequest is always
 * written as a nested object, while every other field is Optional and written only when Present.
 * Absent fields are left out of the JSON entirely, which differs from sending an explicit null.
 * Reading throws, as the type is only sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlShopSearchV2Input
import app.gql.input.GqlShopSortInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.type.ShopCategory

/**
 * The casts below narrow Optional fields to Optional.Present of the nullable type that present()
 * expects; the is-checks before each one make them hold at run time.
 */
@Suppress("UNCHECKED_CAST")
object ShopFilterInputAdapter : Adapter<GqlShopSearchV2Input> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlShopSearchV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopSearchV2Input
  ) {
    // Present(3) writes "brandId":3, Present(null) writes "brandId":null, and Absent writes
    // nothing, so the output tells an unset field apart from one set to null.
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }

    if (value.floorId is Optional.Present) {
      writer.name("floorId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.floorId)
    }

    if (value.ids is Optional.Present) {
      writer.name("ids")
      // present() unwraps the Present value, nullable() lets a null list through as JSON null, and
      // list() writes each id as an array element.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ids as Optional.Present<List<Int>?>)
    }

    if (value.isAppAllowUploadReceipt is Optional.Present) {
      writer.name("isAppAllowUploadReceipt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAppAllowUploadReceipt)
    }

    if (value.isFeatured is Optional.Present) {
      writer.name("isFeatured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFeatured)
    }

    if (value.mallId is Optional.Present) {
      writer.name("mallId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mallId)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    // Written unconditionally because pageRequest is not Optional; obj() wraps it in its own
    // braces.
    writer.name("pageRequest")
    OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)

    if (value.phaseId is Optional.Present) {
      writer.name("phaseId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.phaseId)
    }

    if (value.shopMainCategoryId is Optional.Present) {
      writer.name("shopMainCategoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.shopMainCategoryId)
    }

    if (value.shopType is Optional.Present) {
      // ShopCategoryAdapter writes the category, and the nullable() in the chain lets
      // Present(null) emit null.
      writer.name("shopType")
      ShopCategoryAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.shopType as Optional.Present<ShopCategory?>)
    }

    if (value.sort is Optional.Present) {
      writer.name("sort")
      // Each sort entry is written as its own object via obj() and gathered into an array: two
      // entries give "sort":[{...},{...}].
      ShopSortInputAdapter2.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.sort as Optional.Present<List<GqlShopSortInput>?>)
    }

    if (value.supportEarnBonusPoint is Optional.Present) {
      writer.name("supportEarnBonusPoint")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportEarnBonusPoint)
    }
  }
}
