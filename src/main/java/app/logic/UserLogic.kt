/*
 * Keeps the signed-in user's state in UserDataStore current and derives values from it. init
 * starts two background collectors: one rewrites the user's tier from the member-tier switch, the
 * other rebuilds the display name whenever the profile or language changes. The suspend refresh
 * methods fetch balances or profile data and emit a new User copy into the same store.
 * calculateMemberTier works out spending progress and an annual-gift flag, and records the gift
 * check in preferences. clear resets the store, preferences and trackers when the session ends.
 */
package app.logic

import app.advertise.MemberTierDetailInfo
import app.advertise.MemberTierInfo
import app.advertise.User
import app.advertise.UserName
import app.analytics4.AnalyticsTracker
import app.config3.Language
import app.dispatchers.AppDispatchers
import app.errors.FrontEndException
import app.errors.GeneralErrorCode
import app.errors.PaymentStatus
import app.format.Formatter
import app.graphql.MyProfileUserInfoQuery
import app.links.JsonHelper
import app.links.PageItemTracker
import app.mapping.AffluentMapping
import app.onboarding2.FetchDataStateDataStore
import app.preferences.PreferenceManager
import app.profile.AffluentBadgeType
import app.profile.BrandListResponse
import app.profile.ExpirePointItem
import app.profile.ProfileDetail
import app.repository.IntListRepository
import app.repository.PointHistoryService
import app.settings.LanguageDataStore
import app.ui.layout.CompositeLogger
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import userdata.RequireLoginException
import userdata.UserDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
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

class UserLogic : KoinComponent {
    private val remoteSource by inject<WelmeVoBalanceLogic>()
    private val userDataSource by inject<IntListRepository>()
    private val affluentApi by inject<PointHistoryService>()
    private val userStoreProvider by inject<UserDataStore>()
    private val languageStoreProvider by inject<LanguageDataStore>()
    private val settingsProvider by inject<AnalyticsTracker>()
    private val memberApi by inject<DeviceTokenLogic>()
    private val logger by inject<CompositeLogger>()

    private val TAG = "UserLogic"

    /**
     * Increments clearCount rather than setting it, so observers see a new value on every clear,
     * including repeated ones.
     */
    fun clear() {
        PreferenceManager.PreferenceKey.MemberIdKey.remove()
        PreferenceManager.PreferenceKey.RecentlyQueueingRestaurantIdsKey.remove()

        val userState = getUserStore()
        userState.user.value = null
        userState.userInfo.value = null
        userState.memberTier.value = null
        userState.clearCount.update { it + 1 }
        PageItemTracker.items.clear()
        getPreferences().analyticsSink.reset()

    }

    private val authRepository by inject<FetchDataStateDataStore>()
    private val mutex = Mutex()

    /**
     * The collectors run on their own background scope for the whole life of this object, and
     * nothing here cancels them.
     */
    init {
        val responseErrorEvent by inject<ApiErrorEvent>()
        val scope = CoroutineScope(AppDispatchers.background())

        // With the switch off, every emitted user is forced to Regular; with it on, tier is copied
        // from displayTier. The result is emitted back into user and re-enters this combine, and
        // distinctUntilChanged stops that loop from repeating an identical value.
        val trackTierFlow = combine(
            getUserStore().user,
            responseErrorEvent.memberTierEnabled
        ) { user, memberTierEnabled ->
            user?.copy(
                tier = if (memberTierEnabled) user.displayTier else AffluentBadgeType.Regular
            )
        }.distinctUntilChanged()

        trackTierFlow.onEach {
            getUserStore().user.emit(it)
        }.launchIn(scope)

        val profileFlow = getUserStore().userInfo.mapNotNull { it?.profile }
        val languageFlow = languageStoreProvider.language
        // Waits until both a profile and a language exist, then re-runs on each change to either
        // one. It does nothing while no user is stored.
        combine(
            profileFlow.filterNotNull(),
            languageFlow.filterNotNull()
        ) { profile, language ->
            val currentState = getUserState() ?: return@combine
            getUserStore().user.emit(currentState.copy(
                userName = buildDisplayName(language, profile),
            ))
        }.launchIn(scope)
    }

