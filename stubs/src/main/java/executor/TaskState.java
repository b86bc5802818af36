// Stand-in for Glide's GlideExecutor thread factory (private in the library), as the merged task
// wrapper (app.dialog.TaskRunner kind 6) sees it: whether tasks run under a strict-mode thread
// policy, and the strategy told of a task's uncaught throwable.
package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class TaskState {
    public boolean strictMode;
    public GlideExecutor.UncaughtThrowableStrategy reporter = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
}
