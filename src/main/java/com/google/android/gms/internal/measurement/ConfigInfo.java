/*
 * Protobuf-lite message holding a name, three boolean flags, an int count and a nested
 * EventParams. Generic machinery in GeneratedMessageLite reaches the class through dynamicMethod,
 * which hands out new instances, builders, schema info, the shared default instance and a lazily
 * made parser. The static block registers the default instance once, when the class loads. Callers
 * read fields through the getters; the static setName writes the name and marks it present in
 * bitField.
 */
package com.google.android.gms.internal.measurement;

public final class ConfigInfo extends GeneratedMessageLite<ConfigInfo, ConfigInfo.Builder> implements MessageOrBuilder {
    private static final ConfigInfo DEFAULT_INSTANCE = new ConfigInfo();
    private static volatile Parser<ConfigInfo> parser;
    /**
     * Presence bits, as read by the has methods and set by setName: 1 marks count, 2 marks name
     * and 32 marks device.
     */
    private int bitField = 0;
    private int count = 0;
    private EventParams device = null;
    private boolean enabled = false;
    private boolean trusted = false;
    private boolean debug = false;
    private String name = "";

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<ConfigInfo, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ConfigInfo.getDefaultInstance());
        }
    }

    public static ConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Turns the method code i into a case through MethodTable.ORDINALS[i - 1], so i must be at
     * least 1. Case 1 makes a new empty message, 2 a new Builder, 3 the RawMessageInfo schema
     * description over the default instance, 4 returns the default instance, 5 the parser, 6 the
     * byte 1, 7 null, and any other case throws UnsupportedOperationException.
     */
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        switch (MethodTable.ORDINALS[i - 1]) {
            case 1:
                return new ConfigInfo();
            case 2:
                return new Builder();
            case 3:
                Object[] os = {"", "", "", "", "", "", ""};
                ConfigInfo configInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(configInfo, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read into a local, and is checked
                // again under the class lock. Concurrent first calls therefore share one
                // ParserCache instead of each creating its own.
                Parser<ConfigInfo> result = parser;
                if (result == null) {
                    synchronized (ConfigInfo.class) {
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

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Never returns null: an unset device gives the shared EventParams default instance in its
     * place.
     */
    public final EventParams getDevice() {
        EventParams eventParams = this.device;
        return eventParams == null ? EventParams.getDefaultInstanceForType() : eventParams;
    }

    public final boolean hasDevice() {
        return (this.bitField & 32) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Calling getClass fails with NullPointerException for a null message before anything is
     * written. Setting bit 2 makes the name count as present even when str is the same as the
     * default.
     */
    public static void setName(ConfigInfo configInfo, String str) {
        configInfo.getClass();
        configInfo.bitField |= 2;
        configInfo.name = str;
    }
}
