/*
 * Describes a parameterless GraphQL query for the reward category list, returning each entry's id,
 * name, logo URL and status. Apollo reads the id, document and name from the companion constants.
 * Replies are parsed through RewardCategoryListQuery_ResponseAdapter into Data → Reward → a list
 * of RewardCategoryList rows.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardCategoryListQuery_ResponseAdapter

class RewardCategoryListQuery : Query<RewardCategoryListQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "3f526942ceee0b053a343b72c235f33ae7d01b2afbab7271cbcde543d1f51494"

        const val QUERY_DOCUMENT: String =
            "query RewardCategoryList { reward { rewardCategoryList { categoryId name logoImgUrl status } } }"

        const val OPERATION_NAME: String = "RewardCategoryList"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The class has no properties, so every instance equals every other. hashCode is therefore
     * derived from the class alone, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other is RewardCategoryListQuery
    override fun hashCode(): Int = this::class.java.hashCode()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This query takes no variables.
    }

    override fun adapter(): Adapter<Data> = RewardCategoryListQuery_ResponseAdapter.Data.obj()

    data class Data(
        val reward: Reward
    ) : Query.Data

    data class Reward(
        val rewardCategoryList: List<RewardCategoryList>
    )

    /**
     * Every field is non-null, mirroring the query's selection. status is passed through as a raw
     * Int.
     */
    data class RewardCategoryList(
        val categoryId: String,
        val name: String,
        val logoImgUrl: String,
        val status: Int
    )
}
