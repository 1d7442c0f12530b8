/*
 * Models car plate checking outcomes as subclasses of one abstract type that also implements
 * BlockLoadState: a plate already registered, an invalid plate, and an invalid Octopus card
 * number. Each subclass defines equals, hashCode and toString over its fields. The title field is
 * declared null and final in every subclass, so within the two message-carrying subclasses only
 * the message can tell instances apart. InvalidOctopusFormat carries no message and has a fixed
 * hash.
 */
package parking;

import strings.StringUtils;

import bridge.BlockLoadState;

import sf.l_2;

public abstract class CarPlateValidation implements BlockLoadState {

    public static final class CarPlateHasBeenRegister extends CarPlateValidation {
        public final String message;
        /**
         * Declared null and final, so it is never set, yet equals, hashCode and toString still
         * include it.
         */
        public final String title = null;

        public CarPlateHasBeenRegister(String message) {
            super();
            l_2.f(message, "message");
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarPlateHasBeenRegister)) {
                return false;
            }
            CarPlateHasBeenRegister carPlateHasBeenRegister = (CarPlateHasBeenRegister) obj;
            return l_2.a(this.message, carPlateHasBeenRegister.message) && l_2.a(this.title, carPlateHasBeenRegister.title);
        }

        @Override
        public final int hashCode() {
            // This calls message.hashCode(), so message must not be null. Example: message "AB"
            // hashes to 2081, and 2081 * 31 = 64511, plus 0 for the null title, gives 64511.
            int i = this.message.hashCode() * 31;
            String titleValue = this.title;
            return i + (titleValue == null ? 0 : titleValue.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("CarPlateHasBeenRegister(message=");
            stringBuilder.append(this.message);
            stringBuilder.append(", title=");
            return StringUtils.finish(stringBuilder, this.title, ")");
        }
    }

    /**
     * Has the same shape as CarPlateHasBeenRegister. Equals checks the exact class, so an
     * InvalidCarPlate never equals a CarPlateHasBeenRegister, even when the messages match.
     */
    public static final class InvalidCarPlate extends CarPlateValidation {
        public final String message;
        public final String title = null;

        public InvalidCarPlate(String message) {
            super();
            l_2.f(message, "message");
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidCarPlate)) {
                return false;
            }
            InvalidCarPlate invalidCarPlate = (InvalidCarPlate) obj;
            return l_2.a(this.message, invalidCarPlate.message) && l_2.a(this.title, invalidCarPlate.title);
        }

        @Override
        public final int hashCode() {
            int i = this.message.hashCode() * 31;
            String titleValue = this.title;
            return i + (titleValue == null ? 0 : titleValue.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("InvalidCarPlate(message=");
            stringBuilder.append(this.message);
            stringBuilder.append(", title=");
            return StringUtils.finish(stringBuilder, this.title, ")");
        }
    }

    /**
     * Has no message field and no constructor with arguments; its toString embeds a fixed message
     * instead.
     */
    public static final class InvalidOctopusFormat extends CarPlateValidation {
        public final String title = null;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidOctopusFormat)) {
                return false;
            }
            InvalidOctopusFormat invalidOctopusFormat = (InvalidOctopusFormat) obj;
            return l_2.a(this.title, invalidOctopusFormat.title);
        }

        @Override
        public final int hashCode() {
            String titleValue = this.title;
            // Because title is always null, this returns the same constant for every instance.
            return -810956623 + (titleValue == null ? 0 : titleValue.hashCode());
        }

        @Override
        public final String toString() {
            return StringUtils.finish(new StringBuilder("InvalidOctopusFormat(message=Invalid Octopus card number, title="), this.title, ")");
        }
    }
}
