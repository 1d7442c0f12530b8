/*
 * Loads the registration form pick list from the server and turns it into per-language residential
 * and title lists. It caches those lists in Settings as JSON, and the two public getters serve
 * them from that cache. A getter picks a language in this order: the argument, then the current
 * language flow, then TC. It reads the cache and, on a miss, runs the fetch and reads the cache
 * again, throwing MissingDataException if the list is still absent. The fetch also emits the raw
 * pick list to the onboarding fetch state, and it sets the hasRegistrationForm flag only after
 * both lists are stored.
 */
package com.dalnenia.shkmalls.share.repository

import app.apollo.ShkpApolloResponse
import app.config.StaticContentDataStore
import app.datastore2.LanguageDataStore
import errors.MissingDataException
import com.russhwolf.settings.Settings
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitleWithLanguage
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.iam.registrationform.ResidentialWithLanguage
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Both lists are read from the same Settings keys and written by the same fetch, so either getter
 * can fill the cache for the other.
 */
internal class StaticContentRepository: SharedRequestRepository() {
    /**
     * This Settings instance is the one qualified as "normal", and it holds both cached lists
     * under the keys in the companion object.
     */
    private val settings: Lazy<Settings> = inject(named("normal"))
    private val languageProvider: Lazy<LanguageDataStore> = inject()
    private val onboardingStore: Lazy<FetchDataStateDataStore> = inject()
    private val contentState: Lazy<StaticContentDataStore> = inject()

