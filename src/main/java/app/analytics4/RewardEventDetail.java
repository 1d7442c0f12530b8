/*
 * Builds the analytics payloads sent from a reward event's detail screen, with one final subclass
 * per user action: screen open, bookmark toggle, image click, redeem, login prompt, date or time
 * pick, and back button. Each subclass constructor passes a fixed event name, a mode name and a
 * parameter map up to AnalyticsEvent2, then keeps its own inputs in public final fields for
 * equals, hashCode and toString. The parameter map comes from ParamsBuilder.buildParams, which
 * reads the event's state, mall, reward and first redeem option. ClickRedeem is the one action
 * that passes a chosen option to buildParams and adds quantity, date and time entries on top.
 * previousPage goes through sf.l_2.f before buildParams runs, and every hashCode dereferences it,
 * so callers must supply a non-null page.
 */
package app.analytics4;

import app.reward.EventDetailResult;
import app.result.OptionType;
import app.result.RedemptionOption;
import app.flow2.DateFormatter;
import reward.event.EventRewardRedeemData;
import reward.event.RewardEventDateItem;
import reward.event.RewardEventRedemptionOptionResponse;
import reward.event.RewardEventTimeSlotItem;

import java.util.List;
import java.util.Map;

/**
 * Abstract base shared by the action subclasses below; it fixes the mode key and segment answer so
 * they are the same for every detail-screen event.
 */
public abstract class RewardEventDetail extends AnalyticsEvent2 implements SegmentProvider {

    /**
     * Subclasses supply only the event and mode names and the map; the second argument to
     * AnalyticsEvent2 is always "events_detail" for every subclass.
     */
    public RewardEventDetail(String eventName, String modeName, Map<String, ?> eventParams) {
        super(eventName, "events_detail", modeName, eventParams);
    }

    // Null check on previousPage before it is used in the super call.
    private static String checkPreviousPage(String previousPage) {
        // Called inside each subclass's super(...) argument list, so it runs before buildParams
        // and before any field is assigned; the argument is returned unchanged, so it can be
        // passed straight on as buildParams' last argument.
        sf.l_2.f(previousPage, "previousPage");
        return previousPage;
    }

    /**
     * Final, so no subclass can change it; after passing realTimeEvent to sf.l_2.f it returns null
     * whatever the list and flag hold.
     */
    @Override
    public final String getSegmentName(List realTimeEvent, boolean withUpdate) {
        sf.l_2.f(realTimeEvent, "realTimeEvent");
        return null;
    }

    /**
     * Final and constant, so every detail-screen event reports its mode under the same key.
     */
    @Override
    public final String getModeKey() {
        return "reward_mode";
    }

