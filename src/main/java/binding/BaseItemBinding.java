/*
 * Holds the title and subtitle text views of a group row and the GroupUi shown in them; the first
 * text view argument becomes titleView and the second becomes subtitleView.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brivonor.GroupUi;

public abstract class BaseItemBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public GroupUi item;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public BaseItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