    /**
     * Returns at once when hasRegistrationForm is true, even if the cache is empty. The flag is
     * set only on the last line, so an exception thrown earlier leaves it unset and the next
     * getter call fetches again.
     */
    private suspend fun fetchResidentialListAndTitleList() {
        if (contentState.value.hasRegistrationForm == true) {
            return
        }
        // throwApiResponseException below throws on an error response, so nothing after it runs
        // and neither the state nor the cache is updated.
        val response = sendPreLogonQuery(RegistrationFormPickListQuery())

        // Throw the error out
        val effectedResponse = response.throwApiResponseException("getStaticContent")

        // Update state
        onboardingStore.value.fetchResidentialListAndTitleListState.emit(ShkpApolloResponse(response.errors, effectedResponse.pickList, response.extensions))

        // The when expressions over Language have no else branch, so Language has exactly EN, SC
        // and TC. This loop therefore builds three ResidentialWithLanguage entries in enum order
        // that share ids and differ only in names.
        val residentialListAll: MutableList<ResidentialWithLanguage> = mutableListOf()
        val districtV2List = effectedResponse.pickList.districtV2
        Language.values().forEach { language ->
            val residentialList: MutableList<Residential> = mutableListOf()
            districtV2List.forEach { district ->
                val id: String = district.residentialId
                val name: String = when (language) {
                    Language.EN -> district.residentialNameEn
                    Language.SC -> district.residentialNameSc
                    Language.TC -> district.residentialNameTc
                }
                // The three-level shape (provinces, then cities, then districts) wins over the
                // two-level shape (regions, then districts). If both are empty, the selectors are
                // null.
                val residential: Residential = when {
                    district.provinces.isNotEmpty() -> {
                        val provinceSelectors = district.provinces.map { province ->
                            DistrictSelector(province.provinceId, when (language) {
                                Language.EN -> province.provinceNameEn
                                Language.SC -> province.provinceNameSc
                                Language.TC -> province.provinceNameTc
                            }, province.cities.map { city ->
                                DistrictSelector(city.cityId, when (language) {
                                    Language.EN -> city.cityNameEn
                                    Language.SC -> city.cityNameSc
                                    Language.TC -> city.cityNameTc
                                }, city.districts.map { district ->
                                    DistrictSelector(district.districtId, when (language) {
                                        Language.EN -> district.districtNameEn
                                        Language.SC -> district.districtNameSc
                                        Language.TC -> district.districtNameTc
                                    })
                                })
                            })
                        }
                        Residential(id, name, provinceSelectors)
                    }
                    district.regions.isNotEmpty() -> {
                        // Here province is a region item, and the result is two selector levels
                        // (region, then district) rather than the three of the provinces branch.
                        val regionSelectors = district.regions.map { province ->
                            DistrictSelector(province.regionId, when (language) {
                                Language.EN -> province.regionNameEn
                                Language.SC -> province.regionNameSc
                                Language.TC -> province.regionNameTc
                            }, province.districts.map { district ->
                                DistrictSelector(district.districtId, when (language) {
                                    Language.EN -> district.districtNameEn
                                    Language.SC -> district.districtNameSc
                                    Language.TC -> district.districtNameTc
                                })
                            })
                        }
                        Residential(id, name, regionSelectors)
                    }
                    else -> Residential(id, name, null)
                }
                residentialList.add(residential)
            }
            // language.name is the key that the cache readers later compare with languageRawName.
            residentialListAll.add(ResidentialWithLanguage(language.name, residentialList))
        }

        // Title ids are Int, while residential ids are String.
        val pickListTitles = effectedResponse.pickList.title.titles
        val titleListAll: MutableList<RegistrationFormTitleWithLanguage> = mutableListOf()
        // Same layout as the residential list: one entry per language, ids shared and names taken
        // from titleEn, titleSc or titleTc.
        Language.values().forEach { language ->
            val titleList: MutableList<RegistrationFormTitle> = mutableListOf()
            pickListTitles.forEach { title ->
                val id: Int = title.id
                val name: String = when (language) {
                    Language.EN -> title.titleEn
                    Language.SC -> title.titleSc
                    Language.TC -> title.titleTc
                }
                titleList.add(RegistrationFormTitle(id, name))
            }
            titleListAll.add(RegistrationFormTitleWithLanguage(language.name, titleList))
        }
        // Each per-language object is encoded to its own JSON string and wrapped as a
        // JsonPrimitive. The stored value is therefore a JSON array of strings, such as three
        // quoted objects for EN, SC and TC, and the readers must decode it twice.
        val residentialJsonElementList = residentialListAll.map {
            try {
                val encodeString = JsonFormatHelper.json.encodeToString(ResidentialWithLanguage.serializer(), it)
                JsonPrimitive(encodeString)
            } catch (cause: Exception) {
                // The encode error is rethrown as MissingDataException with the JSON encode error
                // code, before this list is written.
                throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
            }
        }
        // The residential list is written before the titles are encoded. If title encoding then
        // throws, this value stays stored but the flag is not set.
        settings.value.putString(RESIDENTIAL_LIST_KEY, JsonArray(residentialJsonElementList).toString())

        val titleJsonElementList = titleListAll.map {
            try {
                val encodeString = JsonFormatHelper.json.encodeToString(RegistrationFormTitleWithLanguage.serializer(), it)
                JsonPrimitive(encodeString)
            } catch (cause: Exception) {
                throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
            }
        }
        settings.value.putString(TITLE_LIST_KEY, JsonArray(titleJsonElementList).toString())

        // The flag is set only after both writes have succeeded.
        contentState.value.hasRegistrationForm = true
    }

    /**
     * If the cache is empty while hasRegistrationForm is already true, the fetch returns without
     * work, the second read is null again, and this throws
     * RegistrationFormTitleListNotFoundErrorCode.
     */
    suspend fun getRegistrationFormTitleList(language: Language?): List<RegistrationFormTitle> {
        // When the language argument is null, the language flow's value is used, and TC is used
        // when that value is null too.
        val currentLanguage = language ?: languageProvider.value.languageFlow.value?: Language.TC
        cachedTitleList(currentLanguage)?.let {
            return it
        } ?: run {
            fetchResidentialListAndTitleList()
            return cachedTitleList(currentLanguage)?: throw MissingDataException("Missing registration form title list", GeneralErrorCode.RegistrationFormTitleListNotFoundErrorCode)
        }
    }

