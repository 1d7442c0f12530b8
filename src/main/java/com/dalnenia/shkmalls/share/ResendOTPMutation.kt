/*
 * Describes the ResendOTP GraphQL mutation: the input is written as the "input" variable, the
 * document calls otp.resentOtp, and the response adapter builds Data, Otp and ResentOtp from the
 * reply. The only value returned is remainingValidSeconds, reached as
 * data.otp.resentOtp.remainingValidSeconds.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PhoneOperationInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ResendOTPMutation_ResponseAdapter
import app.gql.input.OtpResendInput
import com.apollographql.apollo.api.json.JsonWriter

data class ResendOTPMutation(
    val input: OtpResendInput,
) : Mutation<ResendOTPMutation.Data> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<Data> = ResendOTPMutation_ResponseAdapter.Data.obj()

    // Operation document
    override fun document(): String =
        "mutation ResendOTP(\$input: GqlOtpResentInput!) { otp { resentOtp(input: \$input) { remainingValidSeconds } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "ResendOTP"

    /**
     * Fixed identifier string, returned unchanged for every instance.
     */
    override fun id(): String = "4fe0520252dde602687fddb7e1119ef1adeb794e769f0964ece0567cd972ba9c"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key comes first so the adapter's object is written as the value of "input", matching
        // $input in the document.
        writer.name("input")
        PhoneOperationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val otp: Otp,
    ) : Mutation.Data

    data class Otp(
        val resentOtp: ResentOtp,
    )

    /**
     * remainingValidSeconds is a count of seconds held as an Int; for example 60 would mean one
     * minute left.
     */
    data class ResentOtp(
        val remainingValidSeconds: Int,
    )

    companion object
}
