package injector;

/**
 * dagger.MembersInjector under the name the generated code uses.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
