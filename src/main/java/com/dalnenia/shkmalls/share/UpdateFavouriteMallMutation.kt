/*
 * Defines a GraphQL mutation that sends a list of mall ids to memberProfile.updateFavouriteMall
 * and reads back a single Boolean result. serializeVariables writes mallIds, taken from the
 * constructor, as the only variable. The reply is parsed by the response adapter into Data
 * wrapping MemberProfile. Because this is a data class, two instances with equal mallIds lists
 * compare equal.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.UpdateFavouriteMallMutation_ResponseAdapter
import java.io.IOException

data class UpdateFavouriteMallMutation(
    val mallIds: List<Int>
) : Mutation<UpdateFavouriteMallMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "cac68c0e17f2575420567b7b01da0ec03f7a96d2c890fc52d87af0a5f5f9296c"
        const val OPERATION_NAME: String = "UpdateFavouriteMall"

        /**
         * The ${'$'} expression yields a literal dollar sign so Kotlin does not read $mallIds as a
         * string template; the [Int!]! type requires a non-null list of non-null ints.
         */
        val operationDocument: String
            get() = "mutation UpdateFavouriteMall(${'$'}mallIds: [Int!]!) { memberProfile { updateFavouriteMall(mallIds: ${'$'}mallIds) } }"
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = UpdateFavouriteMallMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
            operationDocument

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // Writes the variable name before its value, then the list as a JSON array of ints, which is
      // [] when the list is empty.
      writer.name("mallIds")
      IntAdapter.list().toJson(writer, customScalarAdapters, mallIds)
    }

  data class MemberProfile(
    val updateFavouriteMall: Boolean
  )

  data class Data(
    val memberProfile: MemberProfile
  ) : Mutation.Data
}
