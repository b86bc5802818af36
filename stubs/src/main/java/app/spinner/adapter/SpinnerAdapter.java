// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the list of the spinner's dialog. It shows the items that contain the search text (ignoring case)
// and hands a tapped one, with its position among all items, to the listener it was made with.
// onItemSelectListener is the spinner's own listener, which the spinner copies onto it on show.
package app.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.spinner.OnItemSelectListener;

public class SpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> items;
    public final List<String> shown;
    public final OnItemSelectListener selectListener;
    public OnItemSelectListener onItemSelectListener;

    public SpinnerAdapter(Context context, ArrayList<String> items, OnItemSelectListener selectListener) {
        this.context = context;
        this.items = items;
        this.shown = new ArrayList<>(items);
        this.selectListener = selectListener;
    }

    /** Shows only the items that contain text; an empty or null text shows all. */
    public void filter(String text) {
        shown.clear();
        String query = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (String item : items) {
            if (item.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = shown.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item);
        holder.itemView.setOnClickListener(v -> selectListener.onItemSelected(items.indexOf(item), item));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
