/*
 * Represents an AppError carrying one message, created by ErrorMapperKt from a
 * DeeplinkIdEmptyException state; equality, hash and text form all depend on that message alone.
 */
package app.location;

import app.util.StringUtils;

public final class DeeplinkIdEmpty extends AppError {

    public final String message;

    public DeeplinkIdEmpty (String message) {
        sf.l_2.f(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkIdEmpty)) {
            return false;
        }
        DeeplinkIdEmpty deeplinkIdEmpty = (DeeplinkIdEmpty) obj;
        if (!sf.l_2.a(this.message, deeplinkIdEmpty.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal messages give equal hashes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("DeeplinkIdEmpty(message="), this.message, ")");
    }
}
