/*
 * List adapter shared by three lists, picked by the viewType given at construction: categories,
 * tea history rows and teas. onCreateViewHolder inflates the matching row layout and holder.
 * onBindViewHolder sets click listeners, fills the texts and colors each row from its model,
 * fading the colors by the shared progress value. Click and long-click handlers read the item at
 * the holder's current position through getItem and reach the screen through clickListener, which
 * the owning screen must set before any row is touched.
 */
package app.category;

import app.data2.Category;
import app.data2.Database;
import app.data2.Tea;
import app.statistics.HistoryItemClickListener;
import app.statistics.HistoryTea;
import app.statistics.TeaViewHolder;
import app.ui.ColorStyles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentenia.tearandomizer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ListAdapter {
    /**
     * Blend ratio toward a theme color, used when binding categories, linked history rows and
     * teas. As ColorUtils.blendARGB takes it, 0 keeps the item colors and 1 replaces them fully.
     * Rows pick up a new value only when rebound.
     */
    public float progress;
    /**
     * Set by the owning screen and cast by the listeners: ItemClickListener kind 0 reads it as a
     * CategoryFragment, kind 2 as a TeaFragment, and ItemLongClickListener kind 1 as a
     * TeaRepository. Left null, a click throws UninitializedPropertyAccessException.
     */
    public Object clickListener;
    /**
     * Fixed list mode: 0 categories, 1 history, any other value teas. It drives every switch here
     * and is distinct from the per-position view type that RecyclerView passes in.
     */
    public final int viewType;

    public ItemAdapter(ItemCallback diffCallback, int viewType) {
        super(diffCallback);
        this.viewType = viewType;
    }

    /**
     * Builds the holder from this adapter's mode and ignores the viewType argument, so every row
     * in one adapter gets the same layout and holder class.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View viewInflate;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                viewInflate = LayoutInflater.from(parent.getContext()).inflate(2131492897, parent, false);
                Intrinsics.checkNotNull(viewInflate);
                // The holder keeps this adapter, which the bind step reads items from.
                return new CategoryHolder(this, viewInflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                viewInflate = LayoutInflater.from(parent.getContext()).inflate(2131493049, parent, false);
                Intrinsics.checkNotNull(viewInflate);
                return new TeaViewHolder(this, viewInflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                viewInflate = LayoutInflater.from(parent.getContext()).inflate(2131493048, parent, false);
                Intrinsics.checkNotNull(viewInflate);
                return new app.tea.ui.TeaViewHolder(this,
                        viewInflate);
        }
    }

    /**
     * Binds one row by mode. Listeners are set before the empty-list check, so a row is wired even
     * when there is nothing to show; views are filled only while the list has items.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                View view = categoryHolder.root;
                // Listeners are replaced on every bind; each reads the holder's position when used.
                view.setOnClickListener(new ItemClickListener(position, 0, this, holder));
                view.setOnLongClickListener(new ItemLongClickListener(this, holder, 0));
                ItemAdapter categoryAdapter = categoryHolder.adapter;
                // Nothing is bound for an empty list, so the row keeps whatever it showed before.
                if (categoryAdapter.getItemCount() != 0) {
                    Category category = (Category) categoryAdapter.getItem(position);
                    TextView name = (TextView) view.findViewById(R.id.list_category_name);
                    TextView priority = (TextView) view.findViewById(R.id.list_category_priority);
                    name.setText(category.name);
                    // The priority view shows the upper-cased first letter of the name; an empty
                    // name makes first throw NoSuchElementException.
                    priority.setText(String.valueOf(Character.toUpperCase(kotlin.text.StringsKt.first(category.name))));
                    // The left stop is the category color moved 40% toward opaque black, so a
                    // channel of 200 becomes 120. The right stop moves 20% toward a light gray.
                    int color1 = ColorUtils.blendARGB(category.color, -16777216, 0.4F);
                    int color2 = ColorUtils.blendARGB(category.color, -3355444, 0.2F);
                    int color3 = category.color;
                    // Target of the fade: at progress 0.5, each stop ends halfway between its
                    // darkened color and this resource color.
                    int colorProgress = view.getContext().getColor(2131099677);
                    float categoryProgress = categoryAdapter.progress;
                    // Fade both gradient stops towards the theme color by the current progress
                    color1 = ColorUtils.blendARGB(color1, colorProgress, categoryProgress);
                    color2 = ColorUtils.blendARGB(color2, colorProgress, categoryProgress);
                    Drawable background = name.getBackground();
                    Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                    ColorStyles.setDrawableColor(background, color1);
                    int[] colors = { color1, color2 };
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    // Radii run in x,y pairs clockwise from top-left, so only the right corners
                    // are rounded, by 30 px.
                    gd.setCornerRadii(new float[] { 0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f });
                    name.setBackground(gd);
                    ((ImageView) view.findViewById(R.id.list_category_active)).setBackgroundColor(color3);
                    // Name text and shadow contrast with the faded left stop, while the priority
                    // letter contrasts with the unfaded category color.
                    name.setTextColor(ColorStyles.contrastTextColor(color1));
                    name.setShadowLayer(40f, 0f, 0f, ColorStyles.shadowColor(color1));
                    priority.setTextColor(ColorStyles.contrastTextColor(color3));
                    return;
                }
                return;
            case 1:
                TeaViewHolder itemHolder = (TeaViewHolder) holder;
                View itemView = itemHolder.view;
                FloatingActionButton repositionButton = (FloatingActionButton) itemView.findViewById(R.id.me_reposition_button);
                // Kind 0 of the history click listener serves the reposition button, and kind 1
                // serves the row itself.
                repositionButton.setOnClickListener(new HistoryItemClickListener(this, holder, 0));
                itemView.setOnClickListener(new HistoryItemClickListener(this, holder, 1));
                itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, 1));
                ItemAdapter historyAdapter = itemHolder.this$0;
                if (historyAdapter.getItemCount() != 0) {
                    HistoryTea rowToBind = (HistoryTea) historyAdapter.getItem(position);
                    TextView teaNameRow = (TextView) itemView.findViewById(R.id.me_tea_name);
                    teaNameRow.setText(rowToBind.teaName);
                    ImageView repositionButton2 = (ImageView) itemView.findViewById(R.id.me_tea_color);
                    TextView dateRow = (TextView) itemView.findViewById(R.id.me_date);
                    ConstraintLayout idleLayout = (ConstraintLayout) itemView.findViewById(R.id.me_background);
                    TextView initialRow = (TextView) itemView.findViewById(R.id.me_tea_initial);
                    Tea teaSearched = rowToBind.tea;
                    // With a linked tea, the color dot, the initial and the row styling follow the
                    // tea's color and active flag.
                    if (teaSearched != null) {
                        Drawable color = repositionButton2.getBackground();
                        Intrinsics.checkNotNullExpressionValue(color, "getBackground(...)");
                        int color1 = teaSearched.color;
                        // Only these three drawable types are recolored; any other background
                        // keeps its color.
                        if (color instanceof ShapeDrawable) {
                            ((ShapeDrawable) color).getPaint().setColor(color1);
                        } else if (color instanceof GradientDrawable) {
                            ((GradientDrawable) color).setColor(color1);
                        } else if (color instanceof ColorDrawable) {
                            ((ColorDrawable) color).setColor(color1);
                        }
                        // White (-1) text goes on dark colors and black on light ones, split at
                        // luminance 0.5; pure red, at about 0.21, gets white.
                        initialRow.setTextColor(ColorUtils.calculateLuminance(teaSearched.color) < 0.5 ? -1 : -16777216);
                        // Active and inactive teas get different row styles, both faded by the
                        // adapter's progress.
                        if (teaSearched.isActive) {
                            float progress = historyAdapter.progress;
                            ColorStyles.styleActiveRow(progress, teaSearched.color, dateRow, teaNameRow, idleLayout, itemView.getContext());
                        } else {
                            float progress = historyAdapter.progress;
                            ColorStyles.styleInactiveRow(progress, teaSearched.color, dateRow, teaNameRow, idleLayout, itemView.getContext());
                        }
                    } else {
                        // The tea of this history entry no longer exists: draw the row in the idle color
                        int idleColor = itemView.getContext().getColor(2131100482);
                        teaNameRow.setTextColor(ColorStyles.contrastTextColor(idleColor));
                        teaNameRow.setShadowLayer(40f, 0f, 0f, ColorStyles.shadowColor(idleColor));
                        Drawable color2 = repositionButton2.getBackground();
                        Intrinsics.checkNotNullExpressionValue(color2, "getBackground(...)");
                        ColorStyles.setDrawableColor(color2, idleColor);
                        dateRow.setTextColor(ColorStyles.contrastTextColor(idleColor));
                        dateRow.setShadowLayer(40f, 0f, 0f, ColorStyles.shadowColor(idleColor));
                        initialRow.setTextColor(ColorStyles.contrastTextColor(idleColor));
                        // Same darken-and-gray stops as the category rows, but taken from the idle
                        // color and without the progress fade.
                        int startColor = ColorUtils.blendARGB(idleColor, -16777216, 0.4F);
                        int endColor = ColorUtils.blendARGB(idleColor, -3355444, 0.2F);
                        int[] colors2 = { startColor, endColor };
                        Drawable colorLeft = idleLayout.getBackground();
                        Intrinsics.checkNotNullExpressionValue(colorLeft, "getBackground(...)");
                        ColorStyles.setDrawableColor(colorLeft, startColor);
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors2);
                        // Only the top-right corner is rounded, by 90 px; the 2 px stroke outlines
                        // the shape.
                        gradientDrawable.setCornerRadii(new float[] { 0f, 0f, 90f, 90f, 0f, 0f, 0f, 0f });
                        gradientDrawable.setStroke(2, Color.parseColor("#AAAAAA"));
                        LayerDrawable background2 = new LayerDrawable(new Drawable[] { gradientDrawable });
                        // The single layer starts 2 px left of the row and 1 px inside its other
                        // edges.
                        background2.setLayerInset(0, -2, 1, 1, 1);
                        teaNameRow.setBackground(background2);
                    }
                    // Style 3 is DateFormat.SHORT, so the row shows only the time of the entry, in
                    // the default locale.
                    dateRow.setText(DateFormat.getTimeInstance(3).format(rowToBind.date));
                    ImageView myTeaImageView = (ImageView) itemView.findViewById(R.id.me_tea_image);
                    // A tea with an image URI shows the loaded image and hides the initial.
                    // Otherwise the initial comes from the entry's stored teaName, which also
                    // covers entries without a tea.
                    if ((teaSearched != null ? teaSearched.imageUri : null) != null) {
                        initialRow.setVisibility(8);
                        myTeaImageView.setVisibility(View.VISIBLE);
                        Database.loadTeaImage(myTeaImageView, teaSearched);
                    } else {
                        initialRow.setVisibility(View.VISIBLE);
                        myTeaImageView.setVisibility(View.GONE);
                        // An empty teaName makes first throw here.
                        initialRow.setText(String.valueOf(Character.toUpperCase(kotlin.text.StringsKt.first(rowToBind.teaName))));
                    }
                }
                return;
            default:
                app.tea.ui.TeaViewHolder teaHolder = (app.tea.ui.TeaViewHolder) holder;
                View itemView2 = teaHolder.itemView;
                itemView2.setOnClickListener(new ItemClickListener(position, 2, this, holder));
                itemView2.setOnLongClickListener(new ItemLongClickListener(this, holder, 2));
                // The holder's adapter, which is this adapter, since onCreateViewHolder passes
                // this.
                ItemAdapter itemAdapter = teaHolder.binding;
                if (itemAdapter.getItemCount() != 0) {
                    Tea teaToBind = (Tea) itemAdapter.getItem(position);
                    TextView teaName = (TextView) itemView2.findViewById(R.id.me_tea_name);
                    teaName.setText(teaToBind.name);
                    TextView initialTv = (TextView) itemView2.findViewById(R.id.me_tea_initial);
                    ImageView myTeaImageView2 = (ImageView) itemView2.findViewById(R.id.me_tea_image);
                    ImageView colorIndicatorImageView = (ImageView) itemView2.findViewById(R.id.me_tea_color);
                    int teaColor = teaToBind.color;
                    Drawable backgroundShape = colorIndicatorImageView.getBackground();
                    Intrinsics.checkNotNullExpressionValue(backgroundShape, "getBackground(...)");
                    // Same recoloring as the history dot, so the dot shows the tea's own color,
                    // unfaded.
                    if (backgroundShape instanceof ShapeDrawable) {
                        ((ShapeDrawable) backgroundShape).getPaint().setColor(teaColor);
                    } else if (backgroundShape instanceof GradientDrawable) {
                        ((GradientDrawable) backgroundShape).setColor(teaColor);
                    } else if (backgroundShape instanceof ColorDrawable) {
                        ((ColorDrawable) backgroundShape).setColor(teaColor);
                    }
                    if (teaToBind.imageUri != null) {
                        initialTv.setVisibility(8);
                        myTeaImageView2.setVisibility(View.VISIBLE);
                        Database.loadTeaImage(myTeaImageView2, teaToBind);
                    } else {
                        initialTv.setVisibility(View.VISIBLE);
                        myTeaImageView2.setVisibility(View.GONE);
                        initialTv.setText(String.valueOf(Character.toUpperCase(kotlin.text.StringsKt.first(teaToBind.name))));
                        // The initial's color uses the same 0.5 luminance split as the history
                        // rows.
                        initialTv.setTextColor(ColorUtils.calculateLuminance(teaColor) < 0.5 ? -1 : -16777216);
                    }
                    TextView activeDateTv = (TextView) itemView2.findViewById(R.id.me_date);
                    // The date view shows the tea's shuffle weight as plain text rather than a
                    // date.
                    activeDateTv.setText(String.valueOf(teaToBind.shuffleWeight));
                    ConstraintLayout activeIdleBgImv = (ConstraintLayout) itemView2.findViewById(R.id.me_background);
                    // Both styles take the adapter's progress, so a progress change shows only
                    // after the rows rebind.
                    if (teaToBind.isActive) {
                        int activeColor = teaToBind.color;
                        Intrinsics.checkNotNull(activeIdleBgImv);
                        Context context2 = itemView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        ColorStyles.styleActiveRow(itemAdapter.progress, activeColor, activeDateTv, teaName, activeIdleBgImv, context2);
                    } else {
                        int inactiveColor = teaToBind.color;
                        Intrinsics.checkNotNull(activeIdleBgImv);
                        Context context3 = itemView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        ColorStyles.styleInactiveRow(itemAdapter.progress, inactiveColor, activeDateTv, teaName, activeIdleBgImv, context3);
                    }
                }
                return;
        }
    }

    /** The item at this position; public, as the row listeners read it. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Returns the position itself for history and tea lists, so every position is its own view
     * type and RecyclerView reuses a holder only for the same position. Categories keep the single
     * default type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 1:
            case 2:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }
}
