// Stand-in for kotlinx-coroutines' handleCoroutineException under another name (the merged
// LimitedDispatcher worker, app.dialog.TaskRunner kind 7, reports a failed task with it).
package async;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorHandling {
    private ErrorHandling() {}

    public static void logError(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
