/*
 * Web fragment for the ShopDeals tab. It gives PrineTecFragment a fixed start page and a
 * Main(ShopDeals) tag.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

class ShopDealsLandingWebFragment : PrineTecFragment() {
    override val initialUrl: String = "https://rewards.mall-points.example/a/mall/page?pageId=23"

    override val fragmentTag: FragmentTag
        get() = FragmentTag.Main(MainDestination.ShopDeals)

    companion object
}
