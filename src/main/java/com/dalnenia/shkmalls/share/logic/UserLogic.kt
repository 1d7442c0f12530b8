/*
 * Keeps the signed-in member's User record in UserDataStore current. It reloads points and tier
 * data, rebuilds the localized display name, derives tier progress and an annual-gift flag, and
 * wipes stored user state on logout. The constructor starts two collectors that write back into
 * userDataStore.user: one passes on changed users once the app-config flag has a value, and the
 * other rewrites the name after later profile or language changes. Each point refresh here reads
 * userDataStore.user.value first, returns when it is null, and writes through copy() so fields it
 * does not fetch are kept. The markDirty flag links fetchPointBalanceAndUpdateUser to the
 * mutex-guarded dirty check: a failed fetch leaves it set so the next check fetches again.
 */
package com.dalnenia.shkmalls.share.logic

import app.datastore2.LanguageDataStore
import errors.MissingDataException
import analytics.CompositeLogger
import app.points.WelmeVoWithHistory
import app.userdata.RequireLoginException
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.MyProfileUserInfoQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.MemberTierDetailInfo
import com.dalnenia.shkmalls.share.data.home.MemberTierInfo
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.myprofile.MyProfile
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.extension.dataconvert.toAffluentInfo
import com.dalnenia.shkmalls.share.extension.dataconvert.toMemberTierDetailInfo
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.coroutineContext

/**
 * Keeps no user data of its own: every read and write goes through the injected stores, and
 * creating an instance starts the collectors at once.
 */
class UserLogic : KoinComponent {
    /**
     * Each dependency is resolved lazily from Koin on first access.
     */
    internal val welmeVoDisplayInfoLogic: WelmeVoDisplayInfoLogic by inject()
    internal val mallRepository: FavouriteMallRepository by inject()
    internal val myProfileRepo: MyProfileRepository by inject()
    val userDataStore: UserDataStore by inject()
    internal val languageDataStore: LanguageDataStore by inject()
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private val logger: CompositeLogger by inject()
    private val tag = "UserLogic"
    internal val fetchDataStateDataStore: FetchDataStateDataStore by inject()

    /**
     * These hold the two collectors launched in init.
     */
    private val _trackAppConfigMemberTierJob: Job
    private val _updateUserNameJob: Job

    /**
     * Serializes dirty checks, so a second caller waits, then sees markDirty already false after a
     * successful fetch and skips its own.
     */
    private val mutex = Mutex()

    init {
        val appConfigLogic: AppConfigLogic by inject()
        // A standalone scope with no dispatcher, so the collectors run on the default dispatcher
        // and outlive the constructor.
        val scope = CoroutineScope(Job())

        // Combine gives the latest non-null user once both flows have a value. Equal users are
        // dropped, so writing the user back into its own source comes round again only as a repeat
        // and stops there.
        _trackAppConfigMemberTierJob = combine(
            userDataStore.user.filterNotNull(),
            appConfigLogic.nodalEnableFlow.filterNotNull()
        ) { user, _ -> user }
            .distinctUntilChanged()
            .onEach { userDataStore.user.emit(it) }
            .launchIn(scope)

        // Skip the current values and only react to later profile or language changes
        _updateUserNameJob = combine(
            userDataStore.profile.mapNotNull { it?.profileDetail },
            languageDataStore.languageFlow.filterNotNull()
        ) { profileDetail, language -> profileDetail to language }.drop(1).onEach { (profileDetail, language) ->
            userDataStore.user.value?.let { value ->
                userDataStore.user.emit(value.copy(userName = getUserDisplayName(language, profileDetail)))
            }
        }.launchIn(scope)
    }

    private suspend fun handleFetchPointBalanceDirtyJob() {
        mutex.withLock {
            if (userDataStore.markDirty.value) fetchPointBalanceAndUpdateUser()
        }
    }

