package app.imageeditor;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.branelor.imageeditor.ImageEditorActivity;
import com.branelor.imageeditor.R;

/**
 * The image editor's toolbar items: crop starts the crop mode (ImageEditorCallback 7 shows it; the
 * crop's end, CropCompleteListener, makes the item usable again), select adds another image through
 * the picker sheet (ImageEditorCallback 3, handed the item's id).
 */
public final class EditorMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ImageEditorActivity activity;

    public EditorMenuClickListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_crop) {
            item.setEnabled(false);
            this.activity.getViewModel().isEditingFlow.setValue(Boolean.TRUE);
            return true;
        } else if (id == R.id.select) {
            new ImageEditorCallback(this.activity, 3).invoke(id);
            return true;
        }
        return false;
    }
}
