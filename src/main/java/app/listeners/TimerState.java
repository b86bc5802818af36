/*
 * Timer lifecycle states; ServiceTimer sets STOPPED when it finishes.
 */
package app.listeners;

public enum TimerState {
    STOPPED,
    PAUSED,
    RUNNING,
    TERMINATED
}
