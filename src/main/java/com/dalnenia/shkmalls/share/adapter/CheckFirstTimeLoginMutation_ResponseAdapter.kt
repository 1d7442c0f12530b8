/*
 * Parses and writes the JSON of the first-login mutation response, with one adapter object per
 * nesting level: Data reads registration, Registration reads checkMemberFirstLogin, and
 * CheckMemberFirstLogin reads the two scalars. Each fromJson expects the reader to be already
 * inside its object. Nested levels are called through obj(), which opens and closes the braces
 * around them. Every field here is required, so any absent key makes missingField throw and the
 * whole parse fails.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.CheckFirstTimeLoginMutation

object CheckFirstTimeLoginMutation_ResponseAdapter {
    object Data : Adapter<CheckFirstTimeLoginMutation.Data> {
        /**
         * A name's position in this list is the number its when branch tests, so the list order
         * must stay in step with fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("registration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckFirstTimeLoginMutation.Data {
            var _registration: CheckFirstTimeLoginMutation.Registration? = null
            // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys
            // it does not list. It returns -1 once the object has no more keys, which exits the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _registration = Registration.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckFirstTimeLoginMutation.Data(
                registration = _registration ?: missingField(reader, "registration"),
            )
        }

        /**
         * Writes only the field, not the enclosing braces; the caller must have opened the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckFirstTimeLoginMutation.Data) {
            writer.name("registration")
            Registration.obj().toJson(writer, customScalarAdapters, value.registration)
        }
    }

    object Registration : Adapter<CheckFirstTimeLoginMutation.Registration> {
        val RESPONSE_NAMES: List<String> = listOf("checkMemberFirstLogin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckFirstTimeLoginMutation.Registration {
            var _checkMemberFirstLogin: CheckFirstTimeLoginMutation.CheckMemberFirstLogin? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _checkMemberFirstLogin = CheckMemberFirstLogin.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckFirstTimeLoginMutation.Registration(
                checkMemberFirstLogin = _checkMemberFirstLogin ?: missingField(reader, "checkMemberFirstLogin"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckFirstTimeLoginMutation.Registration) {
            writer.name("checkMemberFirstLogin")
            CheckMemberFirstLogin.obj().toJson(writer, customScalarAdapters, value.checkMemberFirstLogin)
        }
    }

    object CheckMemberFirstLogin : Adapter<CheckFirstTimeLoginMutation.CheckMemberFirstLogin> {
        val RESPONSE_NAMES: List<String> = listOf("fromMallId", "result")

        /**
         * Keys may come in any order. For {"result": true, "fromMallId": 7}, the loop sees 1, then
         * 0, then -1, and builds fromMallId 7 and result true. A repeated key keeps its last
         * value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckFirstTimeLoginMutation.CheckMemberFirstLogin {
            var _fromMallId: Int? = null
            var _result: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _fromMallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckFirstTimeLoginMutation.CheckMemberFirstLogin(
                fromMallId = _fromMallId ?: missingField(reader, "fromMallId"),
                result = _result ?: missingField(reader, "result"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckFirstTimeLoginMutation.CheckMemberFirstLogin) {
            writer.name("fromMallId")
            IntAdapter.toJson(writer, customScalarAdapters, value.fromMallId)
            writer.name("result")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
        }
    }
}
