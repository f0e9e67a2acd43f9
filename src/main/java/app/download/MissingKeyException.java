/*
 * Signals that a required key has no value in a parameter map.
 */
package app.download;

public final class MissingKeyException extends Exception {
    public MissingKeyException(String key) {
        super("not containsKey: " + key);
    }
}
