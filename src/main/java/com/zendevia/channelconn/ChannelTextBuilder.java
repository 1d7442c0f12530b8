package com.zendevia.channelconn;

public abstract class ChannelTextBuilder {

    /** Appends the value and the trailing character, then returns the built text. */
    public static String appendAndBuild(final StringBuilder textBuilder,
                        final Long ttl,
                        final char drawType) {
        // Mutates the caller's builder. A null ttl appends the text "null".
        textBuilder.append(ttl);
        textBuilder.append(drawType);
        return textBuilder.toString();
    }
}
