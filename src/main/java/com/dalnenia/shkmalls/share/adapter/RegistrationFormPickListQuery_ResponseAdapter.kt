/*
 * Reads and writes the JSON response of RegistrationFormPickListQuery with Apollo adapters, one
 * object per response type. Data holds a pickList object, and PickList holds a list of DistrictV2
 * entries and one Title. Each DistrictV2 nests two trees: Province entries with their City and
 * District entries, and Region entries with their District1 entries. Title holds a list of Title1
 * entries. Each fromJson gathers known keys into nullable locals until its object ends, then fails
 * on the first required field still null or builds the value; each toJson writes every field in
 * its name list's order, nesting through obj() and list().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.IntAdapter

/**
 * Nested adapters are reached only through obj(), which opens and closes the JSON object around
 * their fromJson and toJson, and list(), which handles the surrounding array. So each fromJson and
 * toJson body here reads or writes only the keys inside one object, never the braces.
 */
object RegistrationFormPickListQuery_ResponseAdapter {
    object Data : Adapter<RegistrationFormPickListQuery.Data> {
        /**
         * The one key Data reads. selectName gives its index 0 when it comes next, skips keys not
         * in the list, and gives -1 once the object has no more keys.
         */
        val dataFieldNames = listOf("pickList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Data {
            var pickList: RegistrationFormPickListQuery.PickList? = null

            // The loop runs while the next known key is pickList and ends on -1 at the end of the
            // object. A repeated pickList key overwrites the earlier value, so the last one wins.
            while(reader.selectName(dataFieldNames) == 0) {
                pickList = PickList.obj().fromJson(reader, customScalarAdapters)
            }

            // missingField throws, so this branch never returns, and its Nothing type lets the
            // function end without a return after the if-else. A response of {} reaches here with
            // pickList still null and fails naming pickList.
            if (pickList == null) {
                missingField(reader, "pickList")
            } else {
                return RegistrationFormPickListQuery.Data(
                    pickList = pickList
                )
            }
        }

