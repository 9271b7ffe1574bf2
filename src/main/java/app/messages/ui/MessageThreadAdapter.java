/*
 * Lists the participants of a message thread, one row each with avatar, full name and a role
 * label. onCreateViewHolder inflates the row and writes the adapter's ownMessage flag into the
 * binding's selected field. onBindViewHolder then sets the participant as the binding model, loads
 * the avatar, and turns the participant type into a label through the view model's
 * MessageThreadMapper. All adapters share one static MultiTypeDiffCallback instance for item
 * comparison.
 */
package app.messages.ui;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.chat.thread.MessageThreadMapper;
import app.chat.thread.ThreadViewModel2;
import app.binding.ViewBindings;
import app.messages.model.Participant;
import app.ui.binding2.AvatarBaseBinding;
import app.ui.binding2.AvatarBindingImpl;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class MessageThreadAdapter extends ListAdapter {
    public final ThreadViewModel2 viewModel;
    /**
     * Final and copied into each row at creation, so every row of one adapter gets the same
     * selected value; a different value needs a new adapter.
     */
    public final boolean ownMessage;

    public static final MultiTypeDiffCallback DIFF_CALLBACK=new MultiTypeDiffCallback(6);

    public MessageThreadAdapter(ThreadViewModel2 viewModel,boolean ownMessage){
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        this.viewModel=viewModel;
        this.ownMessage=ownMessage;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int i){
        MessageViewHolder holder=(MessageViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder,"holder");
        Object item=getItem(i);
        Intrinsics.checkNotNullExpressionValue(item,"getItem(...)");
        // The cast requires every submitted item to be a Participant; any other item throws here.
        Participant participant=(Participant)item;
        AvatarBindingImpl binding=(AvatarBindingImpl)holder.binding;
        binding.model=participant;
        synchronized(binding){
            // Flag 1 marks the model as changed for the next binding pass; onCreateViewHolder uses
            // flag 2 for the selected field.
            binding.dirtyFlags|=1;
        }
        binding.notifyPropertyChanged(21);
        binding.invalidateAll();
        ImageView imageView=holder.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(imageView,"ivAvatar");
        ViewBindings.loadImageWithDefaults(imageView,participant.avatarUrl,participant.fullName,null,2131100862,2131100476,24);
        TextView textView=holder.binding.subtitleText;
        textView.setText(participant.fullName);
        // By the code, the view named subtitleText shows the name and the one named titleText
        // shows the role label.
        textView=holder.binding.titleText;
        Context context=textView.getContext();
        MessageThreadAdapter adapter=holder.adapter;
        ThreadViewModel2 viewModel=adapter.viewModel;
        String role=participant.participantType;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(role,"role");
        viewModel.messageThreadMapper.getClass();
        // The participant type string becomes a string resource id through the mapper, which is
        // resolved against the title view's context.
        textView.setText(context.getString(MessageThreadMapper.participantTypeToLabelRes(role)));
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        Intrinsics.checkNotNullParameter(parent,"parent");
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        AvatarBaseBinding binding=(AvatarBaseBinding)DataBindingUtil.inflate(inflater,R.layout.receipts_message_item,parent,false,null);
        AvatarBindingImpl bindingImpl=(AvatarBindingImpl)binding;
        bindingImpl.selected=ownMessage;
        synchronized(bindingImpl){
            bindingImpl.dirtyFlags|=2;
        }
        bindingImpl.notifyPropertyChanged(20);
        bindingImpl.invalidateAll();
        return new MessageViewHolder(this,binding);
    }
}
