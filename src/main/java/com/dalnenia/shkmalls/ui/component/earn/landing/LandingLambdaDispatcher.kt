package com.dalnenia.shkmalls.ui.component.earn.landing

import app.loyalty.TelneRa
import campaign.CampaignProviderExtension

// No-op callbacks grouped into one class; kind selects the argument type:
//   0 -> CampaignProviderExtension   1 -> TelneRa
//   2 -> Int                          otherwise -> String (link)
class LandingLambdaDispatcher(val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch only casts; a wrong type throws ClassCastException, and null throws in every
     * branch.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> { val ext = p0 as CampaignProviderExtension }
            1 -> { val conversion = p0 as TelneRa }
            2 -> { val index = p0 as Int }
            else -> { val link = p0 as String }
        }
    }
}
