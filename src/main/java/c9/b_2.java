package c9;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * dagger.internal.InstanceFactory under the name the generated code uses: every get() returns
 * the one instance it was made with.
 */
public final class b_2<T> implements r9.a_2<T> {
    private final Factory<T> delegate;

    public b_2(T instance) {
        this.delegate = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
