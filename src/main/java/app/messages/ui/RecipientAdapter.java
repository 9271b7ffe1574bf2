/*
 * Shows recipients in a RecyclerView through a ListAdapter whose diff callback is one static
 * instance shared by every RecipientAdapter. A recipient with an empty user id becomes a short
 * separator row, and any other recipient becomes a full row with avatar, selection mark and role
 * text. Each bound row gets its own nested RecipientAdapter for the recipient's guardians. A
 * guardian that already appears in this adapter's current list is shown through that listed
 * object. Row clicks go to a RecipientRowClickListener made from the shared click function and
 * that row's recipient.
 */
package app.messages.ui;

import app.ui.binding2.RecipientsBaseBinding;
import app.ui.binding2.RecipientBinding;

import app.accountcenter.notifications.MultiTypeDiffCallback;

import app.announcement.create.RecipientRowClickListener;

import text.StringUtils;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelor.chat.ui.messages.thread.models.RecipientUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RecipientAdapter extends ListAdapter {
    /**
     * Handed to every row's click listener and to each nested guardians adapter, so clicks at any
     * depth reach the same function.
     */
    public final Function1 recipientClick;
    public static final MultiTypeDiffCallback diffCallback;

    public RecipientAdapter(final Function1 recipientClick) {
        super(RecipientAdapter.diffCallback);
        this.recipientClick = recipientClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final RecipientsBaseBinding recipientsBaseBinding = DataBindingUtil.inflate(from, 2131558671, viewGroup, false, null);
        return new RecipientViewHolder(recipientsBaseBinding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final RecipientViewHolder recipientViewHolder = (RecipientViewHolder)viewHolder;
        final RecipientUI recipientUI2 = (RecipientUI)this.getItem(n);
        final Function1 recipientClick = this.recipientClick;
        // Read once per bind so every guardian below is matched against the items this adapter
        // shows now.
        final List currentList2 = this.getCurrentList();
        if (recipientUI2.getUserId().length() == 0) {
            // Only separator rows get new params here: full width (-1 is MATCH_PARENT) and a
            // height of 70 pixels.
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, 70);
            recipientViewHolder.binding.rootLayout.setLayoutParams(layoutParams);
        }
        // A recipient without user id is the staff separator row
        final boolean empty = recipientUI2.getUserId().length() == 0;
        final View staffSeparation = recipientViewHolder.binding.staffSeparation;
        // 0 is VISIBLE and 8 is GONE. A separator shows only staffSeparation, while a normal row
        // shows role, avatar and selection mark and hides the separator.
        staffSeparation.setVisibility(empty ? 0 : 8);
        final View participantRole = recipientViewHolder.binding.tvParticipantRole;
        participantRole.setVisibility(!empty ? 0 : 8);
        final View avatar = recipientViewHolder.binding.ivAvatar;
        avatar.setVisibility(!empty ? 0 : 8);
        final View selected = recipientViewHolder.binding.ivSelected;
        selected.setVisibility(!empty ? 0 : 8);
        final RecipientBinding recipientBinding = (RecipientBinding)recipientViewHolder.binding;
        // The item is written straight into the binding field and dirty bit 0x2 is set under the
        // binding's lock. Property id 21 is then notified and all expressions invalidated, so the
        // row redraws with this recipient.
        recipientBinding.mItem = recipientUI2;
        synchronized (recipientBinding) {
            recipientBinding.mDirtyFlags |= 0x2L;
        }
        recipientBinding.notifyPropertyChanged(21);
        recipientBinding.invalidateAll();
        recipientViewHolder.binding.getRoot().setOnClickListener(new RecipientRowClickListener(recipientClick, recipientUI2));
        // A new nested adapter is built on every bind and given the same click function.
        final RecipientAdapter guardiansAdapter = new RecipientAdapter(recipientClick);
        final Iterable<RecipientUI> iterable = recipientUI2.getGuardians();
        // Initial capacity is the guardians' size when they form a Collection, otherwise 10.
        final ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Prefer the instance from the current list so selection state is shared
        for (final RecipientUI guardian : iterable) {
            Object match = null;
            // Linear scan where the first item with an equal user id wins, and Objects.equals lets
            // null ids compare without throwing. With G guardians and N listed items this costs up
            // to G×N comparisons.
            for (final Object candidate : (Iterable)currentList2) {
                if (Objects.equals(((RecipientUI)candidate).getUserId(), guardian.getUserId())) {
                    match = candidate;
                    break;
                }
            }
            destination.add((RecipientUI)(match != null ? match : guardian));
        }
        guardiansAdapter.submitList(destination);
        recipientViewHolder.binding.recipientList.setAdapter(guardiansAdapter);
        final TextView roleView = recipientViewHolder.binding.tvParticipantRole;
        final int role = recipientUI2.getRole();
        // getRole() is compared with the same integers getRoleText passes to getString, so roles
        // travel as string resource ids. This role formats the recipient's wards into the role
        // line.
        if (role == 2132017733) {
            final Resources resources = recipientViewHolder.itemView.getResources();
            final Object[] array = new Object[1];
            final List wards = StringUtils.split(recipientUI2.getWards(), new String[] { "," });
            String joinToString;
            // Example: if the split gives A, B, C, D (size 4 > 2), the first two plus "+2" join as
            // "A, B, +2". With two or fewer entries they join as they are. A limit of -1 means no
            // truncation, so the "..." marker is never used.
            if (wards.size() > 2) {
                final ArrayList arrayList = new ArrayList(wards.subList(0, 2));
                arrayList.add("+" + (wards.size() - 2));
                joinToString = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
            }
            else {
                joinToString = CollectionsKt.joinToString(wards, ", ", "", "", -1, "...", null);
            }
            array[0] = joinToString;
            roleView.setText(resources.getString(2132018453, array));
        }
        else if (role == 2132018265) {
            // Every other role takes its text from getRoleText.
            roleView.setText(recipientViewHolder.getRoleText(recipientUI2.getRole()));
        }
        else {
            roleView.setText(recipientViewHolder.getRoleText(recipientUI2.getRole()));
        }
    }

    static {
        diffCallback = new MultiTypeDiffCallback(8);
    }
}
