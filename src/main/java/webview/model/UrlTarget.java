/*
 * Classifies page URLs into target kinds that each carry a URL and a page title.
 * UrlTargetFactory.create reads an optional "pageTitle" entry from the map. It then tests the URL
 * against four rules in fixed order: stamp card, stamp mission, campaign host, then brace
 * placeholders. It returns the first matching kind, or null when none match. Each concrete kind
 * copies its arguments into its own fields, overrides the getters to return them, and bases
 * equals, hashCode and toString on those fields. OtherTarget fixes the title to empty, and
 * RoyalBindingTarget carries JSON text with an empty URL and title.
 */
package webview.model;

import K.u_2;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The base fields are set once in the constructor; subclasses that override the getters return
 * their own copies, which hold the same values.
 */
public abstract class UrlTarget {
    public final String pageTitle;
    public final String url;

    /**
     * Stores the values as given; subclasses with non-null rules check their arguments before
     * calling here.
     */
    public UrlTarget(String url, String pageTitle) {
        this.url = url;
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Parent of both stamp kinds; both final subclasses override these getters again, so callers
     * get values from the subclasses' fields, which hold the same strings.
     */
    public static abstract class EStampTarget extends UrlTarget {
        public final String stampUrl;
        public final String stampTitle;

        public EStampTarget(String url, String pageTitle) {
            super(url, pageTitle);
            this.stampUrl = url;
            this.stampTitle = pageTitle;
        }

        @Override
        public String getPageTitle() {
            return this.stampTitle;
        }

        @Override
        public String getUrl() {
            return this.stampUrl;
        }

        public static final class EStampCardTarget extends EStampTarget {
            public final String cardUrl;
            public final String cardTitle;

            public EStampCardTarget(String url, String pageTitle) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
                super(url, pageTitle);
                this.cardUrl = url;
                this.cardTitle = pageTitle;
            }

            @Override
            public String getPageTitle() {
                return this.cardTitle;
            }

            @Override
            public String getUrl() {
                return this.cardUrl;
            }

            /**
             * The instanceof test on the concrete class means a card target and a mission target
             * with identical url and title are not equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EStampCardTarget)) {
                    return false;
                }
                EStampCardTarget eStampCardTarget = (EStampCardTarget) obj;
                return Intrinsics.areEqual(this.cardUrl, eStampCardTarget.cardUrl) && Intrinsics.areEqual(this.cardTitle, eStampCardTarget.cardTitle);
            }

            @Override
            public int hashCode() {
                // Example: with an empty title the result is the url hash times 31, since
                // "".hashCode() is 0.
                return (this.cardUrl.hashCode() * 31) + this.cardTitle.hashCode();
            }

            @Override
            public String toString() {
                return u_2.g(new StringBuilder("EStampCard(url=").append(this.cardUrl).append(", pageTitle="), this.cardTitle, ")");
            }
        }

        /**
         * The factory builds this for URLs containing "/stamp/mission.php" but not
         * "/stamp/card.php", since the card test runs first.
         */
        public static final class EStampMissionTarget extends EStampTarget {
            public final String missionUrl;
            public final String missionTitle;

            public EStampMissionTarget(String url, String pageTitle) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
                super(url, pageTitle);
                this.missionUrl = url;
                this.missionTitle = pageTitle;
            }

            @Override
            public String getPageTitle() {
                return this.missionTitle;
            }

            @Override
            public String getUrl() {
                return this.missionUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EStampMissionTarget)) {
                    return false;
                }
                EStampMissionTarget eStampMissionTarget = (EStampMissionTarget) obj;
                return Intrinsics.areEqual(this.missionUrl, eStampMissionTarget.missionUrl) && Intrinsics.areEqual(this.missionTitle, eStampMissionTarget.missionTitle);
            }

            @Override
            public int hashCode() {
                return (this.missionUrl.hashCode() * 31) + this.missionTitle.hashCode();
            }

