package callback;

import android.widget.CompoundButton;

/**
 * Data binding's per-callback checked-change relay: hands a check box's change on to the binding
 * with the callback id it was made for.
 */
public final class OnClickCallback implements CompoundButton.OnCheckedChangeListener {
    public final OnClickCallbackListener listener;
    public final int sourceId;

    public OnClickCallback(OnClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(sourceId, buttonView, isChecked);
    }
}
