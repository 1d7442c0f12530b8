/*
 * Builds the GraphQL query that fetches one payment transaction for a given request id, the
 * request id being its only variable. The Apollo runtime reads id(), document() and name() to
 * identify the operation and calls serializeVariables to write the variables. It then parses the
 * response through adapter() into the chain Data, then Payment, then PollPaymentTx. The date
 * fields are typed Any, so callers have to inspect or cast them themselves.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PollPaymentQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentRefType
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus

data class PollPaymentQuery(val requestId: String) : Query<PollPaymentQuery.Data> {
    companion object {
        /**
         * Returned by id() as a fixed constant, so every instance reports the same identifier
         * whatever its requestId.
         */
        const val OPERATION_ID: String = "2ab2506e5d2a77530355bac5f37eb5bbc761627f95a6edad89f0e50cbb9eb78c"
        /**
         * The selection set names the same ten fields that PollPaymentTx holds; changing one side
         * without the other puts the requested fields and the response class out of step.
         */
        val OPERATION_DOCUMENT: String =
            "query PollPayment(\$requestId: String!) { payment { pollPaymentTx(requestId: \$requestId) { amount paidDate refId refTxId refType requestCreateDate requestExpiryDate requestId status txCreateDate } } }"
        val OPERATION_NAME: String = "PollPayment"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * The name call must come before the value so that the writer pairs them; the key matches the
     * $requestId variable declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, requestId)
    }

    override fun adapter(): Adapter<Data> = PollPaymentQuery_ResponseAdapter.Data.obj()

    data class Data(val payment: Payment) : Query.Data

    data class Payment(val pollPaymentTx: PollPaymentTx)

    /**
     * paidDate, refTxId and txCreateDate are the only nullable fields, so a transaction that is
     * not yet paid can still be represented.
     */
    data class PollPaymentTx(
        val amount: Int,
        val paidDate: Any?,
        val refId: String,
        val refTxId: String?,
        val refType: GqlPaymentRefType,
        val requestCreateDate: Any,
        val requestExpiryDate: Any,
        val requestId: String,
        val status: GqlPaymentTxStatus,
        val txCreateDate: Any?
    )
}
