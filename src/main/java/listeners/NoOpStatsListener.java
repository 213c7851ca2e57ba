package listeners;

/**
 * Shared stateless instance, so one object serves every registration.
 */
public final class NoOpStatsListener implements n2.b_2 {
    public static final NoOpStatsListener INSTANCE = new NoOpStatsListener();

    @Override
    public final void a(n2.a_2 e) {
        // Nothing to do when the callback fires.
    }

}
