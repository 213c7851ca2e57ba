/*
 * Defines a keyed collection of elements in which each element is also a collection holding only
 * itself, with fold, lookup by key and removal by key.
 */
package context;

import kotlin.jvm.functions.Function2;

public interface Context2 {
    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    Context2 minusKey(Key<?> key);

    interface Key<E extends Element> {
    }

    interface Element extends Context2 {

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }
}
