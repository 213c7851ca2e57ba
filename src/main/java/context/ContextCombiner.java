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
        Context2 result;
        Context2 acc = (Context2) obj;
        Context2.Element element = (Context2.Element) obj2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing the key first makes the new element replace any earlier one with the same key.
        Context2 context = acc.minusKey(element.getKey());
        if (context == EmptyContext.instance) {
            result = element;
            return result;
        }
        // an interceptor, if present, is always moved to the end of the chain
        Interceptor interceptor = context.get(Interceptor.InterceptorKey.instance);
        if (interceptor == null) {
            result = new CombinedContext(context, element);
            return result;
        }
        // The interceptor is taken out and re-added last, so get meets it on the first node it
        // checks.
        Context2 minusKey = context.minusKey(Interceptor.InterceptorKey.instance);
        if (minusKey == EmptyContext.instance) {
            result = new CombinedContext(element, interceptor);
            return result;
        } else {

            result = new CombinedContext(new CombinedContext(minusKey, element), interceptor);

        }
        return result;
    }
}
