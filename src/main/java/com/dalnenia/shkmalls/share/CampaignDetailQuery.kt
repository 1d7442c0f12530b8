/*
 * Describes one GraphQL query that fetches a campaign's detail for a given input. The caller
 * builds it with a CampaignDetailQueryInput, serializeVariables writes that value under the
 * variable name input, and document supplies the query text that refers to it as $input. The
 * adapter turns the response JSON into the nested Data, Campaign and Detail classes, whose shape
 * mirrors the selection set in the query text, so a field added to one must also be added to the
 * other and to the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CampaignDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignTagType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import app.gql.input.CampaignDetailQueryInput
import app.graphql.adapter.CampaignDateInputAdapter

data class CampaignDetailQuery(
	val `input`: CampaignDetailQueryInput,
) : Query<CampaignDetailQuery.Data> {
	/**
	 * Parsing is handed to the response adapter, and obj() wraps it so it reads a JSON object.
	 */
	override fun adapter(): Adapter<Data> = CampaignDetailQuery_ResponseAdapter.Data.obj()

	override fun document(): String = OPERATION_DOCUMENT

	/**
	 * Writes exactly one variable and does not consult withDefaultValues.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// This name must match $input in OPERATION_DOCUMENT, or the server has no value to bind to
		// that variable.
		writer.name("input")
		CampaignDateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
	}

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun id(): String = "316506e5757226b25ff564045eae1fdd5672c910f9f4d149e8cabd123fee80df"

	override fun name(): String = "CampaignDetailQuery"

	companion object {
		/**
		 * The dollar signs are escaped so Kotlin does not treat $input as a string template.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query CampaignDetailQuery(\$input: GqlCampaignDetailQueryInput!) { campaign { detail(input: \$input) { memberJoined fulfilledRequirementDates specifiedCampaignDates campaignType remainingCampaignQuota campaignStarted campaignTnc campaignId allowSelectSpendingDate requiredSameDaySpending cumulativeSpendingCampaign campaignProvider { id icon name type } campaignTitle campaignImages campaignTags { id display type } owner { id logoUrl name } campaignStartDate campaignEndDate campaignDescription } } }"
	}

	data class Data(
		val campaign: Campaign,
	) : Query.Data

	data class Campaign(
		val detail: Detail,
	)

	/**
	 * Non-null properties must be present in the response. The two date lists may be null as a
	 * whole or hold null entries, while campaignImages and campaignTags may hold null entries but
	 * are never null themselves.
	 */
	data class Detail(
		val memberJoined: Boolean,
		val fulfilledRequirementDates: List<Long?>?,
		val specifiedCampaignDates: List<Long?>?,
		val campaignType: GqlCampaignType,
		val remainingCampaignQuota: Int?,
		val campaignStarted: Boolean,
		val campaignTnc: String,
		val campaignId: String,
		val allowSelectSpendingDate: Boolean,
		val requiredSameDaySpending: Boolean,
		val cumulativeSpendingCampaign: Boolean,
		val campaignProvider: CampaignProvider,
		val campaignTitle: String,
		val campaignImages: List<String?>,
		val campaignTags: List<CampaignTag?>,
		val owner: Owner,
		val campaignStartDate: Long,
		val campaignEndDate: Long,
		val campaignDescription: String,
	)

	data class CampaignProvider(
		val id: Int,
		val icon: String,
		val name: String,
		val type: GqlCampaignProviderType,
	)

	data class CampaignTag(
		val id: Int,
		val display: String,
		val type: GqlCampaignTagType,
	)

	data class Owner(
		val id: Int,
		val logoUrl: String,
		val name: String,
	)
}
