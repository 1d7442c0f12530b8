/*
 * Defines a GraphQL mutation run through Apollo Kotlin that performs a manual parking checkout. It
 * sends one GqlManualCheckInputV2Input object as `$input` to `parking.manualCheckoutV2` and reads
 * back the grace period and a success flag. The generated response adapter turns the JSON reply
 * into the nested Data, Parking and ManualCheckoutV2 classes below.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`ParkingManualCheckoutV2Mutation_ResponseAdapter$Data`
import app.gql.input.GqlManualCheckInputV2Input
import app.graphql.adapter.CarParkSettleInputAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ParkingManualCheckoutV2Mutation(
    val input: GqlManualCheckInputV2Input
) : Mutation<ParkingManualCheckoutV2Mutation.Data> {
    override fun adapter(): Adapter<Data> = `ParkingManualCheckoutV2Mutation_ResponseAdapter$Data`.obj()

    override fun document(): String = "mutation ParkingManualCheckoutV2Mutation(\$input: GqlManualCheckInputV2Input!) { parking { manualCheckoutV2(input: \$input) { gracePeriod success } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        // The input object is written through CarParkSettleInputAdapter, wrapped with obj() so it
        // is written as a JSON object. The adapter has a different name from the input's type, so
        // a change to either one needs the other kept in line.
        CarParkSettleInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * The root field is named "data" and is typed on "Mutation" rather than "Query", matching the
     * operation kind in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = "b3e53bfde88ca18d9a919dd4fcab946801595d67bf2009e1ae18dddbffae0cc6"

    override fun name(): String = "ParkingManualCheckoutV2Mutation"

    data class Data(
        val parking: Parking
    ) : Mutation.Data

    data class Parking(
        val manualCheckoutV2: ManualCheckoutV2
    )

    /**
     * Here success is non-null, unlike in the settle-status query, so a reply without it fails to
     * parse instead of yielding null.
     */
    data class ManualCheckoutV2(
        val gracePeriod: Int?,
        val success: Boolean
    )

    companion object
}
