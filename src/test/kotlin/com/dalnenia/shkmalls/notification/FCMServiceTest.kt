/*
 * Exercises FCMService through Robolectric: messages are delivered to onMessageReceived, and the
 * posted notifications and their PendingIntents are inspected through the shadow
 * NotificationManager. The token test sets up the member's push subscription through UserHelper,
 * then watches the requests that reach StubBackend.forApp. Koin's GlobalContext supplies UserLogic
 * and MemberDataLogic and is stopped after each test. The backend is created once for the class
 * before any test runs.
 */
package com.dalnenia.shkmalls.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push handler as the platform drives it: a message posts a notification that opens HomeActivity on
 * the message's deep link, and a new token is saved and sent to the backend for the signed-in member.
 */
// The token test runs first: UserHelper keeps the first Koin's user view model for the class loader's life.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    /**
     * Each test gets its own service instance, created through the service's onCreate.
     */
    private val service = Robolectric.buildService(FCMService::class.java).create().get()

    /**
     * User data is cleared while Koin is still running, because GlobalContext.get() needs a
     * started Koin; stopKoin then leaves no context behind for the next test.
     */
    @After
    fun stop() {
        GlobalContext.get().get<UserLogic>().clearUserData()
        stopKoin()
    }

    @Test
    fun aMessagePostsANotificationThatOpensItsDeepLink() {
        // A pushAction value is used as the deep link unchanged.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "Sale", "body" to "Today only", "pushAction" to "openSHKMall://rewardlanding")).build())
        // A webViewLink value is placed, unencoded, as the redirecturl query value of the in-app
        // browser deep link.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "News", "body" to "Read it", "webViewLink" to "https://www.mall.example/news")).build())

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // Each notification's content intent is a PendingIntent; savedIntent is the Intent it
        // wraps, and each one is checked for HomeActivity before its title, text and link are
        // taken.
        val posted = shadowOf(manager).allNotifications.map { n ->
            val intent = shadowOf(n.contentIntent).savedIntent
            assertEquals(HomeActivity::class.java.name, intent.component?.className)
            Triple(shadowOf(n).contentTitle.toString(), shadowOf(n).contentText.toString(), intent.dataString)
        }
        // The notifications are compared as a set, since their order is not part of the rule.
        assertEquals(
            setOf(
                Triple("Sale", "Today only", "openSHKMall://rewardlanding"),
                Triple("News", "Read it", "openSHKMall://inappbrowser?redirecturl=https://www.mall.example/news"),
            ),
            posted.toSet()
        )
    }

    @Test
    fun eachMessageOfOneDeepLinkOpensItWhenTapped() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "Sale", "body" to "Today only", "pushAction" to "openSHKMall://rewardlanding")).build()
        service.onMessageReceived(message)
        // A new millisecond, so that the second notification gets an id of its own.
        val after = System.currentTimeMillis()
        // Spins until the clock moves on. Without this, both notifications could share an id, and
        // the second would replace the first on the manager.
        while (System.currentTimeMillis() == after) Thread.yield()
        service.onMessageReceived(message)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Both posts remain, so a repeated message is not merged into one.
        assertEquals(2, posted.size)
        // Sending each PendingIntent makes Robolectric record the activity start it carries.
        posted.forEach { it.contentIntent.send() }
        // Reads the started activities in order until nextStartedActivity returns null.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.dataString }.toList()
        assertEquals(listOf("openSHKMall://rewardlanding", "openSHKMall://rewardlanding"), opened)
    }

    @Test
    fun aFreshTokenIsSavedAndRegisteredForTheMember() {
        // An unconfined scope runs the subscription's collection at once on the calling thread, so
        // the later steps see its effects without a looper.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // HomeActivity subscribes the member's push registration as it starts.
        UserHelper.userViewModel.subscribePushToken(scope)
        // The new token is stored in MemberDataLogic even before any member is signed in.
        service.onNewToken("token-1")
        assertEquals("token-1", GlobalContext.get().get<MemberDataLogic>().getDeviceToken())

        // The member signs in: the token goes to the backend.
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "QR-m-1", MemberTier.Regular, MemberTier.Regular, null)
        // Reads requests from the backend until one mentions registerPushToken. The sequence ends
        // when takeRequest returns null, and first then throws if no such request came. clone()
        // reads the body without using up the recorded buffer.
        val sent = generateSequence { StubBackend.forApp.takeRequest(5) }.map { it.body.clone().readUtf8() }
            .first { it.contains("registerPushToken") }
        // The body is the failure message, so a failed check shows what was sent.
        assertTrue(sent, sent.contains("\"token-1\""))
        // Cancelled so the push subscription stops collecting after the test.
        scope.cancel()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
