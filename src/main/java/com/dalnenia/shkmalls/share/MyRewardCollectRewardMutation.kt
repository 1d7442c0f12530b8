/*
 * Sends a GraphQL mutation that redeems a reward with one input object and reads back a
 * transaction id, a code and a display type. The object gives the Apollo runtime a fixed operation
 * id, name and document text. It writes its input as the only variable. It returns a response
 * adapter that builds the nested Data, MyReward and RedemptionUse classes, whose shape follows the
 * selection set in QUERY_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyRewardCollectRewardMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType
import app.gql.input.GqlMyRewardRedemptionUseInput
import app.graphql.adapter.RedemptionInputAdapter

/**
 * Holds one GqlMyRewardRedemptionUseInput, sent as the query's non-null $input variable.
 */
data class MyRewardCollectRewardMutation(val input: GqlMyRewardRedemptionUseInput) :
	Mutation<MyRewardCollectRewardMutation.Data> {
    /**
     * The root field is named "data" over a "Mutation" object type and has no selections of its
     * own.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun id(): String = OPERATION_ID

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// This key must match the $input variable declared in QUERY_DOCUMENT; withDefaultValues is
		// not used because there is only this one required variable.
		writer.name("input")
		RedemptionInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
	}

	override fun document(): String = QUERY_DOCUMENT

	override fun adapter(): Adapter<Data> = MyRewardCollectRewardMutation_ResponseAdapter.Data.obj(false)

	/**
	 * Every property is non-null, so a response missing any selected field cannot be built into
	 * Data.
	 */
	data class Data(val myReward: MyReward) : Mutation.Data

	data class MyReward(val redemptionUse: RedemptionUse)

	data class RedemptionUse(
		val couponRedemptionTransactionId: String,
		val code: String,
		val displayType: GqlMyRewardCodeDisplayType
	)

	companion object {
		val OPERATION_ID: String =
				"8f235f823f405261af240ff206d94273f81b580924ebe0ecd5f199236ccff7ce"

		val OPERATION_NAME: String = "MyRewardCollectRewardMutation"

		/**
		 * If a field is added here, a matching property is needed in RedemptionUse and in its
		 * response adapter.
		 */
		val QUERY_DOCUMENT: String =
				"mutation MyRewardCollectRewardMutation(\$input: GqlMyRewardRedemptionUseInput!) { myReward { redemptionUse(input: \$input) { couponRedemptionTransactionId code displayType } } }"
	}
}
