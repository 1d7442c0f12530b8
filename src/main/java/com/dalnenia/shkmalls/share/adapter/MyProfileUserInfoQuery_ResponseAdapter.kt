/*
 * Converts the JSON response of the profile query into nested MyProfileUserInfoQuery values and
 * writes those values back out. Data reads myProfile, MyProfile reads point and detailsV3, Point
 * reads a dollar figure and a list of Balance entries, and DetailsV3 reads an optional
 * AffluentInfoV4. AffluentInfoV4 takes its own __typename and a fragment from the same JSON
 * object. Each adapter handles only the keys inside one object: the nested ones are called through
 * obj() or list() by their parents, and that wrapper reads or writes the object's braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyProfileUserInfoQuery
import com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragmentImpl_ResponseAdapter

object MyProfileUserInfoQuery_ResponseAdapter {
    /**
     * Reads __typename, then rewinds so the fragment adapter can read the same object again,
     * giving two values from one JSON object. The rewind relies on a buffered reader, which
     * DetailsV3 provides by wrapping this adapter with obj(true).
     */
    object AffluentInfoV4 : Adapter<MyProfileUserInfoQuery.AffluentInfoV4> {
        val RESPONSE_FIELDS: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.AffluentInfoV4 {
            var __typename: String? = null
            // selectName returns 0 for __typename and -1 once no keys remain, which ends the loop.
            // Other keys are skipped, and if __typename appears twice the last value wins.
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // After the rewind the fragment adapter starts from the first key again, so it sees
            // the whole object, __typename included.
            val fragment = GqlAffluentInfoFragmentImpl_ResponseAdapter.GqlAffluentInfoFragment.fromJson(reader, customScalarAdapters)
            // A response with no __typename makes missingField throw, so no AffluentInfoV4 is
            // built without it.
            return MyProfileUserInfoQuery.AffluentInfoV4(
                __typename = __typename ?: missingField(reader, "__typename"),
                gqlAffluentInfoFragment = fragment
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same open object, mirroring
         * how fromJson reads them; the surrounding obj wrapper opens and closes that object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.AffluentInfoV4) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GqlAffluentInfoFragmentImpl_ResponseAdapter.GqlAffluentInfoFragment.toJson(writer, customScalarAdapters, value.gqlAffluentInfoFragment)
        }
    }

    object Balance : Adapter<MyProfileUserInfoQuery.Balance> {
        /**
         * selectName returns a key's position in this list, so this order must match the when
         * branches 0 and 1 below.
         */
        val RESPONSE_FIELDS: List<String> = listOf("amount", "expireDate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.Balance {
            var amount: Int? = null
            var expireDate: Long? = null
            // Keys may come in any order. For {"expireDate": 5, "amount": null}, selectName
            // returns 1, then 0, then -1, leaving amount null and expireDate 5. Neither field is
            // checked with missingField, so an empty object gives Balance(null, null).
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expireDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyProfileUserInfoQuery.Balance(
                amount = amount,
                expireDate = expireDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.Balance) {
            writer.name("amount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("expireDate")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.expireDate)
        }
    }

    object Data : Adapter<MyProfileUserInfoQuery.Data> {
        val RESPONSE_FIELDS: List<String> = listOf("myProfile")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.Data {
            var myProfile: MyProfileUserInfoQuery.MyProfile? = null
            // myProfile is the only key read. If it never appears, the variable stays null and
            // missingField throws below.
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
            }
            return MyProfileUserInfoQuery.Data(
                myProfile = myProfile ?: missingField(reader, "myProfile")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.Data) {
            writer.name("myProfile")
            MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
        }
    }

    object DetailsV3 : Adapter<MyProfileUserInfoQuery.DetailsV3> {
        val RESPONSE_FIELDS: List<String> = listOf("affluentInfoV4")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.DetailsV3 {
            var affluentInfoV4: MyProfileUserInfoQuery.AffluentInfoV4? = null
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                // nullable() turns a JSON null into a null affluentInfoV4, and obj(true) buffers
                // the object so AffluentInfoV4.fromJson can rewind over it. The key is optional:
                // if it is absent, the field also stays null.
                affluentInfoV4 = AffluentInfoV4.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return MyProfileUserInfoQuery.DetailsV3(
                affluentInfoV4 = affluentInfoV4
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.DetailsV3) {
            writer.name("affluentInfoV4")
            AffluentInfoV4.obj(true).nullable().toJson(writer, customScalarAdapters, value.affluentInfoV4)
        }
    }

    object MyProfile : Adapter<MyProfileUserInfoQuery.MyProfile> {
        /**
         * point and detailsV3 are both required. After the loop, an absent one makes missingField
         * throw rather than build a partial MyProfile.
         */
        val RESPONSE_FIELDS: List<String> = listOf("point", "detailsV3")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.MyProfile {
            var point: MyProfileUserInfoQuery.Point? = null
            var detailsV3: MyProfileUserInfoQuery.DetailsV3? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> point = Point.obj().fromJson(reader, customScalarAdapters)
                    1 -> detailsV3 = DetailsV3.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyProfileUserInfoQuery.MyProfile(
                point = point ?: missingField(reader, "point"),
                detailsV3 = detailsV3 ?: missingField(reader, "detailsV3")
            )
        }

        /**
         * Keys are written in a fixed order, point then detailsV3, whatever order they had when
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.MyProfile) {
            writer.name("point")
            Point.obj().toJson(writer, customScalarAdapters, value.point)
            writer.name("detailsV3")
            DetailsV3.obj().toJson(writer, customScalarAdapters, value.detailsV3)
        }
    }

    object Point : Adapter<MyProfileUserInfoQuery.Point> {
        val RESPONSE_FIELDS: List<String> = listOf("dollar", "balance")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileUserInfoQuery.Point {
            var dollar: Int? = null
            var balance: List<MyProfileUserInfoQuery.Balance>? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> dollar = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read as a Balance object through obj(), and list()
                    // keeps them in array order. An empty array gives an empty list, which still
                    // passes the missingField check.
                    1 -> balance = Balance.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // dollar may stay null, but a response with no balance key throws through
            // missingField.
            return MyProfileUserInfoQuery.Point(
                dollar = dollar,
                balance = balance ?: missingField(reader, "balance")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileUserInfoQuery.Point) {
            writer.name("dollar")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.dollar)
            writer.name("balance")
            Balance.obj().list().toJson(writer, customScalarAdapters, value.balance)
        }
    }
}
