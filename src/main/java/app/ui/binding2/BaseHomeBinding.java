/*
 * Holds the home layout's views: a header, a plain card, two material cards, four buttons, two
 * images, two lists, a TimeAgo view and a toolbar. Two of the material cards are stored under two
 * names each, so the message info observer and other readers share the same instances. Subclasses
 * pass the views by constructor position only.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseHomeBinding extends ViewDataBinding {
    /** The seen-by and sent-to cards under the names the message info observer reads. */
    public final MaterialCardView cvSeen;
    public final MaterialCardView cvSent;
    public final AppCompatTextView headerText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final CardView cardContainer;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialButton cancelButton;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TimeAgo timeAgo;
    public final MaterialToolbar toolbar;

    /**
     * Many parameters share a type, so a swapped argument still compiles and silently binds the
     * wrong view. Keep this order: header, card container, the two material cards, the four
     * buttons, the two images, the two lists, TimeAgo, toolbar.
     */
    public BaseHomeBinding(Object obj, View view, AppCompatTextView appCompatTextView, CardView cardView,
            MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialButton materialButton,
            MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4,
            ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2,
            TimeAgo timeAgo, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.cvSeen = materialCardView;
        this.cvSent = materialCardView2;
        this.headerText = appCompatTextView;
        this.cardContainer = cardView;
        // firstCard and secondCard alias cvSeen and cvSent, so a change made to the view through
        // one name shows under the other.
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.cancelButton = materialButton4;
        this.avatarImage = imageView;
        this.iconImage = imageView2;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.timeAgo = timeAgo;
        this.toolbar = materialToolbar;
    }
}
