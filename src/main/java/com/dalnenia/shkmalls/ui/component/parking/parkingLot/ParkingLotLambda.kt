package com.dalnenia.shkmalls.ui.component.parking.parkingLot

// No-op callback; the selector decides whether a String or an Int argument is expected.
class ParkingLotLambda(val arity: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // A null or wrong-typed argument makes the cast throw rather than being ignored.
    when (this.arity) {
        0 -> {
            var p = p1 as String;
        }
        else -> {
            var p = p1 as Int;
        }
      }
  }
}
