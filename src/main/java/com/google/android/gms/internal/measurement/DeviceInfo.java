/*
 * Protobuf-lite message describing a device: an encoded platform value, a trusted flag and
 * version, model and brand strings. Each field has its own presence bit in bitField. dynamicMethod
 * serves the generic GeneratedMessageLite machinery with new instances, builders, schema info, the
 * registered default instance and a lazily made, shared parser.
 */
package com.google.android.gms.internal.measurement;

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements MessageOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private static volatile Parser<DeviceInfo> parser;
    /**
     * Presence bits, as read by the has methods: 1 platform, 2 trusted, 4 version, 8 model, 16
     * brand.
     */
    private int bitField = 0;
    private int platform = 0;
    private boolean trusted = false;
    private String version = "";
    private String model = "";
    private String brand = "";

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<DeviceInfo, Builder> implements MessageOrBuilder {
        /**
         * The builder starts from whatever message it is given; dynamicMethod passes the default
         * instance.
         */
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        switch (MethodTable.ORDINALS[i - 1]) {
            case 1:
                return new DeviceInfo();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] os = {"", "", EnumChecker.INSTANCE, "", "", "", ""};
                DeviceInfo deviceInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(deviceInfo, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile parser field, so concurrent first callers
                // end up with one shared ParserCache.
                Parser<DeviceInfo> result = parser;
                if (result == null) {
                    synchronized (DeviceInfo.class) {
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
     * Decodes the stored int with enums.VarintUtil.decode and maps a decoded 0 to 1. A decoded 0
     * therefore yields 1, while a decoded 3 is returned as 3, so this method never returns 0.
     */
    public final int getPlatformValue() {
        int a = enums.VarintUtil.decode(this.platform);
        return a == 0 ? 1 : a;
    }

    public final String getVersion() {
        return this.version;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final boolean hasPlatform() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasTrusted() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasBrand() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasModel() {
        return (this.bitField & 8) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }
}
