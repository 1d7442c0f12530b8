package com.dalnenia.shkmalls.fragment.common

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tier tutorial when its activity is rebuilt (a rotation, a restored process): the activity comes back, and the
 * tutorial, rebuilt without its tier, closes instead of covering the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberTierTutorialFragmentTest {
    @Test
    fun aRebuiltTutorialCloses() {
        val shown = Robolectric.buildActivity(FragmentActivity::class.java).create()
        shown.get().supportFragmentManager.beginTransaction()
            .add(MemberTierTutorialFragment(MemberTierTutorial.VIP(false), Language.EN), "tag_vip_tutorial").commitNow()
        val state = Bundle().also { shown.saveInstanceState(it) }

        val rebuilt = Robolectric.buildActivity(FragmentActivity::class.java).create(state)
        assertNull(rebuilt.get().supportFragmentManager.findFragmentByTag("tag_vip_tutorial"))
        rebuilt.destroy()
        shown.destroy()
    }
}