            @Override
            public String toString() {
                return u_2.g(new StringBuilder("EStampMission(url=").append(this.missionUrl).append(", pageTitle="), this.missionTitle, ")");
            }
        }
    }

    /**
     * The factory builds this for URLs containing "campaign.example" that matched neither stamp
     * rule.
     */
    public static final class CampaignTarget extends UrlTarget {
        public final String campaignUrl;
        public final String campaignTitle;

        public CampaignTarget(String url, String pageTitle) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
            super(url, pageTitle);
            this.campaignUrl = url;
            this.campaignTitle = pageTitle;
        }

        @Override
        public String getPageTitle() {
            return this.campaignTitle;
        }

        @Override
        public String getUrl() {
            return this.campaignUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignTarget)) {
                return false;
            }
            CampaignTarget campaignTarget = (CampaignTarget) obj;
            return Intrinsics.areEqual(this.campaignUrl, campaignTarget.campaignUrl) && Intrinsics.areEqual(this.campaignTitle, campaignTarget.campaignTitle);
        }

        @Override
        public int hashCode() {
            return (this.campaignUrl.hashCode() * 31) + this.campaignTitle.hashCode();
        }

        @Override
        public String toString() {
            return u_2.g(new StringBuilder("Campaign(url=").append(this.campaignUrl).append(", pageTitle="), this.campaignTitle, ")");
        }
    }

    /**
     * The factory builds this when a URL matched none of the earlier rules but holds one of the
     * listed placeholders, for example "?lang={lang}".
     */
    public static final class ReplacementTarget extends UrlTarget {
        public final String replacementUrl;
        public final String replacementTitle;

        public ReplacementTarget(String url, String pageTitle) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
            super(url, pageTitle);
            this.replacementUrl = url;
            this.replacementTitle = pageTitle;
        }

        @Override
        public String getPageTitle() {
            return this.replacementTitle;
        }

        @Override
        public String getUrl() {
            return this.replacementUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReplacementTarget)) {
                return false;
            }
            ReplacementTarget replacementTarget = (ReplacementTarget) obj;
            return Intrinsics.areEqual(this.replacementUrl, replacementTarget.replacementUrl) && Intrinsics.areEqual(this.replacementTitle, replacementTarget.replacementTitle);
        }

        @Override
        public int hashCode() {
            return (this.replacementUrl.hashCode() * 31) + this.replacementTitle.hashCode();
        }

        @Override
        public String toString() {
            return u_2.g(new StringBuilder("Replacement(url=").append(this.replacementUrl).append(", pageTitle="), this.replacementTitle, ")");
        }
    }

    public static final class OtherTarget extends UrlTarget {
        public final String otherUrl;

        /**
         * The title is always empty: "" goes to the base, and getPageTitle returns "" regardless.
         */
        public OtherTarget(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            super(url, "");
            this.otherUrl = url;
        }

        @Override
        public String getPageTitle() {
            return "";
        }

        @Override
        public String getUrl() {
            return this.otherUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtherTarget)) {
                return false;
            }
            return Intrinsics.areEqual(this.otherUrl, ((OtherTarget) obj).otherUrl);
        }

        @Override
        public int hashCode() {
            // This equals what a two-field target would give with an empty title, since
            // "".hashCode() is 0.
            return this.otherUrl.hashCode() * 31;
        }

        @Override
        public String toString() {
            // The suffix already contains the empty pageTitle slot, which keeps the same shape as
            // the other kinds' output.
            return u_2.g(new StringBuilder("Other(url="), this.otherUrl, ", pageTitle=)");
        }
    }

    /**
     * Holds JSON text instead of a page address; the base receives an empty url and title and no
     * getter is overridden, so getUrl and getPageTitle return "".
     */
    public static final class RoyalBindingTarget extends UrlTarget {
        public final String jsonData;

        public RoyalBindingTarget(String jsonData) {
            super("", "");
            this.jsonData = jsonData;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RoyalBindingTarget)) {
                return false;
            }
            // Equality and the hash below depend only on jsonData.
            return Intrinsics.areEqual(this.jsonData, ((RoyalBindingTarget) obj).jsonData);
        }

        @Override
        public int hashCode() {
            return this.jsonData.hashCode();
        }

        @Override
        public String toString() {
            return u_2.g(new StringBuilder("RoyalBinding(jsonData="), this.jsonData, ")");
        }
    }

    public static final class UrlTargetFactory {
        /**
         * Matches one brace-wrapped name from the fixed list, case-sensitively: "{vid}" matches,
         * but "{VID}" and "{other}" do not.
         */
        private static final Pattern REPLACEMENT_PATTERN = Pattern.compile("\\{(vid|membertoken|verifytoken|advid|did|lang|platform)\\}");

        public static UrlTarget create(String url, Map map) {
            Intrinsics.checkNotNullParameter(url, "url");
            String pageTitle = (String) map.get("pageTitle");
            if (pageTitle == null) {
                pageTitle = "";
            }
            // false means case-sensitive matching, so "/Stamp/Card.php" is not recognised.
            if (StringsKt.contains(url, "/stamp/card.php", false)) {
                return new EStampTarget.EStampCardTarget(url, pageTitle);
            }
            if (StringsKt.contains(url, "/stamp/mission.php", false)) {
                return new EStampTarget.EStampMissionTarget(url, pageTitle);
            }
            if (StringsKt.contains(url, "campaign.example", false)) {
                return new CampaignTarget(url, pageTitle);
            }
            // urls holding placeholders such as {vid} or {lang}
            if (REPLACEMENT_PATTERN.matcher(url).find()) {
                return new ReplacementTarget(url, pageTitle);
            }
            // Null tells the caller the URL fits none of the four kinds; this method never
            // produces an OtherTarget.
            return null;
        }
    }
}
