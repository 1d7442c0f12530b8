package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignDetailQuery
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignTagType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import apollo.json.error.MissingFieldErrors
import app.graphql.adapter.CampaignProviderTypeAdapter
import app.graphql.adapter.CampaignTagTypeAdapter
import app.graphql.adapter.CampaignTypeAdapter
import apollo.json.JsonWriter2

/**
 * These suppressions only silence warnings raised by the uniform read/write pattern, such as
 * redundant types and unchecked casts. Removing them changes no runtime behaviour.
 */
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
 * Objects nest Data, then Campaign, then Detail, and Detail holds one CampaignProvider, a list of
 * CampaignTag and one Owner. Each object reads only the names in its own RESPONSE_NAMES.
 */
object CampaignDetailQuery_ResponseAdapter {
  object Data : ResponseAdapter<CampaignDetailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "campaign"
    )

    /**
     * Data holds a single required field. If "campaign" is absent or null, missingField is reached
     * before any Data is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Data {
      var campaign: CampaignDetailQuery.Campaign? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> campaign = Adapters._obj(Campaign).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.Data(
        campaign = campaign ?: MissingFieldErrors.missingField(reader, "campaign")
      )
    }

    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Data) {
      writer.name("campaign")
      Adapters._obj(Campaign).toJson(writer, adapters, value.campaign)
    }
  }

  object Campaign : ResponseAdapter<CampaignDetailQuery.Campaign> {
    val RESPONSE_NAMES: List<String> = listOf(
      "detail"
    )

    /**
     * This is the same shape as Data one level down, and "detail" is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Campaign {
      var detail: CampaignDetailQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = Adapters._obj(Detail).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.Campaign(
        detail = detail ?: MissingFieldErrors.missingField(reader, "detail")
      )
    }

    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Campaign) {
      writer.name("detail")
      Adapters._obj(Detail).toJson(writer, adapters, value.detail)
    }
  }

  object Detail : ResponseAdapter<CampaignDetailQuery.Detail> {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson are
     * numbered to match. Reordering or inserting a name without renumbering those branches stores
     * values in the wrong fields.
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

      while (true) {
        // Any result outside 0..18 ends the loop. A key seen twice keeps its last value, since
        // each branch only overwrites its variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberJoined = Adapters.e.fromJson(reader, customScalarAdapters)
          // Both date lists share this nested adapter on read and write. Changing it here alone
          // makes toJson output disagree with what fromJson expects.
          1 -> fulfilledRequirementDates = Adapters.b(Adapters.a(Adapters.d)).fromJson(reader, customScalarAdapters)
          2 -> specifiedCampaignDates = Adapters.b(Adapters.a(Adapters.d)).fromJson(reader, customScalarAdapters)
          3 -> campaignType = CampaignTypeAdapter.parse(reader, customScalarAdapters)
          4 -> remainingCampaignQuota = Adapters.h.fromJson(reader, customScalarAdapters)
          5 -> campaignStarted = Adapters.e.fromJson(reader, customScalarAdapters)
          6 -> campaignTnc = Adapters.a.fromJson(reader, customScalarAdapters)
          7 -> campaignId = Adapters.a.fromJson(reader, customScalarAdapters)
          8 -> allowSelectSpendingDate = Adapters.e.fromJson(reader, customScalarAdapters)
          9 -> requiredSameDaySpending = Adapters.e.fromJson(reader, customScalarAdapters)
          10 -> cumulativeSpendingCampaign = Adapters.e.fromJson(reader, customScalarAdapters)
          11 -> campaignProvider = Adapters._obj(CampaignProvider).fromJson(reader, customScalarAdapters)
          12 -> campaignTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          13 -> campaignImages = Adapters.a(Adapters.a).fromJson(reader, customScalarAdapters)
          14 -> campaignTags = Adapters.a(Adapters._obj(CampaignTag)).fromJson(reader, customScalarAdapters)
          15 -> owner = Adapters._obj(Owner).fromJson(reader, customScalarAdapters)
          16 -> campaignStartDate = Adapters.d.fromJson(reader, customScalarAdapters)
          17 -> campaignEndDate = Adapters.d.fromJson(reader, customScalarAdapters)
          18 -> campaignDescription = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field sent as JSON null leaves its variable null, the same as an absent field, so both
      // reach missingField. Only fulfilledRequirementDates, specifiedCampaignDates and
      // remainingCampaignQuota may stay null. Arguments are evaluated top to bottom, so
      // missingField sees absent fields in this order.
      return CampaignDetailQuery.Detail(
        memberJoined = memberJoined ?: MissingFieldErrors.missingField(reader, "memberJoined"),
        fulfilledRequirementDates = fulfilledRequirementDates,
        specifiedCampaignDates = specifiedCampaignDates,
        campaignType = campaignType ?: MissingFieldErrors.missingField(reader, "campaignType"),
        remainingCampaignQuota = remainingCampaignQuota,
        campaignStarted = campaignStarted ?: MissingFieldErrors.missingField(reader, "campaignStarted"),
        campaignTnc = campaignTnc ?: MissingFieldErrors.missingField(reader, "campaignTnc"),
        campaignId = campaignId ?: MissingFieldErrors.missingField(reader, "campaignId"),
        allowSelectSpendingDate = allowSelectSpendingDate ?: MissingFieldErrors.missingField(reader, "allowSelectSpendingDate"),
        requiredSameDaySpending = requiredSameDaySpending ?: MissingFieldErrors.missingField(reader, "requiredSameDaySpending"),
        cumulativeSpendingCampaign = cumulativeSpendingCampaign ?: MissingFieldErrors.missingField(reader,
            "cumulativeSpendingCampaign"),
        campaignProvider = campaignProvider ?: MissingFieldErrors.missingField(reader, "campaignProvider"),
        campaignTitle = campaignTitle ?: MissingFieldErrors.missingField(reader, "campaignTitle"),
        campaignImages = campaignImages ?: MissingFieldErrors.missingField(reader, "campaignImages"),
        campaignTags = campaignTags ?: MissingFieldErrors.missingField(reader, "campaignTags"),
        owner = owner ?: MissingFieldErrors.missingField(reader, "owner"),
        campaignStartDate = campaignStartDate ?: MissingFieldErrors.missingField(reader, "campaignStartDate"),
        campaignEndDate = campaignEndDate ?: MissingFieldErrors.missingField(reader, "campaignEndDate"),
        campaignDescription = campaignDescription ?: MissingFieldErrors.missingField(reader, "campaignDescription")
      )
    }

    /**
     * Every field is written, nullable ones included, in RESPONSE_NAMES order. Each goes through
     * the adapter that fromJson reads it with, so a change to one field's adapter belongs on both
     * sides.
     */
    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Detail) {
      writer.name("memberJoined")
      Adapters.e.toJson(writer, adapters, value.memberJoined)
      writer.name("fulfilledRequirementDates")
      Adapters.b(Adapters.a(Adapters.d)).toJson(writer, adapters, value.fulfilledRequirementDates)
      writer.name("specifiedCampaignDates")
      Adapters.b(Adapters.a(Adapters.d)).toJson(writer, adapters, value.specifiedCampaignDates)
      writer.name("campaignType")
      CampaignTypeAdapter.write(writer, adapters, value.campaignType)
      writer.name("remainingCampaignQuota")
      Adapters.h.toJson(writer, adapters, value.remainingCampaignQuota)
      writer.name("campaignStarted")
      Adapters.e.toJson(writer, adapters, value.campaignStarted)
      writer.name("campaignTnc")
      Adapters.a.toJson(writer, adapters, value.campaignTnc)
      writer.name("campaignId")
      Adapters.a.toJson(writer, adapters, value.campaignId)
      writer.name("allowSelectSpendingDate")
      Adapters.e.toJson(writer, adapters, value.allowSelectSpendingDate)
      writer.name("requiredSameDaySpending")
      Adapters.e.toJson(writer, adapters, value.requiredSameDaySpending)
      writer.name("cumulativeSpendingCampaign")
      Adapters.e.toJson(writer, adapters, value.cumulativeSpendingCampaign)
      writer.name("campaignProvider")
      Adapters._obj(CampaignProvider).toJson(writer, adapters, value.campaignProvider)
      writer.name("campaignTitle")
      Adapters.a.toJson(writer, adapters, value.campaignTitle)
      writer.name("campaignImages")
      Adapters.a(Adapters.a).toJson(writer, adapters, value.campaignImages)
      writer.name("campaignTags")
      Adapters.a(Adapters._obj(CampaignTag)).toJson(writer, adapters, value.campaignTags)
      writer.name("owner")
      Adapters._obj(Owner).toJson(writer, adapters, value.owner)
      writer.name("campaignStartDate")
      Adapters.d.toJson(writer, adapters, value.campaignStartDate)
      writer.name("campaignEndDate")
      Adapters.d.toJson(writer, adapters, value.campaignEndDate)
      writer.name("campaignDescription")
      Adapters.a.toJson(writer, adapters, value.campaignDescription)
    }
  }

  /**
   * All four provider fields are required. id is an Int, icon and name are strings, and type is
   * read and written through CampaignProviderTypeAdapter.
   */
  object CampaignProvider : ResponseAdapter<CampaignDetailQuery.CampaignProvider> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "icon",
      "name",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignDetailQuery.CampaignProvider {
      var id: Int? = null
      var icon: String? = null
      var name: String? = null
      var type: GqlCampaignProviderType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> icon = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> type = CampaignProviderTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.CampaignProvider(
        id = id ?: MissingFieldErrors.missingField(reader, "id"),
        icon = icon ?: MissingFieldErrors.missingField(reader, "icon"),
        name = name ?: MissingFieldErrors.missingField(reader, "name"),
        type = type ?: MissingFieldErrors.missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters,
        value: CampaignDetailQuery.CampaignProvider) {
      writer.name("id")
      Adapters.b.toJson(writer, adapters, value.id)
      writer.name("icon")
      Adapters.a.toJson(writer, adapters, value.icon)
      writer.name("name")
      Adapters.a.toJson(writer, adapters, value.name)
      writer.name("type")
      CampaignProviderTypeAdapter.writeValue(writer, adapters, value.type)
    }
  }

  /**
   * All three tag fields are required. The campaignTags list itself must be present but may be
   * empty, since an empty list is not null.
   */
  object CampaignTag : ResponseAdapter<CampaignDetailQuery.CampaignTag> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "display",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.CampaignTag {
      var id: Int? = null
      var display: String? = null
      var type: GqlCampaignTagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> display = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> type = CampaignTagTypeAdapter.parse(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.CampaignTag(
        id = id ?: MissingFieldErrors.missingField(reader, "id"),
        display = display ?: MissingFieldErrors.missingField(reader, "display"),
        type = type ?: MissingFieldErrors.missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters, value: CampaignDetailQuery.CampaignTag) {
      writer.name("id")
      Adapters.b.toJson(writer, adapters, value.id)
      writer.name("display")
      Adapters.a.toJson(writer, adapters, value.display)
      writer.name("type")
      // The tag type is written as its rawValue rather than through CampaignTagTypeAdapter. Output
      // from this method reads back through fromJson only if CampaignTagTypeAdapter.parse accepts
      // that same raw value.
      writer.value(value.type.rawValue)
    }
  }

  /**
   * Owner requires id, logoUrl and name, and none may be null.
   */
  object Owner : ResponseAdapter<CampaignDetailQuery.Owner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "logoUrl",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQuery.Owner {
      var id: Int? = null
      var logoUrl: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> logoUrl = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignDetailQuery.Owner(
        id = id ?: MissingFieldErrors.missingField(reader, "id"),
        logoUrl = logoUrl ?: MissingFieldErrors.missingField(reader, "logoUrl"),
        name = name ?: MissingFieldErrors.missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter2, adapters: CustomScalarAdapters, value: CampaignDetailQuery.Owner) {
      writer.name("id")
      Adapters.b.toJson(writer, adapters, value.id)
      writer.name("logoUrl")
      Adapters.a.toJson(writer, adapters, value.logoUrl)
      writer.name("name")
      Adapters.a.toJson(writer, adapters, value.name)
    }
  }
}