    /**
     * Returns quietly when logged out. Any Throwable is caught and only sets
     * pointBalanceFetchFailed, so callers never see the error. The new user is copied from the
     * value read before the network call.
     */
    suspend fun fetchPointBalanceAndUpdateUser() {
        val currentUser = getUserStore().user.value ?: return

        try {
            val balance = remoteSource.loadWelmeVoBalance()
            val updatedUser = currentUser.copy(
                pointBalance = balance.pointBalance,
                welmeVo = balance.welmeVo,
                expirePointList = balance.expirePointList
            )
            getUserStore().user.emit(updatedUser)
            getUserStore().pointBalanceFetchFailed.value = false
        } catch (throwable: Throwable) {
            getUserStore().pointBalanceFetchFailed.value = true
            logger.logDebug(TAG, "fetchPointBalanceAndUpdateUser:" + throwable.message)
        }
    }

    // Retries the point balance fetch only when the last attempt failed
    private suspend fun refreshUserData() {
        // The mutex lets only one retry check and fetch run at a time, so overlapping refreshAll
        // calls don't fetch twice.
        mutex.withLock {
            if (getUserStore().pointBalanceFetchFailed.value) {
                fetchPointBalanceAndUpdateUser()
            }
        }
    }

    fun getPreferences(): AnalyticsTracker {
        return settingsProvider
    }

    /**
     * A null profile gives three empty strings. For EN, first "Ann" and last "Lee" give
     * displayName "Ann Lee". SC and TC put the Chinese names into the English-named fields, with
     * "" in place of null.
     */
    fun buildDisplayName(language: Language, name: ProfileDetail?): UserName {
        if(name == null)
            return UserName("","","")
        return when (language) {
            Language.EN -> {
                UserName(
                    givenEnglishName = name.englishFirstName,
                    surnameEnglishName = name.englishLastName,
                    displayName = "${name.englishFirstName} ${name.englishLastName}"
                )
            }

            Language.SC, Language.TC -> {
                UserName(
                    givenEnglishName = name.chineseFirstName ?: "",
                    surnameEnglishName = name.chineseLastName ?: "",
                    displayName = name.chineseFullName()
                )
            }
        }
    }


    fun getUserInfo(): BrandListResponse? {
        return getUserStore().userInfo.value
    }

    fun getUserStore(): UserDataStore {
        return userStoreProvider
    }

    fun getUserState(): User? {
        return getUserStore().user.value
    }

    /**
     * Formatter.joinNames receives null parts when there is no user info or profile.
     */
    fun getFullName(): String {
        val info = getUserInfo()
        return Formatter.joinNames(info?.profile?.displayFirstName, info?.profile?.displayLastName)
    }

