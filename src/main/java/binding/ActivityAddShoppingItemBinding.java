package binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the add/edit shopping item screen. The callers name some views in two ways, so those
 * fields hold the same view: colorIndicator and colorView, nameField and nameInput, categoryField
 * and quantityInput (the quantity field).
 */
public final class ActivityAddShoppingItemBinding {
    public final ConstraintLayout root;
    public final MaterialButton confirmButton;
    public final ImageView colorIndicator;
    public final ImageView colorView;
    public final EditText nameField;
    public final EditText nameInput;
    public final EditText categoryField;
    public final EditText quantityInput;

    public ActivityAddShoppingItemBinding(ConstraintLayout root, MaterialButton confirmButton, ImageView colorIndicator, EditText nameInput, EditText quantityInput) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.colorIndicator = colorIndicator;
        this.colorView = colorIndicator;
        this.nameField = nameInput;
        this.nameInput = nameInput;
        this.categoryField = quantityInput;
        this.quantityInput = quantityInput;
    }
}
