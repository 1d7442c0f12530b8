/*
 * Records a restaurant as the most recently queued one. The stored JSON id list is read from
 * settings, the id is put at the front within the shop limit, and the list is written back. A
 * ProgressEvent is then emitted. Dependencies resolve from a Koin scope owned by each instance.
 */
package com.dalnenia.shkmalls.share.data.scope

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import restaurant.ProgressEvent
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import errors.MissingDataException
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope

/**
 * Members injected here resolve from this instance's own scope, which createScope(this) builds
 * lazily on first access.
 */
open class RestaurantScopeComponent : KoinScopeComponent {
    override val scope: Scope by lazy { createScope(this) }
    val queueingLogic: QueueingLogic by inject()
    val eventSource: RealTimeEventRepository by inject()

    /**
     * Missing, blank or undecodable stored data falls back to a list of only restaurantId; an
     * encode failure throws before anything is stored or emitted.
     */
    suspend fun saveRecentQueueingRestaurant(restaurantId: Int, logoUrl: String?, logoSrc: String?, restaurantNo: Int, cardNo: String?) {
        // Resolves the injected logic before the stored list is updated.
        queueingLogic
        val key = NormalSettingHelper.Key.RecentlyQueueingRestaurantIds.key

        // Reads the stored JSON string of recently queued restaurant ids.
        val savedJson: String? = try {
            val type: KClass<*> = String::class
            when (type) {
                String::class -> NormalSettingHelper.settings.getStringOrNull(key)
                else -> {
                    when (type) {
                        Int::class -> NormalSettingHelper.settings.getIntOrNull(key)
                        Long::class -> NormalSettingHelper.settings.getLongOrNull(key)
                        Float::class -> NormalSettingHelper.settings.getFloatOrNull(key)
                        Double::class -> NormalSettingHelper.settings.getDoubleOrNull(key)
                        Boolean::class -> NormalSettingHelper.settings.getBooleanOrNull(key)
                        else -> println("Unsupported type: ${String::class.simpleName}")
                    }
                    null
                }
            }
        } catch (e: Exception) {
            // A read failure is logged and treated like an absent value.
            println("Error get value<$key>:  $e")
            null
        }

        var decoded: List<Int>? = null
        if (savedJson != null && !savedJson.isBlank()) {
            try {
                val json = JsonFormatHelper.json
                // The nullable serializer lets a stored JSON null decode to null, which also leads
                // to a fresh single-id list.
                decoded = json.decodeFromString(ListSerializer(Int.serializer()).nullable, savedJson)
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
            }
        }

        val ids: List<Int> = if (decoded != null) {
            val updated = decoded.toMutableList()
            // Removing first keeps the id from appearing twice: with [3, 5, 7] and id 5 the list
            // becomes [5, 3, 7].
            updated.remove(restaurantId)
            updated.add(0, restaurantId)
            // Only one entry is dropped: with a limit of 3, adding 9 to [3, 5, 7] gives [9, 3, 5].
            if (updated.size > Constant.DataLimit.Shop.shopLimit) {
                updated.removeLast()
            }
            updated
        } else {
            listOf(restaurantId)
        }

        val encoded = try {
            val json = JsonFormatHelper.json
            json.encodeToString(ListSerializer(Int.serializer()), ids)
        } catch (e: Exception) {
            throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode.code)
        }
        NormalSettingHelper.Key.RecentlyQueueingRestaurantIds.storeValue(encoded)

        // Emitted only after the new list is stored; a null card number is sent as an empty
        // string.
        eventSource.eventFlow.emit(ProgressEvent(restaurantId, null, logoUrl, logoSrc, restaurantNo, cardNo ?: ""))
    }
}
