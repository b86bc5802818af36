/*
 * Runs one of eleven actions, chosen by id, each casting payload and target to the types that id
 * expects, so a mismatched pair throws ClassCastException only when run() is reached. The two
 * constructors differ only in which argument lands in which field. Most cases act once, but case 7
 * keeps reusing the same instance to drain a task queue in batches.
 */
package app.dialog;

import app.data.DatabaseHolder;

import util.SetupHelper;

import android.app.Application;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import choice.model.ContextHost;

import recreate.LifecycleCallbacks;
import recreate.RecreationHelper;

import async.ErrorHandling;

import java.lang.reflect.Method;
import java.util.Collections;

import executor.TaskState;
import queue.TaskQueue;

import androidx.core.util.Consumer;

import scheduling.TaskExecutor;

import logging.LogTags;

import diff.Registry;
import diff.ResultCallback;
import diff.Snapshot;

import state.StateManager;

import androidx.core.provider.FontsContractCompat;

import dialogs.DialogHolder;

import draw.DrawListenerHolder;

import checks.PropertyChecks;

public final class TaskRunner implements Runnable {
    // Selects which action run() performs.
    public final int id;

    public final Object payload;
    /**
     * Not final because case 7 replaces it with each task polled from the queue.
     */
    public Object target;

    public TaskRunner(int id, Object first, Object second) {
        this.id = id;
        this.payload = first;
        this.target = second;
    }

    /**
     * Puts first in target and second in payload, the reverse of the other constructor.
     */
    public TaskRunner(Object first, Object second, int id, boolean flag) {
        this.id = id;
        this.target = first;
        this.payload = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Throwable th;
        switch (this.id) {
            case 0:
                // Focus is requested before the keyboard is asked for, so the keyboard attaches to
                // this view.
                View focusedView = (View) this.target;
                ContextHost dialog = (ContextHost) this.payload;
                focusedView.requestFocus();
                Object systemService = dialog.getContext().getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) systemService;
                // With no input method service, the view still gets focus but no keyboard is
                // shown.
                if (imm != null) {
                    imm.showSoftInput(focusedView, 1);
                    return;
                }
                return;
            case 1:
                ((LifecycleCallbacks) this.target).value = this.payload;
                return;
            case 2:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.payload);
                return;
            case 3:
                Object activity = this.payload;
                try {
                    // Uses the reflective stop method that takes a reason string when it was
                    // found, and otherwise the older two-argument one.
                    Method method = RecreationHelper.stopWithReason;
                    if (method != null) {
                        method.invoke(this.target, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopLegacy.invoke(this.target, activity, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th3) {
                    // Any other failure, such as a reflection error, is logged and does not reach
                    // the caller.
                    th = th3;
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 4:
                Typeface value = (Typeface) this.payload;
                FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.target;
                // A null callback makes this case do nothing.
                if (callback != null) {
                    callback.onTypefaceRetrieved(value);
                    return;
                }
                return;
            case 5:
                ((Consumer) this.target).accept(this.payload);
                return;
            case 6:
                TaskState priority = (TaskState) this.payload;
                // Applies the thread policy before the wrapped task so that task runs under it.
                if (priority.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable th2) {
                    // getClass() throws NullPointerException if reporter is null; a throwable from
                    // the task is otherwise only logged.
                    priority.reporter.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th2);
                    }
                }
                return;
            case 7:
                // Runs at most 16 tasks per pass. Example: with 20 queued, the loop runs the
                // current task and 15 polled ones, stores the 17th in target with i at 16, then
                // resubmits itself so that task runs first on the next pass.
                int i = 0;
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th4) {
                        ErrorHandling.logError(LogTags.tag, th4);
                    }
                    // An empty queue ends the pass without resubmitting.
                    Runnable poll = ((TaskQueue) this.payload).poll();
                    if (poll == null) {
                        return;
                    }
                    this.target = poll;
                    i++;
                } while (i < 16);
                TaskExecutor dispatcher = ((TaskQueue) this.payload).executor;
                dispatcher.getClass();
                dispatcher.execute((TaskQueue) this.payload, this);
                return;
            case 8:
                Snapshot snapshot = (Snapshot) this.payload;
                Registry holder = snapshot.registry;
                // A snapshot whose version no longer matches the registry's current one is stale
                // and dropped.
                if (holder.currentVersion == snapshot.version) {
                    // Entries and their read-only view are replaced before the callback and
                    // dispatch so both see the new list.
                    holder.readonlyEntries = Collections.unmodifiableList(holder.entries = snapshot.items);
                    ((ResultCallback) this.target).onResult(holder.result);
                    holder.dispatch();
                    return;
                }
                return;
            case 9:
                View view = ((DialogHolder) this.target).dialogView;
                if (view != null) {
                    ((SearchView) view.findViewById(2131296909)).requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) this.payload;
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(2, 1);
                        return;
                    }
                    return;
                }
                // Reached only when dialogView was never set; the throw after it keeps the
                // compiler satisfied that this path does not continue.
                PropertyChecks.throwUninitialized("dialogView");
                throw null;
            default:
                // Runs for every id outside 0 to 9.
                StateManager skiaLayoutMonitor = StateManager.getInstance();
                skiaLayoutMonitor.getClass();
                SetupHelper.initialize();
                // The holder is marked detached before the target listener is removed and the
                // listener list cleared.
                skiaLayoutMonitor.pending.set(true);
                ((DrawListenerHolder) this.payload).state.detached = true;
                ((DrawListenerHolder) this.payload).view.getViewTreeObserver().removeOnDrawListener((DrawListenerHolder) this.target);
                ((DrawListenerHolder) this.payload).state.listeners.clear();
                return;
        }
    }
}
