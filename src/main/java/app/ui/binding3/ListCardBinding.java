/*
 * View binding for a CardView holding a checked text item, a nested RecyclerView and three text
 * views. The card is the root, and every view comes from the caller.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListCardBinding implements ViewBinding {
    public final CardView card;
    public final AppCompatCheckedTextView checkedItem;
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;

    /**
     * Views are stored exactly as passed; none is checked for null.
     */
    public ListCardBinding(CardView card, AppCompatCheckedTextView checkedItem, RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
        this.card = card;
        this.checkedItem = checkedItem;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
