package com.tortatix.movies.event;

/**
 * The result of a token check: invalid is true when the server rejected the stored token.
 */
public class InvalidTokenEvent {
    private boolean invalid;

    public InvalidTokenEvent(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