    /**
     * Works the same way as getRegistrationFormTitleList but reads the residential key and throws
     * ResidentialListNotFoundErrorCode.
     */
    suspend fun getResidentialList(language: Language?): List<Residential> {
        val currentLanguage = language ?: languageProvider.value.languageFlow.value?: Language.TC
        cachedResidentialList(currentLanguage)?.let {
            return it
        } ?: run {
            fetchResidentialListAndTitleList()
            return cachedResidentialList(currentLanguage)?: throw MissingDataException("Missing residential list", GeneralErrorCode.ResidentialListNotFoundErrorCode)
        }
    }

    /**
     * Returns null when the key is absent or blank, when the outer array fails to decode, or when
     * no entry matches the language. A bad single entry is printed and dropped by mapNotNull, and
     * the other languages are still served.
     */
    private fun cachedTitleList(language: Language): List<RegistrationFormTitle>? {
        return settings.value.getStringOrNull(TITLE_LIST_KEY)?.let { string ->
            val titleList: List<String>? = if (string.isNotBlank()) {
                try {
                    // The nullable list serializer lets a stored JSON null decode to a null list
                    // instead of throwing.
                    JsonFormatHelper.json.decodeFromString(ListSerializer(String.serializer()).nullable, string)
                } catch (cause: Exception) {
                    println("[KMM] decode exception: $cause")
                    null
                }
            } else {
                null
            }
            val titleWithLanguageList = titleList?.mapNotNull { target ->
                if (target.isNotBlank()) {
                    try {
                        JsonFormatHelper.json.decodeFromString(RegistrationFormTitleWithLanguage.serializer().nullable, target)
                    } catch (cause: Exception) {
                        println("[KMM] decode exception: $cause")
                        null
                    }
                } else {
                    null
                }
            }
            // The first entry whose languageRawName equals language.name wins. For example, if
            // only EN and TC entries decoded, a request for SC returns null and the getter will
            // refetch.
            titleWithLanguageList?.firstOrNull { titleWithLanguage -> titleWithLanguage.languageRawName == language.name }?.titleList
        }
    }

    /**
     * Mirrors cachedTitleList for the residential key and decodes each entry as
     * ResidentialWithLanguage.
     */
    private fun cachedResidentialList(language: Language): List<Residential>? {
        return settings.value.getStringOrNull(RESIDENTIAL_LIST_KEY)?.let { string ->
            val residentialList: List<String>? = if (string.isNotBlank()) {
                try {
                    JsonFormatHelper.json.decodeFromString(ListSerializer(String.serializer()).nullable, string)
                } catch (cause: Exception) {
                    println("[KMM] decode exception: $cause")
                    null
                }
            } else {
                null
            }
            val residentialWithLanguageList = residentialList?.mapNotNull { target ->
                if (target.isNotBlank()) {
                    try {
                        // A string that decodes to JSON null becomes null here and is skipped like
                        // a failed entry.
                        JsonFormatHelper.json.decodeFromString(ResidentialWithLanguage.serializer().nullable, target)
                    } catch (cause: Exception) {
                        println("[KMM] decode exception: $cause")
                        null
                    }
                } else {
                    null
                }
            }
            // The selectors inside each Residential come back as encoded: provinces, regions or
            // null.
            residentialWithLanguageList?.firstOrNull { residentialWithLanguage -> residentialWithLanguage.languageRawName == language.name }?.residentialList
        }
    }

    /**
     * The fetch writes these keys and the cached readers read them, so renaming either key makes
     * the existing cache unreadable and leads to a refetch only while hasRegistrationForm is
     * false.
     */
    companion object {
        // Settings keys of the cached pick lists
        private const val RESIDENTIAL_LIST_KEY = "shkp_residential_list"
        private const val TITLE_LIST_KEY = "shkp_title_list"
    }
}
