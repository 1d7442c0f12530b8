package com.dalnenia.shkmalls.fragment.main.jd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/**
 * The fragment stack of HomeActivity's container: HomeActivity hands in its fragment manager and
 * container id, screens are pushed on the back stack and popped from it.
 */
object SHKFragmentManager : FragmentOnAttachListener {

    enum class FragmentAnimation { Present, None, Slide }

    var fragmentManager: FragmentManager? = null
    var containerId: Int = 0

    /** The tag of the fragment last attached to the container. */
    var currentTag: String? = null
        private set

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.id == containerId) currentTag = fragment.tag
    }

    fun currentFragment(): Fragment? = fragmentManager?.findFragmentById(containerId)

    /** Replaces the whole stack with one fragment, its entry named by its tag (going home pops back to "main_fragment"). */
    fun showFragment(fragment: Fragment, tag: String) {
        val manager = fragmentManager ?: return
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        manager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss()
    }

    /** Pushes a fragment; a bottom sheet leaves the one below it shown. */
    fun addFragment(
        fragment: Fragment,
        tag: String,
        isBottomSheet: Boolean = false,
        animation: FragmentAnimation = FragmentAnimation.Slide,
    ) {
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        when (animation) {
            FragmentAnimation.Slide -> transaction.setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.slide_out_right,
            )
            FragmentAnimation.Present -> transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out,
            )
            FragmentAnimation.None -> Unit
        }
        val below = currentFragment()
        if (!isBottomSheet && below != null) transaction.hide(below)
        transaction.add(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss()
    }

    /** Puts a fragment in place of the one on top. */
    fun replaceCurrentFragment(fragment: Fragment, tag: String) {
        popFragment()
        addFragment(fragment, tag, animation = FragmentAnimation.None)
    }

    /** Pops the top entry, if the stack has one. */
    fun popFragment() {
        val manager = fragmentManager ?: return
        if (manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStackImmediate()
            currentTag = currentFragment()?.tag
        }
    }

    fun popBackStack() {
        val manager = fragmentManager ?: return
        manager.popBackStack()
    }
}
