package callback;

import android.widget.CompoundButton;

/**
 * Receiver of the checked changes that OnClickCallback relays, with the callback id the relay was
 * made for (LiveFeedCreateBinding's channel check boxes).
 */
public interface OnClickCallbackListener {
    void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
}