    /**
     * Returns without fetching when nobody is logged in. Errors are logged, not rethrown (a
     * cancellation is), and the dirty flag stays set so a later dirty check fetches again.
     */
    suspend fun fetchPointBalanceAndUpdateUser() {
        // The value is only a login check; the copy below reads the user again after the
        // suspending fetch.
        val user = userDataStore.user.value ?: return
        try {
            // If the user was cleared during this fetch, the copy is null and null is emitted, so
            // the logout stands.
            val welmeVoAndExpireDate = welmeVoDisplayInfoLogic.fetchWelmeVoAndExpireHistory()
            // Fields other than the point data come from the user current after the fetch.
            userDataStore.user.emit(userDataStore.user.value?.copy(pointBalance = welmeVoAndExpireDate.pointBalance,
                welmeVo = welmeVoAndExpireDate.equivalentWelmeVo,
                expirePointList = welmeVoAndExpireDate.expirePointList))
            // Cleared only after the new values are emitted.
            userDataStore.markDirty.update { false }
        } catch (e: Throwable) {
            // Set before the rethrow, so a cancelled fetch is also treated as still dirty.
            userDataStore.markDirty.update { true }
            if (e is CancellationException) throw e
            logger.error(tag, "fetchPointBalanceAndUpdateUser:${e.message}")
        }
    }

    /**
     * Returns three empty strings when there is no profile detail; Chinese names that are null
     * become "".
     */
    internal fun getUserDisplayName(
        language: Language, profileDetail: MyProfileDetail?
    ): UserName {
        if (profileDetail == null) return UserName("", "", "")
        return when (language) {
            // Both Chinese variants use the same Chinese name fields; the display name comes from
            // the profile's own getFullNameChi.
            Language.TC, Language.SC -> {
                UserName(
                    firstName = profileDetail.firstNameChi ?: "",
                    lastName = profileDetail.lastNameChi.orEmpty(),
                    displayName = profileDetail.getFullNameChi()
                )
            }

            // English display name is first then last with one space, e.g. "Ann" and "Lee" give
            // "Ann Lee".
            Language.EN -> {
                UserName(
                    firstName = profileDetail.firstNameEn,
                    lastName = profileDetail.lastNameEn,
                    displayName = "${profileDetail.firstNameEn} ${profileDetail.lastNameEn}"
                )
            }
        }
    }

    /**
     * Fails fast with RequireLoginException for callers that need a logged-in user.
     */
    fun checkLogin() {
        if (userDataStore.user.value == null) throw RequireLoginException("You needs to log in to access this feature")
    }

    fun profile(): MyProfile? = userDataStore.profile.value

    val myProfile: MyProfile? get() = profile()

    fun user(): User? = userDataStore.user.value

    fun isLoggedIn(): Boolean {
        return userDataStore.user.value != null
    }

    fun isVip() = user()?.tier == MemberTier.VIP

    /**
     * Registered means a profile exists, which is tracked separately from being logged in.
     */
    fun isRegistered(): Boolean = profile() != null

    suspend fun refreshUserData() {
        // Runs a RefreshUserDataBlock built on this instance within the caller's own coroutine
        // context.
        withContext(coroutineContext) { with(RefreshUserDataBlock(this@UserLogic)) { refreshUserData() } }
    }

