/*
 * Declares an abstract view model with twelve abstract getters, named for items such as banners,
 * calls, maps and shops, and implements none of them. The nested types define the values these
 * getters are typed with. LoadState types the floor-plan getter, FetchEvent.FetchMall is a
 * BridgeInput that names a mall by id, and the ContactAction variants, all BridgeRequest, type
 * getMallStates. Every variant that carries data compares by its fields and prints a short tagged
 * form, while the variants with no payload expose a shared INSTANCE.
 */
package quabemex.detail;

import Gf.d_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.mall.model.PhoneCall;
import app.mall.model.SocialLink;
import app.viewmodel3.BaseKmmViewModel;
import bridge.BridgeInput;
import bridge.BridgeRequest;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObveNexDataSource extends BaseKmmViewModel {
    public abstract t0_2 getBanners();

    public abstract t0_2 getBrowsers();

    public abstract t0_2 getCategories();

    /**
     * getCalls returns j0_2, while most of the other getters return t0_2.
     */
    public abstract j0_2 getCalls();

    public abstract t0_2 getEmails();

    /**
     * getFloorPlans is the only getter typed with LoadState, whose variants here are Idle and
     * Loading.
     */
    public abstract s0_2<LoadState> getFloorPlans();

    public abstract t0_2 getMaps();

    public abstract t0_2 getMallList();

    /**
     * getMallStates is the only getter typed with ContactAction.
     */
    public abstract d_2<ContactAction> getMallStates();

    public abstract t0_2 getOffers();

    public abstract t0_2 getPopups();

    public abstract t0_2 getShopList();

    /**
     * Idle and Loading do not override equals, so they compare by identity; use their INSTANCE
     * fields so comparisons match.
     */
    public interface LoadState {

        final class Idle implements LoadState {
            public static final Idle INSTANCE = new Idle();
        }

        final class Loading implements LoadState {
            public static final Loading INSTANCE = new Loading();
        }
    }

    /**
     * FetchEvent extends BridgeInput, and FetchMall is the only variant declared in it.
     */
    public interface FetchEvent extends BridgeInput {
        /**
         * A FetchMall equals another exactly when mallId matches, and its hashCode is the id
         * itself, so FetchMall(7) hashes to 7 and prints Fetch(mallId=7).
         */
        final class FetchMall implements FetchEvent {

            public final int mallId;

            public FetchMall(int i) {
                this.mallId = i;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchMall)) {
                    return false;
                }
                return this.mallId == ((FetchMall) obj).mallId;
            }

            @Override
            public int hashCode() {
                return this.mallId;
            }

            @Override
            public String toString() {
                return "Fetch(mallId=" + this.mallId + ")";
            }
        }
    }

    /**
     * ContactAction extends BridgeRequest; its data variants compare values through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public static interface ContactAction extends BridgeRequest {

        final class MapAction implements ContactAction {
            public final Double latitude;

            public final Double longitude;

            /**
             * The parameter order is longitude first, then latitude, the reverse of the field
             * declaration order; swapping the arguments at a call site would exchange the
             * coordinates without any error.
             */
            public MapAction(Double d, Double d2) {
                this.longitude = d;
                this.latitude = d2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MapAction)) {
                    return false;
                }
                MapAction other = (MapAction) obj;
                if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two Double hashes as 31 × longitude + latitude, using 0 for null;
                // with both null the result is 0. toString prints long before lat.
                int result = (this.longitude == null ? 0 : this.longitude.hashCode()) * 31;
                return result + (this.latitude != null ? this.latitude.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Map(long=" + this.longitude + ", lat=" + this.latitude + ")";
            }
        }

        /**
         * Close, Dismiss and Refresh hold no state and do not override equals, so two of them are
         * equal only when they are the same object; use INSTANCE.
         */
        final class Close implements ContactAction {
            public static final Close INSTANCE = new Close();
        }

        final class Dismiss implements ContactAction {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        final class Refresh implements ContactAction {
            public static final Refresh INSTANCE = new Refresh();
        }

        final class CallAction implements ContactAction {
            public final List<PhoneCall> calls;

            public CallAction(List<PhoneCall> list) {
                // checkNotNullParameter rejects a null list with an exception naming it call,
                // before the field is set.
                Intrinsics.checkNotNullParameter(list, "call");
                this.calls = list;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallAction)) {
                    return false;
                }
                // List equality goes through areEqual to the list's own equals, which under the
                // List contract compares the elements in order.
                if (!Intrinsics.areEqual(this.calls, ((CallAction) obj).calls)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.calls.hashCode();
            }

            @Override
            public String toString() {
                return "Call(call=" + this.calls + ")";
            }
        }

        /**
         * EmailAction compares and hashes by emailAddress and renders as Email(emailAddress=...).
         */
        final class EmailAction implements ContactAction {
            public final String emailAddress;

            public EmailAction(String str) {
                this.emailAddress = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EmailAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.emailAddress, ((EmailAction) obj).emailAddress)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.emailAddress.hashCode();
            }

            @Override
            public String toString() {
                return "Email(emailAddress=" + this.emailAddress + ")";
            }
        }

        /**
         * InAppBrowserAction and NativeBrowserAction hold the same single url field with the same
         * null check, but they are distinct final classes, so equals never matches across them,
         * even for identical URLs.
         */
        final class InAppBrowserAction implements ContactAction {
            public final String url;

            public InAppBrowserAction(String str) {
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InAppBrowserAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, ((InAppBrowserAction) obj).url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                return "InAppBrowser(url=" + this.url + ")";
            }
        }

        final class NativeBrowserAction implements ContactAction {
            public final String url;

            public NativeBrowserAction(String str) {
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NativeBrowserAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, ((NativeBrowserAction) obj).url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                return "NativeBrowser(url=" + this.url + ")";
            }
        }

        final class SocialMediaAction implements ContactAction {
            public final SocialLink type;

            public SocialMediaAction(SocialLink socialLink) {
                // The SocialLink must be non-null; equality and hashing then defer to SocialLink's
                // own equals and hashCode.
                Intrinsics.checkNotNullParameter(socialLink, "type");
                this.type = socialLink;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SocialMediaAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, ((SocialMediaAction) obj).type)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public String toString() {
                return "SocialMedia(type=" + this.type + ")";
            }
        }

        /**
         * FloorPlanAction follows the same pattern as FetchMall, with equality on mallId and a
         * hashCode equal to the id, so FloorPlanAction(12) hashes to 12. It is a ContactAction,
         * however, and prints FloorPlan(mallId=12).
         */
        final class FloorPlanAction implements ContactAction {
            public final int mallId;

            public FloorPlanAction(int i) {
                this.mallId = i;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FloorPlanAction)) {
                    return false;
                }
                return this.mallId == ((FloorPlanAction) obj).mallId;
            }

            @Override
            public int hashCode() {
                return this.mallId;
            }

            @Override
            public String toString() {
                return "FloorPlan(mallId=" + this.mallId + ")";
            }
        }
    }
}
