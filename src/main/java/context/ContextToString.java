/*
 * A fold step that joins element strings: the first element is used as is and each later one is
 * appended after a comma and a space, so three elements give "a, b, c".
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToString extends Lambda implements Function2 {
    public static final ContextToString instance = new ContextToString();

    public ContextToString() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String acc = (String) obj;
        Context2.Element element = (Context2.Element) obj2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }
}
