/*
 * Click handler for the statistics screen, with three modes that each change StatisticsFragment
 * state and then start a coroutine in its lifecycle scope. Mode 0 toggles the average display and
 * rebuilds the chart. Mode 1 resets the day range to its maximum and animates the bars. Any other
 * mode flips isLoading, relabels the toggle button and renders the chart again.
 */
package app.statistics;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import binding.StatisticsBinding;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import kotlinx.coroutines.BuildersKt;

import Z2.j_2;

public final class StatisticsClickListener implements View.OnClickListener {
    public final int mode;
    public final StatisticsFragment $fragment;

    public StatisticsClickListener(StatisticsFragment statisticsFragment, int i) {
        this.mode = i;
        this.$fragment = statisticsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                StatisticsFragment statisticsFragment = this.$fragment;
                // Without a bar data set, the click does nothing and showAverage keeps its value.
                if (statisticsFragment.barDataSet != null) {
                    statisticsFragment.showAverage = !statisticsFragment.showAverage;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(statisticsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticsChartRebuild(statisticsFragment, null));
                }
                break;
            case 1:
                StatisticsFragment statisticsFragment2 = this.$fragment;
                // selectedDays is one more than maxDays while the seek bar is set to maxDays. For
                // example, maxDays 30 gives selectedDays 31 and progress 30.
                statisticsFragment2.selectedDays = statisticsFragment2.maxDays + 1;
                StatisticsBinding statisticsBinding = statisticsFragment2.binding;
                j_2.c(statisticsBinding);
                statisticsBinding.seekBar.setProgress(statisticsFragment2.maxDays);
                // The seek bar is moved before StatisticsBarAnimator is launched, so the coroutine
                // starts with the new selectedDays already in place.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(statisticsFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticsBarAnimator(statisticsFragment2, null));
                break;
            default:
                StatisticsFragment statisticsFragment3 = this.$fragment;
                // The old value decides the label. If isLoading was true, it is now false and the
                // button shows string 2131886212; otherwise it shows 2131886381.
                boolean z = statisticsFragment3.isLoading;
                statisticsFragment3.isLoading = !z;
                if (z) {
                    StatisticsBinding statisticsBinding2 = statisticsFragment3.binding;
                    j_2.c(statisticsBinding2);
                    String string = statisticsFragment3.getString(2131886212);
                    statisticsBinding2.toggleButton.setText(string);
                } else {
                    StatisticsBinding statisticsBinding3 = statisticsFragment3.binding;
                    j_2.c(statisticsBinding3);
                    String string2 = statisticsFragment3.getString(2131886381);
                    statisticsBinding3.toggleButton.setText(string2);
                }
                // The render runs after the flag and label change, so it sees the new isLoading
                // value.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(statisticsFragment3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticsChartRender(statisticsFragment3, null));
                break;
        }
    }
}
