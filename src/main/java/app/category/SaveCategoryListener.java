/*
 * Save handler for the category form. A non-empty name builds a Category from the form fields,
 * launches the save coroutine and closes the activity, while an empty name only shows a short
 * snackbar.
 */
package app.category;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import binding.ActivityAddCategoryBinding;
import app.data2.Category;

import com.fentenia.tearandomizer.category.AddCategoryActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class SaveCategoryListener implements View.OnClickListener {
    public final AddCategoryActivity activity;
    /**
     * Passed unchanged as the second Category constructor argument.
     */
    public final int categoryId;
    public final EditText nameField;

    public SaveCategoryListener(EditText editText, AddCategoryActivity addCategoryActivity, int n) {
        this.nameField = editText;
        this.activity = addCategoryActivity;
        this.categoryId = n;
    }

    @Override
    public final void onClick(View view) {
        // Only an exactly empty string is rejected; names made of whitespace are saved.
        String dstText = this.nameField.getText().toString();
        if (!Intrinsics.areEqual(dstText, "")) {
            // The fields set below from the form replace whatever the constructor put there for
            // color, the exclusion flag and the sort order.
            Category category2 = new Category(dstText, this.categoryId, 0, false, 0);
            // The color is read from the activity at click time, not when the listener was made.
            category2.color = this.activity.getSelectedColor();
            ActivityAddCategoryBinding filterDao = this.activity._binding;
            if (filterDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            category2.excludeFromStatistics = ((CheckBox) filterDao.checkBox).isChecked();
            filterDao = this.activity._binding;
            if (filterDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            // Sort order is parsed from the secondImage field: "12" gives 12, while "", "abc" or a
            // value beyond int range falls back to 0.
            Integer change = kotlin.text.StringsKt.toIntOrNull(((EditText) filterDao.secondImage).getText().toString());
            if (change != null) {
                category2.sortOrder = change.intValue();
            } else {
                category2.sortOrder = 0;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCategoryContinuation(category2, null, this.activity));
            // finish runs as soon as launch returns, without waiting for the save coroutine.
            this.activity.finish();
            return;
        }
        // An empty name is rejected with a short snackbar
        AddCategoryActivity addCategoryActivity = this.activity;
        ActivityAddCategoryBinding filterDao = addCategoryActivity._binding;
        if (filterDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) filterDao.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The -1 below is Snackbar.LENGTH_SHORT; the text is a string resource and its color a
        // color resource.
        String text = addCategoryActivity.getString(2131886080);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        Snackbar snackbar = Snackbar.make(constraintLayout, text, -1);
        snackbar.setTextColor(constraintLayout.getContext().getColor(2131100529));
        snackbar.show();
    }
}
