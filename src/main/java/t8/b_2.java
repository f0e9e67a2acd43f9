package t8;

/**
 * dagger.MembersInjector under the name the generated code uses.
 */
public interface b_2<T> extends dagger.MembersInjector<T> {
}
