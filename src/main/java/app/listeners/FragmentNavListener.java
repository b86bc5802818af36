/*
 * Click handler for FirstFragment buttons that follows one of four navigation actions, chosen by
 * the mode fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.fentenia.tearandomizer.FirstFragment;
import com.fentenia.tearandomizer.R;

public final class FragmentNavListener implements View.OnClickListener {
    public final int mode;
    public final FirstFragment fragment;

    public FragmentNavListener(FirstFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 leads to statistics, 1 to categories, 2 to the third fragment and any other value to
        // the tea list; each goes through com.bumptech.glide.d_2.q(fragment) with no arguments
        // bundle.
        switch (mode) {
            case 0:
                com.bumptech.glide.d_2.q(fragment).navigate(R.id.fromFirstFragmentToStatisticsFragment, null);
                break;
            case 1:
                com.bumptech.glide.d_2.q(fragment).navigate(R.id.FromFirstFragmentToCategoryFragment, null);
                break;
            case 2:
                com.bumptech.glide.d_2.q(fragment).navigate(R.id.FromFirstFragmentToThirdFragment, null);
                break;
            default:
                com.bumptech.glide.d_2.q(fragment).navigate(R.id.FromFirstFragmentToTeaFragment, null);
                break;
        }
    }
}
