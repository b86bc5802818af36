// Stand-in for kotlinx-coroutines' LimitedDispatcher (internal to the library), as its merged worker
// (app.dialog.TaskRunner kind 7) sees it: the queued tasks, taken in order by poll, and the
// dispatcher (executor) the worker is sent to again.
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import scheduling.TaskExecutor;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public TaskExecutor executor;

    public Runnable poll() {
        return tasks.poll();
    }
}
