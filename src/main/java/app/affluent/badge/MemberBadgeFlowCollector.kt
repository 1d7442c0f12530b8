package app.affluent.badge

import androidx.compose.runtime.MutableState
import app.links.MemberTierHelper
import app.profile.AffluentBadgeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the selected-member tier name into state the badge reads. A false emission leaves the
 * current value as it is.
 */
class MemberBadgeFlowCollector(
    private val memberBadgeName: MutableState<String?>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // When the flow emits true, look up the name for the selected member tier.
            val tierName = MemberTierHelper.getMemberTierName(AffluentBadgeType.SelectedMember)

            // Update `memberBadgeName`, which the UI observes.
            memberBadgeName.value = tierName
        }
    }
}
