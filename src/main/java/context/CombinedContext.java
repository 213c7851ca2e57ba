/*
 * Holds a context as a chain that leans left: each node pairs an earlier context with one newest
 * element, and the innermost left part is a single element. Lookups walk from the newest element
 * leftward, fold visits elements from oldest to newest, and minusKey rebuilds only as much of the
 * chain as it has to. Equality compares which elements are present, not their order.
 */
package context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedContext implements Context2, Serializable {
    public final Context2 left;
    public final Element element;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CombinedContext) {
                CombinedContext that = (CombinedContext) o;
                // Sizes are checked first, so the membership walk below only has to go in one
                // direction.
                if (that.size() == size()) {
                    CombinedContext cur = this;
                    boolean allFound;
                    // every element of this chain must be found in the other context
                    while (true) {
                        Element current = cur.element;
                        if (!Intrinsics.areEqual(that.get(current.getKey()), current)) {
                            allFound = false;
                            break;
                        }
                        Context2 next = cur.left;
                        if (!(next instanceof CombinedContext)) {
                            // The innermost left part is a single element, not another node, so it
                            // is the last element checked.
                            Element element = (Element) next;

                            allFound = Intrinsics.areEqual(that.get(element.getKey()), element);
                            break;
                        }
                        cur = (CombinedContext) next;
                    }
                    if (allFound) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public CombinedContext(Context2 left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    public final int size() {
        CombinedContext cur = this;
        // Starts at 2, for this node's element plus its left end, and adds one for each further
        // nested node; a chain of three elements has one nested node, which gives 3.
        int size = 2;
        while (true) {
            Context2 next = cur.left;
            if (!(next instanceof CombinedContext)) {
                next = null;
            }
            cur = (CombinedContext) next;
            if (cur == null) {
                return size;
            }
            size++;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The left part is folded first, so elements are visited from oldest to newest.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            Context2 next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public int hashCode() {
        // The result is the sum of every element's hash, so it does not depend on nesting order,
        // which matches equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public Context2 minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (this.element.get(key) != null) {
            return this.left;
        }
        Context2 newLeft = this.left.minusKey(key);
        // Returns this node if nothing was removed, collapses to the lone element if the left side
        // became empty, and otherwise rebuilds only this node.
        return newLeft == this.left ? this : newLeft == EmptyContext.instance ? this.element : new CombinedContext(newLeft, this.element);
    }

    @Override
    public String toString() {
        // The result is the elements from oldest to newest, separated by commas inside brackets,
        // such as [a, b].
        return '[' + ((String) fold("", ContextToString.instance)) + ']';
    }
}
