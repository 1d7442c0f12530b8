/*
 * Handles the authentication object of PasswordLoginMutation. Its only field, memberLoginV2, is
 * read and written by PasswordLoginMutation_ResponseAdapter_MemberLoginV2 through obj(), which
 * enters and leaves that nested object around the delegate.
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

object PasswordLoginMutation_ResponseAdapter_Authentication : Adapter<PasswordLoginMutation.Authentication> {
	val RESPONSE_NAMES = listOf("memberLoginV2")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordLoginMutation.Authentication {
		var _memberLoginV2: PasswordLoginMutation.MemberLoginV2? = null

		while (true) {
			// Only index 0 stores a value, and any other result from selectName ends the loop,
			// keeping _memberLoginV2 as read so far.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _memberLoginV2 = PasswordLoginMutation_ResponseAdapter_MemberLoginV2.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// missingField throws if memberLoginV2 was absent, so a successful parse always carries
		// the three strings required by MemberLoginV2.
		return PasswordLoginMutation.Authentication(
			memberLoginV2 = _memberLoginV2 ?: missingField(reader, "memberLoginV2")
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordLoginMutation.Authentication) = value.run {
		writer.name("memberLoginV2")
		PasswordLoginMutation_ResponseAdapter_MemberLoginV2.obj().toJson(writer, customScalarAdapters, memberLoginV2)
	}
}
