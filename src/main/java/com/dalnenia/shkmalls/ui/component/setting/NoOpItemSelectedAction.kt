/*
 * Discards each selected language, for language cells that need a callback which reacts to
 * nothing.
 */
package com.dalnenia.shkmalls.ui.component.setting

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel

/**
 * 空操作选择动作类
 * 当不需要处理语言选择事件时使用的空实现
 */
class NoOpItemSelectedAction: (SettingLanguageModel) -> Unit {
    override fun invoke(selectedItem: SettingLanguageModel)  = Unit
}
