package app.randomize;

import androidx.lifecycle.Q_2;

import com.fentenia.tearandomizer.randomize.SecondFragment;

import dialogs.MessageDialog;
import dialogs.MessageListener;

public final class FragmentEventListener implements MessageListener {
    public final SecondFragment fragment;

    public final int kind;

    @Override
    public final void onEvent(MessageDialog dialog) {
        // Kind 0 starts CreateFilterSuccess, and any other value starts FilterDialogAction. Each
        // one receives the dialog that raised the event.
        switch (kind) {
            case 0: {
                SecondFragment fragment = this.fragment;
                i3.s_2.f(Q_2.e(fragment), null, new CreateFilterSuccess(fragment, dialog, null), 3);
                return;
            }
            default: {
                SecondFragment fragment = this.fragment;
                i3.s_2.f(Q_2.e(fragment), null, new FilterDialogAction(fragment, dialog, null), 3);
                return;
            }
        }
    }

    public FragmentEventListener(SecondFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
