/*
 * Returns a default object chosen by an integer code fixed at construction: a kotlinx serializer,
 * a Koin parameter holder carrying the saved shop search history, UI helper objects, Compose state
 * holders, an empty set, or Unit. Codes outside 0 to 28 give false. The search-history branch
 * reads a string from NormalSettingHelper settings and decodes it as a JSON list of strings. It
 * falls back to an empty list when the value is missing, blank, unreadable or undecodable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnenia.shkmalls.share.data.iam.common

import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.ActionButtons
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.ContentListItems
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.lightColorScheme
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.internal.createSimpleEnumSerializer
import org.koin.core.parameter.parametersOf

class DefaultValueProvider(val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        // Builds the enum serializer from the fully qualified name and every AuthenticateType
        // constant, in declaration order.
        0 -> createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType", AuthenticateType.values())
        1 -> ListSerializer(Int.serializer())
        2 -> {
            val key = NormalSettingHelper.Key.ShopSearchHistory.key
            // Reads the stored value as a String; other value types are looked up but never match
            val stored: String? = try {
                // valueType is fixed to String::class, so the String branch runs, and a result
                // that is not a String becomes null.
                val valueType = String::class
                when (valueType) {
                    String::class -> NormalSettingHelper.settings.getStringOrNull(key) as? String
                    Int::class -> {
                        NormalSettingHelper.settings.getIntOrNull(key)
                        null
                    }
                    Long::class -> {
                        NormalSettingHelper.settings.getLongOrNull(key)
                        null
                    }
                    Float::class -> {
                        NormalSettingHelper.settings.getFloatOrNull(key)
                        null
                    }
                    Double::class -> {
                        NormalSettingHelper.settings.getDoubleOrNull(key)
                        null
                    }
                    Boolean::class -> {
                        NormalSettingHelper.settings.getBooleanOrNull(key)
                        null
                    }
                    else -> {
                        println("Unsupported type: " + String::class.simpleName)
                        null
                    }
                }
            } catch (e: Exception) {
                // Any exception from the settings read is printed and treated as no stored value.
                println("Error get value<$key>:  $e")
                null
            }
            val list: List<String> = if (stored != null) {
                var decoded: List<String>? = null
                // Blank text is not valid JSON, so it is skipped; for example, "  " yields an
                // empty list.
                if (!stored.isBlank()) {
                    try {
                        // Decoding as a nullable list lets a stored JSON null give null, which the
                        // elvis turns into an empty list; ["a","b"] gives two elements.
                        decoded = JsonFormatHelper.json.decodeFromString<List<String>?>(stored)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                    }
                }
                decoded ?: emptyList()
            } else {
                emptyList()
            }
            // Wraps the list as the single injection parameter.
            parametersOf(list)
        }
        // Builds a new insertion-ordered set on each call.
        3 -> LinkedHashSet<Any>()
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> lightColorScheme()
        9 -> ActionButtons()
        10 -> ContentListItems()
        11 -> Unit
        12 -> mutableStateOf<Any?>(null)
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        // Codes 23 and 26 each give a new, independent Boolean state starting at false.
        23 -> mutableStateOf<Boolean>(false)
        24 -> Unit
        25 -> Unit
        26 -> mutableStateOf<Boolean>(false)
        27 -> Unit
        28 -> Unit
        else -> false
    }
}
