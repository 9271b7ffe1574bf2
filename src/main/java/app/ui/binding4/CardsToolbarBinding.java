/*
 * Holds a toolbar, four cards and three text labels inside a constraint root, and carries an
 * AccountNotificationsViewModel for a concrete subclass to bind. The constructor only assigns the
 * passed views to fields. The view model field holds null until something assigns it, and the
 * setter for it is left abstract.
 */
package app.ui.binding4;

import app.accountcenter.notifications.AccountNotificationsViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardsToolbarBinding extends ViewDataBinding {
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelThree;
    public final MaterialTextView labelTwo;
    /**
     * This is the view model the concrete binding reads. It is null until assigned.
     */
    public AccountNotificationsViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;

    public abstract void setViewModel(AccountNotificationsViewModel accountNotificationsViewModel);

    public CardsToolbarBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        // One local observable field slot is reserved for a view model source that the subclass
        // may register.
        super(obj, view, 1);
        // The card arguments map in order to first, second, third and fourth. The three text
        // arguments come after the toolbar and map to labels one, two and three.
        this.cardFirst = materialCardView;
        this.cardSecond = materialCardView2;
        this.cardThird = materialCardView3;
        this.cardFourth = materialCardView4;
        this.rootLayout = constraintLayout;
        this.toolbar = materialToolbar;
        this.labelOne = materialTextView;
        this.labelTwo = materialTextView2;
        this.labelThree = materialTextView3;
    }
}
