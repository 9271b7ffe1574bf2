/*
 * Declares the binding surface of a screen with a toolbar, a list, two buttons, a floating action
 * button, three text views and two wait indicators. The constructor stores each view once in a
 * public final field, so callers reach views directly rather than by lookup. It passes 0 as the
 * observed local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenBinding2 extends ViewDataBinding {
    /**
     * ScreenBindingImpl fills primaryButton and secondaryButton from indexes 10 and 11.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final FloatingActionButton fab;
    /**
     * progress and listProgress have different indicator types, WaitProgress and WaitListProgress;
     * ScreenBindingImpl fills them from indexes 12 and 8.
     */
    public final WaitProgress progress;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * title is a plain TextView, while subtitle and caption are AppCompatTextView.
     */
    public final TextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView caption;
    public final WaitListProgress listProgress;

    public ScreenBinding2(Object bindingComponent, View root,
                                   MaterialButton primaryButton,
                                   MaterialButton secondaryButton,
                                   FloatingActionButton fab,
                                   WaitProgress progress,
                                   RecyclerView recyclerView,
                                   MaterialToolbar toolbar,
                                   TextView title,
                                   AppCompatTextView subtitle,
                                   AppCompatTextView caption,
                                   WaitListProgress listProgress) {

        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fab = fab;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.listProgress = listProgress;
    }
}
