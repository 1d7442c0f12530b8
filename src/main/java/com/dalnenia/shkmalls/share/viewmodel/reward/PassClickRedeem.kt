/*
 * Identity step that returns the ClickRedeem input unchanged, keeping its specific type.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun passClickRedeem(clickRedeem: RewardDetailViewModel.RewardDetailInput.ClickRedeem) = clickRedeem
