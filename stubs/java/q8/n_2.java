// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): Func, a callback taking one value, under the scrambled name WebOfflineDownloader imports.
package q8;

public interface n_2<T> {
    void a(T t);
}
