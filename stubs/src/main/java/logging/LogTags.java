// Stand-in for the context the merged LimitedDispatcher worker (app.dialog.TaskRunner kind 7)
// reports failed tasks in: kotlin's EmptyCoroutineContext.
package logging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    private LogTags() {}

    public static final CoroutineContext tag = EmptyCoroutineContext.INSTANCE;
}
