/*
 * Holds the views of a swipeable news card for AndroidX data binding. It also holds the variables
 * a concrete binding reads when it binds: the article shown, the news view model and the selected
 * position. The constructor stores each view once, and several of them again under a second name,
 * so two final fields can point at the same view. One observed local field is declared to the
 * superclass. Subclasses must implement setSelectedPosition.
 */
package app.ui.binding;

import app.news.NewsArticleUI2;
import app.news.ui.NewsViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CardBindingBase extends ViewDataBinding {
    public static final int defaultFlags;
    public final ConstraintLayout cardContent;
    /**
     * The article the card shows. Nothing in this class sets or reads it; the concrete binding
     * does.
     */
    public NewsArticleUI2 cardViewModel;
    public final RecyclerView cardsList;
    public NewsViewModel presenter;
    public final MaterialButton primaryButton;
    public final FloatingActionButton primaryFab;
    public final ConstraintLayout root;
    /**
     * Nullable, and written only through setSelectedPosition.
     */
    public Integer selectedPosition;
    public final MaterialButton tertiaryButton;
    public final FloatingActionButton tertiaryFab;
    public final MaterialButton secondaryButton;
    public final SwipeableCardView swipeableCard;
    public final FloatingActionButton secondaryFab;
    public final FloatingActionButton quaternaryFab;
    public final Group group;
    public final ImageView iconImage;
    public final ImageView leftIcon;
    public final View divider;
    public final TextView titleView;
    public final TextView channelName;
    public final TextView createdBy;
    /** The same views under the names ScheduledItemBindingImpl binds them by (its tagged views 1-8). */
    public final SwipeableCardView swipeCardView;
    public final FloatingActionButton tertiaryFabButton;
    public final ImageView typeImage;
    public final ImageView typeImageBackground;
    public final TextView typeTitle;
    public final TextView typeTitleSecondary;
    public final TextView typeTitleTertiary;
    /**
     * Shown instead of the card while the article is a placeholder (the card hides then); its
     * click retries the load.
     */
    public final View placeholderView;

    /**
     * The card's two layouts under the names the news list reads them by (NewsListAdapter): the
     * content, which it describes for accessibility, and the footer, whose click opens the article.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    static {
        defaultFlags = 0;
    }

    public CardBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SwipeableCardView swipeableCardView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, FloatingActionButton floatingActionButton4, Group group, ImageView imageView, ImageView imageView2, View view2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        // Passes 1 as the count of observed local fields, unlike the detail and list bindings,
        // which pass 0.
        super(obj, view, 1);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.cardContent = constraintLayout;
        this.root = constraintLayout2;
        this.swipeableCard = swipeableCardView;
        this.primaryFab = floatingActionButton;
        this.secondaryFab = floatingActionButton2;
        this.tertiaryFab = floatingActionButton3;
        this.quaternaryFab = floatingActionButton4;
        this.group = group;
        this.iconImage = imageView;
        this.leftIcon = imageView2;
        this.divider = view2;
        this.cardsList = recyclerView;
        this.titleView = textView;
        this.channelName = textView2;
        this.createdBy = textView3;
        // From here each view is stored a second time under another name. An alias and its first
        // field are the same object, so a change made through either shows in both.
        this.swipeCardView = swipeableCardView;
        this.tertiaryFabButton = floatingActionButton3;
        this.typeImage = imageView;
        this.typeImageBackground = imageView2;
        this.typeTitle = textView;
        this.typeTitleSecondary = textView2;
        this.typeTitleTertiary = textView3;
        // placeholderView is the same view as primaryButton, so hiding or showing one hides or
        // shows the other.
        this.placeholderView = materialButton;
        // contentLayout is cardContent, and footerLayout is root, the second ConstraintLayout
        // argument.
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
    }

    /**
     * Left to the concrete binding; this class only holds the field.
     */
    public abstract void setSelectedPosition(Integer num);
}
