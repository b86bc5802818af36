/*
 * Click handler for the buttons of a RandomizeOverview, with the button chosen by the action code
 * given at construction. It reads the overview's Tea from teaInfoDao, its binding and alarm
 * fields, and the static TeaUi.countdown. Action 0 passes the tea's image URI, or null, to
 * ImageUtils.openImage. Action 1 opens AddTeaActivity for the tea, 2 stops a running brew
 * countdown and 3 navigates up. Action 4 records a pick through TeaPickRecorder, and any other
 * value stops the timers and loads another tea through RandomTeaLoader. Without a tea, action 4
 * and the default show a snackbar and navigate up.
 */
package app.randomize;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data2.Tea;
import app.listeners.CategoryLoader;
import app.listeners.TeaUi;
import binding.RandomizeBinding;

import com.fentenia.tearandomizer.RingtonePlayingService;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

import util.ImageUtils;

import java.util.Arrays;
import java.util.Locale;

public final class OverviewButtonListener implements View.OnClickListener {
    public final RandomizeOverview overview;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: {
                RandomizeOverview overview = this.overview;
                Context context = overview.requireContext();
                // teaInfoDao holds a Tea, not a DAO, and may be null here.
                Tea tea = overview.teaInfoDao;
                ImageUtils.openImage(context, tea != null ? tea.imageUri : null);
                break;
            }
            case 1: {
                RandomizeOverview overview = this.overview;
                Tea tea = overview.teaInfoDao;
                if (tea != null) {
                    // The id is also stored on the hosting activity's intent as RandomTeaId, so it
                    // is still there after the edit screen returns; the edit intent itself carries
                    // it as tId.
                    Intent activityIntent = overview.requireActivity().getIntent();
                    int teaId = tea.teaId;
                    activityIntent.putExtra("RandomTeaId", teaId);
                    Intent editIntent = new Intent(overview.getActivity(), AddTeaActivity.class);
                    editIntent.putExtra("tId", teaId);

                    // Launched through resultLauncher so that the overview receives the edit
                    // screen's result.
                    overview.resultLauncher.launch(editIntent);
                }
                break;
            }
            case 2: {
                RandomizeOverview overview = this.overview;
                // Acts only while a countdown exists; otherwise the click does nothing.
                if (TeaUi.countdown != null) {
                    CountDownTimer countdown = TeaUi.countdown;
                    countdown.cancel();
                    RandomizeBinding binding = overview.binding;
                    // Hides the countdown view, since 8 is View.GONE.
                    binding.countdownView.setVisibility(8);
                    if (overview._notificationTimer == null) {
                        Z2.j_2.l("_notificationTimer");
                    }

                    Context appContext = overview.requireContext().getApplicationContext();
                    CategoryLoader.stopTimerService(appContext);

                    AlarmManager alarmManager = overview._alarmManager;
                    if (alarmManager == null) {
                        Z2.j_2.l("_alarmManager");
                    }

                    PendingIntent alarmIntent = overview._alarmManagerIntent;
                    if (alarmIntent == null) {
                        Z2.j_2.l("_alarmManagerIntent");
                    }

                    // Cancels the pending alarm so it no longer fires, then stops the ringtone
                    // service and removes the notification that has no tag and id 1731.
                    alarmManager.cancel(alarmIntent);
                    Intent ringtoneIntent = new Intent(overview.requireContext().getApplicationContext(), RingtonePlayingService.class);
                    overview.requireContext().stopService(ringtoneIntent);
                    Context notificationContext = overview.requireContext().getApplicationContext();
                    androidx.core.app.NotificationManagerCompat.from(notificationContext).cancel((String) null, 1731);
                    RandomizeBinding textBinding = overview.binding;
                    // Resets the timer button label and hides the indicator, undoing the label and
                    // visibility that TimerTimeSetListener sets.
                    textBinding.buttonTimer.setText(overview.getString(2131886149));
                    RandomizeBinding indicatorBinding = overview.binding;
                    indicatorBinding.timerIndicator.setVisibility(8);
                    if (overview.teaInfoDao != null) {
                        // Rebuilds the summary from the tea's brewing time as two-digit minutes
                        // and seconds; for example, 3 and 5 give "03:05".
                        Object[] summaryArgs = new Object[]{String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{overview.teaInfoDao.brewingTimeMinutes, overview.teaInfoDao.brewingTimeSeconds}, 2))};
                        textBinding = overview.binding;
                        textBinding.teaSummary.setText(overview.getString(2131886138, summaryArgs));
                    }
                }
                break;
            }
            case 3:
                com.bumptech.glide.d_2.q(this.overview).navigateUp();
                break;
            case 4: {
                RandomizeOverview overview = this.overview;
                if (overview.teaInfoDao == null) {
                    View rootView = overview.requireView();
                    // Duration 0 is Snackbar.LENGTH_LONG. With no tea there is nothing to record,
                    // so the user is sent back to filter selection.
                    com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, "No tea available for this filter, returning to filter selection.", 0);
                    snackbar.setTextColor(rootView.getContext().getColor(2131100529));
                    snackbar.show();
                    com.bumptech.glide.d_2.q(overview).navigateUp();
                } else {
                    // TeaPickRecorder runs in the overview's lifecycle scope and is cancelled
                    // along with it.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(overview), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeaPickRecorder(overview, null));
                }
                break;
            }
            default: {
                RandomizeOverview overview = this.overview;
                if (overview.teaInfoDao == null) {
                    View rootView = overview.requireView();
                    com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, "No tea available, returning to filter selection.", 0);
                    snackbar.setTextColor(rootView.getContext().getColor(2131100529));
                    snackbar.show();
                    com.bumptech.glide.d_2.q(overview).navigateUp();
                } else {
                    // Clears the stored RandomTeaId by setting it to 0 before another tea is
                    // loaded.
                    overview.requireActivity().getIntent().putExtra("RandomTeaId", 0);
                    RandomizeBinding textBinding = overview.binding;
                    textBinding.buttonTimer.setText(overview.getString(2131886149));
                    RandomizeBinding indicatorBinding = overview.binding;
                    indicatorBinding.timerIndicator.setVisibility(8);

                    // Cancels any pending alarm and stops the ringtone service whether or not a
                    // countdown is running.
                    AlarmManager alarmManager = overview._alarmManager;
                    if (alarmManager == null) {
                        Z2.j_2.l("_alarmManager");
                    }

                    PendingIntent alarmIntent = overview._alarmManagerIntent;
                    if (alarmIntent == null) {
                        Z2.j_2.l("_alarmManagerIntent");
                    }

                    alarmManager.cancel(alarmIntent);
                    Intent ringtoneIntent = new Intent(overview.requireContext().getApplicationContext(), RingtonePlayingService.class);
                    overview.requireContext().stopService(ringtoneIntent);
                    // The countdown and the timer service are torn down only when a countdown
                    // exists.
                    if (TeaUi.countdown != null) {
                        RandomizeBinding countdownBinding = overview.binding;
                        countdownBinding.countdownView.setVisibility(8);
                        CountDownTimer countdown = TeaUi.countdown;
                        countdown.cancel();
                        if (overview._notificationTimer == null) {
                            Z2.j_2.l("_notificationTimer");
                        }

                        Context appContext = overview.requireContext().getApplicationContext();
                        CategoryLoader.stopTimerService(appContext);
                    }

                    // RandomTeaLoader starts only after all of the timer teardown above has been
                    // issued, and it runs in the overview's lifecycle scope.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(overview), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RandomTeaLoader(overview, null));
                }
            }
        }
    }

    public OverviewButtonListener(RandomizeOverview overview, int action) {
        this.action = action;
        this.overview = overview;
    }
}
