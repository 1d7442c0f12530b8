/*
 * Holds app and device details as a message of six strings and two longs, each with a presence bit
 * in zze. The static set and clear helpers change an instance in place, setting or clearing its
 * bit together with the value. The n(int) method serves the message runtime with new instances, a
 * builder, schema info, the shared default and a lazily built parser. The default instance is
 * created and registered with i3_2.p in the static block when the class loads.
 */
package com.google.android.gms.internal.measurement;

public final class ClientAppInfo extends i3_2<ClientAppInfo, ClientAppInfo.Builder> implements M3_2 {
    private static final ClientAppInfo DEFAULT_INSTANCE;
    private static volatile Q3_2<ClientAppInfo> PARSER;
    // Field names are resolved reflectively by the message schema.
    private long zzm;
    /**
     * Presence bits: appId 1, appVersion 2, appName 4, startTime 8, osVersion 16, deviceModel 32,
     * locale 64, endTime 128.
     */
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private long zzi;
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    public static final class Builder extends i3_2.b_2<ClientAppInfo, ClientAppInfo.Builder> implements M3_2 {
        public Builder() {
            super(ClientAppInfo.getDefaultInstance());
        }
    }

    static {
        ClientAppInfo clientAppInfo = new ClientAppInfo();
        DEFAULT_INSTANCE = clientAppInfo;
        // Registration happens at class load, so getDefaultInstance and newBuilder see the
        // registered default.
        i3_2.p(ClientAppInfo.class, clientAppInfo);
    }

    public ClientAppInfo() {
    }

    public static void clearAppName(ClientAppInfo clientAppInfo) {
        // -5 is ~4, so only the appName bit drops: zze 7 becomes 3, and the string returns to the
        // default's value.
        clientAppInfo.zze &= -5;
        clientAppInfo.zzh = getDefaultInstance().zzh;
    }

    public static void clearAppVersion(ClientAppInfo clientAppInfo) {
        clientAppInfo.zze &= -3;
        clientAppInfo.zzg = getDefaultInstance().zzg;
    }

    public static void clearDeviceModel(ClientAppInfo clientAppInfo) {
        clientAppInfo.zze &= -33;
        clientAppInfo.zzk = getDefaultInstance().zzk;
    }

    public static ClientAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder comes from the shared default via r(), cast to Builder.
        return (Builder) DEFAULT_INSTANCE.r();
    }

    public static void setAppName(ClientAppInfo clientAppInfo, String str) {
        // getClass() on a null message throws NullPointerException before any field changes; str
        // itself is not checked.
        clientAppInfo.getClass();
        clientAppInfo.zze |= 4;
        clientAppInfo.zzh = str;
    }

    public static void setAppVersion(ClientAppInfo clientAppInfo, String str) {
        clientAppInfo.getClass();
        clientAppInfo.zze |= 2;
        clientAppInfo.zzg = str;
    }

    public static void setDeviceModel(ClientAppInfo clientAppInfo, String str) {
        clientAppInfo.getClass();
        clientAppInfo.zze |= 32;
        clientAppInfo.zzk = str;
    }

    public final long getEndTime() {
        return this.zzm;
    }

    public final String getAppName() {
        return this.zzh;
    }

    public final String getAppVersion() {
        return this.zzg;
    }

    @Override
    public final Object n(int i) {
        // i must be at least 1 since it indexes M1_2.a at i - 1; table values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (M1_2.a[i - 1]) {
            case 1:
                return new ClientAppInfo();
            case 2:
                return new Builder();
            case 3:
                return new V3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so racing first calls end up sharing one parser.
                Q3_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ClientAppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i3_2.a_2<>(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDeviceModel() {
        return this.zzk;
    }

    public final String getOsVersion() {
        return this.zzj;
    }

    public final String getLocale() {
        return this.zzl;
    }

    public final long getStartTime() {
        return this.zzi;
    }

    public static void clearAppId(ClientAppInfo clientAppInfo) {
        clientAppInfo.zze &= -2;
        clientAppInfo.zzf = getDefaultInstance().zzf;
    }

    public static void clearLocale(ClientAppInfo clientAppInfo) {
        clientAppInfo.zze &= -65;
        clientAppInfo.zzl = getDefaultInstance().zzl;
    }

    public static void clearOsVersion(ClientAppInfo clientAppInfo) {
        clientAppInfo.zze &= -17;
        clientAppInfo.zzj = getDefaultInstance().zzj;
    }

    public static void setLocale(ClientAppInfo clientAppInfo, String str) {
        clientAppInfo.getClass();
        clientAppInfo.zze |= 64;
        clientAppInfo.zzl = str;
    }

    public static void setOsVersion(ClientAppInfo clientAppInfo, String str) {
        clientAppInfo.getClass();
        clientAppInfo.zze |= 16;
        clientAppInfo.zzj = str;
    }

    public static void setAppId(ClientAppInfo clientAppInfo, String str) {
        clientAppInfo.getClass();
        clientAppInfo.zze |= 1;
        clientAppInfo.zzf = str;
    }

    public static void setEndTime(ClientAppInfo clientAppInfo, long j) {
        // Long setters take a primitive, so no null check comes before setting bit 128.
        clientAppInfo.zze |= 128;
        clientAppInfo.zzm = j;
    }

    public static void setStartTime(ClientAppInfo clientAppInfo, long j) {
        clientAppInfo.zze |= 8;
        clientAppInfo.zzi = j;
    }

    public final String getAppId() {
        return this.zzf;
    }

    /**
     * Returns the same shared DEFAULT_INSTANCE as getDefaultInstance, not a new object.
     */
    public static ClientAppInfo getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
