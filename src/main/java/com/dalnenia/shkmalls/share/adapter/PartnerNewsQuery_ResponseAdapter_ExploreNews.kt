/*
 * Converts the exploreNews object of PartnerNewsQuery to and from JSON. Its one field,
 * partnerNews, is an array, and PartnerNewsQuery_ResponseAdapter_PartnerNew handles each element.
 * Combining obj() with list() makes the reader walk the JSON array and enter and leave one object
 * per element.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PartnerNewsQuery
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object PartnerNewsQuery_ResponseAdapter_ExploreNews : Adapter<PartnerNewsQuery.ExploreNews> {
	val RESPONSE_NAMES = listOf("partnerNews")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerNewsQuery.ExploreNews {
		var _partnerNews: List<PartnerNewsQuery.PartnerNew>? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// An empty array gives an empty list, which is non-null and so passes the check
				// below, while a missing array does not.
				0 -> _partnerNews = PartnerNewsQuery_ResponseAdapter_PartnerNew.obj().list().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return PartnerNewsQuery.ExploreNews(
			partnerNews = _partnerNews ?: missingField(reader, "partnerNews")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerNewsQuery.ExploreNews) = value.run {
		writer.name("partnerNews")
		PartnerNewsQuery_ResponseAdapter_PartnerNew.obj().list().toJson(writer, customScalarAdapters, partnerNews)
	}
}
