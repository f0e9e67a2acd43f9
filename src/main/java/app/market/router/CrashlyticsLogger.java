package app.market.router;

/**
 * Kotlin's Result failure box, which Kotlin code can't build itself (kotlin.ResultKt.createFailure).
 */
public final class CrashlyticsLogger {

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
