/*
 * Turns the JSON response of the campaign detail query into the CampaignDetailQuery model classes
 * and writes those classes back to JSON, using Apollo's Adapter interface. Data, Campaign and
 * Detail form a chain of single-field wrappers, and Detail holds three nested objects:
 * CampaignProvider, a list of CampaignTag and Owner. Each fromJson collects field values into
 * local nullable variables while it walks the object's keys, then builds the model and raises
 * missingField for any required value still null. Each toJson writes its fields as name and value
 * pairs. The enclosing JSON object is opened and closed by the obj() wrapper the parent uses, not
 * by the adapter itself.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignDetailQuery
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignTagType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import app.graphql.adapter.CampaignProviderTypeAdapter
import app.graphql.adapter.CampaignTagTypeAdapter
import app.graphql.adapter.CampaignTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "RedundantSetter",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
/**
 * Each nested object here maps one level of the response, so a full read starts at Data and goes
 * down through Campaign and Detail.
 */
object CampaignDetailQuery_ResponseAdapter {
  object Data : Adapter<CampaignDetailQuery.Data> {
    /**
     * A key's position in this list is the number that selectName returns, so the numbered
     * branches in fromJson must stay in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "campaign"
    )

    /**
     * Keys not in RESPONSE_NAMES never reach a branch, and the loop stops once selectName gives a
     * result outside the listed indices.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Data {
      var campaign: CampaignDetailQuery.Campaign? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Campaign adapter so the nested JSON object is opened before its fields
          // are read and closed after them.
          0 -> campaign = Campaign.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so a response without "campaign", or with it set to null,
      // fails here instead of producing a Data with an empty campaign.
      return CampaignDetailQuery.Data(
        campaign = campaign ?: missingField(reader, "campaign")
      )
    }

    /**
     * This writes only the name and value, so the caller must already have opened the enclosing
     * object, which obj() does when this adapter is wrapped.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Data) {
      writer.name("campaign")
      Campaign.obj().toJson(writer, adapters, value.campaign)
    }
  }

  object Campaign : Adapter<CampaignDetailQuery.Campaign> {
    val RESPONSE_NAMES: List<String> = listOf(
      "detail"
    )

    /**
     * This works like Data.fromJson, one level deeper, and it requires "detail".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Campaign {
      var detail: CampaignDetailQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.Campaign(
        detail = detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Campaign) {
      writer.name("detail")
      Detail.obj().toJson(writer, adapters, value.detail)
    }
  }

  object Detail : Adapter<CampaignDetailQuery.Detail> {
    /**
     * Nineteen keys, numbered 0 to 18. For example, "campaignType" is at index 3, so selectName
     * returns 3 for it and branch 3 reads it with CampaignTypeAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "memberJoined",
      "fulfilledRequirementDates",
      "specifiedCampaignDates",
      "campaignType",
      "remainingCampaignQuota",
      "campaignStarted",
      "campaignTnc",
      "campaignId",
      "allowSelectSpendingDate",
      "requiredSameDaySpending",
      "cumulativeSpendingCampaign",
      "campaignProvider",
      "campaignTitle",
      "campaignImages",
      "campaignTags",
      "owner",
      "campaignStartDate",
      "campaignEndDate",
      "campaignDescription"
    )

    /**
     * Sixteen of the nineteen values are required. Only the two date lists and
     * remainingCampaignQuota may be absent or null in the finished Detail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Detail {
      var memberJoined: Boolean? = null
      var fulfilledRequirementDates: List<Long>? = null
      var specifiedCampaignDates: List<Long>? = null
      var campaignType: GqlCampaignType? = null
      var remainingCampaignQuota: Int? = null
      var campaignStarted: Boolean? = null
      var campaignTnc: String? = null
      var campaignId: String? = null
      var allowSelectSpendingDate: Boolean? = null
      var requiredSameDaySpending: Boolean? = null
      var cumulativeSpendingCampaign: Boolean? = null
      var campaignProvider: CampaignDetailQuery.CampaignProvider? = null
      var campaignTitle: String? = null
      var campaignImages: List<String>? = null
      var campaignTags: List<CampaignDetailQuery.CampaignTag>? = null
      var owner: CampaignDetailQuery.Owner? = null
      var campaignStartDate: Long? = null
      var campaignEndDate: Long? = null
      var campaignDescription: String? = null

      // If a key appears twice, the later value overwrites the earlier one in its local variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberJoined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts a JSON null for the whole list. Each element goes through
          // the plain LongAdapter, so a null entry inside the array fails the read.
          1 -> fulfilledRequirementDates = LongAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> specifiedCampaignDates = LongAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // A null result from readValue ends in missingField for "campaignType" when the Detail
          // is built.
          3 -> campaignType = CampaignTypeAdapter.readValue(reader, customScalarAdapters)
          // NullableIntAdapter passes a JSON null through as Kotlin null, and no missingField
          // check follows for this field.
          4 -> remainingCampaignQuota = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> campaignStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> campaignTnc = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> campaignId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> allowSelectSpendingDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> requiredSameDaySpending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> cumulativeSpendingCampaign = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> campaignProvider = CampaignProvider.obj().fromJson(reader, customScalarAdapters)
          12 -> campaignTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // This list adapter is not wrapped in nullable(). A JSON null here fails inside the list
          // read, while a missing key reaches missingField("campaignImages").
          13 -> campaignImages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Each array element is a JSON object read through CampaignTag.obj(). A null list or a
          // null element is not accepted on this path.
          14 -> campaignTags = CampaignTag.obj().list().fromJson(reader, customScalarAdapters)
          15 -> owner = Owner.obj().fromJson(reader, customScalarAdapters)
          16 -> campaignStartDate = LongAdapter.fromJson(reader, customScalarAdapters)
          17 -> campaignEndDate = LongAdapter.fromJson(reader, customScalarAdapters)
          18 -> campaignDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in argument order, so the first null required value names the field
      // in the error.
      return CampaignDetailQuery.Detail(
        memberJoined = memberJoined ?: missingField(reader, "memberJoined"),
        fulfilledRequirementDates = fulfilledRequirementDates,
        specifiedCampaignDates = specifiedCampaignDates,
        campaignType = campaignType ?: missingField(reader, "campaignType"),
        remainingCampaignQuota = remainingCampaignQuota,
        campaignStarted = campaignStarted ?: missingField(reader, "campaignStarted"),
        campaignTnc = campaignTnc ?: missingField(reader, "campaignTnc"),
        campaignId = campaignId ?: missingField(reader, "campaignId"),
        allowSelectSpendingDate = allowSelectSpendingDate ?: missingField(reader, "allowSelectSpendingDate"),
        requiredSameDaySpending = requiredSameDaySpending ?: missingField(reader, "requiredSameDaySpending"),
        cumulativeSpendingCampaign = cumulativeSpendingCampaign ?: missingField(reader,
            "cumulativeSpendingCampaign"),
        campaignProvider = campaignProvider ?: missingField(reader, "campaignProvider"),
        campaignTitle = campaignTitle ?: missingField(reader, "campaignTitle"),
        campaignImages = campaignImages ?: missingField(reader, "campaignImages"),
        campaignTags = campaignTags ?: missingField(reader, "campaignTags"),
        owner = owner ?: missingField(reader, "owner"),
        campaignStartDate = campaignStartDate ?: missingField(reader, "campaignStartDate"),
        campaignEndDate = campaignEndDate ?: missingField(reader, "campaignEndDate"),
        campaignDescription = campaignDescription ?: missingField(reader, "campaignDescription")
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES. The three optional values are
     * written through nullable adapters, so they come out as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Detail) {
      writer.name("memberJoined")
      BooleanAdapter.toJson(writer, adapters, value.memberJoined)
      writer.name("fulfilledRequirementDates")
      // On the write side the elements go through a nullable adapter, so a null entry would be
      // written as null, though fromJson above rejects such an entry.
      LongAdapter.nullable().list().nullable().toJson(writer, adapters, value.fulfilledRequirementDates)
      writer.name("specifiedCampaignDates")
      LongAdapter.nullable().list().nullable().toJson(writer, adapters, value.specifiedCampaignDates)
      writer.name("campaignType")
      // The enum is turned back into its JSON form by CampaignTypeAdapter, which is the
      // counterpart of readValue in fromJson.
      CampaignTypeAdapter.writeValue(writer, adapters, value.campaignType)
      writer.name("remainingCampaignQuota")
      NullableIntAdapter.toJson(writer, adapters, value.remainingCampaignQuota)
      writer.name("campaignStarted")
      BooleanAdapter.toJson(writer, adapters, value.campaignStarted)
      writer.name("campaignTnc")
      StringAdapter.toJson(writer, adapters, value.campaignTnc)
      writer.name("campaignId")
      StringAdapter.toJson(writer, adapters, value.campaignId)
      writer.name("allowSelectSpendingDate")
      BooleanAdapter.toJson(writer, adapters, value.allowSelectSpendingDate)
      writer.name("requiredSameDaySpending")
      BooleanAdapter.toJson(writer, adapters, value.requiredSameDaySpending)
      writer.name("cumulativeSpendingCampaign")
      BooleanAdapter.toJson(writer, adapters, value.cumulativeSpendingCampaign)
      writer.name("campaignProvider")
      CampaignProvider.obj().toJson(writer, adapters, value.campaignProvider)
      writer.name("campaignTitle")
      StringAdapter.toJson(writer, adapters, value.campaignTitle)
      writer.name("campaignImages")
      // The element adapter here is nullable and the list adapter is not, so value.campaignImages
      // itself must be a list.
      StringAdapter.nullable().list().toJson(writer, adapters, value.campaignImages)
      writer.name("campaignTags")
      CampaignTag.obj().nullable().list().toJson(writer, adapters, value.campaignTags)
      writer.name("owner")
      Owner.obj().toJson(writer, adapters, value.owner)
      writer.name("campaignStartDate")
      LongAdapter.toJson(writer, adapters, value.campaignStartDate)
      writer.name("campaignEndDate")
      LongAdapter.toJson(writer, adapters, value.campaignEndDate)
      writer.name("campaignDescription")
      StringAdapter.toJson(writer, adapters, value.campaignDescription)
    }
  }

  object CampaignProvider : Adapter<CampaignDetailQuery.CampaignProvider> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "icon",
      "name",
      "type"
    )

    /**
     * All four provider fields are required. The type value comes from
     * CampaignProviderTypeAdapter, like campaignType in Detail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignDetailQuery.CampaignProvider {
      var id: Int? = null
      var icon: String? = null
      var name: String? = null
      var type: GqlCampaignProviderType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = CampaignProviderTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.CampaignProvider(
        id = id ?: missingField(reader, "id"),
        icon = icon ?: missingField(reader, "icon"),
        name = name ?: missingField(reader, "name"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes id, icon, name and type in RESPONSE_NAMES order, and the type goes back through
     * CampaignProviderTypeAdapter.writeValue.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
        value: CampaignDetailQuery.CampaignProvider) {
      writer.name("id")
      IntAdapter.toJson(writer, adapters, value.id)
      writer.name("icon")
      StringAdapter.toJson(writer, adapters, value.icon)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
      writer.name("type")
      CampaignProviderTypeAdapter.writeValue(writer, adapters, value.type)
    }
  }

  object CampaignTag : Adapter<CampaignDetailQuery.CampaignTag> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "display",
      "type"
    )

    /**
     * All three tag fields are required, so a tag object without an id, display or type fails the
     * whole Detail read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.CampaignTag {
      var id: Int? = null
      var display: String? = null
      var type: GqlCampaignTagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> display = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = CampaignTagTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.CampaignTag(
        id = id ?: missingField(reader, "id"),
        display = display ?: missingField(reader, "display"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CampaignDetailQuery.CampaignTag) {
      writer.name("id")
      IntAdapter.toJson(writer, adapters, value.id)
      writer.name("display")
      StringAdapter.toJson(writer, adapters, value.display)
      writer.name("type")
      // The tag type is written as its rawValue string, not through CampaignTagTypeAdapter, which
      // is used only on the read side in fromJson.
      writer.value(value.type.rawValue)
    }
  }

  object Owner : Adapter<CampaignDetailQuery.Owner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "logoUrl",
      "name"
    )

    /**
     * All three owner fields are required. IntAdapter reads id as a non-null number, so a JSON
     * null for it fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Owner {
      var id: Int? = null
      var logoUrl: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.Owner(
        id = id ?: missingField(reader, "id"),
        logoUrl = logoUrl ?: missingField(reader, "logoUrl"),
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes id, logoUrl and name in RESPONSE_NAMES order, without opening an object of its own.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Owner) {
      writer.name("id")
      IntAdapter.toJson(writer, adapters, value.id)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, adapters, value.logoUrl)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
    }
  }
}
