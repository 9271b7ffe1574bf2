/*
 * Two-way binding callback that copies one view's current value back into the post view model.
 * onChange reads a check box state or an input's text from the binding and sets it on the matching
 * MutableLiveData of the binding's viewModel. The switchId given at construction fixes which view
 * and which LiveData, so one class serves ten inverse bindings. Nothing is written while the
 * binding has no viewModel or the target LiveData is null.
 */
package app.databinding3;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckedChangeListener implements InverseBindingListener {
	/**
	 * Selects the pair: 0 mute to twitterEnabled, 1 announce to emailEnabled, 2 everyone to
	 * facebookEnabled, 3 staff to instagramEnabled, 4 student to notificationsEnabled, 5
	 * searchInput to message, 6 pin to smsEnabled, 7 titleInput to emailSubject, 8 linkInput to
	 * titleText. Any other value falls to the default.
	 */
	public final int switchId;
	public final LiveFeedCreateBinding binding;

	public CheckedChangeListener(LiveFeedCreateBinding binding, int switchId) {
		this.switchId = switchId;
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// Example: with switchId 4, checking studentCheckBox makes onChange set
		// notificationsEnabled to true.
		switch (this.switchId) {
			case 0: {
				boolean value = this.binding.muteCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.twitterEnabled;
					if (callbackVm != null) {
						// setValue must run on the main thread and notifies the LiveData's
						// observers at once. The raw MutableLiveData type gives no compile-time
						// check that the value is a Boolean.
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 1: {
				boolean value = this.binding.announceCheckBox.isChecked(); // note: binds to announceCheckBox
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.emailEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 2: {
				boolean value = this.binding.everyoneCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.facebookEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 3: {
				boolean value = this.binding.staffCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.instagramEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 4: {
				boolean value = this.binding.studentCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.notificationsEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 5: {
				// Text inputs are read as a String through TextViewBindingAdapter instead of
				// isChecked.
				String value = TextViewBindingAdapter.getTextString(this.binding.searchInput);
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.getMessage();
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 6: {
				boolean value = this.binding.pinCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.smsEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 7: {
				String value = TextViewBindingAdapter.getTextString(this.binding.titleInput);
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.getEmailSubject();
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			case 8: {
				String value = TextViewBindingAdapter.getTextString(this.binding.linkInput);
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.titleText;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
			default: {
				// The default branch catches every switchId outside 0 to 8, including negatives,
				// and writes the notify box's state to liveFeedEnabled.
				boolean value = this.binding.notifyCheckBox.isChecked();
				FeedCreateBinding b = this.binding;
				if (b.viewModel != null) {
					MutableLiveData callbackVm = b.viewModel.liveFeedEnabled;
					if (callbackVm != null) {
						callbackVm.setValue(value);
					}
				}
				return;
			}
		}
	}
}
