/*
 * Holds one row's data binding so onBindViewHolder can set the row's CommentItem on it, with the
 * binding's root as the row view.
 */
package app.scores.create;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.form.TextFieldBindingBase;

public final class ScoreViewHolder extends RecyclerView.ViewHolder {
    public final TextFieldBindingBase binding;

    public ScoreViewHolder(TextFieldBindingBase textFieldBindingBase) {
        super(textFieldBindingBase.getRoot());
        this.binding = textFieldBindingBase;
    }
}
