/*
 * Holds the 26 views of a form screen as final fields: material buttons and cards, text views, two
 * checkboxes, image views, a RichEditor, a RequiredFieldTextInputEditText, a WaitProgress and a
 * toolbar. It also holds a view model slot. The constructor only stores what a subclass passes in
 * and sets no listeners, values or bindings.
 */
package app.news.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.news.article.NewsScheduleViewModel;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract, so a subclass finds each view in the inflated layout and supplies it; every view field
 * is final and fixed once the binding is constructed.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final MaterialCardView cardView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final CheckBox checkBox;
    public final FrameLayout frameLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final MaterialButton uploadButton;
    public final MaterialCardView cardView2;
    public final MaterialCardView cardView3;
    public final WaitProgress waitProgress;
    public final RichEditor richEditor;
    public final LinearLayout linearLayout;
    public final TextView labelTextView;
    public final MaterialCardView cardView4;
    public final RequiredFieldTextInputEditText inputField;
    public final MaterialToolbar toolbar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final CheckBox checkBox2;
    public final MaterialButton uploadButton2;
    public final ImageView imageView3;
    public final TextView dateTextView;
    /**
     * Not final and not set by the constructor, so it is null until assigned; nothing in this
     * class observes it.
     */
    public NewsScheduleViewModel viewModel;

    /**
     * Parameters are stored one to one into like-named fields. Several share a type, such as
     * titleTextView, subtitleTextView and labelTextView, so passing them in the wrong order still
     * compiles but binds the wrong view.
     */
    public FormBinding(Object component, View view, MaterialButton saveButton, MaterialButton cancelButton, MaterialCardView cardView, TextView titleTextView, TextView subtitleTextView, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, MaterialButton uploadButton, MaterialCardView cardView2, MaterialCardView cardView3, WaitProgress waitProgress, RichEditor richEditor, LinearLayout linearLayout, TextView labelTextView, MaterialCardView cardView4, RequiredFieldTextInputEditText inputField, MaterialToolbar toolbar, TextView textView1, TextView textView2, TextView textView3, CheckBox checkBox2, MaterialButton uploadButton2, ImageView imageView3, TextView dateTextView) {

        // The 8 sizes the library's table of local observable fields, so a subclass can register
        // local field ids 0 to 7 only.
        super(component, view, 8);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.uploadButton = uploadButton;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.waitProgress = waitProgress;
        this.richEditor = richEditor;
        this.linearLayout = linearLayout;
        this.labelTextView = labelTextView;
        this.cardView4 = cardView4;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.checkBox2 = checkBox2;
        this.uploadButton2 = uploadButton2;
        this.imageView3 = imageView3;
        this.dateTextView = dateTextView;
    }
}
