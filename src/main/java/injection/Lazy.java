package injection;

/**
 * dagger.Lazy under the name the generated code uses.
 */
public interface Lazy<T> extends dagger.Lazy<T> {
}
