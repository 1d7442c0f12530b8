/*
 * Defines a GraphQL query run through Apollo Kotlin that asks for the settlement status of a
 * parking fee by reference id. The constructor's `input` string is written as the `$input`
 * variable, and the query text passes it as `refId` to `carPark.parkingFeeSettleStatus`. The
 * generated response adapter turns the JSON reply into the nested Data, CarPark and
 * ParkingFeeSettleStatus classes below.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`ParkingFeeSettleStatusQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.json.JsonWriter

data class ParkingFeeSettleStatusQuery(
    val input: String
) : Query<ParkingFeeSettleStatusQuery.Data> {
    override fun adapter(): Adapter<Data> = `ParkingFeeSettleStatusQuery_ResponseAdapter$Data`.obj()

    override fun document(): String = "query ParkingFeeSettleStatus(\$input: String!) { carPark { parkingFeeSettleStatus(refId: \$input) { carParkId gracePeriod success pollFlag } } }"

    /**
     * Writes one variable named "input", which must match `$input` in document(). The value goes
     * through StringAdapter, since the query declares it as a non-null String.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        StringAdapter.toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = "1d4d04cc5962a07c4d061ac6dc2f5edd3c366bb13258eb12535d437095d0ed99"

    override fun name(): String = "ParkingFeeSettleStatus"

    data class Data(
        val carPark: CarPark
    ) : Query.Data

    data class CarPark(
        val parkingFeeSettleStatus: ParkingFeeSettleStatus
    )

    /**
     * The nullability follows the reply: gracePeriod and success may be null, while carParkId and
     * pollFlag are always present when parsing succeeds.
     */
    data class ParkingFeeSettleStatus(
        val carParkId: Int,
        val gracePeriod: Int?,
        val success: Boolean?,
        val pollFlag: Boolean
    )

    companion object
}