        /**
         * Writes only the key and its value, so the enclosing object must already be open, as the
         * caller or obj() leaves it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.Data
        ) {
            writer.name("pickList")
            // obj() writes the braces around PickList's own keys.
            PickList.obj()
                .toJson(writer, customScalarAdapters, value.pickList)
        }
    }

    object City : Adapter<RegistrationFormPickListQuery.City> {
        /**
         * The position of each name is the index that selectName returns, so the list must line up
         * with the when branches 0 to 4. A new field needs its name appended here and a branch
         * with the same index below.
         */
        val cityFieldNames = listOf("cityId", "cityNameEn", "cityNameSc", "cityNameTc", "districts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.City {
            var cityId: String? = null
            var cityNameEn: String? = null
            var cityNameSc: String? = null
            var cityNameTc: String? = null
            var districts: List<RegistrationFormPickListQuery.District>? = null

            // Keys may come in any order until selectName returns -1 at the end of the object.
            // selectName skips a key that is not in the list, and a repeated key overwrites its
            // earlier value.
            while(true) {
                when (reader.selectName(cityFieldNames)) {
                    0 -> cityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cityNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> cityNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> cityNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    // districts is a JSON array of District objects: list() walks the array and
                    // obj() reads each element's braces.
                    4 -> districts =
                        District.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The checks run in the name list's order and report only the first gap. An object
            // with cityId but with neither cityNameEn nor districts fails on cityNameEn.
            if (cityId == null) {
                missingField(reader, "cityId")
            } else if (cityNameEn == null) {
                missingField(reader, "cityNameEn")
            } else if (cityNameSc == null) {
                missingField(reader, "cityNameSc")
            } else if (cityNameTc == null) {
                missingField(reader, "cityNameTc")
            } else if (districts == null) {
                missingField(reader, "districts")
            } else {
                // All five locals are non-null here, smart-cast by the chain of checks above.
                return RegistrationFormPickListQuery.City(
                    cityId = cityId,
                    cityNameEn = cityNameEn,
                    cityNameSc = cityNameSc,
                    cityNameTc = cityNameTc,
                    districts = districts
                )
            }
        }

        /**
         * Writes the five keys in the name list's order. The reader does not depend on that order,
         * since fromJson matches keys by name.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.City
        ) {
            writer.name("cityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityId)
            writer.name("cityNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityNameEn)
            writer.name("cityNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityNameSc)
            writer.name("cityNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityNameTc)
            writer.name("districts")
            // districts goes last, as an array of District objects, each in its own braces.
            District.obj().list()
                .toJson(writer, customScalarAdapters, value.districts)
        }
    }

    /**
     * District is the leaf under City.districts: an id and three names, all required strings.
     */
    object District : Adapter<RegistrationFormPickListQuery.District> {
        val districtFieldNames = listOf("districtId", "districtNameEn", "districtNameSc", "districtNameTc")

        /**
         * The same pattern as City.fromJson with no nested values: every key is read by
         * StringAdapter, and unknown keys are skipped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.District {
            var districtId: String? = null
            var districtNameEn: String? = null
            var districtNameSc: String? = null
            var districtNameTc: String? = null

            while(true) {
                when (reader.selectName(districtFieldNames)) {
                    0 -> districtId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> districtNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> districtNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> districtNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The first gap in the order districtId, districtNameEn, districtNameSc,
            // districtNameTc is reported. An object lacking only districtNameTc fails naming
            // districtNameTc.
            if (districtId == null) {
                missingField(reader, "districtId")
            } else if (districtNameEn == null) {
                missingField(reader, "districtNameEn")
            } else if (districtNameSc == null) {
                missingField(reader, "districtNameSc")
            } else if (districtNameTc == null) {
                missingField(reader, "districtNameTc")
            } else {
                return RegistrationFormPickListQuery.District(
                    districtId = districtId,
                    districtNameEn = districtNameEn,
                    districtNameSc = districtNameSc,
                    districtNameTc = districtNameTc
                )
            }
        }

        /**
         * Writes the four strings in the same order that fromJson's name list gives.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.District
        ) {
            writer.name("districtId")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtId)
            writer.name("districtNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameEn)
            writer.name("districtNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameSc)
            writer.name("districtNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameTc)
        }
    }

    /**
     * District1 has the same four keys as District, but it builds
     * RegistrationFormPickListQuery.District1, the element type of Region.districts. District is
     * the element type of City.districts, so the two adapters are not interchangeable.
     */
    object District1 : Adapter<RegistrationFormPickListQuery.District1> {
        val district1FieldNames = listOf("districtId", "districtNameEn", "districtNameSc", "districtNameTc")

        /**
         * Reads the same way as District.fromJson; only the type it returns differs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.District1 {
            var districtId: String? = null
            var districtNameEn: String? = null
            var districtNameSc: String? = null
            var districtNameTc: String? = null

            while(true) {
                when (reader.selectName(district1FieldNames)) {
                    0 -> districtId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> districtNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> districtNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> districtNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The same check order as District. A region's district lacking districtId fails
            // there, before any name is checked.
            if (districtId == null) {
                missingField(reader, "districtId")
            } else if (districtNameEn == null) {
                missingField(reader, "districtNameEn")
            } else if (districtNameSc == null) {
                missingField(reader, "districtNameSc")
            } else if (districtNameTc == null) {
                missingField(reader, "districtNameTc")
            } else {
                return RegistrationFormPickListQuery.District1(
                    districtId = districtId,
                    districtNameEn = districtNameEn,
                    districtNameSc = districtNameSc,
                    districtNameTc = districtNameTc
                )
            }
        }

        /**
         * Writes the same keys in the same order as District.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.District1
        ) {
            writer.name("districtId")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtId)
            writer.name("districtNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameEn)
            writer.name("districtNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameSc)
            writer.name("districtNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.districtNameTc)
        }
    }

    /**
     * DistrictV2 is one top entry of the pick list. It carries its own id and three names, along
     * with the province tree and the region tree beneath it.
     */
    object DistrictV2 : Adapter<RegistrationFormPickListQuery.DistrictV2> {
        /**
         * Indices 0 and 1 are the nested lists and 2 to 5 the strings, and the when below must
         * keep the same numbering.
         */
        val districtV2FieldNames = listOf("provinces", "regions", "residentialId", "residentialNameEn", "residentialNameSc", "residentialNameTc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.DistrictV2 {
            var provinces: List<RegistrationFormPickListQuery.Province>? = null
            var regions: List<RegistrationFormPickListQuery.Region>? = null
            var residentialId: String? = null
            var residentialNameEn: String? = null
            var residentialNameSc: String? = null
            var residentialNameTc: String? = null

            while(true) {
                when (reader.selectName(districtV2FieldNames)) {
                    // Province.obj().list() reads the whole array before the next key, including
                    // each province's cities and each city's districts.
                    0 -> provinces =
                        Province.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    // The regions array is read in full in the same way, with each region's
                    // District1 entries.
                    1 -> regions =
                        Region.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    2 -> residentialId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> residentialNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> residentialNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> residentialNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The two lists are checked before the strings, so a DistrictV2 lacking both regions
            // and residentialId fails on regions. An empty array is not null and passes.
            if (provinces == null) {
                missingField(reader, "provinces")
            } else if (regions == null) {
                missingField(reader, "regions")
            } else if (residentialId == null) {
                missingField(reader, "residentialId")
            } else if (residentialNameEn == null) {
                missingField(reader, "residentialNameEn")
            } else if (residentialNameSc == null) {
                missingField(reader, "residentialNameSc")
            } else if (residentialNameTc == null) {
                missingField(reader, "residentialNameTc")
            } else {
                return RegistrationFormPickListQuery.DistrictV2(
                    provinces = provinces,
                    regions = regions,
                    residentialId = residentialId,
                    residentialNameEn = residentialNameEn,
                    residentialNameSc = residentialNameSc,
                    residentialNameTc = residentialNameTc
                )
            }
        }

        /**
         * Writes provinces and regions before the strings, and each is nested in full: cities with
         * their districts, and regions with their districts.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.DistrictV2
        ) {
            writer.name("provinces")
            Province.obj().list()
                .toJson(writer, customScalarAdapters, value.provinces)
            writer.name("regions")
            Region.obj().list()
                .toJson(writer, customScalarAdapters, value.regions)
            writer.name("residentialId")
            StringAdapter.toJson(writer, customScalarAdapters, value.residentialId)
            writer.name("residentialNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameEn)
            writer.name("residentialNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameSc)
            writer.name("residentialNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameTc)
        }
    }

    /**
     * PickList is the value under Data.pickList: the DistrictV2 list and the title choices.
     */
    object PickList : Adapter<RegistrationFormPickListQuery.PickList> {
        val pickListFieldNames = listOf("districtV2", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.PickList {
            var districtV2: List<RegistrationFormPickListQuery.DistrictV2>? = null
            var title: RegistrationFormPickListQuery.Title? = null

            // Same loop as the others: known keys in any order, unknown ones skipped, and it stops
            // on -1.
            while(true) {
                when (reader.selectName(pickListFieldNames)) {
                    0 -> districtV2 =
                        DistrictV2.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    // title is a single object and not a list, so only obj() wraps the Title
                    // adapter.
                    1 -> title = Title.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // districtV2 is checked first, so a pick list lacking both keys fails naming
            // districtV2.
            if (districtV2 == null) {
                missingField(reader, "districtV2")
            } else if (title == null) {
                missingField(reader, "title")
            } else {
                return RegistrationFormPickListQuery.PickList(
                    districtV2 = districtV2,
                    title = title
                )
            }
        }

        /**
         * Writes districtV2 as an array and then title as one object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.PickList
        ) {
            writer.name("districtV2")
            DistrictV2.obj().list()
                .toJson(writer, customScalarAdapters, value.districtV2)
            writer.name("title")
            Title.obj()
                .toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Province is an element of DistrictV2.provinces: its id, three names and its cities.
     */
    object Province : Adapter<RegistrationFormPickListQuery.Province> {
        val provinceFieldNames = listOf("cities", "provinceId", "provinceNameEn", "provinceNameSc", "provinceNameTc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Province {
            var cities: List<RegistrationFormPickListQuery.City>? = null
            var provinceId: String? = null
            var provinceNameEn: String? = null
            var provinceNameSc: String? = null
            var provinceNameTc: String? = null

            while(true) {
                when (reader.selectName(provinceFieldNames)) {
                    // Each city is read in full, with its district array, before the next province
                    // key.
                    0 -> cities =
                        City.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    1 -> provinceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> provinceNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> provinceNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> provinceNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // cities comes first in the name list, so it is checked first. A province with no
            // cities key fails there even if its id is also missing.
            if (cities == null) {
                missingField(reader, "cities")
            } else if (provinceId == null) {
                missingField(reader, "provinceId")
            } else if (provinceNameEn == null) {
                missingField(reader, "provinceNameEn")
            } else if (provinceNameSc == null) {
                missingField(reader, "provinceNameSc")
            } else if (provinceNameTc == null) {
                missingField(reader, "provinceNameTc")
            } else {
                return RegistrationFormPickListQuery.Province(
                    cities = cities,
                    provinceId = provinceId,
                    provinceNameEn = provinceNameEn,
                    provinceNameSc = provinceNameSc,
                    provinceNameTc = provinceNameTc
                )
            }
        }

        /**
         * Writes cities before the id and names, the same order as the name list.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.Province
        ) {
            writer.name("cities")
            City.obj().list()
                .toJson(writer, customScalarAdapters, value.cities)
            writer.name("provinceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.provinceId)
            writer.name("provinceNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameEn)
            writer.name("provinceNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameSc)
            writer.name("provinceNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameTc)
        }
    }

    /**
     * Region is an element of DistrictV2.regions, parallel to Province but with districts directly
     * under it instead of cities.
     */
    object Region : Adapter<RegistrationFormPickListQuery.Region> {
        val regionFieldNames = listOf("districts", "regionId", "regionNameEn", "regionNameSc", "regionNameTc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Region {
            var districts: List<RegistrationFormPickListQuery.District1>? = null
            var regionId: String? = null
            var regionNameEn: String? = null
            var regionNameSc: String? = null
            var regionNameTc: String? = null

            while(true) {
                when (reader.selectName(regionFieldNames)) {
                    // These are District1 elements, not District, matching the type of
                    // Region.districts.
                    0 -> districts =
                        District1.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    1 -> regionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> regionNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> regionNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> regionNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // districts is checked before regionId and the names, in the name list's order.
            if (districts == null) {
                missingField(reader, "districts")
            } else if (regionId == null) {
                missingField(reader, "regionId")
            } else if (regionNameEn == null) {
                missingField(reader, "regionNameEn")
            } else if (regionNameSc == null) {
                missingField(reader, "regionNameSc")
            } else if (regionNameTc == null) {
                missingField(reader, "regionNameTc")
            } else {
                return RegistrationFormPickListQuery.Region(
                    districts = districts,
                    regionId = regionId,
                    regionNameEn = regionNameEn,
                    regionNameSc = regionNameSc,
                    regionNameTc = regionNameTc
                )
            }
        }

        /**
         * Writes the districts array first, then the four strings.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.Region
        ) {
            writer.name("districts")
            District1.obj().list()
                .toJson(writer, customScalarAdapters, value.districts)
            writer.name("regionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
            writer.name("regionNameEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.regionNameEn)
            writer.name("regionNameSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.regionNameSc)
            writer.name("regionNameTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.regionNameTc)
        }
    }

    /**
     * Title wraps the list of title choices in one object under the single key titles.
     */
    object Title : Adapter<RegistrationFormPickListQuery.Title> {
        val titleFieldNames = listOf("titles")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Title {
            var titles: List<RegistrationFormPickListQuery.Title1>? = null

            // Like Data's loop: it runs while the next known key is titles, keeps the last value
            // of a repeated key, and ends at -1.
            while(reader.selectName(titleFieldNames) == 0) {
                titles =
                    Title1.obj().list()
                        .fromJson(reader, customScalarAdapters)
            }

            // A Title object without titles fails here, while an empty titles array passes as an
            // empty list.
            if (titles == null) {
                missingField(reader, "titles")
            } else {
                return RegistrationFormPickListQuery.Title(
                    titles = titles
                )
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.Title
        ) {
            writer.name("titles")
            Title1.obj().list()
                .toJson(writer, customScalarAdapters, value.titles)
        }
    }

    /**
     * Title1 is one title choice: an integer id and three strings.
     */
    object Title1 : Adapter<RegistrationFormPickListQuery.Title1> {
        val title1FieldNames = listOf("id", "titleEn", "titleSc", "titleTc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Title1 {
            var id: Int? = null
            var titleEn: String? = null
            var titleSc: String? = null
            var titleTc: String? = null

            while(true) {
                when (reader.selectName(title1FieldNames)) {
                    // id is read with IntAdapter, unlike the string ids used everywhere else in
                    // this response.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> titleEn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> titleSc = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> titleTc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The same first-gap rule applies: id, then titleEn, titleSc, titleTc.
            if (id == null) {
                missingField(reader, "id")
            } else if (titleEn == null) {
                missingField(reader, "titleEn")
            } else if (titleSc == null) {
                missingField(reader, "titleSc")
            } else if (titleTc == null) {
                missingField(reader, "titleTc")
            } else {
                return RegistrationFormPickListQuery.Title1(
                    id = id,
                    titleEn = titleEn,
                    titleSc = titleSc,
                    titleTc = titleTc
                )
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFormPickListQuery.Title1
        ) {
            // IntAdapter writes id as a JSON number, so a round trip keeps its type.
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("titleEn")
            StringAdapter.toJson(writer, customScalarAdapters, value.titleEn)
            writer.name("titleSc")
            StringAdapter.toJson(writer, customScalarAdapters, value.titleSc)
            writer.name("titleTc")
            StringAdapter.toJson(writer, customScalarAdapters, value.titleTc)
        }
    }
}
