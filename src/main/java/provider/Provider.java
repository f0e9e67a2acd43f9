package provider;

/**
 * javax.inject.Provider under the name the generated code uses.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
