// Stand-in for the shared state of an unidentified library's draw listener (R8 kept only its
// cleanup, the default branch of app.dialog.TaskRunner): pending is set when a listener is detached.
package state;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateManager {
    private static final StateManager INSTANCE = new StateManager();

    public final AtomicBoolean pending = new AtomicBoolean();

    public static StateManager getInstance() {
        return INSTANCE;
    }
}
