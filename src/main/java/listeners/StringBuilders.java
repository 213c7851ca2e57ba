package listeners;

public final class StringBuilders {
    /**
     * A builder that already holds start, for appending the rest of a label or a path.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
