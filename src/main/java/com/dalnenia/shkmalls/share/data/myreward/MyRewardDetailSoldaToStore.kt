/*
 * Carries either a reward detail or an event detail, both null by default, plus a scan flag that
 * defaults to true.
 */
package com.dalnenia.shkmalls.share.data.myreward

data class MyRewardDetailSoldaToStore(
    var myRewardDetail: MyRewardCoupon.MyRewardDetail? = null,
    var myEventDetail: MyRewardCoupon.MyEventDetail? = null,
    var isDirectlyScan: Boolean = true
)
