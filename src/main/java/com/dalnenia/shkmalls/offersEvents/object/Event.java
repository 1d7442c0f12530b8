/*
 * Holds one mall event, built either empty or from an API JSON object whose keys are copied into
 * fields. The JSON constructor first resets every field through initVariable, then overwrites each
 * one whose key is present. Along the way it looks up the mall and phase through SHKPMallUtil with
 * the given Context, splits event_details media into image and video lists, and parses date
 * strings in two passes with different patterns. JSON and date errors are logged rather than
 * thrown, so a partly filled object can result. The two formatting methods turn the stored start
 * and end dates back into display text.
 */
package com.dalnenia.shkmalls.offersEvents.object;

import android.content.Context;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eventCheckIn.object.CheckInEvent;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event implements Serializable {
    public static final String TAG = "Event";

    /**
     * Three separate groups of int codes; the parser copies event_type into eventType unchecked,
     * so this class enforces none of these values.
     */
    public static final int TYPE_NORMAL_EVENT = 1;
    public static final int TYPE_CHECK_IN_EVENT = 2;
    public static final int TYPE_PAST = 3;

    public static final int EVENT_TYPE_ALL = 1;
    public static final int EVENT_TYPE_NORMAL = 2;
    public static final int EVENT_TYPE_CHECK_IN = 3;

    public static final int TYPE_ALL = 1;
    public static final int TYPE_CURRENT = 2;

    // params for API
    private String eventId;
    private String mallId;
    private String phaseId;
    /**
     * These lists come from SHKPMallUtil.parseLangString applied to a per-language JSON object;
     * their layout is set by that helper.
     */
    private List<String> eventName;
    private List<String> eventDescription;
    private List<String> eventBannerImage;
    private ArrayList<EventDetailsMedia> eventDetailsImageList;
    private ArrayList<EventDetailsMedia> eventDetailsVideoList;
    private Date eventDate;
    private Date eventEndDate;
    private Date onlineDate;
    private Date offlineDate;
    private String shareUrl;
    private List<String> externalUrl;
    /**
     * initVariable does not set this field, so it stays 0, Java's default, when the JSON lacks
     * event_type; 0 matches none of the constants above.
     */
    private int eventType;
    private CheckInEvent checkInEvent;

    // other common variable
    private Mall mall;
    private MallPhase phase;
    /**
     * bookmark and calendar are never read from JSON; they start false and change only through
     * these public fields or their setters.
     */
    public boolean bookmark;
    public boolean calendar;

    /**
     * Resets every field except eventType: strings become empty, lists become new empty lists,
     * dates become null, and mall, phase and checkInEvent become new empty objects. Both
     * constructors call it first, so the getters return non-null lists and objects until a later
     * assignment stores null. Calling it on a filled object clears that object.
     */
    public void initVariable() {
        eventId = "";
        mallId = "";
        phaseId = "";
        eventName = new ArrayList<>();
        eventDescription = new ArrayList<>();
        eventBannerImage = new ArrayList<>();
        eventDetailsImageList = new ArrayList<>();
        eventDetailsVideoList = new ArrayList<>();
        eventDate = null;
        eventEndDate = null;
        onlineDate = null;
        offlineDate = null;
        this.shareUrl = "";
        mall = new Mall();
        phase = new MallPhase();
        bookmark = false;
        calendar = false;
        externalUrl = new ArrayList<>();
        checkInEvent = new CheckInEvent();
    }

    public Event() {
        initVariable();
    }

    public Event(JSONObject json, Context context) {
        // init all variables
        initVariable();

        // Any JSONException jumps to the final catch, so fields after the failing key keep their
        // initVariable defaults while earlier ones stay set.
        try {
            if (json.has("id")) {
                this.eventId = json.getString("id");
            }
            if (json.has("mall_id")) {
                this.mallId = json.getString("mall_id");
                // The mall is replaced only when mall_id is present; otherwise the empty Mall from
                // initVariable stays.
                this.mall = SHKPMallUtil.getMallByMallId(context, this.mallId);
            }
            if (json.has("phase_id")) {
                this.phaseId = json.getString("phase_id");
                this.phase = SHKPMallUtil.getMallPhaseByPhaseId(context, this.phaseId);
            }
            // optJSONObject yields null when the key is missing or is not an object, and whatever
            // parseLangString returns replaces the empty list unconditionally.
            this.eventName = SHKPMallUtil.parseLangString(json.optJSONObject("event_name"));
            this.eventDescription = SHKPMallUtil.parseLangString(json.optJSONObject("event_description"));
            this.eventBannerImage = SHKPMallUtil.parseLangString(json.optJSONObject("event_banner_image"));
            if (json.has("share_url")) {
                this.shareUrl = json.getString("share_url");
            }
            this.externalUrl = SHKPMallUtil.parseLangString(json.optJSONObject("external_url"));
            if (json.has("event_type")) {
                this.eventType = json.getInt("event_type");
            }
            if (json.has("check_in_event")) {
                this.checkInEvent = new CheckInEvent(json.getJSONObject("check_in_event"));
            }

            // When event_details is absent, both media lists stay the empty lists from
            // initVariable.
            if (json.has("event_details")) {
                JSONArray eventDetailsArray = json.getJSONArray("event_details");
                this.eventDetailsImageList = new ArrayList<>();
                this.eventDetailsVideoList = new ArrayList<>();
                for (int i = 0; i < eventDetailsArray.length(); i++) {
                    EventDetailsMedia eventDetailsMedia = new EventDetailsMedia((JSONObject)eventDetailsArray.get(i));

                    // Type "0" goes to the image list and "1" to the video list; any other type,
                    // null included, is dropped. Comparing from the literal side keeps a null type
                    // from throwing.
                    if ("0".equals(eventDetailsMedia.getType())) {
                        this.eventDetailsImageList.add(eventDetailsMedia);
                    } else if ("1".equals(eventDetailsMedia.getType())) {
                        this.eventDetailsVideoList.add(eventDetailsMedia);
                    }
                }
            }

            // convert date
            try {
                // A SimpleDateFormat built from a pattern alone parses in the device's default
                // time zone and locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (json.has("event_date")) {
                    String eventDateStr = json.getString("event_date");

                    // Strings that Util.isMissing rejects leave the date null.
                    if (!Util.isMissing(eventDateStr)) {
                        this.eventDate = dateFormat.parse(eventDateStr);
                    }
                }
                if (json.has("event_end_date")) {
                    String eventDateStr = json.getString("event_end_date");

                    if (!Util.isMissing(eventDateStr)) {
                        this.eventEndDate = dateFormat.parse(eventDateStr);
                    }
                }
                if (json.has("online_date")) {
                    String eventDateStr = json.getString("online_date");

                    if (!Util.isMissing(eventDateStr)) {
                        this.onlineDate = dateFormat.parse(eventDateStr);
                    }
                }
            } catch (ParseException e) {
                // A ParseException ends this block, so every date after the one that failed keeps
                // its earlier value.
                Log.e(TAG, "convert date, Exception: ", e);
            }

            try {
                // Second pass with a day-first pattern. When online_date parses here, it
                // overwrites the first-pass value, and offline_date is read only in this block.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                if (json.has("online_date")) {
                    String eventDateStr = json.getString("online_date");

                    if (!Util.isMissing(eventDateStr)) {
                        this.onlineDate = dateFormat.parse(eventDateStr);
                    }
                }
                if (json.has("offline_date")) {
                    String eventDateStr = json.getString("offline_date");

                    if (!Util.isMissing(eventDateStr)) {
                        this.offlineDate = dateFormat.parse(eventDateStr);
                    }
                }
            } catch (ParseException e) {
                Log.e(TAG, "convert date, Exception: ", e);
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public List<String> getEventName() {
        return eventName;
    }

    public void setEventName(List<String> eventName) {
        this.eventName = eventName;
    }

    public List<String> getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(List<String> eventDescription) {
        this.eventDescription = eventDescription;
    }

    public List<String> getEventBannerImage() {
        return eventBannerImage;
    }

    public void setEventBannerImage(List<String> eventBannerImage) {
        this.eventBannerImage = eventBannerImage;
    }

    public ArrayList<EventDetailsMedia> getEventDetailsImageList() {
        return eventDetailsImageList;
    }

    public void setEventDetailsImageList(ArrayList<EventDetailsMedia> eventDetailsImageList) {
        this.eventDetailsImageList = eventDetailsImageList;
    }

    public ArrayList<EventDetailsMedia> getEventDetailsVideoList() {
        return eventDetailsVideoList;
    }

    public void setEventDetailsVideoList(ArrayList<EventDetailsMedia> eventDetailsVideoList) {
        this.eventDetailsVideoList = eventDetailsVideoList;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public Date getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(Date eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public Date getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(Date onlineDate) {
        this.onlineDate = onlineDate;
    }

    public Date getOfflineDate() {
        return offlineDate;
    }

    public void setOfflineDate(Date offlineDate) {
        this.offlineDate = offlineDate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Mall getMall() {
        return mall;
    }

    public void setMall(Mall mall) {
        this.mall = mall;
    }

    public MallPhase getPhase() {
        return phase;
    }

    public void setPhase(MallPhase phase) {
        this.phase = phase;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isCalendar() {
        return calendar;
    }

    public void setCalendar(boolean calendar) {
        this.calendar = calendar;
    }

    public List<String> getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(List<String> externalUrl) {
        this.externalUrl = externalUrl;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public CheckInEvent getCheckInEvent() {
        return checkInEvent;
    }

    public void setCheckInEvent(CheckInEvent checkInEvent) {
        this.checkInEvent = checkInEvent;
    }

    /**
     * Requires eventDate to be non-null, since it is formatted before any check. A time of exactly
     * 00:00:00 returns only the yyyy-MM-dd text, while 09:30:00 returns the full yyyy-MM-dd
     * HH:mm:ss text. The time fields are read in the default time zone, the same zone the parser
     * used.
     */
    public String getFormattedEventDate() {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = dateTimeFormat.format(this.eventDate);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        if (this.eventDate.getHours() == 0 && this.eventDate.getMinutes() == 0 && this.eventDate.getSeconds() == 0) {
            return dateFormat.format(this.eventDate);
        } else {
            return dateString;
        }
    }

    /**
     * Applies the same midnight rule as getFormattedEventDate to eventEndDate, which must also be
     * non-null.
     */
    public String getFormattedEventEndDate() {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = dateTimeFormat.format(this.eventEndDate);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        if (this.eventEndDate.getHours() == 0 && this.eventEndDate.getMinutes() == 0 && this.eventEndDate.getSeconds() == 0) {
            return dateFormat.format(this.eventEndDate);
        } else {
            return dateString;
        }
    }
}
