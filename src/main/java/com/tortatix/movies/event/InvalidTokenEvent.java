package com.tortatix.movies.event;

/**
 * The result of a token check: valid is true when the server rejected the stored token.
 */
public class InvalidTokenEvent {
    private boolean valid;

    public InvalidTokenEvent(boolean valid) {
        this.valid = valid;
    }

    public boolean getValid() {
        return valid;
    }
}
