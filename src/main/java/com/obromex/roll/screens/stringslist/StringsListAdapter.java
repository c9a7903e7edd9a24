package com.obromex.roll.screens.stringslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

import java.util.List;

public class StringsListAdapter extends RecyclerView.Adapter<StringsListAdapter.StringViewHolder> {

    private List<String> items;

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strings_list, parent, false);
        return new StringViewHolder(view);
    }

    /**
     * Keeps the given list by reference, not a copy, and redraws every row.
     */
    void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row slot, not the string shown in it.
        return position;
    }

    static class StringViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public StringViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must itself be a TextView, or this cast fails.
            textView = (TextView) itemView;
        }
    }

}