    /**
     * Sent with mode "screen_open"; no option is selected, so the cost point falls back to the
     * first available option.
     */
    public static final class ScreenOpen extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        /**
         * The fields keep the raw inputs, while the map sent upward is derived from them once
         * here; changing a field later is impossible because all are final.
         */
        public ScreenOpen(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            super("event_detail", "screen_open", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        /**
         * The class is final, so instanceof also rules out subclasses; fields are compared in the
         * same order as hashCode combines them, and the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ScreenOpen)) return false;

            ScreenOpen other = (ScreenOpen) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        /**
         * Standard 31-multiplier combination with 0 standing in for a null field; for example,
         * with both nullable fields null the result is just previousPage.hashCode().
         */
        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            // previousPage has no null guard here, unlike the two fields above.
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailScreenOpen(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * The same event name as ScreenOpen, but the mode name records which way the bookmark was
     * switched.
     */
    public static final class UpdateBookmark extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final boolean isBookmark;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public UpdateBookmark(EventDetailResult eventDetailResult, boolean isBookmark, List<RedemptionOption> redemptionOptionList, String previousPage) {
            // isBookmark true gives "activate_bookmark" and false gives "deactivate_bookmark"; the
            // flag is not written into the parameter map itself.
            super("event_detail", isBookmark ? "activate_bookmark" : "deactivate_bookmark", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.isBookmark = isBookmark;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateBookmark)) return false;

            UpdateBookmark other = (UpdateBookmark) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (this.isBookmark != other.isBookmark) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with a null
            // result, true and a null list this yields (1231*31)*31 = 1182991 plus previousPage's
            // hash.
            hashCode = hashCode * 31 + (this.isBookmark ? 1231 : 1237);
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailUpdateBookmark(eventDetailResult=" + this.eventDetailResult + ", isBookmark=" + this.isBookmark + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * Mode "click_image"; the payload is the same as ScreenOpen's, so only the mode name tells the
     * two apart.
     */
    public static final class ClickImage extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickImage(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            super("event_detail", "click_image", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickImage)) return false;

            ClickImage other = (ClickImage) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickImage(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * The only action that passes a selected option to buildParams and adds redeem-specific
     * entries to the map.
     */
    public static final class ClickRedeem extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final EventRewardRedeemData eventRewardRedeemData;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickRedeem(EventDetailResult eventDetailResult, EventRewardRedeemData eventRewardRedeemData, List<RedemptionOption> redemptionOptionList, String previousPage) {
            // buildRedeemParams is used in place of checkPreviousPage, and it calls sf.l_2.f on
            // previousPage first, in the same order the other subclasses use.
            super("event_detail", "click_redeem", buildRedeemParams(eventDetailResult, eventRewardRedeemData, redemptionOptionList, previousPage));
            this.eventDetailResult = eventDetailResult;
            this.eventRewardRedeemData = eventRewardRedeemData;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        /**
         * Merges the shared map from buildParams with four redeem entries; with no redeem data,
         * the cost point falls back to the first option, the quantity stays null, and date and
         * time become the text "null".
         */
        private static Map<String, ?> buildRedeemParams(EventDetailResult eventDetailResult, EventRewardRedeemData eventRewardRedeemData, List<RedemptionOption> redemptionOptionList, String previousPage) {
            sf.l_2.f(previousPage, "previousPage");

            RewardEventRedemptionOptionResponse rewardEventRedemptionOptionResponse = null;
            // The chosen RedemptionOption is rewrapped as a RewardEventRedemptionOptionResponse of
            // its id and point, because that is the type buildParams takes for the selected
            // option; its point then overrides the first-option fallback.
            if (eventRewardRedeemData != null) {
                RedemptionOption redemptionOption = eventRewardRedeemData.redemptionOption;
                if (redemptionOption != null) {
                    rewardEventRedemptionOptionResponse = new RewardEventRedemptionOptionResponse(redemptionOption.optionId, redemptionOption.point);
                }
            }
            Map<String, ?> params = ParamsBuilder.buildParams(eventDetailResult, rewardEventRedemptionOptionResponse, redemptionOptionList, previousPage);

            // The quantity is boxed with Integer.valueOf only when redeem data exists, so the
            // entry holds a real null, not 0, when the data is absent.
            cf.n_2<String, ?> redeemQuantity = new cf.n_2<>("redeem_quantity", eventRewardRedeemData == null ? null : Integer.valueOf(eventRewardRedeemData.quantity));
            String selectedDate = eventRewardRedeemData == null ? null : eventRewardRedeemData.selectedDate;
            // Unlike the quantity, a missing date becomes the four-letter string "null"; for
            // example, selectedDate null gives event_date = "null", while a present value is
            // passed on unchanged.
            cf.n_2<String, ?> eventDate = new cf.n_2<>("event_date", selectedDate == null ? "null" : selectedDate);
            String selectedTime = eventRewardRedeemData == null ? null : eventRewardRedeemData.selectedTime;
            cf.n_2<String, ?> eventTime = new cf.n_2<>("event_time", selectedTime == null ? "null" : selectedTime);

            // The shared map and the four new pairs go to df.F_2.v; event_type_selected is always
            // "points_only", matching the event_type_available value buildParams writes.
            return df.F_2.v(params, df.F_2.t(redeemQuantity, eventDate, eventTime, new cf.n_2<>("event_type_selected", "points_only")));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickRedeem)) return false;

            ClickRedeem other = (ClickRedeem) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.eventRewardRedeemData, other.eventRewardRedeemData)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        /**
         * The same formula as the other subclasses, written with temporaries: ((h(result)*31 +
         * h(redeemData))*31 + h(list))*31 + h(previousPage), with 0 for any null among the first
         * three.
         */
        @Override
        public int hashCode() {
            int i;
            int i2;
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            int i4 = hashCode * 31;
            EventRewardRedeemData eventRewardRedeemData = this.eventRewardRedeemData;
            if (eventRewardRedeemData == null) {
                i = 0;
            } else {
                i = eventRewardRedeemData.hashCode();
            }
            i4 = (i4 + i) * 31;
            List<app.result.RedemptionOption> list = this.redemptionOptionList;
            if (list == null) {
                i2 = 0;
            } else {
                i2 = list.hashCode();
            }
            i4 = (i4 + i2) * 31;
            return i4 + this.previousPage.hashCode();
        }

        @Override
        public String toString() {
            // The explicit toString call is guarded, so a null result prints as "null", just as
            // plain concatenation does in the other subclasses.
            String redemptionOption = this.eventDetailResult == null ? null : this.eventDetailResult.toString();
            EventRewardRedeemData eventRewardRedeemData = this.eventRewardRedeemData;
            List<app.result.RedemptionOption> list = this.redemptionOptionList;
            String str = this.previousPage;
            return "RewardEventDetailClickRedeem(eventDetailResult=" + redemptionOption + ", eventRewardRedeemData=" + eventRewardRedeemData + ", redemptionOptionList=" + list + ", previousPage=" + str + ")";
        }
    }

    /**
     * Unlike the actions above, this one uses event name "event_detail_guest_bookmark", with mode
     * "click_login".
     */
    public static final class ClickLogin extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickLogin(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            // The guest-bookmark event name groups this with ClickLoginLater, so the two can be
            // told apart only by their mode names.
            super("event_detail_guest_bookmark", "click_login", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickLogin)) return false;

            ClickLogin other = (ClickLogin) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickLogin(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * The companion of ClickLogin under "event_detail_guest_bookmark", recorded with mode
     * "click_later".
     */
    public static final class ClickLoginLater extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickLoginLater(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            // The parameter map is built the same way as ClickLogin's, so both carry the same
            // fields for one screen state.
            super("event_detail_guest_bookmark", "click_later", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickLoginLater)) return false;

            ClickLoginLater other = (ClickLoginLater) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickLoginLater(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * Mode "select_date"; the picked date is not added to the map, which holds only the fields
     * buildParams derives.
     */
    public static final class ClickSelectDate extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickSelectDate(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            super("event_detail", "select_date", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickSelectDate)) return false;

            ClickSelectDate other = (ClickSelectDate) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickSelectDate(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * Mode "select_time"; as with date selection, no option is passed, so the cost still comes
     * from the first option or 0.
     */
    public static final class ClickSelectTime extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickSelectTime(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            super("event_detail", "select_time", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickSelectTime)) return false;

            ClickSelectTime other = (ClickSelectTime) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickSelectTime(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * Mode "click_back_button"; the payload is the same shared map as the other single-option
     * actions.
     */
    public static final class ClickBackButton extends RewardEventDetail {
        public final EventDetailResult eventDetailResult;
        public final List<app.result.RedemptionOption> redemptionOptionList;
        public final String previousPage;

        public ClickBackButton(EventDetailResult eventDetailResult, List<RedemptionOption> redemptionOptionList, String previousPage) {
            super("event_detail", "click_back_button", ParamsBuilder.buildParams(eventDetailResult, null, redemptionOptionList, checkPreviousPage(previousPage)));
            this.eventDetailResult = eventDetailResult;
            this.redemptionOptionList = redemptionOptionList;
            this.previousPage = previousPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickBackButton)) return false;

            ClickBackButton other = (ClickBackButton) o;
            if (!sf.l_2.a(this.eventDetailResult, other.eventDetailResult)) return false;
            if (!sf.l_2.a(this.redemptionOptionList, other.redemptionOptionList)) return false;
            if (!sf.l_2.a(this.previousPage, other.previousPage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.eventDetailResult == null ? 0 : this.eventDetailResult.hashCode();
            hashCode = hashCode * 31 + (this.redemptionOptionList == null ? 0 : this.redemptionOptionList.hashCode());
            hashCode = hashCode * 31 + this.previousPage.hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            return "RewardEventDetailClickBackButton(eventDetailResult=" + this.eventDetailResult + ", redemptionOptionList=" + this.redemptionOptionList + ", previousPage=" + this.previousPage + ")";
        }
    }

    /**
     * Holds the one static helper that every subclass uses to turn screen state into analytics
     * key/value pairs.
     */
    public static final class ParamsBuilder {
        /**
         * Gathers ten pairs from the event detail and passes them to df.F_2.t;
         * selectedPaymentMethod wins over the first listed option for the cost, and
         * paymentMethodList decides only the online-payment flag.
         */
        public static Map<String, ?> buildParams(EventDetailResult eventDetailResult, RewardEventRedemptionOptionResponse selectedPaymentMethod, List<RedemptionOption> paymentMethodList, String previousPage) {
            // With no event detail it returns df.x_2.g without reading the other arguments, so the
            // previousPage value is not recorded under "entrance" in that case.
            if (eventDetailResult == null) return df.x_2.g;

            // First redeem option of the first time slot of the first date, used when no option is selected
            List<RewardEventDateItem> dateList = eventDetailResult.dateList;
            // Each level is null-checked before the next lookup, so a null date list, an empty
            // first date or a missing slot leaves the fallback option null instead of throwing.
            RewardEventDateItem dateItem = dateList == null ? null : (RewardEventDateItem) df.u_2.F(0, dateList);
            RewardEventTimeSlotItem rewardEventTimeSlotItem = dateItem == null ? null : (RewardEventTimeSlotItem) df.u_2.F(0, dateItem.timeSlotList);
            RewardEventRedemptionOptionResponse rewardEventRedemptionOptionResponse = rewardEventTimeSlotItem == null ? null : (RewardEventRedemptionOptionResponse) df.u_2.F(0, rewardEventTimeSlotItem.redeemOptions);

            String availability;
            // The switch uses ordinal(), so it depends on the declaration order of the eventState
            // enum: reordering its constants silently changes which availability label is sent.
            switch (eventDetailResult.eventState.ordinal()) {
                case 0:
                    availability = "redeemable";
                    break;
                case 1:
                    availability = "quota_full";
                    break;
                case 2:
                    availability = "coming_soon";
                    break;
                default:
                    // Any ordinal past 2 throws cf.l_2(0) here, so adding a state to the enum
                    // needs a new case.
                    throw new cf.l_2(0);
            }

            cf.n_2<String, ?> eventAvailability = new cf.n_2<>("event_availability", availability);
            // rewardEventInfo and eventState are dereferenced without checks, so a non-null detail
            // must carry both.
            cf.n_2<String, ?> mallId = new cf.n_2<>("mall_id", eventDetailResult.rewardEventInfo.mallId);
            cf.n_2<String, ?> mall = new cf.n_2<>("mall", eventDetailResult.rewardEventInfo.mallName);
            cf.n_2<String, ?> rewardId = new cf.n_2<>("reward_id", eventDetailResult.rewardEventInfo.id);
            cf.n_2<String, ?> eventTitle = new cf.n_2<>("event_title", eventDetailResult.rewardEventInfo.eventTitle);
            // The end date is formatted with DateFormatter only when present; otherwise the entry
            // holds null.
            cf.n_2<String, ?> expiryDate = new cf.n_2<>("expiry_date", eventDetailResult.validRedeemEndDateTime == null ? null : DateFormatter.format(eventDetailResult.validRedeemEndDateTime));
            cf.n_2<String, ?> eventTypeAvailable = new cf.n_2<>("event_type_available", "points_only");
            // Selected option first, then the first option, then 0; for example, with no selection
            // and a first option worth 500 points the cost is 500, and with neither it is 0.
            Integer costPoint = selectedPaymentMethod != null ? selectedPaymentMethod.point : (rewardEventRedemptionOptionResponse != null ? rewardEventRedemptionOptionResponse.point : 0);
            cf.n_2<String, ?> eventCostPoint = new cf.n_2<>("event_cost_point", costPoint);
            // True only if the list is non-null and at least one method is not OFFLINE_PAYMENT:
            // [OFFLINE_PAYMENT, other] gives true, [OFFLINE_PAYMENT] gives false, and an empty or
            // null list gives false.
            Boolean onlinePayment = paymentMethodList != null && !paymentMethodList.stream()
                    .filter(method -> method.redeemType != OptionType.OFFLINE_PAYMENT).toList().isEmpty();
            cf.n_2<String, ?> isOnlinePayment = new cf.n_2<>("is_online_payment", onlinePayment);
            // previousPage is stored as given under "entrance"; callers have already passed it
            // through sf.l_2.f.
            cf.n_2<String, ?> entrance = new cf.n_2<>("entrance", previousPage);

            // The order of the ten pairs here is the order they are handed to df.F_2.t;
            // ClickRedeem adds its own pairs after this result.
            return df.F_2.t(eventAvailability, mallId, mall, rewardId, eventTitle, expiryDate, eventTypeAvailable, eventCostPoint, isOnlinePayment, entrance);
        }
    }
}
