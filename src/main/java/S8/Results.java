// kotlin.Result's published helpers (kotlin.ResultKt.throwOnFailure, createFailure), for holders that hand them on.
package S8;

/** The real kotlin.ResultKt helpers the decompiled state machines call (Kotlin code cannot name them). */
public final class Results {
    private Results() {
    }

    /** kotlin.ResultKt.throwOnFailure(result): throws the failure's exception, if result is one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure(exception): the failed result as resumeWith takes it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
