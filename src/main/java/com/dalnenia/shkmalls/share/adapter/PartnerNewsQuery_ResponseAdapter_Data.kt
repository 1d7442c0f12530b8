/*
 * Parses and writes the top-level data of PartnerNewsQuery, which holds one eDirectory object.
 * That object goes to PartnerNewsQuery_ResponseAdapter_EDirectory wrapped in obj(), which begins
 * and ends the nested JSON object. This adapter begins and ends no object itself, so its caller
 * must.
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

object PartnerNewsQuery_ResponseAdapter_Data : Adapter<PartnerNewsQuery.Data> {
	val RESPONSE_NAMES = listOf("eDirectory")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerNewsQuery.Data {
		var _eDirectory: PartnerNewsQuery.EDirectory? = null

		while (true) {
			// selectName returns the index in RESPONSE_NAMES of the next field it matches, and any
			// other result leaves the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _eDirectory = PartnerNewsQuery_ResponseAdapter_EDirectory.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// missingField throws when eDirectory was never read.
		return PartnerNewsQuery.Data(
			eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerNewsQuery.Data) = value.run {
		writer.name("eDirectory")
		PartnerNewsQuery_ResponseAdapter_EDirectory.obj().toJson(writer, customScalarAdapters, eDirectory)
	}
}
