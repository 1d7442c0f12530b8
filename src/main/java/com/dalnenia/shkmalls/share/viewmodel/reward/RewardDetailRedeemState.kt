/*
 * Identity step that passes a RedeemState through unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.reward.model.RedeemState

private suspend fun rewardDetailRedeemState(it: RedeemState): RedeemState = it
