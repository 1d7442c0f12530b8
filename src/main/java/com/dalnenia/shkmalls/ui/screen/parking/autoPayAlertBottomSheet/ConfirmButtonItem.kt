package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton

@Composable
fun LazyItemScope.ConfirmButtonItem(
    viewModel: ParkingAutoPaymentViewModel,
    enableButtonState: MutableState<Boolean>
) {
    // A tap sends ClickButton through the Impl cast. The enabled flag follows the sheet's
    // cbEnable state, which is true only while the view model reports ButtonState.Enable.
    PrimaryLargeButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { (viewModel as ParkingAutoPaymentViewModelImpl).createInput(ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton) },
        text = stringResource(id = R.string.button_confirm),
        enabled = enableButtonState.value
    )
}
