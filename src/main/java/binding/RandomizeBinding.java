/*
 * Holds the views of the tea overview screen. The caller passes all of them except lastPickedView
 * and emptyView, which the constructor looks up under the root. Several fields are aliases: the
 * constructor copies one view reference into a second field, so anything done through either name
 * acts on the same view. Nothing here inflates a layout or checks the passed views for null.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentenia.tearandomizer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the overview layout activity_randomize_overview. The overview fragment names them by
 * their ids; the timer and loading helpers use a second set of names for some of the same views.
 */
public final class RandomizeBinding {
    /**
     * The layout's root; it is also the view that the two lookups at the end of the constructor
     * search.
     */
    public final ConstraintLayout root;
    public final MaterialButton back;
    public final FrameLayout backLayout;
    public final MaterialButton favButton;
    public final FrameLayout favLayout;
    public final MaterialButton editButton;
    public final FrameLayout editLayout;
    public final MaterialButton brewButton;
    public final MaterialButton timerButton;
    public final ChipGroup teaCategoryFlex;
    public final FloatingActionButton checkButton;
    public final AppCompatImageView image;
    public final RelativeLayout imageLayout;
    public final ProgressBar loadingBar;
    public final RatingBar ratingOverview;
    public final TextView teaBrewTime;
    public final TextView timerText;
    public final TextView teaDescription;
    public final TextView lastPicked;
    public final TextView picksOverview;
    public final TextView teaReady;
    public final TextView teaOverviewLabel;
    public final TextView temperatureLabel;

    // The helpers' names: buttonTimer is timerButton, timerIndicator is brewButton, countdownText
    // and countdownView are timerText, statusText and teaSummary are teaBrewTime, and loadingIndicator
    // is loadingBar.
    public final MaterialButton buttonTimer;
    public final MaterialButton timerIndicator;
    public final TextView countdownText;
    public final TextView countdownView;
    public final TextView statusText;
    public final TextView teaSummary;
    public final ProgressBar loadingIndicator;
    // The latest pick among the filter's teas, beside the drawn tea's own date in lastPicked.
    public final TextView lastPickedView;
    // Shown instead of a tea when no tea matches the filter.
    public final TextView emptyView;

    /**
     * Every parameter is stored without a null check, and each alias below takes its value from
     * one of these parameters.
     */
    public RandomizeBinding(ConstraintLayout root, MaterialButton back, FrameLayout backLayout, MaterialButton favButton,
            FrameLayout favLayout, MaterialButton editButton, FrameLayout editLayout, MaterialButton brewButton,
            MaterialButton timerButton, ChipGroup teaCategoryFlex, FloatingActionButton checkButton,
            AppCompatImageView image, RelativeLayout imageLayout, ProgressBar loadingBar, RatingBar ratingOverview,
            TextView teaBrewTime, TextView timerText, TextView teaDescription, TextView lastPicked,
            TextView picksOverview, TextView teaReady, TextView teaOverviewLabel, TextView temperatureLabel) {
        this.root = root;
        this.back = back;
        this.backLayout = backLayout;
        this.favButton = favButton;
        this.favLayout = favLayout;
        this.editButton = editButton;
        this.editLayout = editLayout;
        this.brewButton = brewButton;
        this.timerButton = timerButton;
        this.teaCategoryFlex = teaCategoryFlex;
        this.checkButton = checkButton;
        this.image = image;
        this.imageLayout = imageLayout;
        this.loadingBar = loadingBar;
        this.ratingOverview = ratingOverview;
        this.teaBrewTime = teaBrewTime;
        this.timerText = timerText;
        this.teaDescription = teaDescription;
        this.lastPicked = lastPicked;
        this.picksOverview = picksOverview;
        this.teaReady = teaReady;
        this.teaOverviewLabel = teaOverviewLabel;
        this.temperatureLabel = temperatureLabel;
        // The aliases are assigned from the same parameters as their originals. Swapping two
        // constructor arguments therefore changes both names of each view at once, and since the
        // fields are final, an alias can never drift apart from its original.
        this.buttonTimer = timerButton;
        this.timerIndicator = brewButton;
        this.countdownText = timerText;
        this.countdownView = timerText;
        this.statusText = teaBrewTime;
        this.teaSummary = teaBrewTime;
        this.loadingIndicator = loadingBar;
        // findViewById searches the root's whole view tree and returns null when the id is absent.
        // lastPickedView and emptyView can therefore be null even though every other field holds
        // what the caller passed.
        this.lastPickedView = root.findViewById(R.id.lastPickedView);
        // A layout without R.id.emptyView leaves this field null without raising any error.
        this.emptyView = root.findViewById(R.id.emptyView);
    }
}
