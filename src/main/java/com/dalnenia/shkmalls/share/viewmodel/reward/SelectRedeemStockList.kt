package com.dalnenia.shkmalls.share.viewmodel.reward

import app.reward.model.RedeemStock

// Selects the stock option automatically when it is the only one
private suspend fun RewardDetailViewModelImpl.selectRedeemStockList(it: List<RedeemStock>?) =
    it?.also {
        (if (it.size == 1) it.singleOrNull() else null)?.let {
            // Emitted only for a one-item list; null or longer lists pass unchanged.
            _selectedRedeemStockOption.emit(it)
        }
    }
