// Stand-in for an unidentified library's draw listener (R8 kept only its cleanup, the default branch
// of app.dialog.TaskRunner): view is the view it listens on, state what it shares with the other
// listeners of that view.
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final State state;

    public DrawListenerHolder(View view, State state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onDraw() {
    }

    public static class State {
        public boolean detached;
        public final List<Object> listeners = new ArrayList<>();
    }
}
