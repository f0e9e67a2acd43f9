package provision;

/**
 * javax.inject.Provider under the name the generated code uses.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
