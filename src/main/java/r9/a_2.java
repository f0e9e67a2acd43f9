package r9;

/**
 * javax.inject.Provider under the name the generated code uses.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
