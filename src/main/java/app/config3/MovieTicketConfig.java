/*
 * Field-less marker: all instances are equal and share one constant hash. toString prints a fixed
 * mall id and a movie URL template whose braces are placeholders.
 */
package app.config3;

public final class MovieTicketConfig {
    public MovieTicketConfig() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MovieTicketConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1871487108;
    }

    @Override
    public final String toString() {
        return "MovieTicket(mallId=21, movieUrl=https://movie.retailapp.example/?vid={vid}&membertoken={membertoken}&verifytoken={verifytoken}&advid={advid}&did={did}&lang={lang}&platform={platform})";
    }

    /**
     * Builds the same state as the no-argument constructor.
     */
    public MovieTicketConfig(int i) {
    }
}
