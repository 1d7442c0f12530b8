/*
 * Top-level data adapter for PasswordLoginMutation. Its single field, authentication, is delegated
 * through obj() to PasswordLoginMutation_ResponseAdapter_Authentication, which in turn delegates
 * memberLoginV2, so one call here parses the whole chain. This adapter begins and ends no object
 * itself, so the caller must first position the reader inside the data object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PasswordLoginMutation
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object PasswordLoginMutation_ResponseAdapter_Data : Adapter<PasswordLoginMutation.Data> {
	val RESPONSE_NAMES = listOf("authentication")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordLoginMutation.Data {
		var _authentication: PasswordLoginMutation.Authentication? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _authentication = PasswordLoginMutation_ResponseAdapter_Authentication.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Data is built only when authentication was read, and otherwise missingField throws.
		return PasswordLoginMutation.Data(
			authentication = _authentication ?: missingField(reader, "authentication")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordLoginMutation.Data) = value.run {
		writer.name("authentication")
		PasswordLoginMutation_ResponseAdapter_Authentication.obj().toJson(writer, customScalarAdapters, authentication)
	}
}
