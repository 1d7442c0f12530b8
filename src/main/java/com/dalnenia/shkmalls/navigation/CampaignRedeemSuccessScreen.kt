/*
 * Defines a non-nullable navigation argument type for CampaignRewardsSelection. It keeps the value
 * in a Bundle as a Parcelable and parses it from JSON through SelectionTypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection

/**
 * NavArgs
 *
 * - selection: CampaignRewardsSelection
 * */

internal val selectionNavType = object : NavType<CampaignRewardsSelection>(isNullableAllowed =
    false) {
  // The override must still return a nullable type, and a missing key yields null even though
  // isNullableAllowed is false.
  override fun get(bundle: Bundle, key: String): CampaignRewardsSelection? = bundle.getParcelable(key)
  override fun parseValue(value: String): CampaignRewardsSelection =
      HelperNavTypesKt.a.fromJson(value, SelectionTypeToken().type)
  override fun put(bundle: Bundle, key: String, value: CampaignRewardsSelection) {
    bundle.putParcelable(key, value)
  }
  override val name: String get() = "selection"
}
