/*
 * Keeps the registration form's current selections in state flows and copies them to and from a
 * BundleAccessor. register writes each set value under a key that resolve builds from a field tag
 * and the flow's name. restoreData reads the same keys back and emits rebuilt inputs into the
 * flows, and fetch simply forwards to it. A value restores only when register and restoreData pass
 * identical resolve arguments, so changing a tag on one side alone loses that value.
 */
package app.account

import app.graphql.BundleAccessor
import app.localization.LocalizedTextBase
import kotlinx.coroutines.flow.MutableStateFlow
import registrationform.RegistrationFormTitle

class RegistrationFormSelectedInputDataStore : LocalizedTextBase() {
    override val locale: String get() = "IAM_RFS"

    val englishNameFlow: MutableStateFlow<ProfileInput.EnglishNameInput?> = MutableStateFlow(null)
    val chineseNameFlow: MutableStateFlow<ProfileInput.ChineseNameInput?> = MutableStateFlow(null)
    val birthFlow: MutableStateFlow<ProfileInput.BirthInput?> = MutableStateFlow(null)
    val titleFlow: MutableStateFlow<ProfileInput.TitleInput?> = MutableStateFlow(null)
    val emailAddressFlow: MutableStateFlow<ProfileInput.EmailAddressInput?> = MutableStateFlow(null)
    val reservedFlow: MutableStateFlow<ProfileInput.ResidentialAddressInput?> = MutableStateFlow(null)
    val pendingFlow: MutableStateFlow<ProfileInput.DistrictSelectorInput?> = MutableStateFlow(null)

    /**
     * Saved and restored alongside the flows; a restore always overwrites it, leaving it null when
     * the bundle has no entry.
     */
    var regSrc: String? = null

    // Stores every selected value that is set under its own key
    override fun register(bundle: BundleAccessor) {
        englishNameFlow.value?.firstName?.let { bundle.put(it, resolve("first", "englishNameFlow")) }
        englishNameFlow.value?.lastName?.let { bundle.put(it, resolve("last", "englishNameFlow")) }
        chineseNameFlow.value?.firstName?.let { bundle.put(it, resolve("first", "chineseNameFlow")) }
        chineseNameFlow.value?.lastName?.let { bundle.put(it, resolve("last", "chineseNameFlow")) }
        birthFlow.value?.birthYear?.let { bundle.put(it, resolve("year", "birthFlow")) }
        birthFlow.value?.birthMonth?.let { bundle.put(it, resolve("month", "birthFlow")) }
        titleFlow.value?.name?.id?.let { bundle.put(it, resolve("titleId", "titleFlow")) }
        titleFlow.value?.name?.title?.let { bundle.put(it, resolve("title", "titleFlow")) }
        emailAddressFlow.value?.address?.let { bundle.put(it, resolve("", "emailAddressFlow")) }
        regSrc?.let { bundle.put(it, resolve("", "regSrc")) }
    }

    override suspend fun fetch(bundle: BundleAccessor) {
        restoreData(bundle)
    }

    /**
     * A null bundle leaves every flow and regSrc untouched. Each take result is cast with as, so a
     * stored value of another type, such as a birth year not saved as an Int, throws
     * ClassCastException.
     */
    suspend fun restoreData(bundle: BundleAccessor?) {
        if (bundle == null) return

        // Emitted even when neither name part was stored, so the flow then holds an input whose
        // parts are both null rather than null itself; the birth input below behaves the same way.
        englishNameFlow.emit(
            ProfileInput.EnglishNameInput(
                bundle.take(resolve("last", "englishNameFlow")) as String?,
                bundle.take(resolve("first", "englishNameFlow")) as String?
            )
        )

        val chineseFirst = bundle.take(resolve("first", "chineseNameFlow")) as String?
        val chineseLast = bundle.take(resolve("last", "chineseNameFlow")) as String?
        if (chineseFirst != null && chineseLast != null) {
            chineseNameFlow.emit(ProfileInput.ChineseNameInput(chineseLast, chineseFirst))
        }

        val birthYear = bundle.take(resolve("year", "birthFlow")) as Int?
        val birthMonth = bundle.take(resolve("month", "birthFlow")) as Int?
        birthFlow.emit(
            ProfileInput.BirthInput(
                birthMonth,
                birthYear
            )
        )

        val title = bundle.take(resolve("title", "titleFlow")) as String?
        val titleId = bundle.take(resolve("titleId", "titleFlow")) as Int?
        if (title != null && titleId != null)
            titleFlow.emit(ProfileInput.TitleInput(RegistrationFormTitle(titleId, title)))

        (bundle.take(resolve("", "emailAddressFlow")) as String?)?.let {
            emailAddressFlow.emit(ProfileInput.EmailAddressInput(it))
        }

        regSrc = bundle.take(resolve("", "regSrc")) as String?
    }
}
