/*
 * Screen for adding a new shopping item or editing a stored one, chosen by the "shoppingItemId"
 * intent extra. onCreate inflates the layout, checks that each required view exists and builds the
 * binding. It then starts ColorDialogLoader and hands the id to the confirm button's
 * ItemClickListener. An id of 0 gets the add labels and an opaque black indicator; any other id
 * gets the edit labels and starts ItemDetailLoader. handleCommand takes the color picked in the
 * dialog tagged "shoppingItemDialog" and paints the same indicator, so the indicator's background
 * is where the chosen color lives.
 */
package com.fentenia.tearandomizer.shoppingList;

import app.category.ItemClickListener;

import app.data.dao.CategoryDao;
import app.data.dao.ItemDao;
import app.dialog.BundleCallback;

import app.shoppinglist.jobs.ColorDialogLoader;
import app.shoppinglist.jobs.ItemDetailLoader;
import app.shoppinglist.jobs.ShoppingItemSupplier;

import binding.ActivityAddShoppingItemBinding;

import kotlin.Lazy;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.d_2;
import com.fentenia.tearandomizer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlinx.coroutines.BuildersKt;

public final class AddShoppingItem extends AppCompatActivity implements BundleCallback {
    public static final int NO_ITEM_ID = 0;
    /**
     * Holds an ItemDao, built by ShoppingItemSupplier with selector 0 the first time getValue() is
     * called, then reused.
     */
    public final Lazy<ItemDao> viewModel;
    /**
     * Set only in onCreate, so handleCommand and every use of the views depend on onCreate having
     * finished.
     */
    public ActivityAddShoppingItemBinding _binding;
    /**
     * Built by ShoppingItemSupplier with selector 1 on first getValue(); creating the Lazy here
     * does not build the DAO.
     */
    public final Lazy<CategoryDao> categoryDaoLazy;
    // The edited item's checked state, kept by a save (ItemDetailLoader fills it); new items are active.
    public boolean itemActive = true;

    public AddShoppingItem() {
        this.viewModel = kotlin.LazyKt.lazy(new ShoppingItemSupplier(this, 0));
        this.categoryDaoLazy = kotlin.LazyKt.lazy(new ShoppingItemSupplier(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, because setContentView attaches it below.
        View inflate = getLayoutInflater().inflate(2131492893, null, false);
        // id always names the view being checked, so when a check fails the throw at the end
        // reports that view; e.g. with item_name absent, id is R.id.item_name when control falls
        // through.
        int id = R.id.colorHelperText;
        // Views that are only checked (helper text, scroll view, both holders) must exist but are
        // not kept in the binding.
        if (((TextView) d_2.o(inflate, R.id.colorHelperText)) != null) {
            id = R.id.addShoppingBtn;
            MaterialButton materialButton = (MaterialButton) d_2.o(inflate, R.id.addShoppingBtn);
            if (materialButton != null) {
                id = R.id.itemColorIndicator;
                ImageView imageView = (ImageView) d_2.o(inflate, R.id.itemColorIndicator);
                if (imageView != null) {
                    id = R.id.itemDetailsScrollView;
                    if (((NestedScrollView) d_2.o(inflate, R.id.itemDetailsScrollView)) != null) {
                        id = R.id.item_name;
                        EditText editText = (EditText) d_2.o(inflate, R.id.item_name);
                        if (editText != null) {
                            id = R.id.item_name_holder;
                            if (((TextInputLayout) d_2.o(inflate, R.id.item_name_holder)) != null) {
                                id = R.id.item_quantity;
                                EditText editText2 = (EditText) d_2.o(inflate, R.id.item_quantity);
                                if (editText2 != null) {
                                    id = R.id.item_quantity_holder;
                                    if (((TextInputLayout) d_2.o(inflate, R.id.item_quantity_holder)) != null) {
                                        this._binding = new ActivityAddShoppingItemBinding((ConstraintLayout) inflate, materialButton, imageView, editText, editText2);
                                        setContentView((View) inflate);
                                        // Runs in the lifecycle scope, so the coroutine is
                                        // cancelled when the activity is destroyed.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ColorDialogLoader(this, null));
                                        ActionBar supportActionBar = getSupportActionBar();
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                        supportActionBar.setBackgroundDrawable(new ColorDrawable(getColor(2131099677)));
                                        // an id of 0 means a new item is being added
                                        int intExtra = getIntent().getIntExtra("shoppingItemId", NO_ITEM_ID);
                                        ((MaterialButton) this._binding.confirmButton).setOnClickListener(new ItemClickListener(intExtra, 1, this, null));
                                        // A missing extra falls back to NO_ITEM_ID, so starting
                                        // the screen without an id always takes this add branch.
                                        if (intExtra == 0) {
                                            supportActionBar.setTitle(getString(2131886120));
                                            ((MaterialButton) this._binding.confirmButton).setText(getString(2131886118));
                                            // setColor is declared separately on each drawable
                                            // class, so the background's type decides which call
                                            // applies; any other type is left as it is.
                                            Drawable background = ((ImageView) this._binding.colorIndicator).getBackground();
                                            if (background instanceof ShapeDrawable) {
                                                ((ShapeDrawable) background).getPaint().setColor((int) ViewCompat.MEASURED_STATE_MASK);
                                                // Each branch returns, so the throw at the end is
                                                // reached only when a required view is missing.
                                                return;
                                            } else if (background instanceof GradientDrawable) {
                                                ((GradientDrawable) background).setColor((int) ViewCompat.MEASURED_STATE_MASK);
                                                return;
                                            } else if (background instanceof ColorDrawable) {
                                                ((ColorDrawable) background).setColor((int) ViewCompat.MEASURED_STATE_MASK);
                                                return;
                                            } else {
                                                return;
                                            }
                                        } else {
                                            supportActionBar.setTitle(getString(2131886441));
                                            ((MaterialButton) this._binding.confirmButton).setText(getString(2131886439));
                                            // The item is loaded asynchronously after onCreate
                                            // returns, so the form shows the edit labels before
                                            // its data arrives.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemDetailLoader(this, intExtra, null));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, which names the missing view
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up goes through the back dispatcher, so it behaves exactly like Back, registered
        // callbacks included; returning true marks it handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final boolean handleCommand(String dialogTag, int which, Bundle bundle) {
        // Returning false tells the caller the command was not handled here.
        if (!"shoppingItemDialog".equals(dialogTag)) {
            return false;
        }
        // If the key is absent, getInt returns 0, which as an ARGB color is fully transparent.
        int color = bundle.getInt("SimpleColorDialog.color");
        Drawable background = ((ImageView) this._binding.colorIndicator).getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
        // Returns true for this tag even when the background type matched none of the branches and
        // nothing was painted.
        return true;
    }
}
