/*
 * Click handler for three screens, chosen by kind. A category row starts AddCategoryActivity
 * through the fragment's launcher with the category's id, name and color. The shopping form kind
 * reads the form fields and, for a non-empty name, launches an update coroutine. A tea row
 * launches a coroutine in the tea fragment. The row kinds find their screen through the adapter's
 * clickListener and look up the item when the click happens.
 */
package app.category;

import app.data2.Category;
import app.data2.ShoppingItem;
import app.data2.Tea;
import app.shoppinglist.jobs.ItemCategoryUpdater;
import app.tea.ui.AddTeaLaunchContinuation;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityAddShoppingItemBinding;

import com.fentenia.tearandomizer.category.AddCategoryActivity;
import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem;
import com.fentenia.tearandomizer.tea.TeaFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is a category row, 1 the shopping form, and any other value a tea row. The owner must then
     * be an ItemAdapter, an AddShoppingItem or an ItemAdapter, in that order.
     */
    public final int kind;
    public final Object owner;
    /**
     * Only kind 1 reads this: it is the first ShoppingItem constructor argument and is also passed
     * to the update coroutine. The row kinds store their bind position but look the item up
     * through holder.
     */
    public final int position;
    /**
     * The clicked row for kinds 0 and 2; its position is read at click time, because rows shift
     * without being bound again when the list changes.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * The argument order is (position, kind, owner, holder), unlike the field order. Swapping the
     * two ints silently selects another branch.
     */
    public ItemClickListener(int i, int i2, Object obj, RecyclerView.ViewHolder holder) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemAdapter categoryAdapter = (ItemAdapter) this.owner;
                CategoryFragment categoryFragment = (CategoryFragment) categoryAdapter.clickListener;
                // The adapter's listener must be set before rows are clicked; otherwise this
                // throws UninitializedPropertyAccessException.
                if (categoryFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_onCategoryItemClickedListener");
                    throw null;
                }
                // The row must still be bound; once it is removed, the binding position is
                // NO_POSITION (-1), which getItem cannot serve.
                Object cat = categoryAdapter.getItem(this.holder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(cat, "getItem(...)");
                Category category = (Category) cat;
                FragmentActivity activity = categoryFragment.getActivity();
                Intent intent = new Intent(activity, AddCategoryActivity.class);
                // Id, name and color travel as extras, and the fragment's launcher starts the
                // activity so that its result comes back to the fragment.
                intent.putExtra("categoryId", category.categoryId);
                intent.putExtra("categoryName", category.name);
                intent.putExtra("categoryColor", category.color);
                categoryFragment.addCategoryLauncher.launch(intent);
                break;
            case 1:
                // For kind 1 the owner is the form activity itself, and its binding must exist, as
                // every access checks.
                AddShoppingItem shoppingActivity = (AddShoppingItem) this.owner;
                ActivityAddShoppingItemBinding activityAddShoppingItemBinding = shoppingActivity._binding;
                if (activityAddShoppingItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                // The name field is read fresh on each click, so edits made after the listener was
                // set are picked up.
                String itemName = ((EditText) activityAddShoppingItemBinding.nameField).getText().toString();
                // Only an exactly empty name is rejected; a name made of spaces passes.
                if (Intrinsics.areEqual(itemName, "")) {
                    ActivityAddShoppingItemBinding activityAddShoppingItemBinding2 = shoppingActivity._binding;
                    if (activityAddShoppingItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout)
                            activityAddShoppingItemBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    String string = shoppingActivity.getString(2131886084);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The error shows as a short snackbar (-1 is LENGTH_SHORT) anchored on the
                    // form's root view.
                    com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(constraintLayout, string, -1);
                    snackbar.setTextColor(constraintLayout.getContext().getColor(2131100529));
                    snackbar.show();
                } else {
                    ActivityAddShoppingItemBinding activityAddShoppingItemBinding3 = shoppingActivity._binding;
                    if (activityAddShoppingItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    // The category is taken as typed; empty category text is allowed.
                    String catName = ((EditText) activityAddShoppingItemBinding3.categoryField).getText().toString();
                    ActivityAddShoppingItemBinding activityAddShoppingItemBinding4 = shoppingActivity._binding;
                    if (activityAddShoppingItemBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) activityAddShoppingItemBinding4.colorView;
                    Drawable background = imageView.getBackground();
                    // The chosen color is read back from whatever drawable backs the indicator
                    int color = 0;
                    if (background instanceof ShapeDrawable) {
                        color = ((ShapeDrawable) background).getPaint().getColor();
                    } else if (background instanceof GradientDrawable) {
                        ColorStateList colorList = ((GradientDrawable) background).getColor();
                        Intrinsics.checkNotNull(colorList);
                        color = colorList.getDefaultColor();
                    } else if (background instanceof ColorDrawable) {
                        color = ((ColorDrawable) background).getColor();
                    }
                    // catColor stays 0 when the background is none of these three types; a
                    // GradientDrawable without a color list fails the null check.
                    int catColor = color;
                    // The item takes the active flag as it is currently set on the activity.
                    ShoppingItem shoppingItem = new ShoppingItem(this.position, itemName, catName, catColor, shoppingActivity.itemActive);
                    // The same position value goes to the coroutine together with the built item.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shoppingActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemCategoryUpdater(this.position, shoppingActivity, shoppingItem, null));
                }
                break;
            default:
                ItemAdapter teaAdapter = (ItemAdapter) this.owner;
                TeaFragment teaFragment = (TeaFragment) teaAdapter.clickListener;
                // Same rule as kind 0: the tea fragment must be registered on the adapter first.
                if (teaFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTeaItemClickedListener");
                    throw null;
                }
                Object tea = teaAdapter.getItem(this.holder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(tea, "getItem(...)");
                Tea tea2 = (Tea) tea;
                // The click itself does no more than launch AddTeaLaunchContinuation with the tea,
                // in the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(teaFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTeaLaunchContinuation(teaFragment, tea2, null));
                break;
        }
    }
}
