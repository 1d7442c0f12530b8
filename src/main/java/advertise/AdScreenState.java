/*
 * Declares an abstract view model base for an ad screen and the two events it can receive, both of
 * which implement BridgeInput. ClickAdvertiseEvent carries the advertisement that was clicked and
 * compares by that value. ImpressionPopupAdEvent holds no data and is normally used through its
 * shared INSTANCE.
 */
package advertise;

import Gf.f0_2;
import app.advertise.Advertisement;
import app.bridge.BridgeInput;
import app.viewmodel3.BaseKmmViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdScreenState extends BaseKmmViewModel {
    /**
     * Each concrete subclass implements this; nothing in this class calls it.
     */
    public abstract f0_2 getEvents();

    public interface AdScreenEvent extends BridgeInput {

        public final class ClickAdvertiseEvent implements AdScreenEvent {

            public final Advertisement advertisement;

            public ClickAdvertiseEvent(Advertisement advertisement) {
                // A null advertisement is rejected here with Kotlin's null-parameter exception, so
                // the field is never null and hashCode can call it directly.
                Intrinsics.checkNotNullParameter(advertisement, "advertisement");
                this.advertisement = advertisement;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickAdvertiseEvent)) {
                    return false;
                }
                // Two click events match when their advertisements are equal by
                // Intrinsics.areEqual, even if they are different event objects.
                if (!Intrinsics.areEqual(this.advertisement, ((ClickAdvertiseEvent) obj).advertisement)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.advertisement.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickAdvertise(advertisement=" + this.advertisement + ")";
            }
        }

        public final class ImpressionPopupAdEvent implements AdScreenEvent {

            public static final ImpressionPopupAdEvent INSTANCE = new ImpressionPopupAdEvent();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ImpressionPopupAdEvent)) {
                    return false;
                }
                // Any ImpressionPopupAdEvent equals any other, so a separately constructed
                // instance still matches INSTANCE; the fixed hashCode below keeps that contract.
                return true;
            }

            @Override
            public final int hashCode() {
                return 1892121772;
            }

            @Override
            public final String toString() {
                return "ImpressionPopupAdEvent";
            }
        }
    }
}
