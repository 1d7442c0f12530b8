/*
 * Decides from two precomputed check results whether the Octopus card field needs a format
 * warning.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning

internal class OctopusFormatWarning {
    // Warns only when both checks fail
    suspend operator fun invoke(
        cardFlag: Boolean,formatFlag:Boolean
    ): ContactlessParkingRegisterFormWarning? {
        // For example, cardFlag true with formatFlag false gives null. Only the pair false and
        // false yields the warning.
        return if (!formatFlag && !cardFlag) {
            ContactlessParkingRegisterFormWarning.InvalidOctopusFormat("Invalid Octopus card number")
        } else {
            null
        }
    }
}
