/*
 * Reads and writes GqlAffluentInfoFragment as JSON for the Apollo client. fromJson loops over the
 * field names, sends each known name to a scalar adapter by its index in RESPONSE_NAMES, and hands
 * the features array to the Feature adapter through obj().list().nullable(). After the loop it
 * checks the required field and builds the data class. toJson writes the fields back in a fixed
 * order, and Feature handles each list element the same way.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GqlAffluentInfoFragmentImpl_ResponseAdapter {
    object GqlAffluentInfoFragment : Adapter<com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment> {
        /**
         * The position of each name is the index that selectName returns, so the when branches
         * below depend on this order; reordering the list without changing the branches would put
         * values into the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("tier", "currentTierStartDatetime", "currentTierEndDatetime", "membershipExpiryDate", "spendingProgressPercent", "remainingSpendingTarget", "lastSpendingDateTime", "features")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment {
            // All locals start as null, so a field that is absent from the JSON can be detected;
            // only tier is required later.
            var _tier: Int? = null
            var _currentTierStartDatetime: Long? = null
            var _currentTierEndDatetime: Long? = null
            var _membershipExpiryDate: Long? = null
            var _spendingProgressPercent: Int? = null
            var _remainingSpendingTarget: Int? = null
            var _lastSpendingDateTime: Long? = null
            var _features: List<com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment.Feature>? = null
            while (true) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value;
                // any index outside 0..7 ends the loop through the else branch.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // tier uses the non-null IntAdapter, so it expects a number here, unlike the
                    // nullable adapters used for the other numeric fields.
                    0 -> _tier = IntAdapter.fromJson(reader, customScalarAdapters)
                    // LongAdapter.nullable() and NullableIntAdapter both accept a JSON null and
                    // leave the field null.
                    1 -> _currentTierStartDatetime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _currentTierEndDatetime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _membershipExpiryDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _spendingProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _remainingSpendingTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _lastSpendingDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Each array element is parsed by the Feature adapter below; a null features
                    // value stays null, while an empty array gives an empty list.
                    7 -> _features = Feature.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment(
                tier = _tier ?: missingField(reader, "tier"),
                currentTierStartDatetime = _currentTierStartDatetime,
                currentTierEndDatetime = _currentTierEndDatetime,
                membershipExpiryDate = _membershipExpiryDate,
                spendingProgressPercent = _spendingProgressPercent,
                remainingSpendingTarget = _remainingSpendingTarget,
                lastSpendingDateTime = _lastSpendingDateTime,
                features = _features
            )
        }

        /**
         * Writes the names in the same order as RESPONSE_NAMES, and the nullable adapters write a
         * null optional field as an explicit JSON null instead of leaving it out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment) {
            writer.name("tier")
            // Two statements share this line: the tier value is written, and then the next field
            // name starts.
            IntAdapter.toJson(writer, customScalarAdapters, value.tier); writer.name("currentTierStartDatetime")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.currentTierStartDatetime)
            writer.name("currentTierEndDatetime")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.currentTierEndDatetime)
            writer.name("membershipExpiryDate")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.membershipExpiryDate)
            writer.name("spendingProgressPercent")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.spendingProgressPercent)
            writer.name("remainingSpendingTarget")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingSpendingTarget)
            writer.name("lastSpendingDateTime")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.lastSpendingDateTime)
            writer.name("features")
            Feature.obj().list().nullable().toJson(writer, customScalarAdapters, value.features)
        }
    }

    /**
     * Parses and writes one element of the features array; key and value are both required
     * strings.
     */
    object Feature : Adapter<com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment.Feature> {
        private val RESPONSE_NAMES = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment.Feature {
            var _key: String? = null
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If key or value is absent, missingField throws, and the exception ends parsing of
            // the whole enclosing fragment.
            return com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment.Feature(
                key = _key ?: missingField(reader, "key"),
                value = _value ?: missingField(reader, "value")
            )
        }

        /**
         * Writes key before value; fromJson accepts them in either order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment.Feature) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
