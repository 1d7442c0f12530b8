/*
 * Holds the one SelectedResidential argument of the district selector screen. The companion object
 * declares no members.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.SelectedResidential

class ResidentialDistrictSelectorScreenDestination private constructor() {
    companion object

    data class ResidentialDistrictSelectorScreenArgs(
        val selectedResidential: SelectedResidential,
    )

}
