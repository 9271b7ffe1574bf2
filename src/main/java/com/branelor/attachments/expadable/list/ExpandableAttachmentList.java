/*
 * Shows a list of attachments in a RecyclerView that can collapse to its first entry. The
 * constructor inflates the layout through data binding into this view and installs the adapter.
 * setItems and toggleExpansion then decide which slice of items the adapter holds and whether the
 * summary text is visible, using expanded and hasMultipleItems as shared state. setAttachmentClick
 * forwards item clicks through the adapter.
 */
package com.branelor.attachments.expadable.list;

import com.branelor.thrillshare.R;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.RecyclerTextBinding;

import app.attachments.list.AttachmentAdapter;
import attachmentadapter.ClickCallback;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ExpandableAttachmentList extends ConstraintLayout {
    public final RecyclerTextBinding binding;
    public final AttachmentAdapter adapter;
    public List items;
    public boolean expanded;
    public boolean hasMultipleItems;
    public final boolean collapsible;


    public ExpandableAttachmentList(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Static reads that only trigger class initialization.
        int classInit = RecyclerTextBinding.NONE;
        // Inflation attaches the layout to this view, since the last argument is true.
        RecyclerTextBinding inflated = (RecyclerTextBinding) DataBindingUtil.inflate(inflater, R.layout.expandable_attachment_list, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        adapter = new AttachmentAdapter();
        items = EmptyList.INSTANCE;
        expanded = true;
        hasMultipleItems = true;
        collapsible = false;
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setAttachmentClick(Function1 click) {
        Intrinsics.checkNotNullParameter(click, "click");
        adapter.onAttachmentClick = new ClickCallback(0, click);
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list only hides the RecyclerView; items, expanded and the adapter contents keep
        // their previous values.
        if (!list.isEmpty()) {
            items = list;
            expanded = true;
            hasMultipleItems = items.size() > 1;
            // The text is formatted with the number of items beyond the first: with 3 items the
            // argument is 2, and the adapter gets only the first item.
            binding.emptyText.setText(this.getContext().getString(2132017268, items.size() - 1
            ));
            binding.emptyText.setVisibility(hasMultipleItems ? View.VISIBLE : View.GONE);
            // subList returns a view backed by items, so the adapter shares storage with the list
            // passed in.
            List showItems = hasMultipleItems ? items.subList(0, 1) : items;
            adapter.attachments = showItems;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Does nothing but hide the text unless there are several items. Flipping expanded to false
     * hands the adapter every item and hides the text; flipping it back to true shows the text and
     * only the first item. With 3 items, one toggle shows all 3 and the next shows 1.
     */
    public static void toggleExpansion(ExpandableAttachmentList expandableAttachmentList){
        if (expandableAttachmentList.hasMultipleItems && !expandableAttachmentList.items.isEmpty()) {
            boolean nowExpanded = !expandableAttachmentList.expanded;
            expandableAttachmentList.expanded = nowExpanded;
            expandableAttachmentList.binding.emptyText.setVisibility(nowExpanded ? View.VISIBLE : View.GONE );
            List attachmentItems = (expandableAttachmentList.items.isEmpty() || !expandableAttachmentList.expanded)
                    ? expandableAttachmentList.items
                    : (expandableAttachmentList.hasMultipleItems
                    ? expandableAttachmentList.items.subList(0, 1)
                    : expandableAttachmentList.items);
            expandableAttachmentList.adapter.attachments = attachmentItems;
            expandableAttachmentList.adapter.notifyDataSetChanged();
        }else{
            expandableAttachmentList.binding.emptyText.setVisibility(View.GONE);
        }
    }
}
