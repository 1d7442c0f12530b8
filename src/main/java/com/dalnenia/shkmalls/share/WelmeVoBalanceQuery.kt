/*
 * Builds a GraphQL query with no variables that reads the current profile's point data: a nullable
 * dollar value and a list of balance entries, each holding an amount and an expireDate. The
 * response adapter parses the reply into Data, then MyProfile, then Point, then Balance. The class
 * has no fields, so it overrides equals and hashCode to make every instance equal.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.WelmeVoBalanceQuery_ResponseAdapter

class WelmeVoBalanceQuery() : Query<WelmeVoBalanceQuery.Data> {
    override fun document() =
        "query WelmeVoBalanceQuery { myProfile { point { dollar balance { amount expireDate } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = "a3e885ccd51114355893b975d7d1af7bd3a2fe57b3ba758a22b219e5a5968fc7"

    override fun name(): String = "WelmeVoBalanceQuery"

    override fun adapter(): Adapter<Data> = WelmeVoBalanceQuery_ResponseAdapter.Data.obj()

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    companion object {}

    /**
     * This compares the exact runtime class, so any two instances are equal, and null or any other
     * type is not.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == WelmeVoBalanceQuery::class.java

    /**
     * The class hash is shared by all instances, which keeps equal objects at an equal hash code.
     */
    override fun hashCode(): Int = WelmeVoBalanceQuery::class.hashCode()

    data class Data(
            val myProfile: MyProfile
    ) : Query.Data

    data class MyProfile(
            val point: Point
    )

    /**
     * balance is non-null but may be empty, whereas dollar may be null.
     */
    data class Point(
            val dollar: Int?,
            val balance: List<Balance>
    )

    data class Balance(
            val amount: Int?,
            val expireDate: Long?
    )
}
