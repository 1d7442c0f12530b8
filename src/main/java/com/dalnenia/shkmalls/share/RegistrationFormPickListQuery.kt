/*
 * Defines a GraphQL query, with no variables, that fetches the pick lists for a registration form:
 * a location hierarchy under districtV2 and a list of titles, each name given in En, Sc and Tc
 * variants. Apollo sends the operation using the id, document and name held as companion
 * constants. It then reads the JSON response into the nested data classes through the generated
 * response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegistrationFormPickListQuery_ResponseAdapter

class RegistrationFormPickListQuery : Query<RegistrationFormPickListQuery.Data> {
    /**
     * With no variables, every instance asks for the same thing, so equality depends only on the
     * runtime class and hashCode matches it.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Describes the response root as a field named "data" on the "Query" type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The query takes no variables.
    }

    /**
     * Parsing starts at the generated Data adapter, which obj() wraps to read a JSON object.
     */
    override fun adapter(): Adapter<Data> = RegistrationFormPickListQuery_ResponseAdapter.Data.obj()

    data class Data(
        val pickList: PickList
    ) : Query.Data

    data class PickList(
        val districtV2: List<DistrictV2>,
        val title: Title
    )

    /**
     * Holds two separate hierarchies: provinces lead to cities and then districts, while regions
     * lead straight to districts.
     */
    data class DistrictV2(
        val provinces: List<Province>,
        val regions: List<Region>,
        val residentialId: String,
        val residentialNameEn: String,
        val residentialNameSc: String,
        val residentialNameTc: String
    )

    data class Title(
        val titles: List<Title1>
    )

    /**
     * One title entry; the Title wrapper above only holds the list.
     */
    data class Title1(
        val id: Int,
        val titleEn: String,
        val titleSc: String,
        val titleTc: String
    )

    data class Province(
        val cities: List<City>,
        val provinceId: String,
        val provinceNameEn: String,
        val provinceNameSc: String,
        val provinceNameTc: String
    )

    data class Region(
        val districts: List<District1>,
        val regionId: String,
        val regionNameEn: String,
        val regionNameSc: String,
        val regionNameTc: String
    )

    data class City(
        val cityId: String,
        val cityNameEn: String,
        val cityNameSc: String,
        val cityNameTc: String,
        val districts: List<District>
    )

    data class District(
        val districtId: String,
        val districtNameEn: String,
        val districtNameSc: String,
        val districtNameTc: String
    )

    /**
     * Has the same fields as District but is a separate type because it is reached through Region,
     * not City.
     */
    data class District1(
        val districtId: String,
        val districtNameEn: String,
        val districtNameSc: String,
        val districtNameTc: String
    )

    companion object {
        const val OPERATION_ID: String = "491766fca17ea832dff48239ca814b7d84a465becba7c62647e5ee80f44c2e08"

        /**
         * The selection set must match the data class shapes above, because the adapter reads
         * responses into them.
         */
        val OPERATION_DOCUMENT: String = "query RegistrationFormPickList { pickList { districtV2 { provinces { cities { cityId cityNameEn cityNameSc cityNameTc districts { districtId districtNameEn districtNameSc districtNameTc } } provinceId provinceNameEn provinceNameSc provinceNameTc } regions { districts { districtId districtNameEn districtNameSc districtNameTc } regionId regionNameEn regionNameSc regionNameTc } residentialId residentialNameEn residentialNameSc residentialNameTc } title { titles { id titleEn titleSc titleTc } } } }"

        val OPERATION_NAME: String = "RegistrationFormPickList"
    }
}
