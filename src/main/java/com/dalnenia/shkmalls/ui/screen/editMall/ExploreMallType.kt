package com.dalnenia.shkmalls.ui.screen.editMall

/** Why the explore-mall sheet is open: to explore malls, to pick a mall for rewards or a receipt, or for another screen. */
enum class ExploreMallType {
    ExploreMall,
    RewardSelectMall,
    UploadReceipt,
    Other,
}
