package com.dalnenia.shkmalls.utils

import com.dalnenia.shkmalls.share.data.ForceUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start's gate: the app counts as ready only once startup is complete, the config is loaded and
 * the version matches; going to the background closes the gate again.
 */
class AppLifecycleHelperTest {

    @Test
    fun gateOpensOnlyWithStartupConfigAndMatchingVersion() {
        val helper = AppLifecycleHelper()
        val optional = ForceUpdateType.Optional("market://details")

        helper.handleJobAfterAppConfig(updateForceType = optional)
        assertFalse(helper.isReady.value)

        // Startup and config without a matching version keep the update prompt pending.
        helper.handleJobAfterAppConfig(updateStartupComplete = true, updateConfigLoaded = true)
        assertEquals(optional, helper.forceUpdateType.value)

        helper.handleJobAfterAppConfig(updateForceType = ForceUpdateType.MatchTargetUpdateVersion)
        assertTrue(helper.isReady.value)
        assertNull(helper.forceUpdateType.value)
    }

    @Test
    fun backgroundClosesTheGate() {
        val helper = AppLifecycleHelper()
        helper.handleJobAfterAppConfig(updateForceType = ForceUpdateType.ForceUpdate("market://details"))
        helper.updateRelaunchState(AppLifecycleState.AppToBackground)

        assertFalse(helper.isReady.value)
        assertNull(helper.forceUpdateType.value)
        // A matching version alone no longer passes the gate: startup must complete again.
        helper.handleJobAfterAppConfig(updateConfigLoaded = true, updateForceType = ForceUpdateType.MatchTargetUpdateVersion)
        assertEquals(ForceUpdateType.MatchTargetUpdateVersion, helper.forceUpdateType.value)
    }
}
