/*
 * Defines a GraphQL query with no variables that fetches myProfile: personal details, linked
 * partners and vehicles. Apollo builds the request from document(), name() and id(), then parses
 * the JSON response through adapter() into the nested Data classes below. These Kotlin types
 * mirror the selection set in DOCUMENT field by field, so changing one means changing the other
 * and the response adapter together.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`MyProfileQuery_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

class MyProfileQuery : Query<MyProfileQuery.Data> {
  /**
   * Parsing is delegated to the generated response adapter for Data, which obj() wraps as an
   * object adapter.
   */
  override fun adapter(): Adapter<Data> = `MyProfileQuery_ResponseAdapter$Data`.obj()

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = OPERATION_NAME

  /**
   * Equality and hash depend only on the exact class, so any two instances count as the same
   * operation, which holds because there are no variables to compare.
   */
  override fun equals(other: Any?): Boolean = other!=null && other::class==MyProfileQuery::class
  override fun hashCode(): Int = MyProfileQuery::class.hashCode()
  override fun id(): String = OPERATION_ID

  data class Data(
    val myProfile: MyProfile
  ) : Query.Data

  data class MyProfile(
    val detailsV3: DetailsV3,
    val linkedPartner: List<LinkedPartner>,
    val vehicleList: List<VehicleList>
  )

  /**
   * Only affluentInfoV4, districtId and the two Chinese name fields are nullable here.
   */
  data class DetailsV3(
    val affluentInfoV4: AffluentInfoV4?,
    val birthdayMonth: Int,
    val birthdayYear: Int,
    val districtId: String?,
    val email: String,
    val firstNameChi: String?,
    val firstNameEn: String,
    val lastNameChi: String?,
    val lastNameEn: String,
    val memberId: String,
    val phoneAreaCode: String,
    val phoneNumber: String,
    val residentialId: String,
    val status: GqlMemberStatus,
    val titleId: Int
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are held in
   * gqlAffluentInfoFragment.
   */
  data class AffluentInfoV4(
    val __typename: String,
    val gqlAffluentInfoFragment: GqlAffluentInfoFragment
  )

  data class LinkedPartner(
    val id: Int,
    val linked: Boolean?,
    val name: String,
    val detail: Detail
  )

  data class VehicleList(
    val carPlate: String,
    val validationStatus: Boolean
  )

  data class Detail(
    val accountBindingLink: String?,
    val logoImgUrl: String
  )

  companion object {
    const val OPERATION_ID: String =
        "13b6c762913460c99cb3ea6d65472e894737a773f4c629dee73a5814d139b971"

    const val OPERATION_NAME: String = "MyProfile"

    /**
     * The text holds both the query and the GqlAffluentInfoFragment definition, since the spread
     * under affluentInfoV4 refers to that fragment.
     */
    val DOCUMENT: String
      get() = "query MyProfile { myProfile { detailsV3 { affluentInfoV4 { __typename ...GqlAffluentInfoFragment } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } linkedPartner { id linked name detail { accountBindingLink logoImgUrl } } vehicleList { carPlate validationStatus } } }  fragment GqlAffluentInfoFragment on GqlAffluentMemberInfoV4 { tier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime features { key value } }"
  }
}
