/*
 * Abstract data-binding base for a channel detail layout: it holds twenty-two views (a toggle, a
 * seek bar, check boxes, a list, a grid, text views and buttons) as final fields, plus two
 * bindable models. A subclass that maps the layout supplies the views to the constructor in
 * parameter order. The static inflate builds the concrete binding through DataBindingUtil. The two
 * models are plain public fields with no setter that marks the binding dirty.
 */
package app.databinding3;

import com.branelor.thrillshare.R;
import app.livefeed.create.CreatePostViewModel;

import app.models.feed.DetailedTemplateUi;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.AutoGridLayout;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.livefeed.create.ui.ChannelCheckBox;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelDetailBinding extends ViewDataBinding {
	public static final int bindingVersion = 0;

	public final ToggleButton pinToggle;
	public final SeekBar volumeBar;
	public final TextView nameText;
	public final ConstraintLayout headerLayout;
	public final ChannelCheckBox readCheckBox;
	public final ChannelCheckBox writeCheckBox;
	public final ChannelCheckBox adminCheckBox;
	public final FloatingActionButton fab;
	public final ChannelCheckBox moderatorCheckBox;
	public final ChannelCheckBox guestCheckBox;
	public final RecyclerView memberList;
	public final AutoGridLayout tagGrid;
	public final ChannelCheckBox sharedCheckBox;
	public final MaterialTextView summaryText;
	public final MaterialTextView detailText;
	public final ExpandableTextView expandableDescription;
	public final MaterialTextView dateText;
	public final MaterialTextView timeText;
	public final MaterialTextView locationText;
	public final ChannelCheckBox favoriteCheckBox;
	public final MaterialButton actionButton;
	public final ChannelCheckBox lastCheckBox;

	/**
	 * Assigning either model here requests no rebind, so views reflect a change only after a
	 * rebind is triggered some other way.
	 */
	public CreatePostViewModel settingsModel;
	public DetailedTemplateUi itemModel;

	public ChannelDetailBinding(
			Object bindingComponent,
			View root,
			ToggleButton pinToggle,
			SeekBar volumeBar,
			TextView nameText,
			ConstraintLayout headerLayout,
			ChannelCheckBox readCheckBox,
			ChannelCheckBox writeCheckBox,
			ChannelCheckBox adminCheckBox,
			FloatingActionButton fab,
			ChannelCheckBox moderatorCheckBox,
			ChannelCheckBox guestCheckBox,
			RecyclerView memberList,
			AutoGridLayout tagGrid,
			ChannelCheckBox sharedCheckBox,
			MaterialTextView summaryText,
			MaterialTextView detailText,
			ExpandableTextView expandableDescription,
			MaterialTextView dateText,
			MaterialTextView timeText,
			MaterialTextView locationText,
			ChannelCheckBox favoriteCheckBox,
			MaterialButton actionButton,
			ChannelCheckBox lastCheckBox
	) {
		// The 1 reserves one local field observer slot for an observable the subclass can watch.
		super(bindingComponent, root, 1);
		// Each view is stored exactly as given, so a null passed by the subclass stays null.
		this.pinToggle = pinToggle;
		this.volumeBar = volumeBar;
		this.nameText = nameText;
		this.headerLayout = headerLayout;
		this.readCheckBox = readCheckBox;
		this.writeCheckBox = writeCheckBox;
		this.adminCheckBox = adminCheckBox;
		this.fab = fab;
		this.moderatorCheckBox = moderatorCheckBox;
		this.guestCheckBox = guestCheckBox;
		this.memberList = memberList;
		this.tagGrid = tagGrid;
		this.sharedCheckBox = sharedCheckBox;
		this.summaryText = summaryText;
		this.detailText = detailText;
		this.expandableDescription = expandableDescription;
		this.dateText = dateText;
		this.timeText = timeText;
		this.locationText = locationText;
		this.favoriteCheckBox = favoriteCheckBox;
		this.actionButton = actionButton;
		this.lastCheckBox = lastCheckBox;
	}

    /** Inflates the layout preview_template_fragment (2131558664, as the live feed create mapper has it) for AudioPostFragment. */
    public static ChannelDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Parent null and attachToParent false build the view detached, so layout params on the
        // layout's root element are not applied until it is added to a parent. The generic result
        // is cast to ChannelDetailBinding, which throws if the layout maps to another binding
        // class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.preview_template_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