    /**
     * Does nothing when logged out. Errors from the query and from requireData propagate to the
     * caller.
     */
    suspend fun refreshAffluentInfo() {
        if (getUserStore().user.value == null) return
        val query = MyProfileUserInfoQuery()
        val response = affluentApi.query(query)
        val myProfile = ResponseUtils.requireData(response,
            "fetchAffluentInfo").myProfile
        val affluentInfo = myProfile.detailsV3.affluent
        val memberAffluentInfo = affluentInfo?.let { AffluentMapping.toMemberAffluentInfo(it) }
        val pointInfo = myProfile.point
        val expiryPointInfo = pointInfo.expiryPoints
        // Drops any expiry item that lacks either points or a date.
        val pointList = expiryPointInfo.mapNotNull { item ->
            item.points?.let { points ->
                item.expiryDate?.let { date ->
                    ExpirePointItem(
                        points = points,
                        date = DateFormatter.toLocalDateTime(date)
                    )
                }
            }
        }
        // Unlike the list above, one item with null points aborts the whole refresh with
        // PaymentCode1010. Points 100 and 200 give 300.
        val totalPoint = expiryPointInfo.sumOf {
            it.points ?: throw FrontEndException("missing required data point", PaymentStatus.PaymentCode1010)
        }

        // A missing balance is stored as 0 in welmeVo.
        val pointBalance = pointInfo.balance ?: 0

        // Re-reads the user after the query. If the user was cleared meanwhile, null is emitted
        // below, so the store stays logged out.
        val currentUser = getUserStore().user.value
        val updatedUser = if (currentUser != null) {
            // Both tiers come from the same mapping call, so they are always equal here.
            val displayTier = AffluentMapping.toBadgeType(memberAffluentInfo)
            val trueTier = AffluentMapping.toBadgeType(memberAffluentInfo)
            val tierDetailInfo = affluentInfo?.let {
                MemberTierDetailInfo(
                    periodBegin = it.periodBegin?.let { value -> DateFormatter.toLocalDateTime(value) },
                    periodEnd = it.periodEnd?.let { value -> DateFormatter.toLocalDateTime(value) },
                    lifeTimeExpiry = it.lifeTimeExpiry?.let { value -> DateFormatter.toLocalDateTime(value) },
                    totalSpending = it.totalSpending,
                    rollingMonthlySpending = it.rollingMonthlySpending?.let { value -> DateFormatter.toLocalDateTime(value) },
                    rollingMonthly = it.rollingMonthly,
                    memberTier = trueTier
                )
            }
            // pointBalance holds the sum of expiring points, and welmeVo holds the account
            // balance.
            currentUser.copy(
                pointBalance = totalPoint,
                welmeVo = pointBalance,
                expirePointList = pointList,
                tier = trueTier,
                displayTier = displayTier,
                tierDetailInfo = tierDetailInfo?.let { calculateMemberTier(it) }
            )
        } else {
            null
        }

        // Update the member tier data
        getUserStore().memberTier.emit(memberAffluentInfo?.tierStatus)
        getUserStore().user.emit(updatedUser)
    }

    fun isVip(): Boolean {
        return getUserState()?.tier == AffluentBadgeType.VIP
    }

    suspend fun refreshAll() {
        // Runs refreshUserData in the caller's own context.
        withContext(coroutineContext) {
            refreshUserData()
        }
    }

    /**
     * Unlike fetchPointBalanceAndUpdateUser, a failed fetch throws to the caller and does not
     * touch pointBalanceFetchFailed.
     */
    suspend fun updateMemberState() {
        // Get the current user from the store
        val currentUser = getUserStore().user.value ?: return

        // Fetch the point balance
        val balance =  remoteSource.loadWelmeVoBalance()

        // Copies from the latest stored user but restores name, memberId and memberNumber from the
        // value read before the fetch. If the user is gone by then, null is emitted.
        val updatedUser = getUserStore().user.value?.copy(
            userName = currentUser.userName,
            memberId = currentUser.memberId,
            pointBalance = balance.pointBalance,
            welmeVo = balance.welmeVo,
            expirePointList = balance.expirePointList,
            memberNumber = currentUser.memberNumber
        )
        getUserStore().user.emit(updatedUser)
    }

    fun requireLogin() {
        val value = getUserStore().user.value
        if (value == null) {
            throw RequireLoginException("You needs to log in to access this feature")
        }
    }

    /**
     * With no language set, it reports "tc".
     */
    fun applyLanguageSetting() {
        val languageValue = languageStoreProvider.language.value
        val finalLanguage = languageValue ?: Language.TC
        val languageCode = when (finalLanguage) {
            Language.EN -> "en"
            Language.SC -> "sc"
            Language.TC -> "tc"
        }
        getPreferences().setUserProperty("setting_language", languageCode)
    }

    fun isLoggedIn() = getUserStore().user.value != null
    /**
     * Any tier other than Regular counts, VIP included.
     */
    fun isSpecialMember(): Boolean {
        val userState = getUserState()
        return userState != null && userState.tier != AffluentBadgeType.Regular
    }

