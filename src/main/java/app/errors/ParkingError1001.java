/*
 * Top-level singleton for PARKING code 1001, matched by instanceof Group1001And1002.
 */
package app.errors;

public final class ParkingError1001 extends ParkingErrorCode.Group1001And1002 {
   public static final ParkingError1001 INSTANCE = new ParkingError1001("1001");

   public ParkingError1001(String code) {
      super(code);
   }
}
