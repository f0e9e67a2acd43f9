package t8;

/**
 * dagger.Lazy under the name the generated code uses.
 */
public interface a_2<T> extends dagger.Lazy<T> {
}
