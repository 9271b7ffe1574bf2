/*
 * Binds recipient rows from FileItem data. Each row shows a name capped at 25 characters plus an
 * ellipsis, a placeholder icon chosen by whether a photo url exists, and either a removed label or
 * the capitalised role in parentheses. Removed recipients get a different name colour from active
 * ones.
 */
package app.announcements.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.attachments.binding.SummaryItemBinding;
import app.pbis.studentlist.SubmissionDiffCallback;
import app.stream.model.FileItem;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import support.Extensions;
import text.StringUtils;

import java.util.Locale;
import kotlin.text.CharsKt;

/**
 * Adapter for displaying a list of recipients.
 */
public final class RecipientAdapter extends LifecycleAdapter {
    /**
     * This shared callback is not used by the constructor, which takes whatever callback the
     * caller passes in.
     */
    public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(12);


    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SummaryItemBinding inflate = SummaryItemBinding.inflate(from, parent, false);
        return new RecipientViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecipientViewHolder holder = (RecipientViewHolder) viewHolder;
        Object item = getItem(position);
        final FileItem fileItem = (FileItem) item;

        // Get the name of the recipient
        String name = fileItem.firstName + " " + fileItem.lastName;
        // Long names are cut with StringUtils.take(25, ...) and "..." is appended; names of 25
        // characters or fewer are left as they are.
        if (name.length() > 25) {
            name = StringUtils.take(25, name) +   "...";
        }

        //Get the vector icon for the recipient depending on their photo url
        int iconRes = Extensions.hasText(fileItem.photoUrl) ? 2131231209 : 2131231254;

        //Initialize views
        ImageView icon = holder.binding.thumbnail;
        icon.setImageDrawable(holder.binding.getRoot().getContext().getDrawable(iconRes));

        TextView nameView = holder.binding.labelView;
        nameView.setText(name);

        TextView roleView = holder.binding.valueView;
        // The name colour is set in both branches, so a recycled row never keeps the removed
        // colour by mistake.
        if(fileItem.removed){
            nameView.setTextColor(holder.binding.getRoot().getContext().getColor(2131099787));
            roleView.setText(holder.binding.getRoot().getContext().getString(2132017229));
        }
        else {
            nameView.setTextColor(holder.binding.getRoot().getContext().getColor(2131100472));
            // An empty role leaves the role view's text unchanged.
            if (fileItem.role.length() > 0) {
                String role = fileItem.role;
                if (role.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = role.charAt(0);
                    String firstText;
                    // Only a lowercase first character is title-cased, using the default locale.
                    // For example, "teacher" becomes "(Teacher)", while "Aide" is kept as
                    // "(Aide)".
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        firstText = CharsKt.titlecase(first, locale);
                    } else {
                        firstText = String.valueOf(first);
                    }

                    String rest = role.substring(1);
                    role = builder.append(firstText).append(rest).toString();
                }

                roleView.setText("(" + role + ")");
            }
        }
        holder.binding.executePendingBindings();
    }

    public RecipientAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
