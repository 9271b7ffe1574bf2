/*
 * Holds the views of a toolbar screen with seven cards, a button and three texts, plus a
 * LanguageSettingsViewModel, and reserves two observable slots, which HomeCardsBinding fills with
 * the view model's two LiveData.
 */
package app.ui.binding4;

import app.accountcenter.notifications.LanguageSettingsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarCardsBinding extends ViewDataBinding {
    /**
     * Assigned directly. Nothing here requests a rebind when it changes, so HomeCardsBinding picks
     * it up at its next executeBindings.
     */
    public LanguageSettingsViewModel viewModel;

    public final MaterialCardView firstCard;
    public final MaterialTextView firstText;
    public final MaterialCardView secondCard;
    public final MaterialTextView secondText;
    public final MaterialCardView thirdCard;
    public final MaterialTextView thirdText;
    public final MaterialCardView fourthCard;
    public final MaterialCardView fifthCard;
    public final MaterialToolbar toolbar;
    public final MaterialButton button;
    public final MaterialCardView sixthCard;
    public final MaterialCardView lastCard;

    /**
     * Parameter order differs from field order: first the six cards, then the button, the last
     * card and the toolbar, then the three texts. Callers pass by position, so swapping two
     * arguments of the same type binds the wrong views without any error.
     */
    public ToolbarCardsBinding(Object bindingComponent, View root, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, MaterialCardView fifthCard, MaterialCardView sixthCard, MaterialButton button, MaterialCardView lastCard, MaterialToolbar toolbar, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        // Two local field slots, 0 and 1, match the two LiveData registrations HomeCardsBinding
        // makes.
        super(bindingComponent, root, 2);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.button = button;
        this.lastCard = lastCard;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
