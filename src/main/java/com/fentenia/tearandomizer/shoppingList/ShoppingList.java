/*
 * Shows the shopping list in a RecyclerView. onCreateView inflates the layout, checks it and keeps
 * two buttons in the binding. onViewCreated wires the add and help buttons, attaches a
 * ShoppingListAdapter that points back at this fragment and calls loadShoppingItems, which
 * launches ShoppingListLoader in the lifecycle scope. onResume swaps in a fresh adapter and loads
 * again, so the list is rebuilt each time the fragment returns to the foreground.
 */
package com.fentenia.tearandomizer.shoppingList;

import common.ShoppingListBinding;

import kotlin.Lazy;

import app.data.dao.ItemDao;
import app.dialog.ViewClickListener;

import app.shoppinglist.jobs.ShoppingListAdapter;
import app.shoppinglist.jobs.ShoppingListLoader;
import app.shoppinglist.jobs.ShoppingListSupplier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.data.TeaDatabase;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.BuildersKt;

import androidx.appcompat.widget.TooltipCompat;

public final class ShoppingList extends Fragment {
    public ShoppingListBinding binding;
    public ShoppingListAdapter _shoppingListAdapter;
    /**
     * Built by ShoppingListSupplier with selector 0 on first getValue(); selector 1 builds the
     * ItemDao below.
     */
    public final Lazy<TeaDatabase> roomDb;
    public final Lazy<ItemDao> itemClickLazy;

    public ShoppingList() {
        this.roomDb = kotlin.LazyKt.lazy(new ShoppingListSupplier(this, 0));
        this.itemClickLazy = kotlin.LazyKt.lazy(new ShoppingListSupplier(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(2131492927, viewGroup, false);
        // id tracks the view being checked so the exception names the first one missing.
        int id = R.id.addShoppingBtn;
        FloatingActionButton floatingActionButton = (FloatingActionButton) d_2.o(inflate, R.id.addShoppingBtn);
        if (floatingActionButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            id = R.id.barcodeFab;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) d_2.o(inflate, R.id.barcodeFab);
            if (floatingActionButton2 != null) {
                id = R.id.shoppingListRecycler;
                // The recycler is only checked here, not stored; onViewCreated and onResume look
                // it up again by id.
                if (((RecyclerView) d_2.o(inflate, R.id.shoppingListRecycler)) != null) {
                    this.binding = new ShoppingListBinding(constraintLayout, floatingActionButton, floatingActionButton2);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ShoppingListBinding binding2 = this.binding;
        ((FloatingActionButton) binding2.addButton).setOnClickListener(new ViewClickListener(3, this));
        this._shoppingListAdapter = new ShoppingListAdapter();
        // The back-reference is set before the adapter is attached, so the adapter can reach the
        // fragment from its first bind.
        this._shoppingListAdapter.shoppingList = this;
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.shoppingListRecycler);
        recyclerView.setAdapter(this._shoppingListAdapter);
        requireView().getContext();
        // LinearLayoutManager defaults to a vertical, top-to-bottom list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireView().getContext()));
        loadShoppingItems();
        ShoppingListBinding binding3 = this.binding;
        FloatingActionButton floatingActionButton = (FloatingActionButton) binding3.helpButton;
        TooltipCompat.setTooltipText(floatingActionButton, getString(2131886380));
        // The help button's listener gets the button itself, while the add button's gets the
        // fragment.
        floatingActionButton.setOnClickListener(new ViewClickListener(4, floatingActionButton));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume follows onViewCreated on first display, so at that point the adapter has just
        // been created and a load started there as well.
        this._shoppingListAdapter = new ShoppingListAdapter();
        this._shoppingListAdapter.shoppingList = this;
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.shoppingListRecycler);
        recyclerView.setAdapter(this._shoppingListAdapter);
        loadShoppingItems();
    }

    public final void loadShoppingItems() {
        // Each call launches its own coroutine, so back-to-back calls such as those from
        // onViewCreated and onResume can run at the same time; all are cancelled with the
        // lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShoppingListLoader(this, null));
    }
}
