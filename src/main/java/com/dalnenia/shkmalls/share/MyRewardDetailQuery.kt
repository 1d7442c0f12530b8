/*
 * Fetches a reward's detail (desc, tnc and type) through a GraphQL query that takes one search
 * input object. The Apollo runtime reads the operation id, name and document from the companion
 * constants. serializeVariables writes the input under the "input" key. The response adapter turns
 * the reply into Data, MyReward and Detail, nested as in the query's selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyRewardDetailQuery_ResponseAdapter_Data
import com.dalnenia.shkmalls.share.type.MyRewardType
import app.gql.input.GqlMyRewardDetailSearchInput
import app.graphql.adapter.MyRewardDetailSearchInputAdapter

data class MyRewardDetailQuery(val input: GqlMyRewardDetailSearchInput) :
	Query<MyRewardDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun id(): String = OPERATION_ID

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		// The input object is written through its own adapter, so its field names come from that
		// adapter, not from this class.
		MyRewardDetailSearchInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
	}

	override fun document(): String = QUERY_DOCUMENT

	override fun adapter(): Adapter<Data> = MyRewardDetailQuery_ResponseAdapter_Data.obj(false)

	/**
	 * Data, MyReward and Detail have only non-null properties, matching the fields the query
	 * selects.
	 */
	data class Data(val myReward: MyReward) : Query.Data

	data class MyReward(val detail: Detail)

	data class Detail(
		val desc: String,
		val tnc: String,
		val type: MyRewardType
	)

	companion object {
		val OPERATION_ID: String =
				"306e7fa4566806a7448bf8d45cd8d3123c0ebb9308e5ea2a416434127da1a080"

		val OPERATION_NAME: String = "MyRewardDetailQuery"

		/**
		 * Keep this selection set and the Detail properties in step, since the response adapter
		 * fills Detail from these three fields.
		 */
		val QUERY_DOCUMENT: String =
				"query MyRewardDetailQuery(\$input: GqlMyRewardDetailSearchInput!) { myReward { detail(input: \$input) { desc tnc type } } }"
	}
}
