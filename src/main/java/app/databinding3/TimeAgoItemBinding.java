/*
 * Abstract binding base for a row showing a name label and a TimeAgo view, driven by a public
 * CallListV2 model field that the concrete binding reads on each rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.models.CallListV2;

import com.branelor.core.ui.customviews.TimeAgo;

public abstract class TimeAgoItemBinding extends ViewDataBinding {
	public static final int bindingVersion = 0;

	public final TextView label;

	public CallListV2 viewModel;

	public final TimeAgo timeAgo;

	public TimeAgoItemBinding(Object bindingComponent, View root, TextView label, TimeAgo timeAgo) {
		super(bindingComponent, root, 0);
		this.label = label;
		this.timeAgo = timeAgo;
	}
}
