package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import app.home.items.AccountItem;

import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.branelor.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binding of home_fragment (the home mapper's HomeSectionsBinding): the views of the home screen,
 * and the signed-in user's name and email (HomeViewModel.currentUserLiveData, an AccountItem) in the
 * name and third texts.
 */
public final class HomeSectionsBinding extends SectionsFabBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.home_add_button, 1);
        VIEW_IDS.put(R.id.home_icon_image, 2);
        VIEW_IDS.put(R.id.home_loading_indicator, 3);
        VIEW_IDS.put(R.id.home_status_text, 4);
        VIEW_IDS.put(R.id.home_sections_menu, 5);
        VIEW_IDS.put(R.id.home_name_text, 6);
        VIEW_IDS.put(R.id.home_error_text, 7);
        VIEW_IDS.put(R.id.home_retry_button, 8);
    }

    public long dirtyFlags = -1L;

    public HomeSectionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private HomeSectionsBinding(View root, Object[] views) {
        super(null, root, (FloatingActionButton) views[1], (ImageView) views[2], (WaitProgress) views[3],
                (TextView) views[4], (SectionsMenu) views[5], (TextView) views[6], (TextView) views[7],
                (MaterialButton) views[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof HomeViewModel) {
            this.viewModel = (HomeViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        HomeViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        // The user's row follows currentUserLiveData (observed as local field 0).
        updateLiveDataRegistration(0, model.currentUserLiveData);
        Object value = model.currentUserLiveData.getValue();
        if (value instanceof AccountItem) {
            AccountItem account = (AccountItem) value;
            this.nameText.setText(account.getName());
            this.subtitleText.setText(account.getEmail());
        }
    }
}
