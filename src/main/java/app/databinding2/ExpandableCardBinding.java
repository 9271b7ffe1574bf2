/*
 * Holds the card layout's views as final fields, plus the mutable AssessmentUI state that a
 * subclass's executeBindings reads. It passes 0 to ViewDataBinding, so no observable fields are
 * registered.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import assignments2.AssessmentUI;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExpandableCardBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final Chip chip;
    public final TextView caption;
    public final ImageView avatar;
    public final TextView name;
    public final MaterialTextView header;
    public final ExpandableTextView expandableText;
    public final MaterialTextView subtitle;
    public final MaterialTextView summary;
    public final TextView size;
    public final TextView title;
    public AssessmentUI mViewState;

    /**
     * Fields are filled by argument position, and three cross over: the caption argument is stored
     * in name, name in title, and title in caption. Callers must pass the views in that order.
     */
    public ExpandableCardBinding(Object bindingComponent, View root, Chip chip, ImageView avatar, TextView caption, MaterialTextView header, ExpandableTextView expandableText, MaterialTextView subtitle, MaterialTextView summary, TextView size, TextView name, TextView title) {
        super(bindingComponent, root, 0);
        this.chip = chip;
        this.avatar = avatar;
        this.name = caption;
        this.header = header;
        this.expandableText = expandableText;
        this.subtitle = subtitle;
        this.summary = summary;
        this.size = size;
        this.title = name;
        this.caption = title;
    }
}
