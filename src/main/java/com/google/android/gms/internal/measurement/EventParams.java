/*
 * Protobuf-lite message with a nested EventOptions header, a nested DeviceInfo named options, a
 * boolean flag and a name, with presence tracked per field in bitField. dynamicMethod serves the
 * GeneratedMessageLite machinery, and the static block registers the default instance, which both
 * getDefaultInstance and getDefaultInstanceForType return.
 */
package com.google.android.gms.internal.measurement;

public final class EventParams extends GeneratedMessageLite<EventParams, EventParams.Builder> implements MessageOrBuilder {
    private static final EventParams DEFAULT_INSTANCE = new EventParams();
    private static volatile Parser<EventParams> parser;
    /**
     * Presence bits, as read by the has methods and setName: 1 flag, 2 options, 4 header, 8 name.
     */
    private int bitField = 0;
    private EventOptions header = null;
    private DeviceInfo options = null;
    private boolean flag = false;
    private String name = "";

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<EventParams, EventParams.Builder> implements MessageOrBuilder {
        public Builder() {
            super(EventParams.getDefaultInstance());
        }
    }

    public static EventParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        switch (MethodTable.ORDINALS[i - 1]) {
            case 1:
                return new EventParams();
            case 2:
                return new Builder();
            case 3:
                Object[] os = {"", "", "", "", ""};
                EventParams eventParams = DEFAULT_INSTANCE;
                return new RawMessageInfo(eventParams, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile parser field, so all callers share one
                // ParserCache.
                Parser<EventParams> result = parser;
                if (result == null) {
                    synchronized (EventParams.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.ParserCache<>(7);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Unset nested messages fall back to their default instances here and in getOptions, so
     * neither getter returns null.
     */
    public final EventOptions getHeader() {
        EventOptions eventOptions = this.header;
        return eventOptions == null ? EventOptions.getDefaultInstance() : eventOptions;
    }

    public final DeviceInfo getOptions() {
        DeviceInfo deviceInfo = this.options;
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final boolean hasHeader() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventParams.class, DEFAULT_INSTANCE);
    }

    /**
     * getClass throws NullPointerException for a null message; bit 8 is what hasName checks.
     */
    public static void setName(EventParams eventParams, String str) {
        eventParams.getClass();
        eventParams.bitField |= 8;
        eventParams.name = str;
    }

    /**
     * Returns the same object as getDefaultInstance; ConfigInfo.getDevice uses it as its fallback.
     */
    public static EventParams getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
