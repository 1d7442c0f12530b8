/*
 * Draws one password rule line: an icon for the given PasswordFieldState followed by the
 * instruction text. The state picks the icon drawable through its icon property and picks the text
 * colour through the when below.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body2Text

@Composable
fun ResetPasswordInstruction(
    modifier: Modifier = Modifier,
    checker: PasswordFieldState,
    instructionText: String
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        // Only the end side is padded, by Dimens.AppSpacing, which spaces the icon from the text.
        Image(
            painter = painterResource(checker.icon),
            contentDescription = "checker_button",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Dimens.AppSpacing, bottom = 0.dp)
        )
        // Incorrect uses Divider, while Default and Correct share Surface, so those two states
        // differ only in their icon.
        val resetPasswordInstructionColor = when (checker){
            PasswordFieldState.Incorrect -> AppColors.Divider
            PasswordFieldState.Default -> AppColors.Surface
            PasswordFieldState.Correct -> AppColors.Surface
        }
        // weight(1f) gives the text the width left after the icon, and maxLines 1 limits a long
        // rule to a single line.
        Body2Text(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            text = instructionText,
            maxLines = 1,
            color = resetPasswordInstructionColor
        )
    }
}
