/*
 * Registers the SDK's data-tracking module over a ZendeviaStubServer and checks that
 * PurchaseTracker.trackPurchase sends a pixel to /trk/user:purchase. The pixel's event_properties
 * query parameter is a JSON object: user_data holds the purchase fields, and the last-engagement
 * values are saved in LastEngagementEventRepository before the call. With TrackingLevel.NONE no
 * pixel reaches the server. Setup order matters: the SDK starts first, then the modules and the
 * SessionManager singleton are registered, and only then is the tracker resolved.
 */
package com.zendevia.datatracking

import androidx.test.core.app.ApplicationProvider
import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.sessionmanager.SessionManagerFactory
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import com.zendevia.tracking.TrackingLevel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseTrackingTest {
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Resolves any registered type from GlobalDiScope under an empty name. The !! fails the test
     * if the type was never registered.
     */
    private inline fun <reified T : Any> get(): T = GlobalDiScope.provide(createKey("", T::class.java), ParametersHolder())!!

    /** The SDK's data-tracking module over the stand-in hosts, as its init registers it. */
    private fun purchaseTracker(level: TrackingLevel = TrackingLevel.ALL): PurchaseTracker {
        startStandInSdk(ApplicationProvider.getApplicationContext(), server, trackingLevel = level)
        // The tracker and LastEngagementEventRepository can only be resolved after this module is
        // registered.
        GlobalDiScope.modules(getDataTrackingServiceModule())
        GlobalDiScope.module { singleProvide<SessionManager> { SessionManagerFactory.create() } }
        return get()
    }

    @Test
    fun purchaseIsSentAsAPixelWithTheLastEngagement() = runBlocking {
        val tracker = purchaseTracker()
        val engagements = get<LastEngagementEventRepository>()
        engagements.saveLastVideoId("video-1")
        // Saving the current time as the last engagement is what puts last_engaged_timestamp into
        // the pixel.
        engagements.saveLastEngagementEventMillis(System.currentTimeMillis())

        // The second argument is null, which the assertions below show arriving as value 0, and
        // 30.0 lands in shipping_price.
        tracker.trackPurchase("order-1", null, "HKD", "HK", mapOf("coupon" to "AUTUMN"), null, 30.0, null)

        // takePixel returns null when no pixel arrives within its limit. The last test relies on
        // that.
        val pixel = server.takePixel(10)
        assertNotNull(pixel)
        assertEquals("/trk/user:purchase", pixel!!.requestUrl!!.encodedPath)
        // event_properties arrives as a JSON string inside the query, so it is parsed before its
        // fields are read.
        val properties = JSONObject(pixel.requestUrl!!.queryParameter("event_properties")!!)
        val userData = properties.getJSONObject("user_data")
        assertEquals("order-1", userData.getString("order_id"))
        // A missing value is sent as 0; absent subtotal and products leave their keys out.
        assertEquals(0.0, userData.getDouble("value"), 0.0)
        assertEquals(30.0, userData.getDouble("shipping_price"), 0.0)
        assertFalse(userData.has("subtotal"))
        assertEquals("AUTUMN", userData.getString("coupon"))
        assertEquals("video-1", properties.getString("_last_video_id"))
        // optString with a null fallback returns null only when the key is missing, so this
        // asserts that the key is present.
        assertNotNull(properties.optString("last_engaged_timestamp", null))
        assertEquals("stand-in-device", pixel.requestUrl!!.queryParameter("visitor_id"))
    }

    @Test
    fun noPurchaseIsSentWhenTrackingIsOff() = runBlocking {
        purchaseTracker(TrackingLevel.NONE).trackPurchase("order-2", 5.0, "HKD", "HK", emptyMap(), null, null, null)
        // A shorter limit is enough here, because the absence of any pixel is the expected result.
        assertNull(server.takePixel(3))
    }
}
