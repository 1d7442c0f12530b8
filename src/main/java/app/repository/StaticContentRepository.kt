/*
 * Builds per-language residential and registration-title lists from a static-content query and
 * keeps them in key-value storage as JSON. fetchResidentialListAndTitleList runs the query,
 * publishes the raw result to a shared flow, maps the response into one entry per Language value
 * and writes two cache keys. getResidentialList and getTitleList pick a language, read the
 * matching entry through the private read helpers, and on a miss run the fetch once before reading
 * again. The shared StaticContentState flag links these calls: once it is true, later fetches
 * return at once and only the cache is consulted.
 */
package app.repository

import app.api.ApiResponse
import app.config3.Language
import app.config3.StaticContentState
import app.errors.FrontEndException
import app.errors.GeneralError
import app.flow2.requireData
import app.graphql.StaticContentResponse
import app.graphql.StaticContentResponse.ResidentialName
import app.links.JsonHelper
import app.logon.LogonProvider
import app.onboarding2.FetchDataStateDataStore
import app.settings.LanguageDataStore
import app.storage.KeyValueStorage
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import registrationform.DistrictSelector
import registrationform.RegistrationFormTitle
import registrationform.RegistrationFormTitleWithLanguage
import registrationform.Residential
import registrationform.ResidentialWithLanguage

class StaticContentRepository : LogonProvider() {

    /**
     * Both lists live in this storage under fixed keys; the key strings written in the fetch must
     * match the ones the read helpers look up.
     */
    private val cache: KeyValueStorage by inject(named("normal"))
    private val settings: LanguageDataStore by inject()
    private val remoteSource: FetchDataStateDataStore by inject()
    /**
     * Shared flag that gates the fetch; this class sets it only after both cache writes have
     * finished.
     */
    private val staticContentState: StaticContentState by inject()

    /**
     * Fetches residential list and title list and stores them in the cache.
     * Use [getResidentialList] and [getTitleList] for [Residential] list and [RegistrationFormTitle] list.
     *
     * @throws FrontEndException if a list cannot be encoded
     * @return *void*
     */
    @Throws(FrontEndException::class)
    suspend fun fetchResidentialListAndTitleList() {
        // Block additional calls if static content is fetched
        if (staticContentState.receivedStaticContent == true)
            // Comparing with true means a null flag counts as not yet fetched, so the query runs.
            return


        // The rest of the method reads from success, the data that requireData hands back, not
        // from response.data.
        val response: ApiResponse<StaticContentResponse.StaticContentData> = fetchStaticContent(StaticContentResponse())
        val success = response.requireData("getStaticContent")

        // Emitted before any mapping, so observers of this flow get the query result even when the
        // encoding below throws.
        remoteSource.residentialListAndTitleListState.emit(
            ApiResponse(
                response.errors,
                response.data?.staticContent,
                response.extensions
            )
        )

        val residentialName: List<ResidentialName> = success.staticContent.residential
        // One ResidentialWithLanguage per Language value, each holding every building with its
        // names in that language; with three languages and 40 buildings this gives 3 entries of 40
        // Residential each.
        val residentialList = Language.values().map { language ->
            ResidentialWithLanguage(
                language = language.code,
                residentialList = residentialName.map { residential ->
                    Residential(
                        code = residential.building,
                        buildingName = when (language) {
                            Language.TC -> residential.buildingName
                            Language.EN -> residential.buildingNameEn
                            Language.CN -> residential.buildingNameSc
                        },
                        districtSelections = when {
                            // The district tree wins over lifts: a building with both lists
                            // non-empty gets only its districts. Districts nest three levels deep,
                            // mapped the same way at each level.
                            residential.districtSelectionList.isNotEmpty() -> residential.districtSelectionList.map { districtSelectionList ->
                                DistrictSelector(
                                    code = districtSelectionList.building,
                                    name = when (language) {
                                        Language.TC -> districtSelectionList.buildingName
                                        Language.EN -> districtSelectionList.buildingNameEn
                                        Language.CN -> districtSelectionList.buildingNameSc
                                    },
                                    districtSelections = districtSelectionList.districtSelectionList.map { districtSelectionList2 ->
                                        DistrictSelector(
                                            code = districtSelectionList2.building,
                                            name = when (language) {
                                                Language.TC -> districtSelectionList2.buildingName
                                                Language.EN -> districtSelectionList2.buildingNameEn
                                                Language.CN -> districtSelectionList2.buildingNameSc
                                            },
                                            districtSelections = districtSelectionList2.districtSelectionList.map { districtSelectionList3 ->
                                                DistrictSelector(
                                                    code = districtSelectionList3.building,
                                                    name = when (language) {
                                                        Language.TC -> districtSelectionList3.buildingName
                                                        Language.EN -> districtSelectionList3.buildingNameEn
                                                        Language.CN -> districtSelectionList3.buildingNameSc
                                                    },
                                                    districtSelections = emptyList(),
                                                )
                                            }
                                        )
                                    }
                                )
                            }

                            // Used only when districtSelectionList is empty, as lift then floor;
                            // two lifts with five floors each give 2 selectors with 5 leaf
                            // children each. With neither list present, districtSelections is null
                            // rather than empty.
                            residential.liftList.isNotEmpty() -> residential.liftList.map { list ->
                                DistrictSelector(
                                    code = list.liftNumber,
                                    name = when (language) {
                                        Language.TC -> list.liftName
                                        Language.EN -> list.liftNameEn
                                        Language.CN -> list.liftNameSc
                                    },
                                    districtSelections = list.floorList.map { list2 ->
                                        DistrictSelector(
                                            code = list2.floorNumber,
                                            name = when (language) {
                                                Language.TC -> list2.floorName
                                                Language.EN -> list2.floorNameEn
                                                Language.CN -> list2.floorNameSc
                                            },
                                            districtSelections = emptyList(),
                                        )
                                    },
                                )
                            }

                            else -> null
                        }
                    )
                }
            )
        }

        val registrationFormTitleData = success.staticContent.registrationFormTitle.title
        // Same shape as the residential list: one RegistrationFormTitleWithLanguage per language,
        // each title carrying its code and the label for that language.
        val titleList = Language.values().map { language ->
            RegistrationFormTitleWithLanguage(
                language = language.code,
                list = registrationFormTitleData.map { list ->
                    RegistrationFormTitle(
                        code = list.code,
                        name = when (language) {
                            Language.TC -> list.label
                            Language.EN -> list.labelEn
                            Language.CN -> list.labelSc
                        }
                    )
                }
            )
        }

        // Each entry is stored as a JSON string inside a JSON array
        cache.putString(
            "shkp_residential_list",
            JsonArray(residentialList.map {
                // Each entry becomes a JSON string primitive, so the stored value is an array of
                // strings that each hold an encoded object; the read helpers decode in two steps
                // to undo this.
                JsonPrimitive(
                    try {
                        JsonHelper.instance.json.encodeToString(ResidentialWithLanguage.serializer(), it)
                    } catch (e: Exception) {
                        // Any encoding failure aborts the method before the flag is set, so a
                        // later call retries the query. If the title encoding fails, the
                        // residential key written just before is kept.
                        throw FrontEndException(message = "Json encode error", GeneralError.JsonEncodeError)
                    }
                )
            }).toString()
        )

        cache.putString(
            "shkp_title_list",
            JsonArray(titleList.map {
                JsonPrimitive(
                    try {
                        JsonHelper.instance.json.encodeToString(RegistrationFormTitleWithLanguage.serializer(), it)
                    } catch (e: Exception) {
                        throw FrontEndException(message = "Json encode error", GeneralError.JsonEncodeError)
                    }
                )
            }).toString()
        )

        // Set last, so the flag is true only when both keys were written in this call.
        staticContentState.receivedStaticContent = true
    }


