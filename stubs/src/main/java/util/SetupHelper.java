// Stand-in for the set-up call of an unidentified library (R8 kept only the default branch of
// app.dialog.TaskRunner, which calls it before detaching a draw listener): it makes sure the shared
// StateManager exists.
package util;

import state.StateManager;

public final class SetupHelper {
    private SetupHelper() {}

    public static void initialize() {
        StateManager.getInstance();
    }
}
