/*
 * Binds each server title into a TextView built in code with raw-pixel padding and no background
 * drawable, so a focused row looks different only through what onItemFocus does to it. Both hooks
 * receive the holder and the position read when the event fires. The list is kept by reference,
 * not copied.
 */
package app.ui.vodseries;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The server titles of the "Choose Server" dialog, one focusable row each. Clicks and focus
 * changes go to the listener with the row's position.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {
    private final Context context;
    private final ArrayList<String> servers;
    private final ServerListListener listener;

    public ServerListAdapter(Context context, ArrayList<String> servers, ServerListListener listener) {
        this.context = context;
        this.servers = servers;
        this.listener = listener;
    }

    public interface ServerListListener {
        void onItemClick(ServerViewHolder holder, int position);

        void onItemFocus(ServerViewHolder holder, int position, boolean hasFocus);
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Raw pixels, 24 on the sides and 16 at top and bottom, not scaled for screen density.
        text.setPadding(24, 16, 24, 16);
        // Focusable, so a D-pad can land on a row, which is what triggers onItemFocus.
        text.setFocusable(true);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServerViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        holder.text.setText(servers.get(position));
        // The listener is called without a null check, so one must be given; the position is read
        // when clicked and is -1 (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition()));
        // Fires on both gaining and losing focus; moving down from row 0 to row 1 gives one call
        // for row 0 with false and one for row 1 with true.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> listener.onItemFocus(holder, holder.getAdapterPosition(), hasFocus));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    /**
     * The text view is the root view and public, so listeners can change the look of the clicked
     * or focused row.
     */
    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ServerViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
