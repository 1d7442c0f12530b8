/*
 * Top-level PARKING code 1008, matched together with 1011 by Group1008And1011.
 */
package app.errors;

public final class ParkingError1008 extends ParkingErrorCode.Group1008And1011 {
   public static final ParkingError1008 INSTANCE = new ParkingError1008("1008");

   public ParkingError1008(String code) {
      super(code);
   }
}
