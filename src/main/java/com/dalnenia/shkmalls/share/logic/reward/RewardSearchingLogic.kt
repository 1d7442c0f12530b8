/*
 * Runs a keyword search over rewards and keeps a saved history of search keywords. The init block
 * starts two collectors on their own scope. One turns typed input into an accepted keyword in
 * searchState. The other loads the saved history into searchState once. The paging source reads
 * the accepted keyword each time it fetches a page, so queries use whichever keyword was last
 * accepted. saveKeywordHistory puts that keyword at the front of the history, stores the list as
 * JSON under the same settings key that loadRewardSearchHistory reads, and then emits the list.
 */
package com.dalnenia.shkmalls.share.logic.reward

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardItems
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import app.reward.model.RewardSearchingDataStore
import errors.MissingDataException
import app.gql.input.OffsetPageRequestInput
import app.gql.input.GqlRewardListSearchInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import analytics.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardSearchingLogic: KoinComponent {
    sealed class RewardSearchingException(override val message: String) : Exception(message) {
        data class FilterRewardException(
            override val message: String
        ) : RewardSearchingException(message)
    }

    private val rewardRepository by inject<MemberRewardRepository>()
    val searchState by inject<RewardSearchingDataStore>()
    private val logger by inject<CompositeLogger>()
    private val TAG = "RewardSearchingLogic"

    init {
        // Both collectors below run in this scope, which has no link to any caller's scope.
        val networkScope = CoroutineScope(Job())

        // Nulls are dropped, and debounce passes only a value left unchanged for 500 ms, so typing
        // "co" and then "coffee" quickly emits only "coffee". The regex must match the whole
        // string, so "a" is rejected, "ab" passes, and "a1" needs only to be non-empty.
        searchState.inputKeyword
            .filterNotNull()
            .debounce(500L)
            .filter {
                // English keywords need at least two letters, anything else just needs to be non-empty
                Regex("[A-Za-z]+").matches(it)
                    .let { isEn ->
                        (isEn && it.length >= 2) ||
                            (!isEn && it.isNotEmpty())
                    }
            }
            .onEach {
                searchState.availableKeyword.emit(it)
            }
            .launchIn(networkScope)

        // flowOf emits once, so the history loads a single time when this object is built.
        flowOf(true)
            .mapLatest {
                loadRewardSearchHistory()
            }
            .onEach {
                searchState.rewardHistoryTagsList.emit(it)
            }
            .launchIn(networkScope)
    }
    /**
     * Every failure path ends in an empty list: a missing value, a read that throws, a blank
     * string, a decode error, or JSON that decodes to null. Errors are printed, not rethrown.
     */
    private fun loadRewardSearchHistory(): List<String> = NormalSettingHelper.Key.RewardSearchHistory.key.let { key ->
        try {
            NormalSettingHelper.settings.getStringOrNull(key)
        } catch (e: Exception) {
            println("Error get value<${key}>:  $e")
            null
        }?.let { jsonStr ->
            if (jsonStr.isNotBlank()) {
                try {
                    JsonFormatHelper.json
                        .decodeFromString(ListSerializer(String.serializer()).nullable, jsonStr)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            }
        } ?: emptyList()
    }

    /**
     * Paging supplies offset and limit for each request. The keyword falls back to "" while
     * nothing has been accepted yet.
     */
    val paging = Paging(Constant.Paging.Size.listPageSize) { offset, limit ->
        (rewardRepository
            .sendQuery(
                query = RewardListQuery(
                    GqlRewardListSearchInput(
                        keyword = Optional.present(searchState.availableKeyword.value ?: ""),
                        pageRequest = OffsetPageRequestInput(
                            limit = limit,
                            offset = offset
                        ),
                        showBookmarkOnly = false,
                        sort = Optional.present(
                            GqlRewardSort.RECOMMENDED
                        )
                    )
                ),
            ))
            .also {
                it.logApiErrors(
                    apiName = "getRewardList",
                    loggerTagName = TAG,
                    logger = logger
                )
            }
            .data?.reward?.rewardList?.items
            ?.filter {
                // Results are filtered again here by a case-insensitive substring match on
                // rewardName, so the keyword "tea" keeps "Green Tea Set".
                it.rewardName.contains(searchState.availableKeyword.value ?: "", ignoreCase = true)
            }?.toRewardItems()
            .let {
                // hasNextPage is always false, so paging ends after the first page. The data is
                // null when any step of the response path is missing.
                PagingResult.PagingHasNextPageData(
                    data = it,
                    hasNextPage = false
                )
            }
    }

    /**
     * Nothing happens when there is no accepted keyword or it is blank.
     */
    suspend fun saveKeywordHistory() {
        val keywords = searchState.availableKeyword.value
        if (keywords != null && keywords.isNotBlank()) {
            // The new keyword goes first and duplicates are kept. take(10) holds the newest ten,
            // so a full history of 10 plus a new keyword drops the oldest entry. With no history
            // yet, the list holds only the keyword.
            val currentSearchList = searchState.rewardHistoryTagsList.value?.let {
                (arrayListOf(keywords) + it).take(10)
            } ?: listOf(keywords)
            val currentSearchListJsonStr = try {
                JsonFormatHelper.json.encodeToString(
                    ListSerializer(String.serializer()),
                    currentSearchList
                )
            } catch (e: Exception) {
                // An encoding failure is rethrown as MissingDataException with the JSON-encode
                // code, and the original exception is not attached.
                throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
            }

            NormalSettingHelper.Key.RewardSearchHistory.let {
                it.storeValue(currentSearchListJsonStr)
            }
            // The list is emitted after it is stored, so observers see the same list that was just
            // persisted.
            searchState.rewardHistoryTagsList.emit(currentSearchList)
        }
    }


}
