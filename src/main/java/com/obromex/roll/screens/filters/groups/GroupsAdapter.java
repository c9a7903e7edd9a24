/*
 * Shows groups as checkable rows, each row a pair of a group and its checked flag. The row list
 * and an id-to-position map are kept in step: updateItems fills the list or merges into it by
 * group id, setItemChecked finds one row through the map and replaces it, and clearItems empties
 * both. A tap on a row reports the group to the listener given at construction. The adapter never
 * flips a check mark itself, so a row's checked state changes only when setItemChecked is called.
 */
package com.obromex.roll.screens.filters.groups;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.roll.content.Group;
import com.obromex.roll.binding.GroupsFilterItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the group of the tapped row; the row's checked flag is not passed.
     */
    public interface ItemClickListener {
        void onItemClick(Group group);
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final MaterialCheckBox checkBox;
        private final CircleImageView colorView;
        private final TextView titleView;

        public GroupViewHolder(GroupsFilterItemBinding binding) {
            super(binding.getRoot());
            CircleImageView circleImageView = binding.colorIcon;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.color");
            this.colorView = circleImageView;
            TextView textView = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            this.titleView = textView;
            MaterialCheckBox materialCheckBox = binding.checkBox;
            Intrinsics.checkNotNullExpressionValue(materialCheckBox, "binding.checkbox");
            this.checkBox = materialCheckBox;
        }

        public final MaterialCheckBox getCheckBox() {
            return this.checkBox;
        }

        public final CircleImageView getColorView() {
            return this.colorView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    private final ItemClickListener clickListener;
    /**
     * Rows in display order; a row's index in this list is its adapter position.
     */
    private final List<Pair<Group, Boolean>> items = new ArrayList();
    /**
     * Maps a group id to that group's index in items; updateItems and setItemChecked depend on it,
     * so every change to items must update this map too.
     */
    private final Map<String, Integer> indexById = new LinkedHashMap();

    public GroupsAdapter(ItemClickListener itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.clickListener = itemClickListener;
    }

    /**
     * Fills the list in one pass when it is empty, otherwise merges by group id. Example: rows A
     * and B are shown and a list of B' and C arrives; B' replaces row 1 with notifyItemChanged(1),
     * C is appended at 2 with notifyItemInserted(2), and A stays.
     */
    public final void updateItems(List<? extends Pair<? extends Group, Boolean>> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        if (!this.items.isEmpty()) {
            for (Pair<? extends Group, Boolean> pair : list) {
                String id = pair.getFirst().getId();
                if (!this.indexById.containsKey(id)) {
                    this.items.add((Pair<Group, Boolean>) pair);
                    // After the add, the new row is the last index, and that index is stored in
                    // the map before the insert notice.
                    int index = this.items.size() - 1;
                    Map<String, Integer> map = this.indexById;
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    map.put(id, index);
                    notifyItemInserted(index);
                } else {
                    // The id is known, so the lookup is not null here; the row is replaced in
                    // place and keeps its position.
                    Object obj = this.indexById.get(id);
                    Intrinsics.checkNotNull(obj);
                    int intValue = ((Number) obj).intValue();
                    this.items.set(intValue, (Pair<Group, Boolean>) pair);
                    notifyItemChanged(intValue);
                }
            }
            return;
        }
        // First fill: ids are not compared within this batch, so a repeated id adds two rows and
        // the map keeps the later position.
        for (Pair<? extends Group, Boolean> pair2 : list) {
            this.items.add((Pair<Group, Boolean>) pair2);
            int index2 = this.items.size() - 1;
            Map<String, Integer> map2 = this.indexById;
            String id2 = pair2.getFirst().getId();
            Intrinsics.checkNotNullExpressionValue(id2, "item.first.id");
            map2.put(id2, index2);
        }
        // Every row is new, so one full refresh is sent instead of per-row notices.
        notifyDataSetChanged();
    }

    public final void clearItems() {
        // The size is read before clearing so the removal notice covers all old rows; 12 rows give
        // notifyItemRangeRemoved(0, 12), and an empty list gives a range of length 0.
        int length = this.items.size();
        this.items.clear();
        indexById.clear();
        notifyItemRangeRemoved(0, length);
    }

    /**
     * Only rows already in the map change; other groups are ignored. The row is rebuilt from the
     * passed group, so that object replaces the stored copy.
     */
    public final void setItemChecked(Group group, boolean checked) {
        Intrinsics.checkNotNullParameter(group, "group");
        if (this.indexById.containsKey(group.getId())) {
            Object obj = this.indexById.get(group.getId());
            Intrinsics.checkNotNull(obj);
            int intValue = ((Number) obj).intValue();
            this.items.set(intValue, new Pair<>(group, Boolean.valueOf(checked)));
            notifyItemChanged(intValue);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof GroupViewHolder) {
            Pair<Group, Boolean> pair = this.items.get(position);
            Group group = pair.getFirst();
            boolean booleanValue = pair.getSecond().booleanValue();
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // The colour string is parsed on every bind; Color.parseColor throws
            // IllegalArgumentException for a string it cannot read.
            groupViewHolder.getColorView().setColorFilter(Color.parseColor(group.getColor()));
            groupViewHolder.getTitleView().setText(group.getName());
            groupViewHolder.getCheckBox().setChecked(booleanValue);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        GroupsFilterItemBinding itemBinding = GroupsFilterItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemGroupsFilterBinding.….context), parent, false)");
        GroupViewHolder groupViewHolder = new GroupViewHolder(itemBinding);
        // The position is read at tap time, not when the holder is created, because one holder is
        // reused for different rows; taps while the holder has no position are dropped.
        itemBinding.getRoot().setOnClickListener(view -> {
            int position = groupViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(items.get(position).getFirst());
            }
        });
        return groupViewHolder;
    }
}
