/*
 * Value holder for a device's type, model and OS text, with equality, hashing and a readable form
 * that cover all three fields.
 */
package app.config3;

import D5.HashUtils;
import K.StringUtils;
import app.settings.DeviceType;
import sf.Intrinsics;

public final class DeviceConfig {
    public final DeviceType type;
    public final String model;
    public final String os;

    public DeviceConfig(DeviceType type, String model, String os) {
        this.type = type;
        this.model = model;
        this.os = os;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceConfig)) {
            return false;
        }
        DeviceConfig other = (DeviceConfig) o;
        // The type is compared by reference, while model and os go through null-tolerant areEqual
        // checks.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(os, other.os)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type hash times 31 is combined with model through HashUtils, then os's hash is
        // added. os.hashCode() is called directly, so a null os throws NullPointerException here
        // even though equals accepts it.
        int result = HashUtils.combine(type.hashCode() * 31, model, 31);
        return os.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("DeviceConfig(type=").append(type).append(", model=").append(model).append(", os="),
                os, ")");
    }
}