    /**
     * Get the [RegistrationFormTitle] list from cache
     *
     * @param language The target language, default is set from language preference, if it's missing, it use [Language.TC]
     * @throws FrontEndException if the title list is missing
     * @return [RegistrationFormTitle] list from cache
     */
    suspend fun getTitleList(
        language: Language? = null
    ): List<RegistrationFormTitle> {
        // An explicit argument wins, then the stored language preference, then TC.
        var current = language ?: settings.languageFlow.value ?: Language.TC
        readTitleList(current)?.let { return it }
        // If the flag is already true this returns without querying, so the second read sees the
        // same cache and a missing entry ends in the exception below.
        fetchResidentialListAndTitleList()
        readTitleList(current)?.let { return it }

        throw FrontEndException(
            message = "Missing registration form title list",
            GeneralError.MissingTitleList
        )
    }

    /**
     * Get the [Residential] list from cache
     *
     * @param language The target language, default is set from language preference, if it's missing, it use [Language.TC]
     * @throws FrontEndException if the residential list is missing
     * @return [Residential] list from cache
     */
    suspend fun getResidentialList(
        language: Language? = null
    ): List<Residential> {
        var current = language ?: settings.languageFlow.value ?: Language.TC
        readResidentialList(current)?.let { return it }
        fetchResidentialListAndTitleList()
        readResidentialList(current)?.let { return it }

        throw FrontEndException(
            message = "Missing residential list",
            GeneralError.MissingResidentialList
        )
    }


    /**
     * Read the [RegistrationFormTitle] list from the local storage
     *
     * @return The [RegistrationFormTitle] list
     */
    private fun readTitleList(language: Language): List<RegistrationFormTitle>? {
        // A missing key, a blank value or an outer value that fails to decode yields null. A JSON
        // null literal also yields null through the nullable serializer.
        return cache.getString("shkp_title_list")
            ?.let { stored ->
                if (stored.isNotBlank()) {
                    try {
                        JsonHelper.instance.json.decodeFromString(ListSerializer(String.serializer()).nullable, stored)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else null
            }
            ?.mapNotNull { json ->
                if (json.isNotBlank()) {
                    try {
                        // Inner entries that are blank, fail to decode or decode to null are
                        // dropped by mapNotNull instead of failing the whole list.
                        JsonHelper.instance.json.decodeFromString(RegistrationFormTitleWithLanguage.serializer().nullable, json)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else null
            }
            ?.firstOrNull { it.language == language.code }
            ?.list
    }

    /**
     * Read the [Residential] list from the local storage
     *
     * @return The [Residential] list
     */
    private fun readResidentialList(language: Language): List<Residential>? {
        // Mirrors readTitleList for the residential key: decode the outer string array, decode
        // each entry, then return the list of the first entry whose language code matches, or null
        // when none does.
        return cache.getString("shkp_residential_list")
            ?.let { stored ->
                if (stored.isNotBlank()) {
                    try {
                        JsonHelper.instance.json.decodeFromString(ListSerializer(String.serializer()).nullable, stored)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else null
            }
            ?.mapNotNull { json ->
                if (json.isNotBlank()) {
                    try {
                        JsonHelper.instance.json.decodeFromString(ResidentialWithLanguage.serializer().nullable, json)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else null
            }
            ?.firstOrNull { it.language == language.code }
            ?.residentialList
    }
}
