/*
 * Reads and writes the eDirectory object of PartnerNewsQuery, which carries only exploreNews. The
 * nested value goes through PartnerNewsQuery_ResponseAdapter_ExploreNews inside obj(), so the
 * reader steps into and out of that child object around the delegate call.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PartnerNewsQuery
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object PartnerNewsQuery_ResponseAdapter_EDirectory : Adapter<PartnerNewsQuery.EDirectory> {
	val RESPONSE_NAMES = listOf("exploreNews")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerNewsQuery.EDirectory {
		var _exploreNews: PartnerNewsQuery.ExploreNews? = null

		while (true) {
			// If exploreNews occurs more than once, each read overwrites the previous one, so the
			// last one wins.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _exploreNews = PartnerNewsQuery_ResponseAdapter_ExploreNews.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Without exploreNews no EDirectory is built, because missingField throws instead.
		return PartnerNewsQuery.EDirectory(
			exploreNews = _exploreNews ?: missingField(reader, "exploreNews")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerNewsQuery.EDirectory) = value.run {
		writer.name("exploreNews")
		PartnerNewsQuery_ResponseAdapter_ExploreNews.obj().toJson(writer, customScalarAdapters, exploreNews)
	}
}
