/*
 * Holds a screen's views: two buttons, a RecyclerView and three text views, each set once through
 * the constructor. The subclass finds them in the inflated layout, and no data is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final MaterialButton firstButton;
    public final MaterialTextView firstText;
    public final RecyclerView list;
    public final MaterialButton secondButton;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    public ThreeTextBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, RecyclerView list, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        // The 0 declares that no observed fields are tracked.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.list = list;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
