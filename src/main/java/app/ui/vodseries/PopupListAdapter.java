/*
 * Builds each row as a padded, focusable TextView with the bindings_item_background drawable and
 * binds its string from the list. The list is kept by reference, so the caller changes the rows by
 * editing it and notifying the adapter.
 */
package app.ui.vodseries;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rampant.car.smart.player.R;

import java.util.List;

/**
 * The rows of a popup menu: one text row per item. A click hands the row and its position to the
 * listener.
 */
public class PopupListAdapter extends RecyclerView.Adapter<PopupListAdapter.PopupViewHolder> {
    private final Context context;
    private final List<String> items;
    private final PopupItemListener listener;

    public PopupListAdapter(Context context, List<String> items, PopupItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public interface PopupItemListener {
        void onItemClick(PopupViewHolder holder, int position);
    }

    @NonNull
    @Override
    public PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Padding is in raw pixels, 24 on the sides and 16 at top and bottom, not scaled for
        // screen density.
        text.setPadding(24, 16, 24, 16);
        text.setFocusable(true);
        text.setBackgroundResource(R.drawable.bindings_item_background);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PopupViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupViewHolder holder, int position) {
        holder.text.setText(items.get(position));
        // The listener is called without a null check, so one must be given; the position is read
        // at click time and is NO_POSITION (-1) during a removal.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The text view is the row's root view and is public, so a listener can reach the clicked
     * row's text.
     */
    public static class PopupViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public PopupViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
