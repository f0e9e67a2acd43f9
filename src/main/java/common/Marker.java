package common;

/**
 * Marker interface of MarketRouter (a merged class); it declares nothing.
 */
public interface Marker {
}
