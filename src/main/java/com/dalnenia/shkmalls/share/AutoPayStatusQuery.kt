/*
 * Defines a GraphQL query with no variables that reads vehicle validation flags, car park auto-pay
 * freeze states and payment means in one request. Because there are no variables,
 * serializeVariables writes nothing and every instance is interchangeable, which equals and
 * hashCode reflect. The nested data classes mirror the selection sets of QUERY_DOCUMENT, from Data
 * down to its leaf fields.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.AutoPayStatusQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus

class AutoPayStatusQuery : Query<AutoPayStatusQuery.Data> {
    override fun adapter(): Adapter<Data> =
            AutoPayStatusQuery_ResponseAdapter.Data.obj()



    override fun document(): String = QUERY_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Any two instances are equal and share the class hash, since the query carries no state. For
     * example, two separate AutoPayStatusQuery() calls compare equal.
     */
    override fun equals(other: Any?): Boolean = other is AutoPayStatusQuery 

    override fun hashCode(): Int = AutoPayStatusQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        val OPERATION_ID : String = "46f97b86828d5238a3edab8fb1371eb64cef3b05f8a65191eff300e7e4243ead"

        val QUERY_DOCUMENT : String = "query AutoPayStatusQuery { myProfile { vehicleList { validationStatus } carParkAutoPayStatus { freezeAutoPay freezeContactless } } payment { myPaymentMean { isDefault status } } }"

        val OPERATION_NAME : String = "AutoPayStatusQuery"
    }

    data class VehicleList(
        val validationStatus: Boolean
    ) 

    data class CarParkAutoPayStatus(
        val freezeAutoPay: GqlFreezeAutoPay,
        val freezeContactless: GqlFreezeStatus
    ) 

    /**
     * vehicleList holds one entry per vehicle element in the reply and can be empty.
     * carParkAutoPayStatus is a single non-null object.
     */
    data class MyProfile(
        val vehicleList: List<VehicleList>,
        val carParkAutoPayStatus: CarParkAutoPayStatus
    ) 

    data class MyPaymentMean(
        val isDefault: Boolean,
        val status: GqlPaymentMeanStatus
    ) 

    /**
     * myPaymentMean is a list, so several payment means can come back, each with its own isDefault
     * flag and status.
     */
    data class Payment(
        val myPaymentMean: List<MyPaymentMean>
    ) 

    
    data class Data(
        val myProfile: MyProfile,
        val payment: Payment
    ) : Query.Data
}
