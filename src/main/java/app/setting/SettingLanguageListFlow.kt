/*
 * Maps a nullable selected-language StateFlow into a list with one SettingLanguageModel per
 * Language constant, with the selected one flagged. Collect wraps the downstream in a private
 * collector that rebuilds the whole list on every upstream value.
 */
package app.setting

import app.config3.Language
import app.fenlatro.SettingLanguageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SettingLanguageListFlow(
    private val upstream: StateFlow<Language?>,
    private val settingLogic: SettingLogic
) : Flow<List<SettingLanguageModel>> {

    private class SettingLanguageListCollector(
        private val downstream: FlowCollector<List<SettingLanguageModel>>,
        private val settingLogic: SettingLogic
    ) : FlowCollector<Language?> {
        override suspend fun emit(language: Language?) {
            downstream.emit(
                (language ?: Language.TC).let { selectedLanguage ->
                    enumValues<Language>().map {
                        SettingLanguageModel(
                            it,
                            it == selectedLanguage
                        )
                    }
                }
            )
        }

    }

    override suspend fun collect(collector: FlowCollector<List<SettingLanguageModel>>) {
        upstream.collect(SettingLanguageListCollector(collector, settingLogic))
    }


}
