package com.dalnenia.shkmalls.share.data.myreward

import app.myreward.QrCodeResultType

/** The name the reward-code route and its nav type use for the code display kind. */
typealias RewardCodeDisplayType = QrCodeResultType
