/*
 * Defines the analytics events for the profile area as immutable value classes nested inside one
 * abstract base. Most nested classes build a screen name, an action name and a parameter map in
 * their constructor and pass them to AnalyticsEvent, which forwards them to AnalyticsEvent2 along
 * with the fixed value "my_profile". When an input is a category, status or card type, the
 * constructor first turns it into a fixed string. The coupon centre events share tabName for this,
 * and the constructor throws NoWhenBranchException for any value it has no branch for. Classes
 * that take inputs also keep them in public final fields, and their equals, hashCode and toString
 * are built from those fields. The parameterless events instead expose one shared instance built
 * with an empty map.
 */
package app.analytics4;

import D5.HashUtils;
import app.bookmark.RewardsViewModel.LoadState;
import app.flow2.DateFormatter;
import app.soldato.CardStatus;
import app.soldato.CardType2;
import app.result.OptionType;
import app.rewards.RewardCategory;
import E0.NavArgReader;
import E5.StringBuilderHelper;
import G.ListToStringHelper;
import K.StringUtils;
import Pf.ExpiryDate;
import cf.NoWhenBranchException;
import cf.Pair;
import df.EmptyMap;
import df.MapUtils;
import df.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import s.EventTypeNames;
import sf.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base class of every event below. It fixes the second argument of AnalyticsEvent2, so subclasses
 * supply only screen, action and params. It also holds the tabName helper that the coupon centre
 * events share.
 */
public abstract class AnalyticsEvent extends AnalyticsEvent2{
    /**
     * Takes the screen and action names and the parameter map built by the subclass, and passes
     * the map on unchanged. A subclass must therefore finish computing every logged value before
     * it calls this constructor.
     */
    public AnalyticsEvent(@NotNull String screen,
                          @NotNull String action,
                          @NotNull Map params) {
        // The literal "my_profile" is placed between screen and action, so every event in this
        // file reaches AnalyticsEvent2 with the same value in that position. Changing it here
        // changes it for all of them at once.
        super(screen, "my_profile",action, params);
    }
    /**
     * Turns a coupon centre tab into its logged name: the event, promo and reward categories
     * become "events", "promo" and "rewards", and a null tab becomes "history". It is called while
     * super arguments are being built, so a new RewardCategory value needs a branch here before
     * any coupon centre event can be created with it.
     */
    @NotNull
    public static String tabName(RewardCategory tab) {
        // Each category is matched against its single shared instance. An object that is not one
        // of these three instances does not match here and falls through to the exception below.
        if (Intrinsics.areEqual(tab, RewardCategory.EventCategory.instance)) {
            return "events";
        } else if (Intrinsics.areEqual(tab, RewardCategory.PromoCategory.instance)) {
            return "promo";
        } else if (Intrinsics.areEqual(tab, RewardCategory.RewardCategoryItem.instance)) {
            return "rewards";
        } else if (tab == null) {
            return "history";
        } else {
            // Any other RewardCategory ends here. Because tabName runs inside a super call, the
            // exception aborts the event's construction and no event object is produced.
            throw new NoWhenBranchException(0);
        }
    }

