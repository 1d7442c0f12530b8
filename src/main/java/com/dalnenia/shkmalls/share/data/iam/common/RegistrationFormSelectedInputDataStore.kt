package com.dalnenia.shkmalls.share.data.iam.common

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import kotlinx.coroutines.flow.MutableStateFlow

class RegistrationFormSelectedInputDataStore(
    val englishNameFlow: MutableStateFlow<RegistrationFormSelectedInput.EnglishName?> = MutableStateFlow(
        null,
    ),
    val chineseNameFlow: MutableStateFlow<RegistrationFormSelectedInput.ChineseName?> = MutableStateFlow(
        null,
    ),
    val birthFlow: MutableStateFlow<RegistrationFormSelectedInput.Birth?> = MutableStateFlow(null),
    val titleFlow: MutableStateFlow<RegistrationFormSelectedInput.Title?> = MutableStateFlow(null),
    val emailAddressFlow: MutableStateFlow<RegistrationFormSelectedInput.EmailAddress?> =
        MutableStateFlow(null),
    val residentialFlow: MutableStateFlow<RegistrationFormSelectedInput.ResidentialInput?> =
        MutableStateFlow(null),
    val districtSelectorFlow: MutableStateFlow<RegistrationFormSelectedInput.DistrictSelectorInput?> =
        MutableStateFlow(null),
    var regSrc: String? = null,

) : PreferenceDelegate() {
    /**
     * A non-null value that is not a KeyValueStore makes the cast throw ClassCastException, while
     * null skips restoring entirely.
     */
    override suspend fun restoreData(data: Any?): Any? {
        return (data as KeyValueStore?).restoreSelectedInput()
    }

    /**
     * Namespace for every key this store reads or writes; changing it leaves earlier saved input
     * unreachable.
     */
    override fun getPrefix(): String {
        return "IAM_RFS"
    }

    // Each stored value is keyed by a field prefix plus the name of the flow property it belongs to.
    suspend fun KeyValueStore?.restoreSelectedInput() {
        if (this == null) return

        // Always emitted, even when both keys are missing, so the flow then holds an EnglishName
        // with null parts rather than null. Arguments go last then first, the same order as
        // ChineseName below.
        val restorePropertyFirstNameE = RegistrationFormSelectedInput.EnglishName(
            buildKey("last", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name).get(),
            buildKey("first", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name).get(),
        );
        englishNameFlow.emit(restorePropertyFirstNameE);

        val restorePropertyFirstNameC: String? = buildKey("first", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name).get();
        val restorePropertyLastNameC: String? = buildKey("last", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name).get();

        // Unlike the English name, a partial Chinese name is not restored and the flow keeps its
        // current value.
        if(restorePropertyFirstNameC != null && restorePropertyLastNameC != null) {
            val restoreChineseName = RegistrationFormSelectedInput.ChineseName(
                restorePropertyLastNameC,
                restorePropertyFirstNameC
            );
            chineseNameFlow.emit(restoreChineseName);
        }

        val restorePropertyBirthYear: Int? = buildKey("year", this@RegistrationFormSelectedInputDataStore::birthFlow.name).get();
        val restorePropertyBirthMonth: Int? = buildKey("month", this@RegistrationFormSelectedInputDataStore::birthFlow.name).get();
        // Always emitted like the English name, with month passed before year.
        val restorePropertyBirth = RegistrationFormSelectedInput.Birth(
            restorePropertyBirthMonth,
            restorePropertyBirthYear
        );
        birthFlow.emit(restorePropertyBirth);

        val restorePropertyTitle: String? = buildKey("title", this@RegistrationFormSelectedInputDataStore::titleFlow.name).get();
        val restorePropertyTitleId: Int? = buildKey("titleId", this@RegistrationFormSelectedInputDataStore::titleFlow.name).get();

        // Restored only when both the text and the id were saved.
        if(restorePropertyTitle != null && restorePropertyTitleId != null) {
            val restoreTitle = RegistrationFormSelectedInput.Title(
                RegistrationFormTitle(
                    restorePropertyTitleId,
                    restorePropertyTitle
                )
            );
            titleFlow.emit(restoreTitle);
        }

        val restorePropertyEmail: String? = buildKey("", this@RegistrationFormSelectedInputDataStore::emailAddressFlow.name).get();

        if(restorePropertyEmail != null) {
            val restoreEmail = RegistrationFormSelectedInput.EmailAddress(
                restorePropertyEmail
            );
            emailAddressFlow.emit(restoreEmail);
        }

        // Assigned even when nothing was saved, so a missing key resets regSrc to null.
        val restoreRegSrc: String? = buildKey("", this@RegistrationFormSelectedInputDataStore::regSrc.name).get();
        this@RegistrationFormSelectedInputDataStore.regSrc = restoreRegSrc
    }

    /**
     * Only non-null values are written. A field that is now null leaves any earlier stored value
     * under its key in place, and that value comes back on the next restore.
     */
    fun storeData(data: Any?) {
        (data as KeyValueStore?)?.run {

            val storeFirstNameE = englishNameFlow.value?.firstName;
            val storeLastNameE = englishNameFlow.value?.lastName;
            val storeChineseFirstName = chineseNameFlow.value?.firstName;
            val storeChineseLastName = chineseNameFlow.value?.lastName;
            val storeBirthYear = birthFlow.value?.birthYear;
            val storeBirthMonth = birthFlow.value?.birthMonth;
            val storeTitle = titleFlow.value?.name?.titleId;
            val storeTitleText = titleFlow.value?.name?.titleText;
            val storeEmail = emailAddressFlow.value?.address;

            if(storeFirstNameE != null) {
                // Keys include the property name, so renaming a flow property orphans its saved
                // values.
                buildKey("first", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name).set(storeFirstNameE);
            }

            if(storeLastNameE != null) {
                buildKey("last", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name).set(storeLastNameE);
            }

            if(storeChineseFirstName != null) {
                buildKey("first", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name).set(storeChineseFirstName);
            }

            if(storeChineseLastName != null) {
                buildKey("last", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name).set(storeChineseLastName);
            }

            if(storeBirthYear != null) {
                buildKey("year", this@RegistrationFormSelectedInputDataStore::birthFlow.name).set(storeBirthYear);
            }

            if(storeBirthMonth != null) {
                buildKey("month", this@RegistrationFormSelectedInputDataStore::birthFlow.name).set(storeBirthMonth);
            }

            if(storeTitle != null) {
                // The id goes under "titleId" and the text under "title", matching the keys read
                // on restore.
                buildKey("titleId", this@RegistrationFormSelectedInputDataStore::titleFlow.name).set(storeTitle);
            }

            if(storeTitleText != null) {
                buildKey("title", this@RegistrationFormSelectedInputDataStore::titleFlow.name).set(storeTitleText);
            }

            if(storeEmail != null) {
                buildKey("", this@RegistrationFormSelectedInputDataStore::emailAddressFlow.name).set(storeEmail);
            }

            if(regSrc != null) {
                buildKey("", this@RegistrationFormSelectedInputDataStore::regSrc.name).set(regSrc);
            }
        }
    }
}
