/*
 * Keeps the user's choices on a registration form in one state flow per field, plus a plain
 * registration source string, and saves or reloads them through a key-value store. storeData
 * writes each non-null part of the current flow values under its own key, and restoreData reads
 * those keys back and emits rebuilt values into the same flows. Both directions must use the same
 * field prefix and property name for each key, or a field comes back empty after restore.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every flow starts at null unless the caller passes one in.
 */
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

) : PreferenceDelegate<Any>() {
    /**
     * Casts the incoming data to a nullable KeyValueStore, so data of any other type throws
     * ClassCastException, while null is accepted and restores nothing.
     */
    override suspend fun restoreData(data: Any?): Any? {
        return (data as KeyValueStore?).restoreSelectedInput()
    }

    override val prefix: String
        get() = "IAM_RFS"

    // Each stored value is keyed by a field prefix plus the name of the flow property it belongs to.
    suspend fun KeyValueStore?.restoreSelectedInput() {
        // With a null store, every flow and regSrc keep their current values.
        if (this == null) return

        // The English name is emitted even when neither part was stored, so the flow then holds a
        // non-null EnglishName with null parts; the value read under "last" is passed as the first
        // argument.
        val restorePropertyFirstNameE = RegistrationFormSelectedInput.EnglishName(
            get(buildKey("last", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name)),
            get(buildKey("first", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name)),
        );
        englishNameFlow.emit(restorePropertyFirstNameE);

        val restorePropertyFirstNameC: String? = get(buildKey("first", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name));
        val restorePropertyLastNameC: String? = get(buildKey("last", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name));

        // The Chinese name is emitted only when both parts exist; if one is missing, the flow
        // keeps what it held before.
        if(restorePropertyFirstNameC != null && restorePropertyLastNameC != null) {
            val restoreChineseName = RegistrationFormSelectedInput.ChineseName(
                restorePropertyLastNameC,
                restorePropertyFirstNameC
            );
            chineseNameFlow.emit(restoreChineseName);
        }

        val restorePropertyBirthYear: Int? = get(buildKey("year", this@RegistrationFormSelectedInputDataStore::birthFlow.name));
        val restorePropertyBirthMonth: Int? = get(buildKey("month", this@RegistrationFormSelectedInputDataStore::birthFlow.name));
        // Birth is always emitted, with month passed before year, so a store holding only "year"
        // yields a Birth with a null month.
        val restorePropertyBirth = RegistrationFormSelectedInput.Birth(
            restorePropertyBirthMonth,
            restorePropertyBirthYear
        );
        birthFlow.emit(restorePropertyBirth);

        val restorePropertyTitle: String? = get(buildKey("title", this@RegistrationFormSelectedInputDataStore::titleFlow.name));
        val restorePropertyTitleId: Int? = get(buildKey("titleId", this@RegistrationFormSelectedInputDataStore::titleFlow.name));

        // RegistrationFormTitle needs both the text and the id, so if either is absent titleFlow
        // is left as it is.
        if(restorePropertyTitle != null && restorePropertyTitleId != null) {
            val restoreTitle = RegistrationFormSelectedInput.Title(
                RegistrationFormTitle(
                    restorePropertyTitleId,
                    restorePropertyTitle
                )
            );
            titleFlow.emit(restoreTitle);
        }

        // Email and regSrc are keyed with an empty field prefix plus their property name.
        val restorePropertyEmail: String? = get(buildKey("", this@RegistrationFormSelectedInputDataStore::emailAddressFlow.name));

        if(restorePropertyEmail != null) {
            val restoreEmail = RegistrationFormSelectedInput.EmailAddress(
                restorePropertyEmail
            );
            emailAddressFlow.emit(restoreEmail);
        }

        val restoreRegSrc: String? = get(buildKey("", this@RegistrationFormSelectedInputDataStore::regSrc.name));
        // Unlike the flows, regSrc is always assigned, so a missing key resets it to null.
        this@RegistrationFormSelectedInputDataStore.regSrc = restoreRegSrc
    }

    /**
     * Writes each non-null part under the key restoreSelectedInput reads. A null part writes
     * nothing, so a value saved by an earlier call stays in the store and is restored again.
     */
    override fun storeData(data: Any?) {
        (data as KeyValueStore?)?.run {

            val storeFirstNameE = englishNameFlow.value?.firstName;
            val storeLastNameE = englishNameFlow.value?.lastName;
            val storeChineseFirstName = chineseNameFlow.value?.firstName;
            val storeChineseLastName = chineseNameFlow.value?.lastName;
            val storeBirthYear = birthFlow.value?.birthYear;
            val storeBirthMonth = birthFlow.value?.birthMonth;
            // The title's id goes under "titleId" and its text under "title", the pair that
            // restore requires together.
            val storeTitle = titleFlow.value?.name?.id;
            val storeTitleText = titleFlow.value?.name?.title;
            val storeEmail = emailAddressFlow.value?.address;

            if(storeFirstNameE != null) {
                put(buildKey("first", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name), storeFirstNameE);
            }

            if(storeLastNameE != null) {
                put(buildKey("last", this@RegistrationFormSelectedInputDataStore::englishNameFlow.name), storeLastNameE);
            }

            if(storeChineseFirstName != null) {
                put(buildKey("first", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name), storeChineseFirstName);
            }

            if(storeChineseLastName != null) {
                put(buildKey("last", this@RegistrationFormSelectedInputDataStore::chineseNameFlow.name), storeChineseLastName);
            }

            if(storeBirthYear != null) {
                put(buildKey("year", this@RegistrationFormSelectedInputDataStore::birthFlow.name), storeBirthYear);
            }

            if(storeBirthMonth != null) {
                put(buildKey("month", this@RegistrationFormSelectedInputDataStore::birthFlow.name), storeBirthMonth);
            }

            if(storeTitle != null) {
                put(buildKey("titleId", this@RegistrationFormSelectedInputDataStore::titleFlow.name), storeTitle);
            }

            if(storeTitleText != null) {
                put(buildKey("title", this@RegistrationFormSelectedInputDataStore::titleFlow.name), storeTitleText);
            }

            if(storeEmail != null) {
                put(buildKey("", this@RegistrationFormSelectedInputDataStore::emailAddressFlow.name), storeEmail);
            }

            // regSrc is stored only when set, while restore always assigns it, so a regSrc cleared
            // to null here still comes back with its earlier saved value on restore.
            if(regSrc != null) {
                put(buildKey("", this@RegistrationFormSelectedInputDataStore::regSrc.name), regSrc);
            }
        }
    }
}
