/*
 * Converts an event's application, device and environment details, its type and its time into a
 * nested HashMap with string keys. toMap reads each nullable section and copies only the fields
 * that are set: non-null strings, true flags, positive numbers and non-zero codes. A section is
 * added under its key only when it produced at least one entry. Integer codes become fixed
 * strings, and the timestamp is rendered as UTC text. The event holds no state beyond its public
 * fields, which callers fill in before calling toMap.
 */
package app.analytics2;

import app.common.Checks;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class AnalyticsEvent {
    public ApplicationInfo application;
    public DeviceInfo device;
    public EnvironmentInfo environment;
    public String eventType;
    /**
     * Formatted as UTC text by toMap; a null value leaves out the timestamp key.
     */
    public Date timestamp;

    /**
     * Returns a new map on each call and never changes the event; an event with every field null
     * yields an empty map.
     */
    public final HashMap toMap() {
        HashMap map = new HashMap();
        ApplicationInfo application_info = this.application;
        if (application_info != null) {
            HashMap applicationMap = new HashMap();
            String id = application_info.id;
            if (id != null) {
                applicationMap.put("id", id);
            }
            String name = application_info.name;
            if (name != null) {
                applicationMap.put("name", name);
            }
            String version = application_info.version;
            if (version != null) {
                applicationMap.put("version", version);
            }
            // Flags are written only when true, so a false flag appears as a missing key rather
            // than as false.
            boolean isClose = application_info.isClose;
            if (isClose) {
                applicationMap.put("isClose", Boolean.valueOf(isClose));
            }
            boolean isInstall = application_info.isInstall;
            if (isInstall) {
                applicationMap.put("isInstall", Boolean.valueOf(isInstall));
            }
            boolean isLaunch = application_info.isLaunch;
            if (isLaunch) {
                applicationMap.put("isLaunch", Boolean.valueOf(isLaunch));
            }
            boolean isUpgrade = application_info.isUpgrade;
            if (isUpgrade) {
                applicationMap.put("isUpgrade", Boolean.valueOf(isUpgrade));
            }
            // Codes are one-based: 1 maps to "close", 2 to "unknown", and 0 means unset and is
            // skipped. Any other value reaches throw null, which raises a NullPointerException.
            int closeType = application_info.closeType;
            if (closeType != 0) {
                String closeTypeName;
                int ordinal = closeType - 1;
                if (ordinal == 0) {
                    closeTypeName = "close";
                } else {
                    if (ordinal != 1) {
                        throw null;
                    }
                    closeTypeName = "unknown";
                }
                applicationMap.put("closeType", closeTypeName);
            }
            // A session length of zero or less is left out.
            int sessionLength = application_info.sessionLength;
            if (sessionLength > 0) {
                applicationMap.put("sessionLength", Integer.valueOf(sessionLength));
            }
            // Language sits one level deeper, as {"_dc": {"language": value}}, with value cast to
            // String.
            LanguageInfo languageInfo = application_info.language;
            if (languageInfo != null) {
                HashMap languageMap = new HashMap();
                languageMap.put("language", (String) languageInfo.value);
                applicationMap.put("_dc", languageMap);
            }
            // An ApplicationInfo whose fields are all unset adds no "application" key at all.
            if (!applicationMap.isEmpty()) {
                map.put("application", applicationMap);
            }
        }
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            HashMap deviceMap = new HashMap();
            String manufacturer = deviceInfo.manufacturer;
            if (manufacturer != null) {
                deviceMap.put("manufacturer", manufacturer);
            }
            String model = deviceInfo.model;
            if (model != null) {
                deviceMap.put("model", model);
            }
            String modelNumber = deviceInfo.modelNumber;
            if (modelNumber != null) {
                deviceMap.put("modelNumber", modelNumber);
            }
            // Each dimension appears only when positive, so a width of 0 is omitted.
            int screenHeight = deviceInfo.screenHeight;
            if (screenHeight > 0) {
                deviceMap.put("screenHeight", Integer.valueOf(screenHeight));
            }
            int screenWidth = deviceInfo.screenWidth;
            if (screenWidth > 0) {
                deviceMap.put("screenWidth", Integer.valueOf(screenWidth));
            }
            // Uses the same one-based scheme: 1 is "mobile", 2 is "tablet", 0 is skipped, and any
            // other value throws.
            int deviceType = deviceInfo.type;
            if (deviceType != 0) {
                String deviceTypeName;
                int ordinal2 = deviceType - 1;
                if (ordinal2 == 0) {
                    deviceTypeName = "mobile";
                } else {
                    if (ordinal2 != 1) {
                        throw null;
                    }
                    deviceTypeName = "tablet";
                }
                deviceMap.put("type", deviceTypeName);
            }
            if (!deviceMap.isEmpty()) {
                map.put("device", deviceMap);
            }
        }
        EnvironmentInfo environmentInfo = this.environment;
        if (environmentInfo != null) {
            HashMap environmentMap = new HashMap();
            String carrier = environmentInfo.carrier;
            if (carrier != null) {
                environmentMap.put("carrier", carrier);
            }
            LanguageInfo languageInfo2 = environmentInfo.language;
            if (languageInfo2 != null) {
                HashMap environmentLanguageMap = new HashMap();
                environmentLanguageMap.put("language", (String) languageInfo2.value);
                environmentMap.put("_dc", environmentLanguageMap);
            }
            String operatingSystem = environmentInfo.operatingSystem;
            if (operatingSystem != null) {
                environmentMap.put("operatingSystem", operatingSystem);
            }
            String operatingSystemVersion = environmentInfo.operatingSystemVersion;
            if (operatingSystemVersion != null) {
                environmentMap.put("operatingSystemVersion", operatingSystemVersion);
            }
            // Only code 1 is accepted and written as "application"; 0 is skipped and any other
            // value throws.
            int environmentType = environmentInfo.type;
            if (environmentType != 0) {
                int ordinal3 = environmentType - 1;
                if (ordinal3 != 0) {
                    throw null;
                }
                environmentMap.put("type", "application");
            }
            if (!environmentMap.isEmpty()) {
                map.put("environment", environmentMap);
            }
        }
        String eventTypeValue = this.eventType;
        if (eventTypeValue != null) {
            map.put("eventType", eventTypeValue);
        }
        // The pattern appends a literal Z after the milliseconds, and the GMT zone set below makes
        // that suffix match the clock time printed.
        Date date = this.timestamp;
        if (date != null) {
            Checks.checkNotNull("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Locale locale = Locale.US;
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared.
            // Milliseconds are zero-padded to three digits, so 42 ms renders as .042, and HH is
            // the 24-hour clock, so 1 pm renders as 13.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(locale.getLanguage(), locale.getCountry(), "POSIX"));
            // Without this line the formatter would use the device's default zone while still
            // appending Z.
            dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
            map.put("timestamp", dateFormat.format(date));
        }
        return map;
    }
}
