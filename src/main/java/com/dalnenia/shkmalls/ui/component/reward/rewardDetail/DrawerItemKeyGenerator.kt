package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import app.reward.model.RedemptionOption

// List key: option id followed by the item's index
val drawerItemKeyGenerator = { idx: Int, item: RedemptionOption -> "${item.optionId}_$idx" }
