/*
 * Click handler for SweetAlert dialog buttons on a SecondFragment. Each click launches a coroutine
 * in the fragment's lifecycle scope, with the coroutine body chosen by the kind given at
 * construction. Because of that scope, the work is cancelled when the fragment's lifecycle is
 * destroyed.
 */
package app.randomize;

import androidx.lifecycle.LifecycleOwnerKt;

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
                // EmptyCoroutineContext adds nothing, so the coroutine runs with the lifecycle
                // scope's own dispatcher and job.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameFilterSuccess(fragment, dialog, null));
                return;
            }
            default: {
                SecondFragment fragment = this.fragment;
                // Same launch settings as the rename branch; only the coroutine body differs.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateFilterSuccess(fragment, dialog, null));
                return;
            }
        }
    }

    public FragmentEventListener(SecondFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
