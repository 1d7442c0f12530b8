/*
 * Describes a GraphQL query that sends one input variable and reads
 * carPark.checkWeChatPaymentStatus back as a nullable gracePeriod and a required success flag.
 * Data, CarPark and CheckWeChatPaymentStatus mirror the selection levels of the document one to
 * one, and adapter() parses the reply into them.
 */
package com.dalnenia.shkmalls.share

import app.gql.input.ParkingPaymentStatusInput
import app.graphql.adapter.OrderIdInputAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.adapter.CheckParkingWeChatPaymentQuery_ResponseAdapter

/**
 * Polls the WeChat payment status of a car park order. The result is gracePeriod and success.
 */
data class CheckParkingWeChatPaymentQuery(
    val input: ParkingPaymentStatusInput
) : Query<CheckParkingWeChatPaymentQuery.Data> {
    override fun id(): String = "9751c661c0339c396a56f5ccd39296e55321c3612244409d340e610cbe40dccf"

    override fun document(): String =
        "query CheckParkingWeChatPaymentQuery(\$input: GqlParkingCheckingWechatPaymentStatusInput!) { carPark { checkWeChatPaymentStatus(input: \$input) { gracePeriod success } } }"

    override fun name(): String = "CheckParkingWeChatPaymentQuery"

    /**
     * Writes the input key matching the $input variable, then lets OrderIdInputAdapter, wrapped by
     * obj() in an object, write the input's fields. The variables object itself must already be
     * open.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        OrderIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = CheckParkingWeChatPaymentQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val carPark: CarPark) : Query.Data

    data class CarPark(val checkWeChatPaymentStatus: CheckWeChatPaymentStatus)

    /**
     * gracePeriod may be absent, so it is nullable; success is always present.
     */
    data class CheckWeChatPaymentStatus(val gracePeriod: Int?, val success: Boolean)
}
