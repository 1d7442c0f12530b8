/*
 * Collects the fragment view model's viewPager with a ViewPagerChangeCollector. run returns only
 * when that collection ends.
 */
package com.dalnenia.shkmalls.fragment

class ViewPagerCollector(private val fragment: MainV2Fragment) {
    suspend fun run() {
        fragment.viewModel.viewPager.collect(
            collector = ViewPagerChangeCollector(fragment)
        )
    }
}
