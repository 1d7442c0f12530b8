/*
 * Defines an Apollo GraphQL query that fetches, for one mall id, the car park's list of offers
 * with gift id, redeemable hours and conversion rate. Apollo writes mallId through
 * serializeVariables, sends the document text, and turns the reply into Data, CarPark and
 * CarParkKsOfferForPoint through the Data adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`CarParkOfferForPointQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.json.JsonWriter

data class CarParkOfferForPointQuery(val mallId: Int) : Query<CarParkOfferForPointQuery.Data> {
    override fun document(): String =
        "query CarParkOfferForPointQuery(${'$'}mallId: Int!) { carPark { carParkKsOfferForPoint(mallId: ${'$'}mallId) { giftId availableRedeemHour conversionRate } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String =
        "fc30e8045303af6f85bab558b295629342358a20b7348a9c3acee015365284ee"

    override fun name(): String =
        "CarParkOfferForPointQuery"

    /**
     * Writes only mallId, under the same name as the document's variable, and withDefaultValues is
     * unused.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("mallId")
        IntAdapter.toJson(writer, customScalarAdapters, mallId)
    }

    override fun adapter() = `CarParkOfferForPointQuery_ResponseAdapter$Data`.obj()

    companion object

    data class CarPark(
        val carParkKsOfferForPoint: List<CarParkKsOfferForPoint>
    )

    /**
     * Each field name matches the selection in document(), so renaming one means changing the
     * document and the response adapter as well.
     */
    data class CarParkKsOfferForPoint(
        val giftId: String,
        val availableRedeemHour: Int,
        val conversionRate: Int
    )

    data class Data(
        val carPark: CarPark
    ) : Query.Data
}
