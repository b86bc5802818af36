package app.randomize;

import androidx.lifecycle.Q_2;

import com.fentenia.tearandomizer.randomize.SecondFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class FragmentEventListener implements SweetAlertDialog.OnSweetClickListener {
    public final SecondFragment fragment;

    public final int kind;

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Kind 0 (Rename) starts RenameFilterSuccess, and any other value (Save as new) starts
        // CreateFilterSuccess. Each one receives the dialog that raised the event.
        switch (kind) {
            case 0: {
                SecondFragment fragment = this.fragment;
                i3.s_2.f(Q_2.e(fragment), null, new RenameFilterSuccess(fragment, dialog, null), 3);
                return;
            }
            default: {
                SecondFragment fragment = this.fragment;
                i3.s_2.f(Q_2.e(fragment), null, new CreateFilterSuccess(fragment, dialog, null), 3);
                return;
            }
        }
    }

    public FragmentEventListener(SecondFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
