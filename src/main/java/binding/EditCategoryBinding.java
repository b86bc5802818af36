/*
 * Inflates one layout and gathers its views into a holder of public final references, so callers
 * reach each widget through a field instead of repeating lookups. The static factory inflates the
 * layout and looks up every required child by resource ID in a fixed order. Only when every lookup
 * succeeds does it pass the found views to the constructor. Several views are required but not
 * kept, among them the header text, the app bar, the scroll view, the footer label and the text
 * input wrappers, so their absence still stops binding. A failed lookup ends in a
 * NullPointerException that names the missing resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.fentenia.tearandomizer.category.InstantAutoComplete;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds twenty-two view references. Every field is final and set once by the constructor, so a
 * binding never changes which views it points to after it is created.
 */
public final class EditCategoryBinding {
    
        /**
         * Root of the inflated hierarchy. The factory casts the inflated view to ConstraintLayout,
         * so the layout's top element must be one.
         */
        public final ConstraintLayout rootView;
    
        /**
         * Typed as the app's InstantAutoComplete. The generic lookup casts implicitly on
         * assignment, so a view of another class at this ID throws ClassCastException inside the
         * factory.
         */
        public final InstantAutoComplete categoryInput;
    
        public final MaterialButton saveButton;
    
        public final Toolbar toolbar;
    
        public final EditText titleInput;
    
        public final EditText noteInput;
    
        public final ChipGroup tagGroup;
    
        public final CheckBox enabledCheckBox;
    
        public final FloatingActionButton primaryFab;
    
        public final FloatingActionButton secondaryFab;
    
        /**
         * Declared as AppCompatImageView, which is narrower than the plain ImageView fields, so
         * the view at this ID must be that class or a subclass of it.
         */
        public final AppCompatImageView photoView;
    
        public final RatingBar ratingBar;
    
        public final EditText amountInput;
    
        public final ImageView firstImage;
    
        public final ImageView secondImage;
    
        public final ImageView thirdImage;
    
        public final EditText labelInput;
    
        public final EditText linkInput;
    
        /**
         * The factory passes the root view here as well, so contentLayout and rootView refer to
         * the same ConstraintLayout object.
         */
        public final ConstraintLayout contentLayout;
    
        public final EditText memoInput;
    
        /**
         * One of three label text views the factory requires; the third, the footer label, is
         * checked but not stored.
         */
        public final TextView titleLabel;
    
