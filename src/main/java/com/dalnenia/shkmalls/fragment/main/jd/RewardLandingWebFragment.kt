/*
 * Web fragment for the Reward tab. It gives PrineTecFragment a fixed start page and a Main(Reward)
 * tag.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

class RewardLandingWebFragment: PrineTecFragment() {
    override val initialUrl = "https://rewards.mall-points.example/a/mall/page?pageId=21"

    override val fragmentTag: FragmentTag
        get() = FragmentTag.Main(MainDestination.Reward)

    companion object
}
