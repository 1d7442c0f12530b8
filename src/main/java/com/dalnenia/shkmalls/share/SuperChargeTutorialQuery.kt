/*
 * Describes a GraphQL query with no variables that reads two root fields. From myProfile it takes
 * each vehicle's validationStatus and the freezeAutoPay value of the car park auto-pay status.
 * From payment it takes each payment mean's isDefault flag and status. The Apollo client sends
 * OPERATION_DOCUMENT under OPERATION_NAME and OPERATION_ID. The adapter from adapter() builds Data
 * from the reply, nesting MyProfile, VehicleList, CarParkAutoPayStatus, Payment and MyPaymentMean
 * as in the selection set. The enum types GqlFreezeAutoPay and GqlPaymentMeanStatus come from the
 * type package.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.SuperChargeTutorialQuery_ResponseAdapter_Data
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus

class SuperChargeTutorialQuery() : Query<SuperChargeTutorialQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SuperChargeTutorialQuery_ResponseAdapter_Data.obj()

  /**
   * The query has no variables, so equality and hashCode depend on the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both properties are non-null, so Data can only be built when the reply carries both myProfile
   * and payment.
   */
  data class Data(
    val myProfile: MyProfile,
    val payment: Payment,
  ) : Query.Data

  /**
   * vehicleList may be empty, and each entry carries only the validationStatus flag.
   */
  data class MyProfile(
    val vehicleList: List<VehicleList>,
    val carParkAutoPayStatus: CarParkAutoPayStatus,
  )

  data class VehicleList(
    val validationStatus: Boolean,
  )

  data class CarParkAutoPayStatus(
    val freezeAutoPay: GqlFreezeAutoPay,
  )

  data class Payment(
    val myPaymentMean: List<MyPaymentMean>,
  )

  /**
   * Each payment mean pairs its default flag with a status enum value. The list in Payment may
   * hold any number of these, including more than one marked default, since nothing here checks
   * that.
   */
  data class MyPaymentMean(
    val isDefault: Boolean,
    val status: GqlPaymentMeanStatus,
  )

  companion object {
    const val OPERATION_NAME: String = "SuperChargeTutorialQuery"

    const val OPERATION_ID: String =
        "059967efb5aaaa74f38cf648e5f8abb2f9ac68fe78da3b5d295adee4ae2f329f"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query SuperChargeTutorialQuery {
     *   myProfile {
     *     vehicleList {
     *       validationStatus
     *     }
     *     carParkAutoPayStatus {
     *       freezeAutoPay
     *     }
     *   }
     *   payment {
     *     myPaymentMean {
     *       isDefault
     *       status
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query SuperChargeTutorialQuery { myProfile { vehicleList { validationStatus } carParkAutoPayStatus { freezeAutoPay } } payment { myPaymentMean { isDefault status } } }"
  }
}
