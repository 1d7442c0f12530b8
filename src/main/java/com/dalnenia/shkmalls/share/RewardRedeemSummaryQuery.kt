/*
 * Defines an Apollo GraphQL query that asks for a reward redemption summary for one input object.
 * serializeVariables writes that input as the only variable, named "input". The response adapter
 * turns the JSON reply into Data, which leads through reward and rewardRedeemSummary to the
 * location, the session id, the required payment and the reward details. The field names and
 * nullability in the nested data classes have to match the selection set in OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRewardRedeemSummaryInput
import app.graphql.adapter.RewardRedeemInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardRedeemSummaryQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import java.io.IOException

data class RewardRedeemSummaryQuery(val input: GqlRewardRedeemSummaryInput) :
	Query<RewardRedeemSummaryQuery.Data> {
	companion object {
		const val OPERATION_ID =
			"d5996b65a1bd4ee4019a2613f6adc10da5b98e14cc6473bf4b3cac99709439e7"

		/**
		 * The `${"$"}` template puts a literal dollar sign into the string, so `$input` becomes a
		 * GraphQL variable and not a Kotlin interpolation.
		 */
		val OPERATION_DOCUMENT: String =
			"query RewardRedeemSummaryQuery(${"$"}input: GqlRewardRedeemSummaryInput!) { reward { rewardRedeemSummary(input: ${"$"}input) { redeemLocation { id name } rewardRedeemSessionId requiredPayment { amount currency point } reward { rewardImgUrl rewardName rewardType detailId validRedeemEndDateTime } } } }"

		const val OPERATION_NAME: String = "RewardRedeemSummaryQuery"
	}

    /**
     * Gives a root field named "data" of type "Query" with no selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	@Throws(IOException::class)
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
	) {
		// The key has to match the `$input` variable in the document, and it is written before the
		// value that goes with it.
		writer.name("input")
		RewardRedeemInputAdapter.obj().toJson(
			writer,
			customScalarAdapters,
			input,
		)
	}

	/**
	 * Parsing depends on this adapter reading the same fields, in the same shapes, as the data
	 * classes below.
	 */
	override fun adapter(): Adapter<Data> =
		RewardRedeemSummaryQuery_ResponseAdapter.Data.obj()

	data class RequiredPayment(
		val amount: Int,
		val currency: GqlCurrency,
		val point: Int,
	)

	data class RedeemLocation(
		val id: String,
		val name: String,
	)

	/**
	 * Only validRedeemEndDateTime may be absent, so a null here is valid data and not a parse
	 * error.
	 */
	data class Reward1(
		val rewardImgUrl: String,
		val rewardName: String,
		val rewardType: GqlRewardUsageType,
		val detailId: String,
		val validRedeemEndDateTime: Long?,
	)

	data class RewardRedeemSummary(
		val redeemLocation: RedeemLocation,
		val rewardRedeemSessionId: Int,
		val requiredPayment: RequiredPayment,
		val reward: Reward1,
	)

	data class Reward(
		val rewardRedeemSummary: RewardRedeemSummary,
	)

	data class Data(
		val reward: Reward,
	) : Query.Data
}
