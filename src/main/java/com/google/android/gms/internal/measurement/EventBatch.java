/*
 * Protobuf-lite message for a batch: a sequence number, a name, a nested DeviceInfo, a repeated
 * list of EventParams and four booleans. dynamicMethod serves the GeneratedMessageLite machinery
 * with new instances, builders, schema info, the default instance and a lazily made parser. The
 * static setters change an existing message in place: setEvent copies the event list first when
 * the current list cannot be modified, so the shared empty list is never changed.
 */
package com.google.android.gms.internal.measurement;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements MessageOrBuilder {
    private static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    private static volatile Parser<EventBatch> parser;

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<EventBatch, Builder> implements MessageOrBuilder {
        public Builder() {
            super(EventBatch.getDefaultInstance());
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        switch (MethodTable.ORDINALS[i - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new Builder();
            case 3:
                Object[] os = {"", "", "", "", EventParams.class, "", "", "", "", ""};
                EventBatch eventBatch = DEFAULT_INSTANCE;
                return new RawMessageInfo(eventBatch, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile parser field; only the first thread
                // inside the lock creates the ParserCache.
                Parser<EventBatch> result = parser;
                if (result == null) {
                    synchronized (EventBatch.class) {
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
     * Presence bits, as read by the has methods and by setName: 1 name, 8 sequence, 64 device.
     */
    private int bitField = 0;
    private int sequence = 0;
    private DeviceInfo device = null;
    private String name = "";
    /**
     * Starts as the shared empty list; setEvent replaces it with a modifiable copy before any
     * change.
     */
    private ProtobufList<EventParams> events = (ProtobufList<EventParams>) (ProtobufList) ProtoInternal.EMPTY;
    private boolean enabled = false;
    private boolean trusted = false;
    private boolean debug = false;
    private boolean consent = false;

    public final int getSequence() {
        return this.sequence;
    }

    public final DeviceInfo getDevice() {
        DeviceInfo deviceInfo = this.device;
        // Never returns null: an unset device gives the DeviceInfo default instance.
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the list object the message holds, not a copy.
     */
    public final ProtobufList getEventsList() {
        return this.events;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    /**
     * An index outside 0 to getEventsCount() - 1 fails in the list's get.
     */
    public final EventParams getEvent(int i) {
        return this.events.get(i);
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

    public final boolean hasSequence() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasDevice() {
        return (this.bitField & 64) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
    }

    /**
     * Replaces the element at index i, which must already exist, so on the empty list any i fails.
     * The modifiability check comes first, so that set is only ever called on a list this message
     * owns. getClass throws NullPointerException for a null batch before anything changes.
     */
    public static void setEvent(EventBatch eventBatch, int i, EventParams eventParams) {
        eventBatch.getClass();
        ProtobufList<EventParams> protobufList = eventBatch.events;
        if (!protobufList.isModifiable()) {
            eventBatch.events = GeneratedMessageLite.mutableCopy(protobufList);
        }
        eventBatch.events.set(i, eventParams);
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getClass rejects a null batch; setting bit 1 makes hasName return true from then on.
     */
    public static void setName(EventBatch eventBatch, String str) {
        eventBatch.getClass();
        eventBatch.bitField |= 1;
        eventBatch.name = str;
    }
}
