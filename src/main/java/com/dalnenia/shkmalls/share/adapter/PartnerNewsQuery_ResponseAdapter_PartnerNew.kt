/*
 * Maps one partner news item between JSON and PartnerNewsQuery.PartnerNew. Reading fills a
 * nullable local for each field as selectName reports each known name. It then builds the item and
 * throws for any of the six required fields that never arrived, while the five optional ones may
 * stay null. Writing emits all eleven names in RESPONSE_NAMES order with the same scalar adapters
 * used for reading. The redirect type goes through the read and write extensions of
 * MallNewsRedirectTypeAdapter in both directions.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.dalnenia.shkmalls.share.PartnerNewsQuery
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MallNewsRedirectTypeAdapter

object PartnerNewsQuery_ResponseAdapter_PartnerNew : Adapter<PartnerNewsQuery.PartnerNew> {
	/**
	 * A name's position is the index the when below matches on: "id" is 0, "content" is 4 and
	 * "redirectionType" is 10. Adding or moving a name therefore means renumbering every branch
	 * after it.
	 */
	val RESPONSE_NAMES = listOf("id", "thumbnailUrl", "title", "redirectLink", "content", "ctaButtonRedirectLink", "ctaButtonTitle", "endDateTime", "imageUrlSet", "startDateTime", "redirectionType")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerNewsQuery.PartnerNew {
		var _id: Int? = null
		var _thumbnailUrl: String? = null
		var _title: String? = null
		var _redirectLink: String? = null
		var _content: String? = null
		var _ctaButtonRedirectLink: String? = null
		var _ctaButtonTitle: String? = null
		var _endDateTime: Long? = null
		var _imageUrlSet: List<String>? = null
		var _startDateTime: Long? = null
		var _redirectionType: MallNewsRedirectType? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> _redirectLink = StringAdapter.fromJson(reader, customScalarAdapters)
				// content and both cta fields use NullableStringAdapter, so a JSON null and an
				// absent field both leave them null.
				4 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				5 -> _ctaButtonRedirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				6 -> _ctaButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// nullable() lets a JSON null through as null, and the number is taken as it is,
				// with no conversion.
				7 -> _endDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
				// Each array element must be a non-null string, and [] yields an empty list.
				8 -> _imageUrlSet = StringAdapter.list().fromJson(reader, customScalarAdapters)
				9 -> _startDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
				// readNewsRedirectType is an extension on JsonReader declared in
				// MallNewsRedirectTypeAdapter and brought into scope by with.
				10 -> _redirectionType = with(MallNewsRedirectTypeAdapter) { reader.readNewsRedirectType(customScalarAdapters) }
				else -> break
			}
		}

		// The arguments are named, so their order need not follow RESPONSE_NAMES, and missingField
		// throws for the first required one still null.
		return PartnerNewsQuery.PartnerNew(
			id = _id ?: missingField(reader, "id"),
			thumbnailUrl = _thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
			title = _title ?: missingField(reader, "title"),
			redirectLink = _redirectLink ?: missingField(reader, "redirectLink"),
			content = _content,
			endDateTime = _endDateTime,
			startDateTime = _startDateTime,
			ctaButtonRedirectLink = _ctaButtonRedirectLink,
			ctaButtonTitle = _ctaButtonTitle,
			imageUrlSet = _imageUrlSet ?: missingField(reader, "imageUrlSet"),
			redirectionType = _redirectionType ?: missingField(reader, "redirectionType")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerNewsQuery.PartnerNew) = value.run {
		// There is no beginObject here, because the obj() wrapper in
		// PartnerNewsQuery_ResponseAdapter_ExploreNews opens and closes the object around these
		// names.
		writer.name("id")
		IntAdapter.toJson(writer, customScalarAdapters, id); writer.name("thumbnailUrl")
		StringAdapter.toJson(writer, customScalarAdapters, thumbnailUrl)
		writer.name("title")
		StringAdapter.toJson(writer, customScalarAdapters, title)
		writer.name("redirectLink")
		StringAdapter.toJson(writer, customScalarAdapters, redirectLink)
		writer.name("content")
		NullableStringAdapter.toJson(writer, customScalarAdapters, content)
		writer.name("ctaButtonRedirectLink")
		NullableStringAdapter.toJson(writer, customScalarAdapters, ctaButtonRedirectLink)
		writer.name("ctaButtonTitle")
		NullableStringAdapter.toJson(writer, customScalarAdapters, ctaButtonTitle)
		writer.name("endDateTime")
		// nullable() writes an explicit JSON null for a missing date, so the name is always
		// followed by a value.
		LongAdapter.nullable().toJson(writer, customScalarAdapters, endDateTime)
		writer.name("imageUrlSet")
		StringAdapter.list().toJson(writer, customScalarAdapters, imageUrlSet)
		writer.name("startDateTime")
		LongAdapter.nullable().toJson(writer, customScalarAdapters, startDateTime)
		writer.name("redirectionType")
		with(MallNewsRedirectTypeAdapter) { writer.writeNewsRedirectType(customScalarAdapters, redirectionType) }
	}
}
