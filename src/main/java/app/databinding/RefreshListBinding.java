/*
 * Holds a pull-to-refresh list screen's views: a SwipeRefreshLayout and a RecyclerView, two cards
 * each with a text view, an icon, a loading view and a container layout. The constructor's
 * parameter order differs from the field order, so callers must pass views in the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CardView firstCard;
    public final AppCompatTextView firstText;
    public final ImageView icon;
    public final WaitListProgress loading;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;
    public final CardView secondCard;
    public final AppCompatTextView secondText;

    public RefreshListBinding(Object obj, View view, ConstraintLayout container, CardView firstCard, CardView secondCard, ImageView icon, RecyclerView recycler, SwipeRefreshLayout refreshLayout, AppCompatTextView firstText, AppCompatTextView secondText, WaitListProgress loading) {
        // The 0 declares that no observed fields are tracked.
        super(obj, view, 0);
        this.container = container;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.icon = icon;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.loading = loading;
    }
}
