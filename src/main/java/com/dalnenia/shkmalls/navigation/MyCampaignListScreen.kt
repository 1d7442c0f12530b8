/*
 * Converts the non-null LocalCampaignTabStatus argument: parseValue decodes JSON of the kind
 * MyCampaignListScreenDestination.toRoute produces, and put and get store the value in a Bundle as
 * a Serializable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import campaign.LocalCampaignTabStatus
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken

val statusNavType = object : NavType<LocalCampaignTabStatus>(isNullableAllowed = false) {

    override val name: String
        get() = "status"

    // The cast to a non-null type throws when the key is absent or holds another type.
    override fun get(bundle: Bundle, key: String): LocalCampaignTabStatus = bundle.getSerializable(key) as LocalCampaignTabStatus

    // Route values arrive as JSON and are decoded with the shared Gson instance
    override fun parseValue(value: String): LocalCampaignTabStatus = a.fromJson(value, object : TypeToken<LocalCampaignTabStatus>() {}.type)

    override fun put(bundle: Bundle, key: String, value: LocalCampaignTabStatus) = bundle.putSerializable(key, value)
}
