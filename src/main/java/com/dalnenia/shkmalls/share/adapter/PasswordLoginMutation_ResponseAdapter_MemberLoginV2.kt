/*
 * Reads and writes the memberLoginV2 object of PasswordLoginMutation, which is made of three
 * required strings: accessToken, refreshToken and ksAccessToken. Each is kept in a local until the
 * object ends, and then all three are checked. Writing emits them in RESPONSE_NAMES order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.PasswordLoginMutation
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object PasswordLoginMutation_ResponseAdapter_MemberLoginV2 : Adapter<PasswordLoginMutation.MemberLoginV2> {
	/**
	 * Indexes 0, 1 and 2 here match the branches below, so reordering this list means renumbering
	 * them.
	 */
	val RESPONSE_NAMES = listOf("accessToken", "refreshToken", "ksAccessToken")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordLoginMutation.MemberLoginV2 {
		var _accessToken: String? = null
		var _refreshToken: String? = null
		var _ksAccessToken: String? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// StringAdapter expects a string value. The fields may arrive in any order, and a
				// repeated name overwrites the earlier value.
				0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> _ksAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// missingField throws on the first field left null, checked in the order accessToken,
		// refreshToken, ksAccessToken.
		return PasswordLoginMutation.MemberLoginV2(
			accessToken = _accessToken ?: missingField(reader, "accessToken"),
			refreshToken = _refreshToken ?: missingField(reader, "refreshToken"),
			ksAccessToken = _ksAccessToken ?: missingField(reader, "ksAccessToken")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordLoginMutation.MemberLoginV2) = value.run {
		writer.name("accessToken")
		StringAdapter.toJson(writer, customScalarAdapters, accessToken)
		writer.name("refreshToken")
		StringAdapter.toJson(writer, customScalarAdapters, refreshToken)
		writer.name("ksAccessToken")
		StringAdapter.toJson(writer, customScalarAdapters, ksAccessToken)
	}
}
