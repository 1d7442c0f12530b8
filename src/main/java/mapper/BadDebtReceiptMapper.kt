package mapper

import app.parking.ParkingReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

/** The outstanding parking receipts as the outstanding-fee sheet's route argument (the home and parking screens call it). */
fun List<ParkingReceipt>.toBadDebtReceipts() = BadDebtReceipts(map {
    BadDebtReceipt(it.receiptNumber, it.carPlate, it.location, it.dateTime.toString(), it.mallId, it.carParkId)
})
