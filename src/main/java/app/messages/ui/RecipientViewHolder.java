/*
 * Holds a recipient row's binding for RecipientAdapter and maps a role value to display text: two
 * known values load their own string resource.
 */
package app.messages.ui;

import app.ui.binding2.RecipientsBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RecipientViewHolder extends RecyclerView.ViewHolder {
    public final RecipientsBaseBinding binding;
    public static final int NO_ROLE = 0;

    public RecipientViewHolder(final RecipientsBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final String getRoleText(final int n) {
        final String s;
        if (n == 2132018245) {
            s = this.itemView.getResources().getString(2132018245);
        }
        else if (n == 2132017733) {
            s = this.itemView.getResources().getString(2132017733);
        }
        else {
            s = this.itemView.getResources().getString(2132018265);
        }
        return s;
    }
}
