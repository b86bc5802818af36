/*
 * Inflates the add/edit category layout without a parent and checks that each of its six child
 * views exists before wrapping them, with the root, in one holder of final fields. The lookups are
 * nested, so each one runs only after the one before it has found its view. The id variable always
 * holds the id being looked up, so the first missing view is the one the thrown exception names.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fentenia.tearandomizer.R;
import com.google.android.material.button.MaterialButton;

/**
 * View references of the add/edit category layout (activity_add_category).
 */
public final class ActivityAddCategoryBinding {
    public final ConstraintLayout root;
    public final EditText nameInput;
    public final ImageView colorView;
    /** Exclude from statistics. */
    public final CheckBox checkBox;
    /** The sort order field. */
    public final EditText secondImage;
    public final MaterialButton saveButton;
    public final MaterialButton deleteButton;

    /**
     * Arguments are stored as given, with no null check. Only inflate checks them, and it passes
     * its sort order input in as secondImage.
     */
    public ActivityAddCategoryBinding(ConstraintLayout root, EditText nameInput, ImageView colorView, CheckBox checkBox, EditText secondImage, MaterialButton saveButton, MaterialButton deleteButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.colorView = colorView;
        this.checkBox = checkBox;
        this.secondImage = secondImage;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
    }

    public static ActivityAddCategoryBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToParent false returns the layout's own root, attached nowhere,
        // so the caller adds the returned root itself.
        View root = layoutInflater.inflate(R.layout.activity_add_category, null, false);
        // id is reassigned before every lookup. If, for example, btnSaveCategory is missing, the
        // exception names btnSaveCategory and the later lookups never run.
        int id = R.id.btnDeleteCategory;
        MaterialButton deleteButton = ViewBindings.findChildViewById(root, id);
        if (deleteButton != null) {
            id = R.id.btnSaveCategory;
            MaterialButton saveButton = ViewBindings.findChildViewById(root, id);
            if (saveButton != null) {
                id = R.id.categoryColorView;
                ImageView colorView = ViewBindings.findChildViewById(root, id);
                if (colorView != null) {
                    id = R.id.categoryNameInput;
                    EditText nameInput = ViewBindings.findChildViewById(root, id);
                    if (nameInput != null) {
                        id = R.id.categorySortOrderInput;
                        EditText sortOrderInput = ViewBindings.findChildViewById(root, id);
                        if (sortOrderInput != null) {
                            id = R.id.checkBoxExcludeStatistics;
                            CheckBox checkBox = ViewBindings.findChildViewById(root, id);
                            if (checkBox != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityAddCategoryBinding((ConstraintLayout) root, nameInput, colorView, checkBox, sortOrderInput, saveButton, deleteButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
