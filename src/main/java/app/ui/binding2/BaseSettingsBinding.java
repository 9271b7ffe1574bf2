package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.branelor.thrillshare.R;

/**
 * Base class for the settings layout; the two list fields are filled from different slots, 12 and
 * 8.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final RecyclerView attachmentList;
    public final CardView summaryCard;
    /** The card (the layout's only one) under the name the thread info collector reads. */
    public final CardView cardMembers;
    /** The same card under the name ThreadInfoFragment gives its click (ThreadInfoClickListener 1: open the
     *  thread's attachments; the card holds the attachment list). */
    public final CardView notificationRow;
    public final RecyclerView itemList;
    public final SwitchMaterial notificationSwitch;
    public final MaterialToolbar settingsToolbar;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView subtitleText;
    /** The members card's title (card_title), which shows the participant count; SettingsBinding sets it. */
    public TextView participantCountText;

    /**
     * The constructor order differs from the field order; callers pass the card first, then the
     * two lists.
     */
    public BaseSettingsBinding(Object obj, View view, CardView cardView, RecyclerView recyclerView,
            RecyclerView recyclerView2, SwitchMaterial switchMaterial, MaterialToolbar materialToolbar,
            TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.summaryCard = cardView;
        this.cardMembers = cardView;
        this.notificationRow = cardView;
        this.attachmentList = recyclerView;
        this.itemList = recyclerView2;
        this.notificationSwitch = switchMaterial;
        this.settingsToolbar = materialToolbar;
        this.titleText = textView;
        this.detailText = textView2;
        this.subtitleText = textView3;
    }

    /**
     * Inflates the fragment_thread_info layout, as the generated binding does (the mapper creates its
     * {@link SettingsBinding}).
     */
    public static BaseSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_thread_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
