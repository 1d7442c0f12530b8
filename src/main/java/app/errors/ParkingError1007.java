/*
 * Top-level PARKING code 1007, extending ParkingErrorCode directly with no group.
 */
package app.errors;

public final class ParkingError1007 extends ParkingErrorCode {
   public static final ParkingError1007 INSTANCE = new ParkingError1007("1007");

   public ParkingError1007(String code) {
      super(code);
   }
}