    suspend fun refreshUserAffluentInfoAndPointData() {
        if (userDataStore.user.value == null) return
        // One profile query supplies tier, features and points together.
        val myProfile = myProfileRepo.sendQuery(MyProfileUserInfoQuery())
            .throwApiResponseException("fetchAffluentInfo").myProfile
        val affluentInfoV4 = myProfile.detailsV3.affluentInfoV4
        val memberAffluentInfo = affluentInfoV4?.gqlAffluentInfoFragment?.toAffluentInfo()
        val pointData = myProfile.point
        val pointBalance = pointData.balance
        // Entries missing an amount or an expiry date are left out of the expiry list.
        val expirePoint = pointBalance.mapNotNull {
            ExpirePoint(point = it.amount ?: return@mapNotNull null, expireDate = it.expireDate?.toLocalDate()
                ?: return@mapNotNull null)
        }
        // Unlike the list above, a missing amount here aborts the whole refresh. E.g. entries
        // (100, date) and (50, no date) give one expiry entry and a total of 150.
        val totalPointBalance = pointBalance.sumOf {
            it.amount ?: throw MissingDataException(
                "missing required data point",
                PaymentSectionErrorCode.WelmeVoBalanceAmountNotFoundErrorCode
            )
        }
        // A missing dollar value counts as 0.
        val totalPointDollars = pointData.dollar ?: 0
        val welmeVoWithHistory = WelmeVoWithHistory(expirePoint, totalPointBalance, totalPointDollars)

        // tier and displayTier get the same value; tierDetailInfo is null when the response has no
        // affluent fragment.
        val updatedUser = userDataStore.user.value?.let { value ->
            value.copy(
                pointBalance = welmeVoWithHistory.pointBalance,
                welmeVo = welmeVoWithHistory.equivalentWelmeVo,
                expirePointList = welmeVoWithHistory.expirePointList,
                tier = memberAffluentInfo.toType(),
                displayTier = memberAffluentInfo.toType(),
                tierDetailInfo = affluentInfoV4?.gqlAffluentInfoFragment
                    ?.let { toMemberTierInfo(it.toMemberTierDetailInfo()) }
            )
        }
        // Features are emitted before the user, so collectors of the new user find the features
        // already set. If the user was cleared meanwhile, updatedUser is null and null is emitted.
        userDataStore.userFeatures.emit(memberAffluentInfo?.features)
        userDataStore.user.emit(updatedUser)
    }

    /**
     * Unlike fetchPointBalanceAndUpdateUser, errors propagate and markDirty is left alone.
     */
    suspend fun refreshUserPointData() {
        val currentUser = userDataStore.user.value ?: return

        val pointInfo = welmeVoDisplayInfoLogic.fetchWelmeVoAndExpireHistory()
        // Name, member ID and QR content keep the values read before the fetch; other fields come
        // from the user current after it.
        userDataStore.user.emit(userDataStore.user.value?.copy(
            userName = currentUser.userName,
            memberId = currentUser.memberId,
            pointBalance = pointInfo.pointBalance,
            welmeVo = pointInfo.equivalentWelmeVo,
            expirePointList = pointInfo.expirePointList,
            qrCodeContent = currentUser.qrCodeContent,
        ))
    }

    /**
     * Turns tier detail into progress, the gift flag and the spending amount; the year for the
     * gift record comes from the current time.
     */
    internal fun toMemberTierInfo(tierInfo: MemberTierDetailInfo): MemberTierInfo {
        val currentTimestamp = Clock.System.now().toEpochMilliseconds()
        val year = currentTimestamp.toLocalDate().year

        // The remaining spending target and progress percent are the inputs to every branch below.
        val tierMinPoints = tierInfo.remainingSpendingTarget
        val tierMaxPoints = tierInfo.spendingProgressPercent

        // Only a SelectedMember whose remaining target is at most platinumThreshold gets the gift
        // check, which also records the year.
        val isAnnualGiftAchieved = if (tierMinPoints != null && tierInfo.tier == MemberTier.SelectedMember) {
            if (tierMinPoints <= Constant.MemberTier.platinumThreshold) {
                checkAnnualGift(year, currentTimestamp)
            } else {
                false
            }
        } else {
            false
        }
        // Progress is 0 when either input is missing and raw for VIP. Above platinumThreshold it
        // is rescaled by goldThreshold/platinumThreshold, e.g. 80 becomes 40 when goldThreshold is
        // half of platinumThreshold.
        val tierMaxPoint = if (tierMinPoints == null || tierMaxPoints == null) {
            0
        } else if (tierInfo.tier == MemberTier.VIP) {
            tierMaxPoints
        } else if (tierMinPoints > Constant.MemberTier.platinumThreshold) {
            (tierMaxPoints * Constant.MemberTier.goldThreshold) / Constant.MemberTier.platinumThreshold
        } else {
            tierMaxPoints
        }
        // goldThreshold minus the remaining target, or 0 when the target is missing.
        val up = if (tierMinPoints != null) Constant.MemberTier.goldThreshold - tierMinPoints else 0
        return MemberTierInfo(
            spendingProgressPercent = tierMaxPoint,
            isGiftAchieved = isAnnualGiftAchieved,
            spendingAmount = up
        )
    }

