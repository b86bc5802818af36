/*
 * Holds references to a screen's views in mostly generic View fields, filled by either of two
 * constructors that map their arguments to the fields differently. The first constructor backs the
 * static inflate path, which finds each child by ID and hands it over. The second takes a
 * day-night switch, a seek bar and an image view and arranges them into the same fields. Because
 * most fields are typed View, callers must cast back to the concrete widget, and the right cast
 * depends on which constructor built the object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.category.InstantAutoComplete;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vimalcvs.switchdn.DayNightSwitch;

public final class SettingsBinding {
    public final ConstraintLayout root;
    /**
     * Under the first constructor this is the auto-complete input; under the second it is the root
     * layout itself.
     */
    public final View rootLayout;
    public final View contentLayout;
    /**
     * On the inflate path this receives the view found as randomizeButton, while saveFilterButton
     * goes to themeSwitch.
     */
    public final MaterialButton saveButton;
    public final View themeSwitch;
    public final View titleView;
    public final View subtitleView;
    /**
     * Typed TextView, so both sources must be TextViews; the first constructor's RadioButton
     * qualifies because RadioButton extends TextView.
     */
    public final TextView firstLabel;
    public final View secondLabel;
    public final View seekBar;
    public final View imageView;

    /**
     * rootView is kept as root. rootLayout gets the InstantAutoComplete, and firstLabel and
     * secondLabel get a RadioButton and a RadioGroup.
     */
    public SettingsBinding(ConstraintLayout rootView, InstantAutoComplete root, FloatingActionButton contentLayout,
            MaterialButton saveButton, MaterialButton themeSwitch,ChipGroup titleView,ListView subtitleView,
            RadioButton label,RadioGroup changelogLayout,RadioButton seekBar,EditText logImage) {
        this.root = rootView;
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.themeSwitch = themeSwitch;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstLabel=label;
        this.secondLabel=changelogLayout;
        this.seekBar = seekBar;
        this.imageView = logImage;
    }

    /**
     * Maps arguments across names: the TextView called contentLayout lands in secondLabel, the
     * ImageView called themeSwitch in imageView, and the ConstraintLayout called titleView in
     * contentLayout, while root fills both root and rootLayout.
     */
    public SettingsBinding(ConstraintLayout root, MaterialButton saveButton, DayNightSwitch sellLabel, TextView priceView, SeekBar seekBar, TextView contentLayout, ImageView themeSwitch, ConstraintLayout titleView, TextView subtitleView, TextView changelogLayoutView){
        this.root = root;
        this.rootLayout=root;
        this.saveButton = saveButton;
        this.themeSwitch=sellLabel;
        this.subtitleView=priceView;
        this.seekBar=seekBar;
        this.secondLabel=contentLayout;
        this.imageView=themeSwitch;
        this.contentLayout=titleView;
        this.firstLabel=subtitleView;
        this.titleView=changelogLayoutView;
    }

    /**
     * Inflates the filter screen (fragment_second) and binds it through the first constructor.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand makes inflate return the inflated view
        // itself, and a non-null parent still supplies its layout params. If attachToParent is
        // true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // findViewById returns null for an absent ID and the casts let null through, so a missing
        // view shows up later as a null field rather than here. A view of the wrong class throws
        // ClassCastException at once.
        return new SettingsBinding((ConstraintLayout) view, (InstantAutoComplete) view.findViewById(R.id.categoryInput),
                (FloatingActionButton) view.findViewById(R.id.filterHelpButton), (MaterialButton) view.findViewById(R.id.randomizeButton),
                (MaterialButton) view.findViewById(R.id.saveFilterButton), (ChipGroup) view.findViewById(R.id.filterChips),
                (ListView) view.findViewById(R.id.filterList), (RadioButton) view.findViewById(R.id.excludeButton),
                (RadioGroup) view.findViewById(R.id.filterTypeGroup), (RadioButton) view.findViewById(R.id.includeButton),
                (EditText) view.findViewById(R.id.filterNameInput));
    }
}
