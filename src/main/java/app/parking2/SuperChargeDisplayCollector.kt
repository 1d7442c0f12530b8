package app.parking2

import app.parking3.ParkingRegistrationStep

/**
 * 步驟學習教學彈窗-SuperCharge
 */
internal fun SuperChargeTutorialLogic.superChargeDisplayCollector(): suspend (ParkingRegistrationStep) -> Unit = {
    // 通知顯示教學彈窗
    tutorialStore.displayModelStore.emit(
        SuperChargeTutorialLogic.TutorialAction.Show
    )
}
