/*
 * Holds one e0_2 of Language, read through getLanguageFlow; equality, hashing and the text form
 * all follow that single field.
 */
package app.settings;

import Gf.e0_2;
import Gf.u0_2;

import app.config3.Language;

import sf.l_2;

public final class LanguageDateStore {
    public final e0_2<Language> languageFlow;

    public LanguageDateStore(e0_2<Language> languageFlow) {
        this.languageFlow = languageFlow;
    }

    public final e0_2<Language> getLanguageFlow() {
        return languageFlow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageDateStore)) {
            return false;
        }
        LanguageDateStore other = (LanguageDateStore) o;
        if (!l_2.a(languageFlow, other.languageFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null languageFlow passed to the main constructor makes this throw
        // NullPointerException.
        return languageFlow.hashCode();
    }

    @Override
    public final String toString() {
        return "LanguageDateStore(languageFlow=" + languageFlow + ")";
    }

    /**
     * The no-argument form builds its flow by passing null to u0_2.a, so it does not start from
     * any chosen Language.
     */
    public LanguageDateStore() {
        this(u0_2.a(null));
    }
}
