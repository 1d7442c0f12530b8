package app.reward

import app.coroutines.logicDispatcher
import app.errors.FrontEndException
import app.errors.GeneralError
import app.flow2.handleResponse
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.RewardListSearchInput
import app.gql.input.RewardSort
import app.graphql.OptionalInput
import app.graphql.Paging
import app.graphql.PagingHasNextPageData
import app.graphql.RewardListQuery
import app.links.JsonHelper
import app.mapping.mapToListAsset
import app.preferences.PreferenceManager
import app.preferences.PreferenceManager.Key.RewardSearchHistoryKey
import app.repository.RewardCategoryService
import app.result.RewardSearchState
import app.ui.layout.CompositeLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.regex.Pattern

/**
 * Wires the reward search state together: typed keywords pass through a debounce and a length
 * filter into availableKeyword, which the pager reads on each page load. Saved keyword history is
 * loaded once when the object is created and rewritten whenever a keyword is saved.
 */
class RewardSearchingLogic : KoinComponent {
    private val rewardCategoryService: RewardCategoryService by inject()
    private val searchState: RewardSearchState by inject()
    private val logger: CompositeLogger by inject()
    private val logTag = "RewardSearchingLogic"

    init {
        // Both collectors below run in this scope on the logic dispatcher.
        val scope = CoroutineScope(logicDispatcher())
        // Only the value left after typing pauses for 500 ms goes on, so intermediate keystrokes
        // never reach availableKeyword.
        searchState.inputKeyword
            .debounce(500)
            .filter {
                // Pure English words need at least two letters, anything else at least one character
                val englishWord = Pattern.matches("[A-Za-z]+", it)
                // Example: "a" is a pure English word of length 1 and is dropped, "ab" passes, and
                // "7" fails the letter pattern but is non-empty, so it passes; the empty string
                // fails both branches.
                return@filter englishWord && it.length >= 2 || !englishWord && it.isNotEmpty()
            }.onEach {
                searchState.availableKeyword.emit(it)
            }.launchIn(scope)
        // A single-value flow used only to run loadHistory once inside the scope and publish its
        // result to rewardHistoryTags.
        flowOf(true).mapLatest {
            loadHistory()
        }.onEach {
            searchState.rewardHistoryTags.emit(it)
        }.launchIn(scope)
    }

    /**
     * Each call builds a recommended-sort query for the current availableKeyword with the offset
     * and limit supplied by Paging, created here with 100.
     */
    val rewardPager = Paging(100) { offset, limit ->
        val keyword = searchState.availableKeyword.value.orEmpty()
        val queryInput = RewardListSearchInput(
            showBookmarkOnly = false,
            pageRequest = GqlOffsetPageRequestInput(offset = offset, limit = limit),
            keyword = OptionalInput.Present(keyword),
            sort = OptionalInput.Present(RewardSort.RECOMMENDED),
        )
        val response = rewardCategoryService.getRewardList(RewardListQuery(queryInput))
        response.handleResponse(handleTag = "getRewardList", logTag = logTag, logger = logger)
        val list = response.data?.let {
            val listAfterFilter = mutableListOf<RewardListQuery.RewardData>()
            it.reward.page.list.forEach { item ->
                if (item.rewardName.contains(searchState.availableKeyword.value.orEmpty(), true)) {
                    listAfterFilter.add(item)
                }
            }
            listAfterFilter.mapToListAsset()
        }
        // Passes false for the next-page flag; list is null when the response has no data.
        PagingHasNextPageData.Success(list, false)
    }

    private fun loadHistory(): List<String> {
        val preferenceManager = PreferenceManager.instance
        val key = RewardSearchHistoryKey.key
        // type is set to String::class just above, so the first branch is the one taken; any
        // exception while reading is printed and gives null.
        val json: String? = try {
            val type = String::class
            if (type == String::class) {
                preferenceManager.settings.getStringOrNull(key) as? String
            } else {
                when (type) {
                    Int::class -> preferenceManager.settings.getIntOrNull(key)
                    Long::class -> preferenceManager.settings.getLongOrNull(key)
                    Float::class -> preferenceManager.settings.getFloatOrNull(key)
                    Double::class -> preferenceManager.settings.getDoubleOrNull(key)
                    Boolean::class -> preferenceManager.settings.getBooleanOrNull(key)
                    else -> println("Unsupported type: ${String::class.simpleName}")
                }
                null
            }
        } catch (e: Exception) {
            println("Error get value<$key>:  $e")
            null
        }
        // An empty or blank stored string, or JSON that fails to decode, ends as null and so as an
        // empty list; the nullable serializer also accepts a stored JSON null.
        val history = json?.takeIf { it.isNotEmpty() }?.let { value ->
            var decoded: List<String>? = null
            if (!value.isBlank()) {
                try {
                    decoded = JsonHelper.instance.json.decodeFromString(ListSerializer(String.serializer()).nullable, value)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                }
            }
            decoded
        }
        return history ?: emptyList()
    }

    /**
     * Puts the current keyword first and keeps at most ten entries; with ten tags stored, the new
     * keyword leads and the last old one is dropped.
     */
    suspend fun saveKeywordHistory() {
        searchState.availableKeyword.value.orEmpty().run {
            if (this.isNotBlank()) {
                val list = searchState.rewardHistoryTags.value?.toMutableList()
                    ?.also { it.add(0, this) }
                    ?.take(10)
                    ?: listOf(this)
                val json = try {
                    JsonHelper.instance.json.encodeToString(ListSerializer(String.serializer()), list)
                } catch (e: Exception) {
                    throw FrontEndException("Json encode error", GeneralError.Json.ENCODE_ERROR)
                }
                // Stores the JSON before emitting, so the emitted list matches what was written.
                RewardSearchHistoryKey.setValue(json)
                searchState.rewardHistoryTags.emit(list)
            }
        }
    }

}
