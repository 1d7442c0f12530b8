/*
 * Defines a GraphQL query that, for one mall and one car park, fetches the car park's parking
 * offers and the mall's basic details in a single request. The class supplies the document text,
 * the operation name and the id, and writes its two Int variables to JSON. Response parsing goes
 * to the response adapter returned by adapter(), which builds the nested Data tree. The nested
 * data classes mirror the selection set one level at a time.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CarParkOfferForSpendingQuery_ResponseAdapter

data class CarParkOfferForSpendingQuery(
    public val mallId: Int,
    public val carParkId: Int,
) : Query<CarParkOfferForSpendingQuery.Data> {

    companion object {
        /**
         * The plain-text GraphQL document corresponding to that operation, including all fragments
         */
        const val OPERATION_DOCUMENT: String = "query CarParkOfferForSpendingQuery(\$mallId: Int!, \$carParkId: Int!) { carPark { carParkDetail(carParkId: \$carParkId) { parkingOffer { isWeekday carParkOfferUrl nonWeekdayParkingOfferDesc weekdayParkingOfferDesc redeemByPointOfferNonWeekDay { conversionRate availableRedeemHour } redeemByPointOfferWeekDay { conversionRate availableRedeemHour } redeemBySpendOfferNonWeekDay { spendingAmountThreshold redeemFreeParkingHour } redeemBySpendOfferWeekDay { spendingAmountThreshold redeemFreeParkingHour } } } } eDirectory { exploreMall { detail(mallId: \$mallId) { id name underLoyaltyProgram logoUrl } } } }"

        /**
         * The operation name
         */
        const val OPERATION_NAME: String = "CarParkOfferForSpendingQuery"

        const val ID: String = "75fbc05e6957557d9636b3da98488ab0c3857482e80cad3a46ca6246e617f51a"
    }

    /**
     * The root field is built with the name "data" and the type "Query", and this builder lists no
     * sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME

    /**
     * Parsing of the response is delegated to the separate response adapter's Data object adapter,
     * so any change to these data classes must be matched there.
     */
    override fun adapter(): Adapter<Data> = CarParkOfferForSpendingQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Each name is written just before its value. For example, mallId 3 and carParkId 7 give
     * "mallId":3 followed by "carParkId":7. withDefaultValues is not read here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("mallId")
        
        IntAdapter.toJson(writer, customScalarAdapters, mallId)
        writer.name("carParkId")
        
        IntAdapter.toJson(writer, customScalarAdapters, carParkId)
    }

    /**
     * Both fields are non-null and match the two top-level selections, carPark and eDirectory.
     */
    data class Data(
        val carPark: CarPark,
        val eDirectory: EDirectory
    ) : Query.Data

    data class CarPark(
        val carParkDetail: CarParkDetail,
    )

    data class CarParkDetail(
        val parkingOffer: ParkingOffer,
    )

    /**
     * Weekday and non-weekday offers are both fetched whatever the value of isWeekday. Each list
     * is non-null, but its elements may be null.
     */
    data class ParkingOffer(
        val isWeekday: Boolean,
        val carParkOfferUrl: String,
        val nonWeekdayParkingOfferDesc: String,
        val weekdayParkingOfferDesc: String,
        val redeemByPointOfferNonWeekDay: List<RedeemByPointOfferNonWeekDay?>,
        val redeemByPointOfferWeekDay: List<RedeemByPointOfferWeekDay?>,
        val redeemBySpendOfferNonWeekDay: List<RedeemBySpendOfferNonWeekDay?>,
        val redeemBySpendOfferWeekDay: List<RedeemBySpendOfferWeekDay?>,
    )

    data class EDirectory(
        val exploreMall: ExploreMall,
    )

    data class ExploreMall(
        val detail: Detail,
    )

    /**
     * The four offer classes have the same shape, yet each is its own type, one per selected
     * field.
     */
    data class RedeemByPointOfferNonWeekDay(
        val conversionRate: Int,
        val availableRedeemHour: Int,
    )

    data class RedeemByPointOfferWeekDay(
        val conversionRate: Int,
        val availableRedeemHour: Int,
    )

    data class RedeemBySpendOfferNonWeekDay(
        val spendingAmountThreshold: Int,
        val redeemFreeParkingHour: Int,
    )

    data class RedeemBySpendOfferWeekDay(
        val spendingAmountThreshold: Int,
        val redeemFreeParkingHour: Int,
    )

    /**
     * Holds the mall chosen by the mallId variable through exploreMall.detail.
     */
    data class Detail(
        val id: Int,
        val name: String,
        val underLoyaltyProgram: Boolean,
        val logoUrl: String,
    )
}
