/*
 * Stand-in for SwipeLayout 1.2.0's RecyclerSwipeAdapter (com.daimajia.swipelayout), whose served
 * artifact extends the pre-AndroidX support RecyclerView. Built on AndroidX RecyclerView with only
 * what the app's adapters use: getSwipeLayoutResourceId and mItemManger.bindView/closeItem. At most
 * one row is open at a time.
 */
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager mItemManger = new ItemManager();

    /** Id of the SwipeLayout inside the row at the given position. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Keeps the open row across rebinding and closes the others when one opens. */
    public class ItemManager {

        private int openPosition = RecyclerView.NO_POSITION;
        private SwipeLayout openLayout;

        public void bindView(View view, int position) {
            int id = getSwipeLayoutResourceId(position);
            SwipeLayout layout = view.getId() == id ? (SwipeLayout) view : (SwipeLayout) view.findViewById(id);
            if (layout == null) {
                return;
            }
            if (layout == openLayout && position != openPosition) {
                openLayout = null;
            }
            layout.setOnOpenListener(opened -> {
                if (openLayout != null && openLayout != opened) {
                    openLayout.close();
                }
                openLayout = opened;
                openPosition = position;
            });
            if (position == openPosition) {
                openLayout = layout;
                layout.open();
            } else {
                layout.close();
            }
        }

        public void closeItem(int position) {
            if (position == openPosition) {
                openPosition = RecyclerView.NO_POSITION;
                if (openLayout != null) {
                    openLayout.close();
                    openLayout = null;
                }
            }
        }
    }
}
