// Stand-in for the kotlinx-coroutines dispatcher under a LimitedDispatcher, as its merged worker
// (app.dialog.TaskRunner kind 7) sees it: execute dispatches the worker on the real dispatcher.
package scheduling;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import queue.TaskQueue;

public class TaskExecutor {
    public final CoroutineDispatcher dispatcher;

    public TaskExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void execute(TaskQueue queue, Runnable worker) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
    }
}