    /**
     * Logged when the camera_access_alert screen opens for a reward. The three strings go into the
     * params under reward_title, expiry_date and mall, and are also kept as fields for equals,
     * hashCode and toString.
     */
    public static final class CameraAccessNativeScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * All three arguments are plain strings annotated non-null. expiryDate is stored as given,
         * unlike the bookmark and check-in events, which take an ExpiryDate and format it
         * themselves.
         */
        public CameraAccessNativeScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            // Screen "camera_access_alert" with action "screen_open". The two camera_access_alert
            // classes that follow reuse this screen and the same three keys, and differ only in
            // the action string.
            super("camera_access_alert", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        /**
         * Equal only when the other object is exactly this final class and all three strings
         * match. The params map built for the base class is not compared.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessNativeScreenOpen)) {
                return false;
            }
            CameraAccessNativeScreenOpen cameraAccessNativeScreenOpen = (CameraAccessNativeScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessNativeScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessNativeScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessNativeScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same three fields that equals compares, so equal events hash equally.
         * rewardTitle is multiplied by 31 before HashUtils.combine folds in expiryDate, and mall's
         * hash is added last without a multiplier.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        /**
         * Prints the class name and the three fields in declaration order. The last field and the
         * closing parenthesis are handed to StringUtils.appendString, whose return value is the
         * result.
         */
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessNativeScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Records a tap on the open-settings control of the camera_access_alert screen. It carries the
     * same three reward strings as the screen-open event, under action "click_open_setting".
     */
    public static final class CameraAccessNativeClickOpenSetting extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Takes the reward title, expiry text and mall name in that order. The same order is used
         * for the params and the fields.
         */
        public CameraAccessNativeClickOpenSetting(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("camera_access_alert", "click_open_setting", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        /**
         * Compares class first and then the three strings one by one, returning false at the first
         * mismatch.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessNativeClickOpenSetting)) {
                return false;
            }
            CameraAccessNativeClickOpenSetting cameraAccessNativeClickOpenSetting = (CameraAccessNativeClickOpenSetting) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessNativeClickOpenSetting.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessNativeClickOpenSetting.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessNativeClickOpenSetting.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as every other three-string event in this file. Two different event classes
         * with equal fields therefore produce the same hash, but equals still tells them apart by
         * class.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessNativeClickOpenSetting(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Back-button tap on the camera_access_alert screen, logged as "click_back_button" with the
     * reward title, expiry text and mall.
     */
    public static final class CameraAccessNativeClickBackButton extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Arguments map one-to-one onto the reward_title, expiry_date and mall params; nothing is
         * derived or transformed.
         */
        public CameraAccessNativeClickBackButton(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("camera_access_alert", "click_back_button", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessNativeClickBackButton)) {
                return false;
            }
            CameraAccessNativeClickBackButton cameraAccessNativeClickBackButton = (CameraAccessNativeClickBackButton) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessNativeClickBackButton.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessNativeClickBackButton.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessNativeClickBackButton.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Same three-field hash as the other camera access events: rewardTitle times 31 is
         * combined with expiryDate, then mall's hash is added.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessNativeClickBackButton(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Uses the separate screen "camera_access_alert_native". It is therefore counted apart from
     * the camera_access_alert events, even though its params are identical to theirs.
     */
    public static final class CameraAccessAlertNativeScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Builds the same three-key map as the other camera access events, under action
         * "screen_open" for the native alert screen.
         */
        public CameraAccessAlertNativeScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("camera_access_alert_native", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessAlertNativeScreenOpen)) {
                return false;
            }
            CameraAccessAlertNativeScreenOpen cameraAccessAlertNativeScreenOpen = (CameraAccessAlertNativeScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessAlertNativeScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessAlertNativeScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessAlertNativeScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Hash covers the same fields as equals, so instances used as map keys or in sets behave
         * consistently.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessAlertNativeScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * OK tap on the native camera access alert, logged as "click_ok" on screen
     * "camera_access_alert_native".
     */
    public static final class CameraAccessAlertNativeClickOk extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * The three strings are both logged and stored; there is no separate flag recording which
         * button was pressed beyond the action name.
         */
        public CameraAccessAlertNativeClickOk(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("camera_access_alert_native", "click_ok", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessAlertNativeClickOk)) {
                return false;
            }
            CameraAccessAlertNativeClickOk cameraAccessAlertNativeClickOk = (CameraAccessAlertNativeClickOk) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessAlertNativeClickOk.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessAlertNativeClickOk.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessAlertNativeClickOk.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessAlertNativeClickOk(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Not-allow tap on the native camera access alert, action "click_not_allow". It pairs with the
     * OK event above under the same screen.
     */
    public static final class CameraAccessAlertNativeClickNotAllow extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Same argument order and map keys as the other native alert events, so callers can swap
         * between the two actions without reshaping their data.
         */
        public CameraAccessAlertNativeClickNotAllow(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("camera_access_alert_native", "click_not_allow", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraAccessAlertNativeClickNotAllow)) {
                return false;
            }
            CameraAccessAlertNativeClickNotAllow cameraAccessAlertNativeClickNotAllow = (CameraAccessAlertNativeClickNotAllow) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, cameraAccessAlertNativeClickNotAllow.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, cameraAccessAlertNativeClickNotAllow.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, cameraAccessAlertNativeClickNotAllow.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CameraAccessAlertNativeClickNotAllow(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Opening of the collect_rewards screen for a reward. The collect_rewards click events that
     * follow share its three parameters and key names.
     */
    public static final class CollectRewardsScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Screen "collect_rewards" with action "screen_open". The reward title, expiry text and
         * mall are logged and kept unchanged.
         */
        public CollectRewardsScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("collect_rewards", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        /**
         * Equality depends only on the reward title, expiry text and mall. Two opens of the same
         * reward at different times compare equal.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsScreenOpen)) {
                return false;
            }
            CollectRewardsScreenOpen collectRewardsScreenOpen = (CollectRewardsScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Back-button tap on the collect_rewards screen, action "click_back_button".
     */
    public static final class CollectRewardsClickBackButton extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Same params as CollectRewardsScreenOpen; only the action differs.
         */
        public CollectRewardsClickBackButton(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("collect_rewards", "click_back_button", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsClickBackButton)) {
                return false;
            }
            CollectRewardsClickBackButton collectRewardsClickBackButton = (CollectRewardsClickBackButton) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsClickBackButton.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsClickBackButton.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsClickBackButton.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsClickBackButton(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Tap on the terms-and-conditions link of the collect_rewards screen.
     */
    public static final class CollectRewardsClickTnc extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsClickTnc(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            // The action literal "click_TnC" mixes upper and lower case. Anything that filters on
            // the action string must match that exact casing.
            super("collect_rewards", "click_TnC", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsClickTnc)) {
                return false;
            }
            CollectRewardsClickTnc collectRewardsClickTnc = (CollectRewardsClickTnc) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsClickTnc.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsClickTnc.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsClickTnc.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsClickTnc(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Tap on the scan control of the collect_rewards screen, logged with the action
     * "click_scan_QR".
     */
    public static final class CollectRewardsClickScanQr extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsClickScanQr(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            // Action "click_scan_QR" keeps the upper-case QR, while the screen stays
            // "collect_rewards".
            super("collect_rewards", "click_scan_QR", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsClickScanQr)) {
                return false;
            }
            CollectRewardsClickScanQr collectRewardsClickScanQr = (CollectRewardsClickScanQr) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsClickScanQr.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsClickScanQr.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsClickScanQr.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            // The printed name ends in "ScanQR" while the class name ends in "ScanQr". Searches
            // over toString output must use the printed spelling.
            StringBuilder sb = new StringBuilder("CollectRewardsClickScanQR(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Opening of the separate "collect_rewards_QR" screen, carrying the same reward title, expiry
     * text and mall as the collect_rewards events.
     */
    public static final class CollectRewardsQrScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsQrScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            // The screen literal has upper-case QR. It is distinct from "collect_rewards", so
            // opens of the two screens are counted separately.
            super("collect_rewards_QR", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsQrScreenOpen)) {
                return false;
            }
            CollectRewardsQrScreenOpen collectRewardsQrScreenOpen = (CollectRewardsQrScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsQrScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsQrScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsQrScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            // The printed name is "CollectRewardsQRScreenOpen", with upper-case QR, which differs
            // from the class name's "Qr".
            StringBuilder sb = new StringBuilder("CollectRewardsQRScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Back-button tap on the collect_rewards_QR screen.
     */
    public static final class CollectRewardsQrClickBackButton extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsQrClickBackButton(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            // Reuses action "click_back_button" on screen "collect_rewards_QR". The screen string
            // is the only thing that separates it from CollectRewardsClickBackButton in the logged
            // data.
            super("collect_rewards_QR", "click_back_button", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsQrClickBackButton)) {
                return false;
            }
            CollectRewardsQrClickBackButton collectRewardsClickBackButton = (CollectRewardsQrClickBackButton) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsClickBackButton.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsClickBackButton.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsClickBackButton.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            // Printed as "CollectRewardsQRClickBackButton", with upper-case QR, unlike the class
            // name.
            StringBuilder sb = new StringBuilder("CollectRewardsQRClickBackButton(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Opening of the collect_rewards_success screen. Besides the three reward strings, it records
     * which scan method led here.
     */
    public static final class CollectRewardsSuccessScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        /**
         * True when the reward was collected by a direct scan, false when it came through the
         * in-app camera. This matches how the constructor chooses the scan_method value.
         */
        public final boolean isDirectlyScan;

        /**
         * z chooses scan_method: true logs "direct" and false logs "inapp_camera". The raw boolean
         * is also kept in isDirectlyScan for equality.
         */
        public CollectRewardsSuccessScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall, boolean z) {
            super("collect_rewards_success", "screen_open", MapsKt.mapOf(new Pair[]{new Pair<>("reward_title",rewardTitle),
            new Pair<>("expiry_date", expiryDate),
            new Pair<>("scan_method", z ? "direct" : "inapp_camera"), new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
            this.isDirectlyScan = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsSuccessScreenOpen)) {
                return false;
            }
            CollectRewardsSuccessScreenOpen collectRewardsSuccessScreenOpen = (CollectRewardsSuccessScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsSuccessScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsSuccessScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsSuccessScreenOpen.mall)) {
                return false;
            }
            // The scan flag is compared last, so two opens of the same reward by different scan
            // methods are unequal.
            return this.isDirectlyScan == collectRewardsSuccessScreenOpen.isDirectlyScan;
        }

        /**
         * Folds rewardTitle, expiryDate and mall through two HashUtils.combine calls, then adds
         * 1231 for true or 1237 for false. For the same strings, a direct scan and an in-app
         * camera scan therefore hash exactly 6 apart.
         */
        public int hashCode() {
            int combine = HashUtils.combine(HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31), this.mall, 31);
            return (this.isDirectlyScan ? 1231 : 1237) + combine;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsSuccessScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", isDirectlyScan=");
            // The boolean and the closing parenthesis are passed to
            // StringBuilderHelper.appendBoolean, whose return value is the string.
            return StringBuilderHelper.appendBoolean(sb, this.isDirectlyScan, ")");
        }
    }


    /**
     * Tap on collect-another-reward on the success screen. It carries the same four inputs as
     * CollectRewardsSuccessScreenOpen.
     */
    public static final class CollectRewardsSuccessClickCollectAnotherReward extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        public final boolean isDirectlyScan;

        /**
         * As on the success screen, z becomes scan_method "direct" or "inapp_camera" in the
         * params. The four map entries are built in the order title, expiry, scan method, mall.
         */
        public CollectRewardsSuccessClickCollectAnotherReward(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall, boolean z) {
            super("collect_rewards_success", "click_collect_another_reward", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("scan_method", z ? "direct" : "inapp_camera"),
                    new Pair<>("mall", mall)}));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
            this.isDirectlyScan = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsSuccessClickCollectAnotherReward)) {
                return false;
            }
            CollectRewardsSuccessClickCollectAnotherReward collectRewardsSuccessClickCollectAnotherReward = (CollectRewardsSuccessClickCollectAnotherReward) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsSuccessClickCollectAnotherReward.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsSuccessClickCollectAnotherReward.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsSuccessClickCollectAnotherReward.mall)) {
                return false;
            }
            return this.isDirectlyScan == collectRewardsSuccessClickCollectAnotherReward.isDirectlyScan;
        }

        /**
         * Same hash layout as the success screen event: three strings combined, then 1231 or 1237
         * for the scan flag.
         */
        public int hashCode() {
            int combine = HashUtils.combine(HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31), this.mall, 31);
            return (this.isDirectlyScan ? 1231 : 1237) + combine;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsSuccessClickCollectAnotherReward(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", isDirectlyScan=");
            return StringBuilderHelper.appendBoolean(sb, this.isDirectlyScan, ")");
        }
    }

    /**
     * Opening of the collect_rewards_fail screen, with the same reward strings and scan-method
     * flag as the success events.
     */
    public static final class CollectRewardsFailScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        public final boolean isDirectlyScan;

        /**
         * z chooses between "direct" and "inapp_camera" in exactly the same way as the success
         * constructors do.
         */
        public CollectRewardsFailScreenOpen(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall, boolean z) {
            super("collect_rewards_fail", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("scan_method", z ? "direct" : "inapp_camera"),
                    new Pair<>("mall", mall)
            }));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
            this.isDirectlyScan = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsFailScreenOpen)) {
                return false;
            }
            CollectRewardsFailScreenOpen collectRewardsFailScreenOpen = (CollectRewardsFailScreenOpen) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsFailScreenOpen.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsFailScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsFailScreenOpen.mall)) {
                return false;
            }
            return this.isDirectlyScan == collectRewardsFailScreenOpen.isDirectlyScan;
        }

        /**
         * Combines the three strings and then adds the Boolean-style 1231 or 1237 for
         * isDirectlyScan.
         */
        public int hashCode() {
            int combine = HashUtils.combine(HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31), this.mall, 31);
            return (this.isDirectlyScan ? 1231 : 1237) + combine;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsFailScreenOpen(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", isDirectlyScan=");
            return StringBuilderHelper.appendBoolean(sb, this.isDirectlyScan, ")");
        }
    }
    /**
     * OK tap on the collect_rewards_fail screen. Unlike the fail screen-open event, it takes no
     * scan flag.
     */
    public static final class CollectRewardsFailClickOk extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        public final boolean isDirectlyScan;

        /**
         * There is no boolean argument: scan_method is always logged as "direct". Equality and
         * hashing therefore vary only with the three strings.
         */
        public CollectRewardsFailClickOk(@NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("collect_rewards_fail", "click_ok", MapsKt.mapOf(new Pair[]{
                    new Pair<>("reward_title",rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("scan_method","direct"),
                    new Pair<>("mall", mall)
            }));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
            // Set to true so the field agrees with the fixed "direct" value placed in the params
            // above.
            this.isDirectlyScan = true;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsFailClickOk)) {
                return false;
            }
            CollectRewardsFailClickOk collectRewardsFailClickOk = (CollectRewardsFailClickOk) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, collectRewardsFailClickOk.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsFailClickOk.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsFailClickOk.mall)) {
                return false;
            }
            return this.isDirectlyScan == collectRewardsFailClickOk.isDirectlyScan;
        }

        /**
         * isDirectlyScan is always true here, so the final term is always 1231.
         */
        public int hashCode() {
            int combine = HashUtils.combine(HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31), this.mall, 31);
            return (this.isDirectlyScan ? 1231 : 1237) + combine;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsFailClickOk(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", isDirectlyScan=");
            return StringBuilderHelper.appendBoolean(sb, this.isDirectlyScan, ")");
        }
    }

    /**
     * Event-based variant of collect rewards. The first value is logged under event_title rather
     * than reward_title, with the expiry text and mall.
     */
    public static final class CollectRewardsEventScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Screen "collect_rewards_event" with action "screen_open". There is no scan method,
         * unlike the reward success and fail events.
         */
        public CollectRewardsEventScreenOpen(@NotNull String eventTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("collect_rewards_event", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("event_title",eventTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)
            }));
            this.eventTitle = eventTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsEventScreenOpen)) {
                return false;
            }
            CollectRewardsEventScreenOpen collectRewardsEventScreenOpen = (CollectRewardsEventScreenOpen) obj;
            if (!Intrinsics.areEqual(this.eventTitle, collectRewardsEventScreenOpen.eventTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsEventScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsEventScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Same three-field layout as the reward events, with eventTitle in place of rewardTitle.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.eventTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsEventScreenOpen(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Tap on the terms-and-conditions link on the collect_rewards_event screen.
     */
    public static final class CollectRewardsEventClickTnc extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsEventClickTnc(@NotNull String eventTitle, @NotNull String expiryDate, @NotNull String mall) {
            // Uses the same mixed-case "click_TnC" action as CollectRewardsClickTnc; only the
            // screen and the title key differ.
            super("collect_rewards_event", "click_TnC", MapsKt.mapOf(new Pair[]{
                    new Pair<>("event_title",eventTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)
            }));
            this.eventTitle = eventTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsEventClickTnc)) {
                return false;
            }
            CollectRewardsEventClickTnc collectRewardsEventClickTnc = (CollectRewardsEventClickTnc) obj;
            if (!Intrinsics.areEqual(this.eventTitle, collectRewardsEventClickTnc.eventTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsEventClickTnc.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsEventClickTnc.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.eventTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsEventClickTnc(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Back-button tap on the collect_rewards_event screen.
     */
    public static final class CollectRewardsEventClickBackButton extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsEventClickBackButton(@NotNull String eventTitle, @NotNull String expiryDate, @NotNull String mall) {
            // The params keys are event_title, expiry_date and mall, with nothing derived from the
            // inputs.
            super("collect_rewards_event", "click_back_button", MapsKt.mapOf(new Pair[]{
                    new Pair<>("event_title",eventTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)
            }));
            this.eventTitle = eventTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsEventClickBackButton)) {
                return false;
            }
            CollectRewardsEventClickBackButton collectRewardsEventClickBackButton = (CollectRewardsEventClickBackButton) obj;
            if (!Intrinsics.areEqual(this.eventTitle, collectRewardsEventClickBackButton.eventTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsEventClickBackButton.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsEventClickBackButton.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.eventTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsEventClickBackButton(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }
    /**
     * Opening of the collect_rewards_event_success screen for an event.
     */
    public static final class CollectRewardsEventSuccessScreenOpen extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        /**
         * Records no scan method. This differs from CollectRewardsSuccessScreenOpen, which logs
         * scan_method for rewards.
         */
        public CollectRewardsEventSuccessScreenOpen(@NotNull String eventTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("collect_rewards_event_success", "screen_open", MapsKt.mapOf(new Pair[]{
                    new Pair<>("event_title",eventTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)
            }));
            this.eventTitle = eventTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsEventSuccessScreenOpen)) {
                return false;
            }
            CollectRewardsEventSuccessScreenOpen collectRewardsEventSuccessScreenOpen = (CollectRewardsEventSuccessScreenOpen) obj;
            if (!Intrinsics.areEqual(this.eventTitle, collectRewardsEventSuccessScreenOpen.eventTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsEventSuccessScreenOpen.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsEventSuccessScreenOpen.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Hash is built from eventTitle, expiryDate and mall, the same fields equals checks.
         */
        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.eventTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsEventSuccessScreenOpen(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Tap on collect-another-reward from the event success screen.
     */
    public static final class CollectRewardsEventSuccessClickCollectAnotherReward extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;

        public CollectRewardsEventSuccessClickCollectAnotherReward(@NotNull String eventTitle, @NotNull String expiryDate, @NotNull String mall) {
            // Shares the action "click_collect_another_reward" with the reward success event, but
            // is logged on the separate event success screen and without a scan method.
            super("collect_rewards_event_success", "click_collect_another_reward", MapsKt.mapOf(new Pair[]{
                    new Pair<>("event_title",eventTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall)
            }));
            this.eventTitle = eventTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardsEventSuccessClickCollectAnotherReward)) {
                return false;
            }
            CollectRewardsEventSuccessClickCollectAnotherReward collectRewardsEventSuccessClickCollectAnotherReward = (CollectRewardsEventSuccessClickCollectAnotherReward) obj;
            if (!Intrinsics.areEqual(this.eventTitle, collectRewardsEventSuccessClickCollectAnotherReward.eventTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, collectRewardsEventSuccessClickCollectAnotherReward.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, collectRewardsEventSuccessClickCollectAnotherReward.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + HashUtils.combine(this.eventTitle.hashCode() * 31, this.expiryDate, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CollectRewardsEventSuccessClickCollectAnotherReward(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Opening of the coupon centre, recording whether it has items and which tab is showing. The
     * tab is logged through tabName, so a null tab is logged as "history".
     */
    public static final class CouponCentreScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;
        /**
         * A null value stands for the history tab, both when logged and in equals, hashCode and
         * toString.
         */
        @Nullable
        public final RewardCategory currentTab;

        public CouponCentreScreenOpen(boolean z, @Nullable RewardCategory rewardCategory) {
            // has_item is boxed from the boolean. tabName runs here, so an unmapped category
            // throws before super is reached.
            super("coupon_centre", "screen_open", MapsKt.mapOf(new Pair[]{new Pair<>("has_item", z), new Pair<>("tab", tabName(rewardCategory))}));
            this.hasItem = z;
            this.currentTab = rewardCategory;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreScreenOpen)) {
                return false;
            }
            CouponCentreScreenOpen couponCentreScreenOpen = (CouponCentreScreenOpen) obj;
            // hasItem is checked first because it is the cheapest comparison; the tab is then
            // compared by equality.
            if (this.hasItem != couponCentreScreenOpen.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentTab, couponCentreScreenOpen.currentTab)) {
                return false;
            }
            return true;
        }

        /**
         * The flag contributes 1231 or 1237 times 31, and the tab adds its own hash, or 0 when it
         * is null. For hasItem=true and a null tab, the result is 1231*31 = 38161.
         */
        public int hashCode() {
            int i = (this.hasItem ? 1231 : 1237) * 31;
            RewardCategory rewardCategory = this.currentTab;
            return (rewardCategory != null ? rewardCategory.hashCode() : 0) + i;
        }

        @NotNull
        public String toString() {
            // The tab is printed through its own toString, so a null tab appears as "null" rather
            // than "history".
            StringBuilder sb = new StringBuilder("CouponCentreScreenOpen(hasItem=");
            sb.append(this.hasItem);
            sb.append(", currentTab=");
            sb.append(this.currentTab);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Back-button tap in the coupon centre, with the same has_item and tab params as the
     * screen-open event.
     */
    public static final class CouponCentreClickBackButton extends AnalyticsEvent {
        public final boolean hasItem;
        @Nullable
        public final RewardCategory currentTab;

        public CouponCentreClickBackButton(boolean z, @Nullable RewardCategory rewardCategory) {
            // The tab name again comes from tabName, so null logs "history" and an unmapped
            // category throws.
            super("coupon_centre", "click_back_button", MapsKt.mapOf(new Pair[]{new Pair<>("has_item", z), new Pair<>("tab", tabName(rewardCategory))}));
            this.hasItem = z;
            this.currentTab = rewardCategory;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickBackButton)) {
                return false;
            }
            CouponCentreClickBackButton couponCentreClickBackButton = (CouponCentreClickBackButton) obj;
            if (this.hasItem != couponCentreClickBackButton.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentTab, couponCentreClickBackButton.currentTab)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as CouponCentreScreenOpen; only the class in equals separates the two.
         */
        public int hashCode() {
            int i = (this.hasItem ? 1231 : 1237) * 31;
            RewardCategory rewardCategory = this.currentTab;
            return (rewardCategory != null ? rewardCategory.hashCode() : 0) + i;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CouponCentreClickBackButton(hasItem=");
            sb.append(this.hasItem);
            sb.append(", currentTab=");
            sb.append(this.currentTab);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Tap on explore rewards from the coupon centre. Only the current tab is logged.
     */
    public static final class CouponCentreClickExploreRewards extends AnalyticsEvent {
        @Nullable
        public final RewardCategory currentTab;

        public CouponCentreClickExploreRewards(@Nullable RewardCategory rewardCategory) {
            // A null tab is replaced by "" before tabName is reached. This event therefore logs an
            // empty tab where the other coupon centre events would log "history".
            super("coupon_centre", "click_explore_rewards", MapUtils.mapOf(new Pair("tab", rewardCategory != null ? tabName(rewardCategory) : "")));
            this.currentTab = rewardCategory;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickExploreRewards)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentTab, ((CouponCentreClickExploreRewards) obj).currentTab)) {
                return false;
            }
            return true;
        }

        /**
         * 0 for a null tab, otherwise the category's own hash.
         */
        public int hashCode() {
            RewardCategory rewardCategory = this.currentTab;
            return rewardCategory == null ? 0 : rewardCategory.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CouponCentreClickExploreRewards(currentTab=");
            sb.append(this.currentTab);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Tab switch in the coupon centre, recording the item flag, the tab being left and the tab
     * tapped.
     */
    public static final class CouponCentreClickTab extends AnalyticsEvent {
        public final boolean hasItem;
        @Nullable
        public final RewardCategory currentTab;
        /**
         * The tapped tab. A null value means the history tab, as it does for currentTab.
         */
        @Nullable
        public final RewardCategory onClickTab;

        /**
         * Both tabs pass through tabName. A null tab logs "history" under its key, and an unmapped
         * category in either position throws.
         */
        public CouponCentreClickTab(boolean z, @Nullable RewardCategory rewardCategory, @Nullable RewardCategory rewardCategory2) {
            super("coupon_centre", "click_tab", MapsKt.mapOf(new Pair[]{new Pair<>("has_item", z), new Pair<>("tab", tabName(rewardCategory)), new Pair<>("target_tab", tabName(rewardCategory2))}));
            this.hasItem = z;
            this.currentTab = rewardCategory;
            this.onClickTab = rewardCategory2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickTab)) {
                return false;
            }
            CouponCentreClickTab couponCentreClickTab = (CouponCentreClickTab) obj;
            if (this.hasItem != couponCentreClickTab.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentTab, couponCentreClickTab.currentTab)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onClickTab, couponCentreClickTab.onClickTab)) {
                return false;
            }
            return true;
        }

        /**
         * A 31-step chain over hasItem, currentTab and onClickTab, with 0 for a null tab. For
         * hasItem=false and both tabs null, the result is (1237*31 + 0)*31 + 0 = 1188757.
         */
        public int hashCode() {
            int i = (this.hasItem ? 1231 : 1237) * 31;
            RewardCategory rewardCategory = this.currentTab;
            int i2 = 0;
            int hashCode = (i + (rewardCategory != null ? rewardCategory.hashCode() : 0)) * 31;
            RewardCategory rewardCategory2 = this.onClickTab;
            if (rewardCategory2 != null) {
                i2 = rewardCategory2.hashCode();
            }
            return hashCode + i2;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CouponCentreClickTab(hasItem=");
            sb.append(this.hasItem);
            sb.append(", currentTab=");
            sb.append(this.currentTab);
            sb.append(", onClickTab=");
            sb.append(this.onClickTab);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Use-now tap on a reward in the coupon centre. The tab is fixed to "rewards" and the list
     * position is logged with the reward strings.
     */
    public static final class CouponCentreClickUseNow extends AnalyticsEvent {
        @NotNull
        public final String rewardTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        /**
         * The position of the tapped item as supplied by the caller. It is logged as is, without
         * any range check.
         */
        public final int position;

        /**
         * Position is the first argument but the last param and field, so callers must not mistake
         * it for part of the string order.
         */
        public CouponCentreClickUseNow(int i, @NotNull String rewardTitle, @NotNull String expiryDate, @NotNull String mall) {
            super("coupon_centre", "click_use_now", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "rewards"),
                    new Pair<>("reward_title", rewardTitle),
                    new Pair<>("expiry_date", expiryDate),
                    new Pair<>("mall", mall),
                    new Pair<>("position", i)
            }));
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.mall = mall;
            this.position = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickUseNow)) {
                return false;
            }
            CouponCentreClickUseNow couponCentreClickUseNow = (CouponCentreClickUseNow) obj;
            if (!Intrinsics.areEqual(this.rewardTitle, couponCentreClickUseNow.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, couponCentreClickUseNow.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, couponCentreClickUseNow.mall)) {
                return false;
            }
            // Position is compared last, after the three strings.
            return this.position == couponCentreClickUseNow.position;
        }

        public int hashCode() {
            // Position is added unmultiplied after the strings are combined, so the same reward at
            // neighbouring positions differs in hash by exactly 1.
            return this.position + HashUtils.combine(HashUtils.combine(this.rewardTitle.hashCode() * 31, this.expiryDate, 31), this.mall, 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CouponCentreClickUseNow(rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", position=");
            // The int and the closing parenthesis go to EventTypeNames.appendInt, whose return
            // value is the string.
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Check-in tap on an event in the coupon centre. It keeps the expiry as an ExpiryDate object
     * and formats it only for the params.
     */
    public static final class CouponCentreClickCheckIn extends AnalyticsEvent {
        @NotNull
        public final String eventTitle;
        /**
         * Kept unformatted. equals uses the object and hashCode uses its value field, while the
         * params receive DateFormatter's string.
         */
        @NotNull
        public final ExpiryDate expiryDate;
        @NotNull
        public final String mall;
        public final int position;
        /**
         * Always "Available"; there is no constructor argument for it.
         */
        @NotNull
        public final String eventCat;

        /**
         * Arguments are event title, expiry, mall and position. Position is boxed with
         * Integer.valueOf for the map.
         */
        public CouponCentreClickCheckIn(@NotNull String str, @NotNull ExpiryDate expiryDate2, @NotNull String str2, int i) {
            // tab is fixed to "events" and event_cat to "Available". expiry_date is
            // DateFormatter.format of the ExpiryDate, so the logged text follows that formatter
            // rather than any string the caller holds.
            super("coupon_centre", "click_check_in", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "events"), new Pair<>("event_title", str), new Pair<>("event_cat", "Available"), new Pair<>("expiry_date", DateFormatter.format(expiryDate2)), new Pair<>("mall", str2), new Pair<>("position", Integer.valueOf(i))}));
            this.eventTitle = str;
            this.expiryDate = expiryDate2;
            this.mall = str2;
            this.position = i;
            // Stored so equals, hashCode and toString include it, even though every instance holds
            // the same value.
            this.eventCat = "Available";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickCheckIn)) {
                return false;
            }
            CouponCentreClickCheckIn couponCentreClickCheckIn = (CouponCentreClickCheckIn) obj;
            if (!Intrinsics.areEqual(this.eventTitle, couponCentreClickCheckIn.eventTitle)) {
                return false;
            }
            // Both sides are cast to Object so the comparison goes through the general equality
            // check on the ExpiryDate objects.
            if (!Intrinsics.areEqual((Object) this.expiryDate, (Object) couponCentreClickCheckIn.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, couponCentreClickCheckIn.mall)) {
                return false;
            }
            if (this.position != couponCentreClickCheckIn.position) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventCat, couponCentreClickCheckIn.eventCat)) {
                return false;
            }
            return true;
        }

        /**
         * Reads expiryDate.value directly, which would throw NullPointerException if value were
         * null. The chain runs title, expiry value, mall and position, each times 31, and
         * eventCat's hash is added last.
         */
        public int hashCode() {
            return this.eventCat.hashCode() + ((HashUtils.combine((this.expiryDate.value.hashCode() + (this.eventTitle.hashCode() * 31)) * 31, this.mall, 31) + this.position) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CouponCentreClickCheckIn(eventTitle=");
            sb.append(this.eventTitle);
            sb.append(", expiryDate=");
            // The ExpiryDate is printed through its own toString, not through DateFormatter.
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", position=");
            sb.append(this.position);
            sb.append(", eventCat=");
            return StringUtils.appendString(sb, this.eventCat, ")");
        }
    }

    /**
     * Use-now tap on a code in the coupon centre. It has the same action as
     * CouponCentreClickUseNow but with tab "codes" and the title under code_title, so the params
     * alone tell the two apart.
     */
    public static final class CouponCentreClickUseNowForCode extends AnalyticsEvent {
        @NotNull
        public final String codeTitle;
        @NotNull
        public final String expiryDate;
        @NotNull
        public final String mall;
        public final int position;

        /**
         * Argument order is position, code title, expiry text, mall. The position is boxed for the
         * map.
         */
        public CouponCentreClickUseNowForCode(int i, @NotNull String str, @NotNull String str2, @NotNull String str3) {
            super("coupon_centre", "click_use_now", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "codes"), new Pair<>("code_title", str), new Pair<>("expiry_date", str2), new Pair<>("mall", str3), new Pair<>("position", Integer.valueOf(i))}));
            this.codeTitle = str;
            this.expiryDate = str2;
            this.mall = str3;
            this.position = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponCentreClickUseNowForCode)) {
                return false;
            }
            CouponCentreClickUseNowForCode couponCentreClickUseNowForCode = (CouponCentreClickUseNowForCode) obj;
            if (!Intrinsics.areEqual(this.codeTitle, couponCentreClickUseNowForCode.codeTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, couponCentreClickUseNowForCode.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, couponCentreClickUseNowForCode.mall)) {
                return false;
            }
            return this.position == couponCentreClickUseNowForCode.position;
        }

        /**
         * After the seed, codeTitle, expiryDate and mall are combined in turn, and position is
         * added last without a multiplier.
         */
        public int hashCode() {
            // 38347 is the hash of the fixed isHistory=false (1237 * 31)
            return this.position + HashUtils.combine(HashUtils.combine(HashUtils.combine(38347, this.codeTitle, 31), this.expiryDate, 31), this.mall, 31);
        }

        @NotNull
        public String toString() {
            // "isHistory=false" is fixed text in the prefix; no field lies behind it.
            StringBuilder sb = new StringBuilder("CouponCentreClickUseNowForCode(isHistory=false, codeTitle=");
            sb.append(this.codeTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", position=");
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Opening of the bookmark screen, recording the tab and whether it has items.
     */
    public static final class MyBookmarkScreenOpen extends AnalyticsEvent {
        public final boolean isMyRewardTab;
        public final boolean hasItem;

        /**
         * z chooses the tab: true logs "rewards" and false logs "shops". z2 is logged as has_item.
         */
        public MyBookmarkScreenOpen(boolean z, boolean z2) {
            super("my_bookmark", "screen_open", MapsKt.mapOf(new Pair[]{new Pair<>("tab", z ? "rewards" : "shops"), new Pair<>("has_item", z2)}));
            this.isMyRewardTab = z;
            this.hasItem = z2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkScreenOpen)) {
                return false;
            }
            MyBookmarkScreenOpen myBookmarkScreenOpen = (MyBookmarkScreenOpen) obj;
            if (this.isMyRewardTab != myBookmarkScreenOpen.isMyRewardTab) {
                return false;
            }
            if (this.hasItem != myBookmarkScreenOpen.hasItem) {
                return false;
            }
            return true;
        }

        /**
         * hasItem plus isMyRewardTab times 31. For the rewards tab with no items, this is 1237 +
         * 1231*31 = 39398.
         */
        public int hashCode() {
            return (this.hasItem ? 1231 : 1237) + ((this.isMyRewardTab ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkScreenOpen(isMyRewardTab=");
            sb.append(this.isMyRewardTab);
            sb.append(", hasItem=");
            sb.append(this.hasItem);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Back-button tap on the bookmark screen, with the same tab and has_item params as the
     * screen-open event.
     */
    public static final class MyBookmarkClickBackButton extends AnalyticsEvent {
        public final boolean isMyRewardTab;
        public final boolean hasItem;

        /**
         * Same mapping of z to "rewards" or "shops" as MyBookmarkScreenOpen.
         */
        public MyBookmarkClickBackButton(boolean z, boolean z2) {
            super("my_bookmark", "click_back_button", MapsKt.mapOf(new Pair[]{new Pair<>("tab", z ? "rewards" : "shops"), new Pair<>("has_item", z2)}));
            this.isMyRewardTab = z;
            this.hasItem = z2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkClickBackButton)) {
                return false;
            }
            MyBookmarkClickBackButton myBookmarkClickBackButton = (MyBookmarkClickBackButton) obj;
            if (this.isMyRewardTab != myBookmarkClickBackButton.isMyRewardTab) {
                return false;
            }
            if (this.hasItem != myBookmarkClickBackButton.hasItem) {
                return false;
            }
            return true;
        }

        /**
         * Same two-flag hash as MyBookmarkScreenOpen; only the class separates equal-valued
         * instances of the two.
         */
        public int hashCode() {
            return (this.hasItem ? 1231 : 1237) + ((this.isMyRewardTab ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkClickBackButton(isMyRewardTab=");
            sb.append(this.isMyRewardTab);
            sb.append(", hasItem=");
            sb.append(this.hasItem);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Tap on explore rewards from the bookmark screen. Only the tab is logged.
     */
    public static final class MyBookmarkClickExploreRewards extends AnalyticsEvent {
        public final boolean isMyRewardTab;

        public MyBookmarkClickExploreRewards(boolean z) {
            // A single pair is built with MapUtils.mapOf; z again selects "rewards" or "shops".
            super("my_bookmark", "click_explore_rewards", MapUtils.mapOf(new Pair("tab", z ? "rewards" : "shops")));
            this.isMyRewardTab = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkClickExploreRewards)) {
                return false;
            }
            if (this.isMyRewardTab != ((MyBookmarkClickExploreRewards) obj).isMyRewardTab) {
                return false;
            }
            return true;
        }

        /**
         * Exactly the Boolean-style 1231 or 1237, so there are only two possible hash values.
         */
        public int hashCode() {
            return this.isMyRewardTab ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkClickExploreRewards(isMyRewardTab=");
            return StringBuilderHelper.appendBoolean(sb, this.isMyRewardTab, ")");
        }
    }

    /**
     * Tab switch on the bookmark screen, recording the current tab and the tab tapped.
     */
    public static final class MyBookmarkClickTab extends AnalyticsEvent {
        public final boolean isMyRewardTabCurrent;
        public final boolean isClickMyRewardTab;

        /**
         * Each flag maps independently to "rewards" or "shops", for tab and target_tab
         * respectively.
         */
        public MyBookmarkClickTab(boolean z, boolean z2) {
            super("my_bookmark", "click_tab", MapsKt.mapOf(new Pair[]{new Pair<>("tab", z ? "rewards" : "shops"), new Pair<>("target_tab", z2 ? "rewards" : "shops")}));
            this.isMyRewardTabCurrent = z;
            this.isClickMyRewardTab = z2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkClickTab)) {
                return false;
            }
            MyBookmarkClickTab myBookmarkClickTab = (MyBookmarkClickTab) obj;
            if (this.isMyRewardTabCurrent != myBookmarkClickTab.isMyRewardTabCurrent) {
                return false;
            }
            if (this.isClickMyRewardTab != myBookmarkClickTab.isClickMyRewardTab) {
                return false;
            }
            return true;
        }

        /**
         * Target flag plus current flag times 31. Going from rewards to shops (true, false) gives
         * 1237 + 1231*31 = 39398.
         */
        public int hashCode() {
            return (this.isClickMyRewardTab ? 1231 : 1237) + ((this.isMyRewardTabCurrent ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkClickTab(isMyRewardTabCurrent=");
            sb.append(this.isMyRewardTabCurrent);
            sb.append(", isClickMyRewardTab=");
            sb.append(this.isClickMyRewardTab);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Tap on a bookmarked reward. The logged params are derived from the category, expiry and
     * cost-option list rather than copied from them.
     */
    public static final class MyBookmarkClickReward extends AnalyticsEvent {
        public final boolean isMyRewardTab;
        @NotNull
        public final String brandName;
        @NotNull
        public final String rewardTitle;
        /**
         * The reward category, with a LoadState constant standing for it. Only the two instances
         * checked in the constructor can be logged; null is also accepted.
         */
        @Nullable
        public final LoadState rewardCat;
        @Nullable
        public final ExpiryDate expiryDate;
        /**
         * The cost options the reward offers. It is kept as given, and the constructor only reads
         * it to derive reward_type_available.
         */
        @Nullable
        public final ArrayList<OptionType> availableCostType;

        /**
         * Arguments are the tab flag, brand name, reward title, category, expiry and option list.
         * Every logged value is computed before super, because super receives the finished map.
         */
        public MyBookmarkClickReward(boolean z, @NotNull String str, @NotNull String str2, @Nullable LoadState loadState, @Nullable ExpiryDate expiryDate2, @Nullable ArrayList<OptionType> arrayList) {
            String rewardCatName;
            // For reward_cat, Loading maps to "Reward" and Loaded maps to "Shop". A null category
            // leaves the name null, and any other LoadState throws.
            if (loadState != null) {
                if (loadState.equals(LoadState.Loading.instance)) {
                    rewardCatName = "Reward";
                } else if (loadState.equals(LoadState.Loaded.instance)) {
                    rewardCatName = "Shop";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else {
                rewardCatName = null;
            }
            // The pair is built even when the name is null, so reward_cat is always among the
            // pairs handed to mapOf, with null when there is no category.
            Pair pair = new Pair<>("reward_cat", rewardCatName);
            // A null ExpiryDate, or a null result from DateFormatter.format, is logged as the
            // empty string.
            String format = expiryDate2 != null ? DateFormatter.format(expiryDate2) : null;
            if (format == null) {
                format = "";
            }
            // "Both" when POINTS and POINTS_AND_CASH both occur, "points_only" when every option is POINTS,
            // "point_plus_cash" when every option is POINTS_AND_CASH
            String rewardTypeAvailable = "";
            // A null option list skips the loop and leaves reward_type_available as the empty
            // string.
            if (arrayList != null) {
                // The two "any" flags record whether each type was seen. The two "all" flags start
                // true and are cleared by the first option of another type. An empty list clears
                // nothing, so it ends as "points_only".
                boolean anyPoints = false;
                boolean anyPointsAndCash = false;
                boolean allPoints = true;
                boolean allPointsAndCash = true;
                for (OptionType optionType : arrayList) {
                    // Options are matched by name() against string literals, so renaming a
                    // constant stops it from matching.
                    String name = optionType.name();
                    if (Intrinsics.areEqual(name, "POINTS")) {
                        anyPoints = true;
                    } else {
                        allPoints = false;
                    }
                    if (Intrinsics.areEqual(name, "POINTS_AND_CASH")) {
                        anyPointsAndCash = true;
                    } else {
                        allPointsAndCash = false;
                    }
                }
                // Example traces: [POINTS, POINTS_AND_CASH] gives "Both"; [POINTS, POINTS] gives
                // "points_only"; [POINTS_AND_CASH] gives "point_plus_cash". POINTS mixed with any
                // third type clears both "all" flags and leaves the empty string.
                if (anyPoints && anyPointsAndCash) {
                    rewardTypeAvailable = "Both";
                } else if (allPoints) {
                    rewardTypeAvailable = "points_only";
                } else if (allPointsAndCash) {
                    rewardTypeAvailable = "point_plus_cash";
                }
            }
            // tab is always "rewards" here, whatever z is. z is kept only in isMyRewardTab, which
            // takes part in equals, hashCode and toString.
            super("my_bookmark", "click_reward", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "rewards"), new Pair<>("brand", str), new Pair<>("reward_title", str2), pair, new Pair<>("expiry_date", format), new Pair<>("reward_type_available", rewardTypeAvailable)}));
            this.isMyRewardTab = z;
            this.brandName = str;
            this.rewardTitle = str2;
            this.rewardCat = loadState;
            this.expiryDate = expiryDate2;
            this.availableCostType = arrayList;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkClickReward)) {
                return false;
            }
            MyBookmarkClickReward myBookmarkClickReward = (MyBookmarkClickReward) obj;
            // All six fields take part in equality, including the raw option list and ExpiryDate
            // rather than the derived strings.
            if (this.isMyRewardTab != myBookmarkClickReward.isMyRewardTab) {
                return false;
            }
            if (!Intrinsics.areEqual(this.brandName, myBookmarkClickReward.brandName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardTitle, myBookmarkClickReward.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.rewardCat, (Object) myBookmarkClickReward.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expiryDate, (Object) myBookmarkClickReward.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCostType, myBookmarkClickReward.availableCostType)) {
                return false;
            }
            return true;
        }

        /**
         * Chains isMyRewardTab, brandName, rewardTitle, rewardCat, the expiry's value and the
         * list, with 31 between steps and 0 for each null nullable field.
         */
        public int hashCode() {
            int combine = HashUtils.combine(HashUtils.combine((this.isMyRewardTab ? 1231 : 1237) * 31, this.brandName, 31), this.rewardTitle, 31);
            LoadState loadState = this.rewardCat;
            int i = 0;
            int hashCode = (combine + (loadState != null ? loadState.hashCode() : 0)) * 31;
            ExpiryDate expiryDate2 = this.expiryDate;
            int hashCode2 = (hashCode + (expiryDate2 != null ? expiryDate2.value.hashCode() : 0)) * 31;
            ArrayList<OptionType> arrayList = this.availableCostType;
            if (arrayList != null) {
                i = arrayList.hashCode();
            }
            return hashCode2 + i;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkClickReward(isMyRewardTab=");
            sb.append(this.isMyRewardTab);
            sb.append(", brandName=");
            sb.append(this.brandName);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", rewardCat=");
            sb.append(this.rewardCat);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", availableCostType=");
            // The list and the closing text go to ListToStringHelper.appendList; note that ")" is
            // its first argument here.
            return ListToStringHelper.appendList(")", sb, this.availableCostType);
        }
    }

    /**
     * Tap on a bookmarked shop, logged on the shops tab with the shop name and mall.
     */
    public static final class MyBookmarkClickShop extends AnalyticsEvent {
        @NotNull
        public final String shopName;
        @NotNull
        public final String mall;

        /**
         * tab is fixed to "shops"; the two strings are logged under shop_name and mall.
         */
        public MyBookmarkClickShop(@NotNull String str, @NotNull String str2) {
            super("my_bookmark", "click_shop", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "shops"), new Pair<>("shop_name", str), new Pair<>("mall", str2)}));
            this.shopName = str;
            this.mall = str2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkClickShop)) {
                return false;
            }
            MyBookmarkClickShop myBookmarkClickShop = (MyBookmarkClickShop) obj;
            if (!Intrinsics.areEqual(this.shopName, myBookmarkClickShop.shopName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, myBookmarkClickShop.mall)) {
                return false;
            }
            return true;
        }

        /**
         * shopName times 31 plus mall. For the one-letter names "a" and "b", this gives 97*31 + 98
         * = 3105.
         */
        public int hashCode() {
            return this.mall.hashCode() + (this.shopName.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            // The printed name is "MyBookmarkclickshop", in lower case after "MyBookmark", which
            // differs from the class name.
            StringBuilder sb = new StringBuilder("MyBookmarkclickshop(shopName=");
            sb.append(this.shopName);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Turning on a bookmark for a shop. It shares the action "activate_bookmark" with
     * MyBookmarkActivateBookmark and is separated from it by tab "shops".
     */
    public static final class MyBookmarkActivateBookmarkForShop extends AnalyticsEvent {
        @NotNull
        public final String shopName;
        @NotNull
        public final String mall;

        /**
         * Arguments are the shop name and mall, logged with the fixed tab "shops".
         */
        public MyBookmarkActivateBookmarkForShop(@NotNull String str, @NotNull String str2) {
            super("my_bookmark", "activate_bookmark", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "shops"), new Pair<>("shop_name", str), new Pair<>("mall", str2)}));
            this.shopName = str;
            this.mall = str2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkActivateBookmarkForShop)) {
                return false;
            }
            MyBookmarkActivateBookmarkForShop myBookmarkActivateBookmarkForShop = (MyBookmarkActivateBookmarkForShop) obj;
            if (!Intrinsics.areEqual(this.shopName, myBookmarkActivateBookmarkForShop.shopName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, myBookmarkActivateBookmarkForShop.mall)) {
                return false;
            }
            return true;
        }

        /**
         * Same two-string hash as MyBookmarkClickShop.
         */
        public int hashCode() {
            return this.mall.hashCode() + (this.shopName.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkActivateBookmarkForShop(shopName=");
            sb.append(this.shopName);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Turning off a bookmark for a shop. It shares "deactivate_bookmark" with
     * MyBookmarkDeactivateBookmarkForReward and is separated by tab "shops".
     */
    public static final class MyBookmarkDeactivateBookmarkForShop extends AnalyticsEvent {
        @NotNull
        public final String shopName;
        @NotNull
        public final String mall;

        /**
         * Params are tab "shops", shop_name and mall, in that order.
         */
        public MyBookmarkDeactivateBookmarkForShop(@NotNull String str, @NotNull String str2) {
            super("my_bookmark", "deactivate_bookmark", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "shops"), new Pair<>("shop_name", str), new Pair<>("mall", str2)}));
            this.shopName = str;
            this.mall = str2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkDeactivateBookmarkForShop)) {
                return false;
            }
            MyBookmarkDeactivateBookmarkForShop myBookmarkDeactivateBookmarkForShop = (MyBookmarkDeactivateBookmarkForShop) obj;
            if (!Intrinsics.areEqual(this.shopName, myBookmarkDeactivateBookmarkForShop.shopName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mall, myBookmarkDeactivateBookmarkForShop.mall)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mall.hashCode() + (this.shopName.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkDeactivateBookmarkForShop(shopName=");
            sb.append(this.shopName);
            sb.append(", mall=");
            return StringUtils.appendString(sb, this.mall, ")");
        }
    }

    /**
     * Turning on a bookmark for a reward. It uses the same category, expiry and option-type
     * derivation as MyBookmarkClickReward, plus two optional cost values.
     */
    public static final class MyBookmarkActivateBookmark extends AnalyticsEvent {
        @NotNull
        public final String brandName;
        @NotNull
        public final String rewardTitle;
        @Nullable
        public final LoadState rewardCat;
        @Nullable
        public final ExpiryDate expiryDate;
        @Nullable
        public final ArrayList<OptionType> availableCostType;
        /**
         * An optional cost in points. It is not logged and is kept only for equals, hashCode and
         * toString.
         */
        @Nullable
        public final Integer costPoint;
        /**
         * An optional cost in cash. Like costPoint, it does not appear in the params map.
         */
        @Nullable
        public final Integer costCash;

        /**
         * There is no tab flag. The derived params are computed before super exactly as in
         * MyBookmarkClickReward.
         */
        public MyBookmarkActivateBookmark(@NotNull String str, @NotNull String str2, @Nullable LoadState loadState, @Nullable ExpiryDate expiryDate2, @Nullable ArrayList<OptionType> arrayList, @Nullable Integer num, @Nullable Integer num2) {
            String rewardCatName;
            // Loading logs "Reward", Loaded logs "Shop", null logs a null value, and any other
            // LoadState throws.
            if (loadState != null) {
                if (loadState.equals(LoadState.Loading.instance)) {
                    rewardCatName = "Reward";
                } else if (loadState.equals(LoadState.Loaded.instance)) {
                    rewardCatName = "Shop";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else {
                rewardCatName = null;
            }
            Pair pair = new Pair<>("reward_cat", rewardCatName);
            // The expiry falls back to the empty string when it or its formatted text is null.
            String format = expiryDate2 != null ? DateFormatter.format(expiryDate2) : null;
            if (format == null) {
                format = "";
            }
            // "Both" when POINTS and POINTS_AND_CASH both occur, "points_only" when every option is POINTS,
            // "point_plus_cash" when every option is POINTS_AND_CASH
            String rewardTypeAvailable = "";
            // A null list leaves the empty string. An empty list keeps both "all" flags true and
            // so yields "points_only".
            if (arrayList != null) {
                boolean anyPoints = false;
                boolean anyPointsAndCash = false;
                boolean allPoints = true;
                boolean allPointsAndCash = true;
                for (OptionType optionType : arrayList) {
                    String name = optionType.name();
                    if (Intrinsics.areEqual(name, "POINTS")) {
                        anyPoints = true;
                    } else {
                        allPoints = false;
                    }
                    if (Intrinsics.areEqual(name, "POINTS_AND_CASH")) {
                        anyPointsAndCash = true;
                    } else {
                        allPointsAndCash = false;
                    }
                }
                // Both types present gives "Both"; otherwise an all-POINTS list gives
                // "points_only" and an all-POINTS_AND_CASH list gives "point_plus_cash".
                if (anyPoints && anyPointsAndCash) {
                    rewardTypeAvailable = "Both";
                } else if (allPoints) {
                    rewardTypeAvailable = "points_only";
                } else if (allPointsAndCash) {
                    rewardTypeAvailable = "point_plus_cash";
                }
            }
            // costPoint and costCash are not among the params; tab is always "rewards".
            super("my_bookmark", "activate_bookmark", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "rewards"), new Pair<>("brand", str), new Pair<>("reward_title", str2), pair, new Pair<>("expiry_date", format), new Pair<>("reward_type_available", rewardTypeAvailable)}));
            this.brandName = str;
            this.rewardTitle = str2;
            this.rewardCat = loadState;
            this.expiryDate = expiryDate2;
            this.availableCostType = arrayList;
            this.costPoint = num;
            this.costCash = num2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkActivateBookmark)) {
                return false;
            }
            MyBookmarkActivateBookmark myBookmarkActivateBookmark = (MyBookmarkActivateBookmark) obj;
            if (!Intrinsics.areEqual(this.brandName, myBookmarkActivateBookmark.brandName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardTitle, myBookmarkActivateBookmark.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.rewardCat, (Object) myBookmarkActivateBookmark.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expiryDate, (Object) myBookmarkActivateBookmark.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCostType, myBookmarkActivateBookmark.availableCostType)) {
                return false;
            }
            // The two optional costs are compared as boxed Integers, so null matches only null.
            if (!Intrinsics.areEqual((Object) this.costPoint, (Object) myBookmarkActivateBookmark.costPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.costCash, (Object) myBookmarkActivateBookmark.costCash)) {
                return false;
            }
            return true;
        }

        /**
         * Starts from brandName without a boolean seed. It then adds the category, the expiry
         * value, the list and both costs, using 0 for each null.
         */
        public int hashCode() {
            int combine = HashUtils.combine(this.brandName.hashCode() * 31, this.rewardTitle, 31);
            LoadState loadState = this.rewardCat;
            int i = 0;
            int hashCode = (combine + (loadState != null ? loadState.hashCode() : 0)) * 31;
            ExpiryDate expiryDate2 = this.expiryDate;
            int hashCode2 = (hashCode + (expiryDate2 != null ? expiryDate2.value.hashCode() : 0)) * 31;
            ArrayList<OptionType> arrayList = this.availableCostType;
            int hashCode3 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
            Integer num = this.costPoint;
            int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.costCash;
            if (num2 != null) {
                i = num2.hashCode();
            }
            return hashCode4 + i;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkActivateBookmark(brandName=");
            sb.append(this.brandName);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", rewardCat=");
            sb.append(this.rewardCat);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", availableCostType=");
            sb.append(this.availableCostType);
            sb.append(", costPoint=");
            sb.append(this.costPoint);
            sb.append(", costCash=");
            // The final Integer and the closing text go to NavArgReader.appendValue, whose return
            // value is the string.
            return NavArgReader.appendValue(sb, this.costCash, ")");
        }
    }

    /**
     * Turning off a bookmark for a reward. It has the same inputs and derivations as the activate
     * event, without the costs.
     */
    public static final class MyBookmarkDeactivateBookmarkForReward extends AnalyticsEvent {
        @NotNull
        public final String brandName;
        @NotNull
        public final String rewardTitle;
        @Nullable
        public final LoadState rewardCat;
        @Nullable
        public final ExpiryDate expiryDate;
        @Nullable
        public final ArrayList<OptionType> availableCostType;

        /**
         * Category and expiry handling match the activate constructor. Only the default for
         * reward_type_available differs, as shown below.
         */
        public MyBookmarkDeactivateBookmarkForReward(@NotNull String str, @NotNull String str2, @Nullable LoadState loadState, @Nullable ExpiryDate expiryDate2, @Nullable ArrayList<OptionType> arrayList) {
            String rewardCatName;
            // Loading logs "Reward", Loaded logs "Shop", null logs a null value, and any other
            // value throws.
            if (loadState != null) {
                if (loadState.equals(LoadState.Loading.instance)) {
                    rewardCatName = "Reward";
                } else if (loadState.equals(LoadState.Loaded.instance)) {
                    rewardCatName = "Shop";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else {
                rewardCatName = null;
            }
            Pair pair = new Pair<>("reward_cat", rewardCatName);
            String format = expiryDate2 != null ? DateFormatter.format(expiryDate2) : null;
            if (format == null) {
                format = "";
            }
            // "Both" when POINTS and POINTS_AND_CASH both occur, "points_only" when every option is POINTS,
            // "point_plus_cash" when every option is POINTS_AND_CASH; null otherwise
            String rewardTypeAvailable = null;
            // A null list, or a mix that matches no rule, leaves null rather than the empty
            // string. reward_type_available can therefore hold null for this event, unlike the two
            // other reward bookmark events.
            if (arrayList != null) {
                boolean anyPoints = false;
                boolean anyPointsAndCash = false;
                boolean allPoints = true;
                boolean allPointsAndCash = true;
                for (OptionType optionType : arrayList) {
                    String name = optionType.name();
                    if (Intrinsics.areEqual(name, "POINTS")) {
                        anyPoints = true;
                    } else {
                        allPoints = false;
                    }
                    if (Intrinsics.areEqual(name, "POINTS_AND_CASH")) {
                        anyPointsAndCash = true;
                    } else {
                        allPointsAndCash = false;
                    }
                }
                // An empty list still ends as "points_only", because no option clears the "all"
                // flags.
                if (anyPoints && anyPointsAndCash) {
                    rewardTypeAvailable = "Both";
                } else if (allPoints) {
                    rewardTypeAvailable = "points_only";
                } else if (allPointsAndCash) {
                    rewardTypeAvailable = "point_plus_cash";
                }
            }
            // Params are tab "rewards", brand, reward_title, reward_cat, expiry_date and
            // reward_type_available, with the action "deactivate_bookmark".
            super("my_bookmark", "deactivate_bookmark", MapsKt.mapOf(new Pair[]{new Pair<>("tab", "rewards"), new Pair<>("brand", str), new Pair<>("reward_title", str2), pair, new Pair<>("expiry_date", format), new Pair<>("reward_type_available", rewardTypeAvailable)}));
            this.brandName = str;
            this.rewardTitle = str2;
            this.rewardCat = loadState;
            this.expiryDate = expiryDate2;
            this.availableCostType = arrayList;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyBookmarkDeactivateBookmarkForReward)) {
                return false;
            }
            MyBookmarkDeactivateBookmarkForReward myBookmarkDeactivateBookmarkForReward = (MyBookmarkDeactivateBookmarkForReward) obj;
            if (!Intrinsics.areEqual(this.brandName, myBookmarkDeactivateBookmarkForReward.brandName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardTitle, myBookmarkDeactivateBookmarkForReward.rewardTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.rewardCat, (Object) myBookmarkDeactivateBookmarkForReward.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expiryDate, (Object) myBookmarkDeactivateBookmarkForReward.expiryDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCostType, myBookmarkDeactivateBookmarkForReward.availableCostType)) {
                return false;
            }
            return true;
        }

        /**
         * Same chain as the activate event without the two cost terms; null fields contribute 0.
         */
        public int hashCode() {
            int combine = HashUtils.combine(this.brandName.hashCode() * 31, this.rewardTitle, 31);
            LoadState loadState = this.rewardCat;
            int i = 0;
            int hashCode = (combine + (loadState != null ? loadState.hashCode() : 0)) * 31;
            ExpiryDate expiryDate2 = this.expiryDate;
            int hashCode2 = (hashCode + (expiryDate2 != null ? expiryDate2.value.hashCode() : 0)) * 31;
            ArrayList<OptionType> arrayList = this.availableCostType;
            if (arrayList != null) {
                i = arrayList.hashCode();
            }
            return hashCode2 + i;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyBookmarkDeactivateBookmarkForReward(brandName=");
            sb.append(this.brandName);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", rewardCat=");
            sb.append(this.rewardCat);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", availableCostType=");
            return ListToStringHelper.appendList(")", sb, this.availableCostType);
        }
    }

    /**
     * Parameterless back-button event on the point_history screen. It is used through the shared
     * instance built with an empty map, and it defines no equals, hashCode or toString of its own.
     */
    public static final class PointHistoryClickBackButton extends AnalyticsEvent {
        @NotNull
        public static final PointHistoryClickBackButton instance = new PointHistoryClickBackButton("point_history", "click_back_button", EmptyMap.INSTANCE);

        /**
         * The constructor is public and forwards whatever it gets. Only the shared instance is
         * tied to the point_history values.
         */
        public PointHistoryClickBackButton(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Parameterless open of the point_history screen, exposed as a shared instance with empty
     * params.
     */
    public static final class PointHistoryScreenOpen extends AnalyticsEvent {
        @NotNull
        public static final PointHistoryScreenOpen instance = new PointHistoryScreenOpen("point_history", "screen_open", EmptyMap.INSTANCE);

        public PointHistoryScreenOpen(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Back-button tap on the point_history_empty screen, as a shared instance with empty params.
     */
    public static final class PointHistoryEmptyClickBackButton extends AnalyticsEvent {
        @NotNull
        public static final PointHistoryEmptyClickBackButton instance = new PointHistoryEmptyClickBackButton("point_history_empty", "click_back_button", EmptyMap.INSTANCE);

        public PointHistoryEmptyClickBackButton(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Open of the point_history_empty screen. It is separate from PointHistoryScreenOpen, so empty
     * and non-empty histories are counted apart.
     */
    public static final class PointHistoryEmptyScreenOpen extends AnalyticsEvent {
        @NotNull
        public static final PointHistoryEmptyScreenOpen instance = new PointHistoryEmptyScreenOpen("point_history_empty", "screen_open", EmptyMap.INSTANCE);

        public PointHistoryEmptyScreenOpen(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Close tap on the tooltip whose screen is logged as "my_profile_point_dollar_tooltip", shared
     * as one instance with empty params.
     */
    public static final class MyProfileWelmeVoTooltipClickClose extends AnalyticsEvent {
        @NotNull
        public static final MyProfileWelmeVoTooltipClickClose instance = new MyProfileWelmeVoTooltipClickClose("my_profile_point_dollar_tooltip", "click_close", EmptyMap.INSTANCE);

        public MyProfileWelmeVoTooltipClickClose(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Opening of the receipt status screen, logging only whether it has items.
     */
    public static final class MyReceiptStatusScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;

        public MyReceiptStatusScreenOpen(boolean z) {
            // The flag is boxed with Boolean.valueOf and put in a single-entry map under has_item.
            super("my_receipt_status", "screen_open", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyReceiptStatusScreenOpen)) {
                return false;
            }
            if (this.hasItem != ((MyReceiptStatusScreenOpen) obj).hasItem) {
                return false;
            }
            return true;
        }

        /**
         * A single boolean gives exactly 1231 or 1237.
         */
        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyReceiptStatusScreenOpen(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Back-button tap on the receipt status screen, carrying the same single has_item flag.
     */
    public static final class MyReceiptStatusClickBackButton extends AnalyticsEvent {
        public final boolean hasItem;

        public MyReceiptStatusClickBackButton(boolean z) {
            super("my_receipt_status", "click_back_button", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyReceiptStatusClickBackButton)) {
                return false;
            }
            if (this.hasItem != ((MyReceiptStatusClickBackButton) obj).hasItem) {
                return false;
            }
            return true;
        }

        /**
         * Same two possible values as the screen-open event.
         */
        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyReceiptStatusClickBackButton(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Opening of the my_vehicle screen. The int argument is logged under the key car_plate_number,
     * while the field is spelled cardPlateNumber.
     */
    public static final class MyVehicleScreenOpen extends AnalyticsEvent {
        public final int cardPlateNumber;

        public MyVehicleScreenOpen(int i) {
            // The int is boxed into the pair; there is no range check, so zero or negative values
            // are logged as given.
            super("my_vehicle", "screen_open", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyVehicleScreenOpen)) {
                return false;
            }
            if (this.cardPlateNumber != ((MyVehicleScreenOpen) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        /**
         * The hash is the number itself, so an event built with 3 hashes to 3.
         */
        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyVehicleScreenOpen(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * Delete tap on a car plate in my_vehicle, carrying the same int under car_plate_number.
     */
    public static final class MyVehicleClickDeleteCarPlate extends AnalyticsEvent {
        public final int cardPlateNumber;

        /**
         * Action "click_delete_car_plate". The int is stored and logged unchanged.
         */
        public MyVehicleClickDeleteCarPlate(int i) {
            super("my_vehicle", "click_delete_car_plate", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyVehicleClickDeleteCarPlate)) {
                return false;
            }
            if (this.cardPlateNumber != ((MyVehicleClickDeleteCarPlate) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyVehicleClickDeleteCarPlate(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * Add tap for a car plate in my_vehicle, with the same single-int param.
     */
    public static final class MyVehicleClickAddCarPlate extends AnalyticsEvent {
        public final int cardPlateNumber;

        /**
         * Action "click_add_car_plate" with the int under car_plate_number.
         */
        public MyVehicleClickAddCarPlate(int i) {
            super("my_vehicle", "click_add_car_plate", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyVehicleClickAddCarPlate)) {
                return false;
            }
            if (this.cardPlateNumber != ((MyVehicleClickAddCarPlate) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyVehicleClickAddCarPlate(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * Opening of the delete_car_plate_confirm dialog screen, carrying the same int.
     */
    public static final class DeleteCarPlateConfirmScreenOpen extends AnalyticsEvent {
        public final int cardPlateNumber;

        /**
         * Logs on screen "delete_car_plate_confirm" rather than "my_vehicle".
         */
        public DeleteCarPlateConfirmScreenOpen(int i) {
            super("delete_car_plate_confirm", "screen_open", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCarPlateConfirmScreenOpen)) {
                return false;
            }
            if (this.cardPlateNumber != ((DeleteCarPlateConfirmScreenOpen) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("DeleteCarPlateConfirmScreenOpen(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * "No" tap on the delete confirmation, with the int under car_plate_number.
     */
    public static final class DeleteCarPlateConfirmClickNo extends AnalyticsEvent {
        public final int cardPlateNumber;

        public DeleteCarPlateConfirmClickNo(int i) {
            super("delete_car_plate_confirm", "click_no", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCarPlateConfirmClickNo)) {
                return false;
            }
            if (this.cardPlateNumber != ((DeleteCarPlateConfirmClickNo) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("DeleteCarPlateConfirmClickNo(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * Confirm tap on the delete confirmation.
     */
    public static final class DeleteCarPlateConfirmClickConfirm extends AnalyticsEvent {
        public final int cardPlateNumber;

        /**
         * Action "click_confirm"; the hash and equality again rest on the int alone.
         */
        public DeleteCarPlateConfirmClickConfirm(int i) {
            super("delete_car_plate_confirm", "click_confirm", MapUtils.mapOf(new Pair("car_plate_number", i)));
            this.cardPlateNumber = i;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCarPlateConfirmClickConfirm)) {
                return false;
            }
            if (this.cardPlateNumber != ((DeleteCarPlateConfirmClickConfirm) obj).cardPlateNumber) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardPlateNumber;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("DeleteCarPlateConfirmClickConfirm(cardPlateNumber=");
            return EventTypeNames.appendInt(sb, this.cardPlateNumber, ")");
        }
    }

    /**
     * Opening of the my_wallet screen, logging whether it has items.
     */
    public static final class MyWalletScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;

        public MyWalletScreenOpen(boolean z) {
            super("my_wallet", "screen_open", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyWalletScreenOpen)) {
                return false;
            }
            if (this.hasItem != ((MyWalletScreenOpen) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyWalletScreenOpen(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Back-button tap on my_wallet, with the same has_item flag.
     */
    public static final class MyWalletClickBackButton extends AnalyticsEvent {
        public final boolean hasItem;

        public MyWalletClickBackButton(boolean z) {
            super("my_wallet", "click_back_button", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyWalletClickBackButton)) {
                return false;
            }
            if (this.hasItem != ((MyWalletClickBackButton) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyWalletClickBackButton(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Add-card tap on my_wallet, carrying the has_item flag.
     */
    public static final class MyWalletClickAddCard extends AnalyticsEvent {
        public final boolean hasItem;

        public MyWalletClickAddCard(boolean z) {
            super("my_wallet", "click_add_card", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyWalletClickAddCard)) {
                return false;
            }
            if (this.hasItem != ((MyWalletClickAddCard) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyWalletClickAddCard(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Delete tap on a wallet card. The card's status is logged as a fixed string.
     */
    public static final class MyWalletClickDeleteCard extends AnalyticsEvent {
        @NotNull
        public final CardStatus cardStatus;

        public MyWalletClickDeleteCard(@NotNull CardStatus cardStatus2) {
            String str;
            // Checks the argument against null under the name "cardStatus" before the mapping
            // calls equals on it. The three card_delete_confirm constructors have no such check
            // and throw NullPointerException at their first equals call instead.
            Intrinsics.checkNotNullParameter(cardStatus2, "cardStatus");
            // Active logs "default", Blocked and Closed both log "expired", and Pending logs
            // "valid". Any other CardStatus throws, so a new status needs a branch in each of the
            // four card-delete classes.
            if (cardStatus2.equals(CardStatus.ActiveStatus.instance)) {
                str = "default";
            } else if (cardStatus2.equals(CardStatus.BlockedStatus.instance) || cardStatus2.equals(CardStatus.ClosedStatus.instance)) {
                str = "expired";
            } else if (cardStatus2.equals(CardStatus.PendingStatus.instance)) {
                str = "valid";
            } else {
                throw new NoWhenBranchException(0);
            }
            // The derived string is logged under card_status, and the original status object is
            // kept for equality.
            super("my_wallet", "click_delete_card", MapUtils.mapOf(new Pair("card_status", str)));
            this.cardStatus = cardStatus2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyWalletClickDeleteCard)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardStatus, ((MyWalletClickDeleteCard) obj).cardStatus)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates entirely to the CardStatus hash.
         */
        public int hashCode() {
            return this.cardStatus.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MyWalletClickDeleteCard(cardStatus=");
            sb.append(this.cardStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opening of the card_delete_confirm screen, with the same card_status mapping as
     * MyWalletClickDeleteCard.
     */
    public static final class CardDeleteConfirmScreenOpen extends AnalyticsEvent {
        @NotNull
        public final CardStatus cardStatus;

        public CardDeleteConfirmScreenOpen(@NotNull CardStatus cardStatus2) {
            String str;
            // Same three-way mapping. Blocked and Closed share "expired", so the log cannot tell
            // them apart, but equals can.
            if (cardStatus2.equals(CardStatus.ActiveStatus.instance)) {
                str = "default";
            } else if (cardStatus2.equals(CardStatus.BlockedStatus.instance) || cardStatus2.equals(CardStatus.ClosedStatus.instance)) {
                str = "expired";
            } else if (cardStatus2.equals(CardStatus.PendingStatus.instance)) {
                str = "valid";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("card_delete_confirm", "screen_open", MapUtils.mapOf(new Pair("card_status", str)));
            this.cardStatus = cardStatus2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDeleteConfirmScreenOpen)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardStatus, ((CardDeleteConfirmScreenOpen) obj).cardStatus)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardStatus.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CardDeleteConfirmScreenOpen(cardStatus=");
            sb.append(this.cardStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * "No" tap on the card delete confirmation.
     */
    public static final class CardDeleteConfirmClickNo extends AnalyticsEvent {
        @NotNull
        public final CardStatus cardStatus;

        public CardDeleteConfirmClickNo(@NotNull CardStatus cardStatus2) {
            String str;
            // Same status-to-string mapping; an unmapped status throws before super.
            if (cardStatus2.equals(CardStatus.ActiveStatus.instance)) {
                str = "default";
            } else if (cardStatus2.equals(CardStatus.BlockedStatus.instance) || cardStatus2.equals(CardStatus.ClosedStatus.instance)) {
                str = "expired";
            } else if (cardStatus2.equals(CardStatus.PendingStatus.instance)) {
                str = "valid";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("card_delete_confirm", "click_no", MapUtils.mapOf(new Pair("card_status", str)));
            this.cardStatus = cardStatus2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDeleteConfirmClickNo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardStatus, ((CardDeleteConfirmClickNo) obj).cardStatus)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardStatus.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CardDeleteConfirmClickNo(cardStatus=");
            sb.append(this.cardStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Confirm tap on the card delete confirmation.
     */
    public static final class CardDeleteConfirmClickConfirm extends AnalyticsEvent {
        @NotNull
        public final CardStatus cardStatus;

        public CardDeleteConfirmClickConfirm(@NotNull CardStatus cardStatus2) {
            String str;
            // The mapping is repeated verbatim from the other card-delete events, so all four must
            // change together.
            if (cardStatus2.equals(CardStatus.ActiveStatus.instance)) {
                str = "default";
            } else if (cardStatus2.equals(CardStatus.BlockedStatus.instance) || cardStatus2.equals(CardStatus.ClosedStatus.instance)) {
                str = "expired";
            } else if (cardStatus2.equals(CardStatus.PendingStatus.instance)) {
                str = "valid";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("card_delete_confirm", "click_confirm", MapUtils.mapOf(new Pair("card_status", str)));
            this.cardStatus = cardStatus2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDeleteConfirmClickConfirm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardStatus, ((CardDeleteConfirmClickConfirm) obj).cardStatus)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardStatus.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CardDeleteConfirmClickConfirm(cardStatus=");
            sb.append(this.cardStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Set-default tap in my_wallet, shared as a single instance with empty params and no status or
     * card data.
     */
    public static final class MyWalletClickSetDefault extends AnalyticsEvent {
        @NotNull
        public static final MyWalletClickSetDefault instance = new MyWalletClickSetDefault("my_wallet", "click_set_default", EmptyMap.INSTANCE);

        public MyWalletClickSetDefault(String screen, String action, Map params) {
            super(screen, action, params);
        }
    }

    /**
     * Opening of the add_card_success screen, logging the item flag and the card type.
     */
    public static final class AddCardSuccessScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;
        @NotNull
        public final CardType2 cardType;

        public AddCardSuccessScreenOpen(boolean z, @NotNull CardType2 cardType2) {
            String str;
            // Chooses by ordinal(): ordinals 0 and 1 each map to a fixed card_type string, and any
            // later constant throws. Reordering CardType2's constants would swap the logged names.
            int ordinal = cardType2.ordinal();
            if (ordinal == 0) {
                str = "visa_mastercard";
            } else if (ordinal == 1) {
                str = "UnionPay";
            } else {
                throw new NoWhenBranchException(0);
            }
            // Two pairs, has_item and card_type, are built directly with MapsKt.mapOf.
            super("add_card_success", "screen_open", MapsKt.mapOf(new Pair<>("has_item", Boolean.valueOf(z)), new Pair<>("card_type", str)));
            this.hasItem = z;
            this.cardType = cardType2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardSuccessScreenOpen)) {
                return false;
            }
            AddCardSuccessScreenOpen addCardSuccessScreenOpen = (AddCardSuccessScreenOpen) obj;
            if (this.hasItem != addCardSuccessScreenOpen.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardType, addCardSuccessScreenOpen.cardType)) {
                return false;
            }
            return true;
        }

        /**
         * cardType's hash plus the flag times 31. For hasItem=false, the flag part is 1237*31 =
         * 38347.
         */
        public int hashCode() {
            return this.cardType.hashCode() + ((this.hasItem ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardSuccessScreenOpen(hasItem=");
            sb.append(this.hasItem);
            sb.append(", cardType=");
            sb.append(this.cardType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * OK tap on the add_card_success screen.
     */
    public static final class AddCardSuccessClickOk extends AnalyticsEvent {
        public final boolean hasItem;
        @NotNull
        public final CardType2 cardType;

        public AddCardSuccessClickOk(boolean z, @NotNull CardType2 cardType2) {
            String str;
            // Checks cardType against null before ordinal() is called. AddCardSuccessScreenOpen
            // and AddCardFailScreenOpen have no such check and would throw NullPointerException at
            // ordinal().
            Intrinsics.checkNotNullParameter(cardType2, "cardType");
            // The same ordinal mapping as the screen-open event; only ordinals 0 and 1 are
            // accepted.
            int ordinal = cardType2.ordinal();
            if (ordinal == 0) {
                str = "visa_mastercard";
            } else if (ordinal == 1) {
                str = "UnionPay";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("add_card_success", "click_ok", MapsKt.mapOf(new Pair<>("has_item", Boolean.valueOf(z)), new Pair<>("card_type", str)));
            this.hasItem = z;
            this.cardType = cardType2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardSuccessClickOk)) {
                return false;
            }
            AddCardSuccessClickOk addCardSuccessClickOk = (AddCardSuccessClickOk) obj;
            if (this.hasItem != addCardSuccessClickOk.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardType, addCardSuccessClickOk.cardType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardType.hashCode() + ((this.hasItem ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardSuccessClickOk(hasItem=");
            sb.append(this.hasItem);
            sb.append(", cardType=");
            sb.append(this.cardType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opening of the add_card_fail screen, with the same has_item and card_type params.
     */
    public static final class AddCardFailScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;
        @NotNull
        public final CardType2 cardType;

        public AddCardFailScreenOpen(boolean z, @NotNull CardType2 cardType2) {
            String str;
            // Ordinal 0 or 1 gives a card_type string, and anything else throws
            // NoWhenBranchException before super.
            int ordinal = cardType2.ordinal();
            if (ordinal == 0) {
                str = "visa_mastercard";
            } else if (ordinal == 1) {
                str = "UnionPay";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("add_card_fail", "screen_open", MapsKt.mapOf(new Pair<>("has_item", Boolean.valueOf(z)), new Pair<>("card_type", str)));
            this.hasItem = z;
            this.cardType = cardType2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardFailScreenOpen)) {
                return false;
            }
            AddCardFailScreenOpen addCardFailScreenOpen = (AddCardFailScreenOpen) obj;
            if (this.hasItem != addCardFailScreenOpen.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardType, addCardFailScreenOpen.cardType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.cardType.hashCode() + ((this.hasItem ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardFailScreenOpen(hasItem=");
            sb.append(this.hasItem);
            sb.append(", cardType=");
            sb.append(this.cardType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Retry tap on the add_card_fail screen.
     */
    public static final class AddCardFailClickRetry extends AnalyticsEvent {
        public final boolean hasItem;
        @NotNull
        public final CardType2 cardType;

        public AddCardFailClickRetry(boolean z, @NotNull CardType2 cardType2) {
            String str;
            // Null check on cardType, as in AddCardSuccessClickOk, before ordinal() is read.
            Intrinsics.checkNotNullParameter(cardType2, "cardType");
            int ordinal = cardType2.ordinal();
            if (ordinal == 0) {
                str = "visa_mastercard";
            } else if (ordinal == 1) {
                str = "UnionPay";
            } else {
                throw new NoWhenBranchException(0);
            }
            super("add_card_fail", "click_retry", MapsKt.mapOf(new Pair<>("has_item", Boolean.valueOf(z)), new Pair<>("card_type", str)));
            this.hasItem = z;
            this.cardType = cardType2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardFailClickRetry)) {
                return false;
            }
            AddCardFailClickRetry addCardFailClickRetry = (AddCardFailClickRetry) obj;
            if (this.hasItem != addCardFailClickRetry.hasItem) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardType, addCardFailClickRetry.cardType)) {
                return false;
            }
            return true;
        }

        /**
         * Same layout as the other add-card events: the card type's hash plus 31 times 1231 or
         * 1237.
         */
        public int hashCode() {
            return this.cardType.hashCode() + ((this.hasItem ? 1231 : 1237) * 31);
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardFailClickRetry(hasItem=");
            sb.append(this.hasItem);
            sb.append(", cardType=");
            sb.append(this.cardType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opening of the add_card_bottom_sheet, logging only has_item.
     */
    public static final class AddCardBottomSheetScreenOpen extends AnalyticsEvent {
        public final boolean hasItem;

        public AddCardBottomSheetScreenOpen(boolean z) {
            super("add_card_bottom_sheet", "screen_open", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardBottomSheetScreenOpen)) {
                return false;
            }
            if (this.hasItem != ((AddCardBottomSheetScreenOpen) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardBottomSheetScreenOpen(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Tap on the terms link in the add-card bottom sheet, using the same mixed-case "click_TnC"
     * action as the collect_rewards screens.
     */
    public static final class AddCardBottomSheetClickTnc extends AnalyticsEvent {
        public final boolean hasItem;

        public AddCardBottomSheetClickTnc(boolean z) {
            super("add_card_bottom_sheet", "click_TnC", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardBottomSheetClickTnc)) {
                return false;
            }
            if (this.hasItem != ((AddCardBottomSheetClickTnc) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardBottomSheetClickTnc(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Tap on the privacy policy link in the add-card bottom sheet.
     */
    public static final class AddCardBottomSheetClickPrivacyPolicy extends AnalyticsEvent {
        public final boolean hasItem;

        public AddCardBottomSheetClickPrivacyPolicy(boolean z) {
            super("add_card_bottom_sheet", "click_privacy_policy", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardBottomSheetClickPrivacyPolicy)) {
                return false;
            }
            if (this.hasItem != ((AddCardBottomSheetClickPrivacyPolicy) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardBottomSheetClickPrivacyPolicy(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Close tap on the add-card bottom sheet.
     */
    public static final class AddCardBottomSheetClickClose extends AnalyticsEvent {
        public final boolean hasItem;

        public AddCardBottomSheetClickClose(boolean z) {
            super("add_card_bottom_sheet", "click_close", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardBottomSheetClickClose)) {
                return false;
            }
            if (this.hasItem != ((AddCardBottomSheetClickClose) obj).hasItem) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardBottomSheetClickClose(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }

    /**
     * Tap on the add-card option in the bottom sheet. Like the other bottom sheet events, it
     * carries only the has_item flag.
     */
    public static final class AddCardBottomSheetClickAddVisaMasterCard extends AnalyticsEvent {
        public final boolean hasItem;

        public AddCardBottomSheetClickAddVisaMasterCard(boolean z) {
            super("add_card_bottom_sheet", "click_add_visa_mastercard", MapUtils.mapOf(new Pair("has_item", Boolean.valueOf(z))));
            this.hasItem = z;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCardBottomSheetClickAddVisaMasterCard)) {
                return false;
            }
            if (this.hasItem != ((AddCardBottomSheetClickAddVisaMasterCard) obj).hasItem) {
                return false;
            }
            return true;
        }

        /**
         * Exactly 1231 or 1237, so it collides with every other single-flag event in this file
         * that has the same flag value.
         */
        public int hashCode() {
            return this.hasItem ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("AddCardBottomSheetClickAddVisaMasterCard(hasItem=");
            return StringBuilderHelper.appendBoolean(sb, this.hasItem, ")");
        }
    }
}