    companion object {
        /**
         * The inputs come from the affluent detail data, and the result is stored as the user's
         * tierDetailInfo.
         */
        fun calculateMemberTier(
            tierDetailInfo: MemberTierDetailInfo
        ): MemberTierInfo {
            val epochMilli = Clock.System.now().toEpochMilliseconds()
            val localDateTime = DateFormatter.toLocalDateTime(epochMilli)
            val currentYear = localDateTime.year
            // Calculate whether AnnualGiftAchieved
            val totalSpending = tierDetailInfo.totalSpending
            // Checked only when spending is known and at most 50000. Preferences hold a JSON map
            // from year to the epoch millis of the first check in that year.
            val annualGiftAchieved = if (totalSpending != null && totalSpending <= 50000) {
                val preferenceKey =
                    PreferenceManager.PreferenceKey.MemberTierAnnualGiftAchievedKey.key
                // A failed read is treated as nothing stored, which leads to the first-time branch
                // and returns true.
                val stored: String? = try {
                    PreferenceManager.instance.getStorage().getStringOrNull(preferenceKey) as? String
                } catch (e: Exception) {
                    println("Error get value<$preferenceKey>:  $e")
                    null
                }

                if (stored != null) {
                    val keyChecker: Map<String, Any> = JsonHelper.instance.decodeToMap(stored)
                    // If this year's entry exists, the result is true only within 30 days of it.
                    // Recorded 10 days ago gives true; 40 days ago gives false, and the entry is
                    // not moved.
                    keyChecker[currentYear.toString()]?.toString()?.toLongOrNull()?.let {
                        epochMilli - it <= 2592000000 // within 30 days
                    } ?: run {
                        val updated = keyChecker.toMutableMap()
                        updated[currentYear.toString()] = epochMilli.toString()
                        val encodedUpdate = try {
                            JsonHelper.instance.json.encodeToString(updated)
                        } catch (e: Exception) {
                            throw FrontEndException(
                                "Json encode error",
                                GeneralErrorCode.JsonEncodeError
                            )
                        }
                        PreferenceManager.PreferenceKey.MemberTierAnnualGiftAchievedKey.save(encodedUpdate)
                        false
                    }
                } else {
                    // When nothing is stored at all, this year is saved and true is returned.
                    val data = mapOf(currentYear.toString() to epochMilli.toString())
                    val encoded = try {
                        JsonHelper.instance.json.encodeToString(data)
                    } catch (e: Exception) {
                        throw FrontEndException("Json encode error", GeneralErrorCode.JsonEncodeError)
                    }
                    PreferenceManager.PreferenceKey.MemberTierAnnualGiftAchievedKey.save(encoded)
                    true
                }
            } else {
                false
            }

            // Calculate percentage achieved
            var percentageAchieved = 0
            // Stays 0 unless both totalSpending and rollingMonthly are present, and then starts
            // from rollingMonthly.
            if ((tierDetailInfo.totalSpending != null) && (tierDetailInfo.rollingMonthly != null)) {
                percentageAchieved = tierDetailInfo.rollingMonthly!!
                // For non-VIP members spending over 50000, the value is scaled by 100000/50000 in
                // integer steps, so rollingMonthly 30 becomes 60.
                if ((tierDetailInfo.memberTier != AffluentBadgeType.VIP) and
                    (tierDetailInfo.totalSpending!! > 50000)
                ) {
                    percentageAchieved = percentageAchieved.times(100000)
                    percentageAchieved = percentageAchieved.div(50000)
                }
            }
            // Return result
            val re2 = MemberTierInfo(
                tierAchievement = percentageAchieved,
                checkAnnualGiftAchieved = annualGiftAchieved,
                limitedSpending = 100000 - (tierDetailInfo.totalSpending ?: 0)
            )
            return re2
        }
    }
}
