/*
 * Holds a payment's required amount, confirmation and redemption choices plus a free-form field
 * map, and copies them to and from a KeyValueStore. storeData writes six values in a fixed field
 * order: nullable objects and the map as JSON strings, the two flags as raw Booleans. restoreData
 * reads them back in that same order, so the two methods must be changed together. On restore, a
 * blank, null or undecodable value leaves the current field as it was rather than clearing it.
 * filterFieldsByType picks the map entries that apply to a Reward or Event redemption.
 */
package com.dalnenia.shkmalls.share.data.ga

import app.datastore.DataRestorer
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Every field is a var with a null or empty default, so an empty instance can be built first and
 * then filled by restoreData.
 */
data class GAPaymentDataStore(
    var requiredPayment: RequiredPayment? = null,
    var isSelectedWeChat: Boolean? = null,
    var isBiometricEnable: Boolean? = null,
    var confirmMethod: AuthenticateType? = null,
    var redeemType: RewardRedeemType? = null,
    var map: MutableMap<String,Any> = mutableMapOf(),
) : DataRestorer<Any?> {

    /** Returns the entries of [map] whose keys belong to the given redeem type, skipping absent ones. */
    fun filterFieldsByType(rewardRedeemType: RewardRedeemType): Map<String, Any> {
        // Reward and Event share only reward_id, expiry_date and redeem_quantity; the other keys
        // are specific to each type.
        val keys = when (rewardRedeemType) {
            RewardRedeemType.Reward -> listOf(
                "brand_id",
                "brand",
                "reward_id",
                "reward_title",
                "reward_cat",
                "expiry_date",
                "reward_type_available",
                "reward_type_selected",
                "redeem_location",
                "reward_cost_cash",
                "reward_cost_point",
                "redeem_quantity",
            )
            RewardRedeemType.Event -> listOf(
                "mall_id",
                "mall",
                "reward_id",
                "event_title",
                "expiry_date",
                "event_type_available",
                "event_date",
                "event_time",
                "event_type_selected",
                "event_cost_cash",
                "event_cost_point",
                "redeem_quantity",
            )
        }
        // For example, if map holds "brand" and "mall" and the type is Reward, the result is only
        // the "brand" entry.
        return keys.mapNotNull { key -> map[key]?.let { key to it } }.toMap()
    }



    /**
     * A null store makes this a no-op, while a non-null store that is not a KeyValueStore fails
     * the cast.
     */
    override suspend fun restoreData(store: Any?) {
        (store as KeyValueStore?)?.let {
            (it.get() as String?)?.let {
                // A blank string gives null, and so does a decode error after it is printed; the
                // JSON text null also decodes to null. In each case the trailing ?: keeps the
                // earlier requiredPayment, so a restore never clears a field that already has a
                // value.
                requiredPayment = if (it.isNullOrBlank()) {
                    null
                } else {
                    try {
                        JsonFormatHelper.json.decodeFromString(RequiredPayment.serializer().nullable, it)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: ${e}")
                        null
                    }
                }?:requiredPayment
            }

            (it.get() as Boolean?)?.let {
                // A null read skips the assignment, so the current flag stays as it was.
                isSelectedWeChat = it
            }

            (it.get() as Boolean?)?.let {
                isBiometricEnable = it
            }

            (it.get() as String?)?.let {
                confirmMethod = if (it.isNullOrBlank()) {
                    null
                } else {
                    try {
                        JsonFormatHelper.json.decodeFromString(AuthenticateType.serializer().nullable, it)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: ${e}")
                        null
                    }
                }?:confirmMethod
            }

            (it.get() as String?)?.let {
                redeemType = if (it.isNullOrBlank()) {
                    null
                } else {
                    try {
                        JsonFormatHelper.json.decodeFromString(RewardRedeemType.serializer().nullable, it)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: ${e}")
                        null
                    }
                }?:redeemType
            }

            (it.get() as String?)?.let {
                // The decoded map is copied into a mutable map so later writes through map work;
                // blank or failed input keeps the existing map.
                map = if (it.isNullOrBlank()) {
                    null
                } else {
                    try {
                        JsonFormatHelper.json.decodeFromString<Map<String, Any>?>(it)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: ${e}")
                        null
                    }
                }?.toMutableMap()?:map
            }


        }
    }

    fun storeData(store: Any?) {
        (store as KeyValueStore?)?.let {
            // Any encoding exception is caught and null is put in its place, so one bad field does
            // not stop the remaining fields from being written.
            it.put("", try {
                JsonFormatHelper.json.encodeToString(RequiredPayment.serializer().nullable, requiredPayment)
            } catch (e: Exception) {
                null
            })

            // The flags are put as they are, null included, which matches the Boolean casts in
            // restoreData.
            it.put("", isSelectedWeChat)

            it.put("", isBiometricEnable)

            it.put("", try {
                JsonFormatHelper.json.encodeToString(AuthenticateType.serializer().nullable, confirmMethod)
            } catch (e: Exception) {
                null
            })

            it.put("", try {
                JsonFormatHelper.json.encodeToString(RewardRedeemType.serializer().nullable, redeemType)
            } catch (e: Exception) {
                null
            })

            // If encoding the map throws, null is stored, and restoreData then keeps whatever map
            // it already holds.
            it.put("", try {
                JsonFormatHelper.json.encodeToString(map)
            } catch (e: Exception) {
                null
            })

        }
    }
}
