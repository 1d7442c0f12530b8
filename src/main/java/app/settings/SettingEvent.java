/*
 * Lists the events a settings screen can raise. There are five payload-free variants exposed as
 * INSTANCE singletons, and Others, which carries a free-text description. The singletons do not
 * override equals, so each matches only itself. Others compares and hashes by its description.
 */
package app.settings;

import app.strings.StringUtils;

import sf.l_2;

public interface SettingEvent {

    final class SettingEventHome implements SettingEvent {
        public static final SettingEvent.SettingEventHome INSTANCE = new SettingEvent.SettingEventHome();
    }

    final class SettingEventBack implements SettingEvent {
        public static final SettingEvent.SettingEventBack INSTANCE = new SettingEvent.SettingEventBack();
    }

    final class SettingEventRefresh implements SettingEvent {
        public static final SettingEvent.SettingEventRefresh INSTANCE = new SettingEvent.SettingEventRefresh();
    }

    final class SettingEventSave implements SettingEvent {
        public static final SettingEvent.SettingEventSave INSTANCE = new SettingEvent.SettingEventSave();
    }

    /**
     * This is the only variant with data, for events that have no dedicated type.
     */
    final class Others implements SettingEvent {
        public final String description;

        public Others(String description) {
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingEvent.Others)) {
                return false;
            }
            SettingEvent.Others other = (SettingEvent.Others) o;
            if (!l_2.a(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constructor accepts null, but a null description makes this throw
            // NullPointerException.
            return description.hashCode();
        }

        @Override
        public final String toString() {
            // StringUtils.concat receives a builder already holding the prefix, then the
            // description, then the closing parenthesis.
            return StringUtils.concat(new StringBuilder("Others(description="), description, ")");
        }
    }

    final class SettingEventReset implements SettingEvent {
        public static final SettingEvent.SettingEventReset INSTANCE = new SettingEvent.SettingEventReset();
    }
}