    /**
     * Keeps a JSON map of year to first-achievement millis in settings. A year is marked on its
     * first check, and later checks compare against that record.
     */
    private fun checkAnnualGift(year: Int, currentTimestamp: Long): Boolean {
        // save to NormalSettingHelper calendar year in local setting
        val memberTierAnnualGiftAchieved = NormalSettingHelper.Key.MemberTierAnnualGiftAchieved
        val key = memberTierAnnualGiftAchieved.key

        // A read failure is treated like no stored value, so the map is rewritten with only this
        // year.
        val rawValue: String? = try {
            NormalSettingHelper.settings.getStringOrNull(key)
        } catch (e: Exception) {
            println("Error get value<$key>:  $e")
            null
        }
        // Nothing stored yet: this year is saved with the current time, and the gift counts as
        // achieved.
        if (rawValue == null) {
            val newMap = mapOf(year.toString() to currentTimestamp.toString())
            val encoded = try {
                JsonFormatHelper.json.encodeToString(newMap)
            } catch (e: Exception) {
                // An encode failure is raised as MissingDataException with the JSON encode code.
                throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
            }
            memberTierAnnualGiftAchieved.storeValue(encoded)

            return true // first time do annual gift
        } else {
            val rawMap = JsonFormatHelper.parseJsonObject(rawValue)
            // The year's entry counts only if its text parses as a Long.
            val rawRecordedTimestamp = rawMap[year.toString()]?.toString()
                ?.toLongOrNull()

            if (rawRecordedTimestamp != null) {
                val timeExceeded = currentTimestamp - rawRecordedTimestamp
                // True while within tierValidityMillis of the first record, e.g. recorded at T and
                // checked at T + d gives true while d <= tierValidityMillis; the record is not
                // updated here.
                return timeExceeded <= Constant.MemberTier.tierValidityMillis
            } else {
                // Entries for other years are kept as strings, and null values become "".
                val newMap = rawMap.mapValues { (_, value) ->
                    value?.toString().orEmpty()
                }.toMutableMap()
                newMap[year.toString()] = currentTimestamp.toString()
                val encoded = try {
                    JsonFormatHelper.json.encodeToString(newMap)
                } catch (e: Exception) {
                    throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
                }
                memberTierAnnualGiftAchieved.storeValue(encoded)
                return true // first time do annual gift in that year
            }
        }
    }

    /**
     * Wipes the stored member ID, queueing history, in-memory user, profile and features, daily
     * view tracking and analytics tracker state.
     */
    fun clearUserData() {
        NormalSettingHelper.Key.MemberId.remove()
        NormalSettingHelper.Key.RecentlyQueueingRestaurantIds.remove()

        // With the user null, the name collector stops writing and the tier collector's null
        // filter keeps it idle.
        userDataStore.user.value = null
        userDataStore.profile.value = null
        userDataStore.userFeatures.value = null
        // A counter rather than a flag, so each call is a new value that observers see even on
        // repeated logouts.
        userDataStore.hasLoginAccountStateChange.update { it + 1 }

        DailyItemTracker.viewedByDay.clear()

        firebaseAnalyticsHelper.analyticsTracker.clear()
    }

    /**
     * The logged-in member's phone with its area code, or "" with no profile; the per-phone
     * settings keys are built from it.
     */
    fun getFullPhoneNumber(): String = profile()?.profileDetail?.let { it.phoneAreaCode + it.phoneNumber } ?: ""

    /**
     * Surname first with no separator; null parts and a missing profile give "".
     */
    fun getFullNameChi(): String {
        val profile = profile()
        return "${profile?.profileDetail?.lastNameChi.orEmpty()}${profile?.profileDetail?.firstNameChi.orEmpty()}"
    }

    fun setLanguageAnalytics() {
        // Falls back to TC when no language has been set.
        val languageCode = (languageDataStore.languageFlow.value ?: Language.TC).let { currentLanguage ->
            when (currentLanguage) {
                Language.TC -> "tc"
                Language.SC -> "sc"
                Language.EN -> "en"
            }
        }
        // The value is one of "tc", "sc" or "en", sent as a user property.
        firebaseAnalyticsHelper.setUserProperty("setting_language", languageCode)
    }
}
