/*
 * Web fragment for the Home tab. It supplies PrineTecFragment with a fixed start page and a
 * Main(Home) tag, and it is created through newInstance.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

class HomeRewardWebFragment : PrineTecFragment() {
    /**
     * A getter, but it returns the same constant on every read.
     */
    override val initialUrl: String
        get() = "https://rewards.mall-points.example/a/mall/page?pageId=62&isEntrance=1"

    override val fragmentTag: FragmentTag
        get() = FragmentTag.Main(MainDestination.Home)

    companion object {
        fun newInstance() = HomeRewardWebFragment()
    }
}
