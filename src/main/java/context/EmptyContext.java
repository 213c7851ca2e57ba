/*
 * The context with no elements, shared as one instance: fold returns the initial value, get finds
 * nothing and minusKey returns the same instance. Other classes compare against this instance by
 * reference.
 */
package context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements Context2, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        // Every empty context gets the same hash, which fits with there being one shared instance.
        return 0;
    }

    @Override
    public Context2 minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }


    // A deserialized copy resolves to the shared instance, so == checks still hold.
    private Object readResolve() {
        return instance;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
