/*
 * Defines a GraphQL query that takes no variables and fetches the personalised earn-campaign
 * banner list under eDirectory. The Apollo client identifies the operation through id(), name()
 * and document(). It parses the reply with the adapter returned by adapter() into Data. Data nests
 * EDirectory, then EarnCampaignBanner, then a list of PersonalisedList entries, each with its
 * Provider.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.TenantBannerQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType

class TenantBannerQuery() : Query<TenantBannerQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "6f5e422f28538c4ab7585b971060fd492fc87869348e3db8942da002c04e5479"
        const val OPERATION_NAME: String = "TenantBannerQuery"

        /**
         * The getter rebuilds this text on each access, and document() returns it unchanged.
         */
        val operationDocument: String
            get() = "query TenantBannerQuery { eDirectory { earnCampaignBanner { personalisedList { id provider { id logoImgUrl name type } redirectionType redirectLink thumbnailUrl bannerThumbnailUrl title type } } } }"
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = TenantBannerQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as the Query object, the top of the response tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
            operationDocument

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This query takes no variables
    }

    /**
     * With no state to compare, every instance equals every other instance of the same class, and
     * hashCode uses the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()


  /**
   * Describes one banner: redirectLink and both thumbnail URLs are nullable and may be absent,
   * while id, title, provider and the two enum-typed fields are non-null.
   */
  data class PersonalisedList(
    val id: Int,
    val provider: Provider,
    val redirectionType: LandingBannerRedirectType,
    val redirectLink: String?,
    val thumbnailUrl: String?,
    val bannerThumbnailUrl: String?,
    val title: String,
    val type: GqlPersonalisedBannerType
  )

  data class Provider(
    val id: Int,
    val logoImgUrl: String,
    val name: String,
    val type: GqlProviderType
  )

  data class EarnCampaignBanner(
    val personalisedList: List<PersonalisedList>
  )

  data class EDirectory(
    val earnCampaignBanner: EarnCampaignBanner
  )

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data
}
