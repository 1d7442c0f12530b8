/*
 * Defines two screen-open analytics events for contactless parking registration, each a singleton
 * that differs from the other only in its sub-screen name.
 */
package app.analytics4;

import df.EmptyMap;

public abstract class ContactlessParkingRegEvent extends AnalyticsEvent2 {

    public static final class ContactlessParkingLanding extends ContactlessParkingRegEvent {
        public static final ContactlessParkingLanding INSTANCE = new ContactlessParkingLanding("contactless_parking_landing");

        public ContactlessParkingLanding(String screenSub) {
            super(screenSub);
        }
    }

    public static final class CarPlateRegistrationSuccess extends ContactlessParkingRegEvent {
        public static final CarPlateRegistrationSuccess INSTANCE = new CarPlateRegistrationSuccess("car_plate_registration_success");

        public CarPlateRegistrationSuccess(String screenSub) {
            super(screenSub);
        }
    }

    public ContactlessParkingRegEvent(String screenSub) {
        // Every subtype shares the fixed value "contactless_parking_reg", the event name
        // "screen_open" and an empty parameter map.
        super(screenSub, "contactless_parking_reg", "screen_open", EmptyMap.INSTANCE);
    }
}
