/*
 * The merge step used when one context is folded into another: it adds each element after removing
 * any entry that has the same key.
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner instance = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Context2 acc = (Context2) obj;
        Context2.Element element = (Context2.Element) obj2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        Context2 context = acc.minusKey(element.getKey());
        // If removing the key left nothing, the element stands alone with no wrapping node.
        if (context == EmptyContext.instance) {
            return element;
        }
        // an interceptor, if present, is always moved to the end of the chain
        Interceptor interceptor = context.get(Interceptor.InterceptorKey.instance);
        if (interceptor == null) {
            return new CombinedContext(context, element);
        }
        Context2 rest = context.minusKey(Interceptor.InterceptorKey.instance);
        // When only the interceptor remains, the result is the new element followed by the
        // interceptor, so lookups reach the interceptor first.
        if (rest == EmptyContext.instance) {
            return new CombinedContext(element, interceptor);
        } else {
            return new CombinedContext(new CombinedContext(rest, element), interceptor);
        }
    }
}
