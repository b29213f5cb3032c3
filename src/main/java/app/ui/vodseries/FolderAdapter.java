/*
 * Shows each StorageItem's name in a plain, focusable TextView built in code with the dialog's
 * padding, row background and text colour. The adapter keeps no selection state: the listener gets
 * the holder and its current position and decides whether that row is a volume, a folder or the
 * ".." entry whose path is "root". The item list is kept by reference, so the picker changes what
 * is shown by changing that list and notifying the adapter.
 */
package app.ui.vodseries;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rampant.car.smart.player.R;

import app.dialogs.StorageHelper;

import java.util.ArrayList;

/**
 * One row per storage volume or folder in the folder picker; a click is handed to the listener.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<StorageHelper.StorageItem> items;
    private final OnItemClickListener listener;

    public FolderAdapter(Context context, ArrayList<StorageHelper.StorageItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dialog_row_padding);
        textView.setPadding(padding, padding, padding, padding);
        // Focusable, so D-pad users can move between rows and click them.
        textView.setFocusable(true);
        textView.setBackgroundResource(R.drawable.bg_dialog_row);
        // getColor with a null theme resolves the colour without theme attributes.
        textView.setTextColor(context.getResources().getColor(R.color.dialog_text, null));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // The listener captures the holder, not the bound position, so the position is read when
        // the row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position can be NO_POSITION (-1) while the row is being removed; it is
                    // passed on unchanged.
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row's root view doubles as its text view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(TextView itemView) {
            super(itemView);
            nameText = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }
}
