/*
 * Base for a context element that also serves as a context holding only itself, identified by the
 * key given at construction. get and minusKey compare that key, and plus merges another context
 * into this one through ContextCombiner.
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements Context2.Element {

    private final Context2.Key<?> key;

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(this.getKey(), key)) {
            return (E) this;
        }
        return null;
    }

    @Override
    public Context2 minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(this.getKey(), key) ? EmptyContext.instance : this;
    }

    public Context2 plus(Context2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Folds the other context starting from this element and adds its elements one by one, so
        // one of them with the same key replaces this element; adding the empty context returns
        // this unchanged.
        return context == EmptyContext.instance ? this : (Context2) context.fold(this, ContextCombiner.instance);
    }

    public AbstractElement(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Key<?> getKey() {
        return key;
    }
}