        public final TextView subtitleLabel;

    
    /**
     * Stores each argument unchanged and checks none for null. The factory only calls this after
     * every lookup has returned non-null, but a direct caller must supply valid views itself. Many
     * parameters share a type, with six EditText and three ImageView parameters, so swapping two
     * still compiles but binds the wrong widget.
     */
    public EditCategoryBinding(ConstraintLayout rootView, InstantAutoComplete categoryInput, MaterialButton saveButton, Toolbar toolbar, EditText titleInput, EditText noteInput, ChipGroup tagGroup, CheckBox enabledCheckBox, FloatingActionButton primaryFab, FloatingActionButton secondaryFab, AppCompatImageView photoView, RatingBar ratingBar, EditText amountInput, ImageView firstImage, ImageView secondImage, ImageView thirdImage, EditText labelInput, EditText linkInput, ConstraintLayout contentLayout, EditText memoInput, TextView titleLabel, TextView subtitleLabel) {
        this.rootView = rootView;
        this.categoryInput = categoryInput;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.titleInput = titleInput;
        this.noteInput = noteInput;
        this.tagGroup = tagGroup;
        this.enabledCheckBox = enabledCheckBox;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.photoView = photoView;
        this.ratingBar = ratingBar;
        this.amountInput = amountInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.labelInput = labelInput;
        this.linkInput = linkInput;
        this.contentLayout = contentLayout;
        this.memoInput = memoInput;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    
    /**
     * Inflates the layout with no parent and binds it, so the caller must attach the returned root
     * itself. Each lookup is guarded by a null check, and the first missing view ends the chain;
     * control then falls through to the throw at the end. Example: if the RatingBar lookup returns
     * null, every later lookup is skipped and the exception names the RatingBar's resource.
     */
    public static EditCategoryBinding onOpenOptionsMenu(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // and its XML layout attributes are not turned into layout params until it is added to a
        // parent.
        View root = layoutInflater.inflate(2131492894, null, false);
        // i holds the ID of the lookup in progress, and the throw at the end reads it to report
        // which view was missing. Each assignment to i must therefore come before its lookup, or
        // the message would name the wrong view.
        int i = 2131296278;
        // findChildViewById returns null when no child of the root has the ID. This header text is
        // only checked for presence and is not passed to the constructor.
        TextView headerText = ViewBindings.findChildViewById(root, 2131296278);
        if (headerText != null) {
            i = 2131296363;
            InstantAutoComplete categoryInput = ViewBindings.findChildViewById(root, 2131296363);
            if (categoryInput != null) {
                i = 2131296371;
                MaterialButton saveButton = ViewBindings.findChildViewById(root, 2131296371);
                if (saveButton != null) {
                    i = 2131296372;
                    // The app bar must exist, but only the toolbar found next is stored in the
                    // binding.
                    AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, 2131296372);
                    if (appBarLayout != null) {
                        i = 2131296373;
                        Toolbar toolbar = ViewBindings.findChildViewById(root, 2131296373);
                        if (toolbar != null) {
                            i = 2131296406;
                            EditText titleInput = ViewBindings.findChildViewById(root, 2131296406);
                            if (titleInput != null) {
                                i = 2131296407;
                                // Each TextInputLayout is looked up only to confirm it exists; the
                                // binding keeps the EditText fields, not their wrappers.
                                TextInputLayout titleInputLayout = ViewBindings.findChildViewById(root, 2131296407);
                                if (titleInputLayout != null) {
                                    i = 2131296408;
                                    EditText noteInput = ViewBindings.findChildViewById(root, 2131296408);
                                    if (noteInput != null) {
                                        i = 2131296409;
                                        TextInputLayout noteInputLayout = ViewBindings.findChildViewById(root, 2131296409);
                                        if (noteInputLayout != null) {
                                            i = 2131296453;
                                            ChipGroup tagGroup = ViewBindings.findChildViewById(root, 2131296453);
                                            if (tagGroup != null) {
                                                i = 2131296474;
                                                CheckBox enabledCheckBox = ViewBindings.findChildViewById(root, 2131296474);
                                                if (enabledCheckBox != null) {
                                                    i = 2131296587;
                                                    FloatingActionButton primaryFab = ViewBindings.findChildViewById(root, 2131296587);
                                                    if (primaryFab != null) {
                                                        i = 2131296590;
                                                        FloatingActionButton secondaryFab = ViewBindings.findChildViewById(root, 2131296590);
                                                        if (secondaryFab != null) {
                                                            i = 2131296661;
                                                            AppCompatImageView photoView = ViewBindings.findChildViewById(root, 2131296661);
                                                            if (photoView != null) {
                                                                i = 2131296805;
                                                                // The scroll view must be present, though nothing
                                                                // keeps a reference to it afterward.
                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(root, 2131296805);
                                                                if (scrollView != null) {
                                                                    i = 2131296876;
                                                                    RatingBar ratingBar = ViewBindings.findChildViewById(root, 2131296876);
                                                                    if (ratingBar != null) {
                                                                        i = 2131296945;
                                                                        EditText amountInput = ViewBindings.findChildViewById(root, 2131296945);
                                                                        if (amountInput != null) {
                                                                            i = 2131296948;
                                                                            // The first image is checked before the amount
                                                                            // input's wrapper, so when both are absent the
                                                                            // exception names the image.
                                                                            ImageView firstImage = ViewBindings.findChildViewById(root, 2131296948);
                                                                            if (firstImage != null) {
                                                                                i = 2131296947;
                                                                                TextInputLayout amountInputLayout = ViewBindings.findChildViewById(root, 2131296947);
                                                                                if (amountInputLayout != null) {
                                                                                    i = 2131297015;
                                                                                    ImageView secondImage = ViewBindings.findChildViewById(root, 2131297015);
                                                                                    if (secondImage != null) {
                                                                                        i = 2131297016;
                                                                                        ImageView thirdImage = ViewBindings.findChildViewById(root, 2131297016);
                                                                                        if (thirdImage != null) {
                                                                                            i = 2131297022;
                                                                                            EditText labelInput = ViewBindings.findChildViewById(root, 2131297022);
                                                                                            if (labelInput != null) {
                                                                                                i = 2131297023;
                                                                                                TextInputLayout labelInputLayout = ViewBindings.findChildViewById(root, 2131297023);
                                                                                                if (labelInputLayout != null) {
                                                                                                    i = 2131297026;
                                                                                                    EditText linkInput = ViewBindings.findChildViewById(root, 2131297026);
                                                                                                    if (linkInput != null) {
                                                                                                        // The cast sits here, after the link lookup. If the
                                                                                                        // inflated root is not a ConstraintLayout, this
                                                                                                        // throws ClassCastException instead of the
                                                                                                        // missing-view exception, and it does so only once
                                                                                                        // all earlier views were found.
                                                                                                        ConstraintLayout rootView = (ConstraintLayout) root;
                                                                                                        i = 2131297033;
                                                                                                        EditText memoInput = ViewBindings.findChildViewById(root, 2131297033);
                                                                                                        if (memoInput != null) {
                                                                                                            i = 2131297034;
                                                                                                            TextInputLayout memoInputLayout = ViewBindings.findChildViewById(root, 2131297034);
                                                                                                            if (memoInputLayout != null) {
                                                                                                                i = 2131297087;
                                                                                                                TextView titleLabel = ViewBindings.findChildViewById(root, 2131297087);
                                                                                                                if (titleLabel != null) {
                                                                                                                    i = 2131297088;
                                                                                                                    TextView subtitleLabel = ViewBindings.findChildViewById(root, 2131297088);
                                                                                                                    if (subtitleLabel != null) {
                                                                                                                        i = 2131297089;
                                                                                                                        // The footer label is the last required view; it is
                                                                                                                        // checked but not passed to the constructor.
                                                                                                                        TextView footerLabel = ViewBindings.findChildViewById(root, 2131297089);
                                                                                                                        if (footerLabel != null) {
                                                                                                                            // rootView fills both the root slot and the
                                                                                                                            // contentLayout slot, so no separate lookup backs
                                                                                                                            // contentLayout.
                                                                                                                            return new EditCategoryBinding(rootView, categoryInput, saveButton, toolbar, titleInput, noteInput, tagGroup, enabledCheckBox, primaryFab, secondaryFab, photoView, ratingBar, amountInput, firstImage, secondImage, thirdImage, labelInput, linkInput, rootView, memoInput, titleLabel, subtitleLabel);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved ID into its
        // package:type/name form for the message, and it throws Resources.NotFoundException itself
        // if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
