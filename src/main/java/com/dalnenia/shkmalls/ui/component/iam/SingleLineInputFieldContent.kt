package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors

internal class SingleLineInputFieldContent(
    private val valueProvider:() -> String,
    private val placeholder:String) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) =
        Box (contentAlignment= Alignment.TopStart) {
            // The placeholder shows only while the value is empty. innerTextField is drawn after
            // it, so it sits on top.
            when(valueProvider().length) {
                0->Body1Text(text=placeholder,color= AppColors.Error)
                else->Unit
            }
            innerTextField()
        }
}
