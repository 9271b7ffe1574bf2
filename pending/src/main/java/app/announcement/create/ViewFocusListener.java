/*
 * Reacts to focus changes for several unrelated screens, choosing the behaviour by the type given
 * at construction and casting target to the class that branch expects. A target of the wrong class
 * for its type fails with ClassCastException on the first focus change. Most branches make a
 * toolbar, overlay, cancel button or icon follow focus. Two branches treat gaining focus as a
 * trigger to navigate elsewhere, passing the screen's current model in a Bundle, and one hides the
 * keyboard once a group of fields has all lost focus.
 */
package app.announcement.create;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.recipients.RecipientDialog;
import app.ui.textfield.ClearIconDelegate;
import app.ui.textfield.DropdownIconDelegate;
import app.util.KeyboardUtils;

import com.branelor.announcement.create.ui.CreateAnnouncementFragment;
import com.branelor.events.create.ui.CreateEventContentTextFragment;
import com.branelor.events.create.ui.CreateEventFragment;
import com.branelor.events.create.ui.models.CreateEventUI;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment;
import com.branelor.pbis.behavior.ui.BehaviorFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;

import java.io.Serializable;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch: 0 to 9 each have a case, and any other value treats target as a
     * DropdownIconDelegate.
     */
    public final int type;
    /**
     * Its runtime class must match type; for example, type 8 needs an EditText array and type 1 a
     * RecipientDialog.
     */
    public final Object target;

    public ViewFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                {
                    CreateAnnouncementFragment fragment = (CreateAnnouncementFragment) target;
                    fragment.getBinding().toolbar.setFocus(hasFocus);
                    return;
                }
            case 1:
                {
                    RecipientDialog dialog = (RecipientDialog) target;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the cancel button takes
                    // up no space while the field is unfocused.
                    dialog.binding.cancelButton.setVisibility(hasFocus ? 0 : 8);
                    return;
                }
            case 2:
                {
                    CreateEventContentTextFragment fragment = (CreateEventContentTextFragment) target;
                    // The keyboard is updated on every focus change, before the toolbar is shown
                    // on gain or removed on loss.
                    KeyboardUtils.updateKeyboard(view);
                    if (hasFocus) {
                        fragment.getBinding().editorToolbar.setVisibility(0);
                    } else {
                        fragment.getBinding().editorToolbar.setVisibility(8);
                    }
                    return;
                }
            case 3:
                {
                    CreateEventFragment fragment = (CreateEventFragment) target;
                    // Only gaining focus acts here; losing focus does nothing.
                    if (hasFocus) {
                        MutableLiveData<String> description = fragment.getViewModel().description;
                        String html = fragment.getBinding().descriptionEditor.getHtml();
                        // The editor's current HTML is stored in the view model before leaving,
                        // with a null result stored as an empty string.
                        description.setValue(html == null ? "" : html);
                        NavController navController = NavHostFragment.findNavController(fragment);
                        CreateEventUI eventUI = fragment.getViewModel().eventUI;
                        Bundle bundle = new Bundle();
                        // These class checks pick how eventUI is stored; if CreateEventUI were
                        // neither Parcelable nor Serializable, the bundle would lack the key and
                        // navigation would still run.
                        if (Parcelable.class.isAssignableFrom(CreateEventUI.class)) {
                            bundle.putParcelable("eventUI", eventUI);
                        } else if (Serializable.class.isAssignableFrom(CreateEventUI.class)) {
                            bundle.putSerializable("eventUI", (Serializable) (Object) eventUI);
                        }
                        // Both trailing arguments are null, so no navigation options and no
                        // navigator extras are given.
                        navController.navigate(2131361874, bundle, null, null);
                    }
                    return;
                }
            case 4:
                {
                    LiveFeedCreatePostFragment fragment = (LiveFeedCreatePostFragment) target;
                    fragment.getBinding().editorToolbar.setFocus(hasFocus);
                    return;
                }
            case 5:
                {
                    NewsCreateArticleContentTextFragment fragment = (NewsCreateArticleContentTextFragment) target;
                    KeyboardUtils.updateKeyboard(view);
                    if (hasFocus) {
                        fragment.getBinding().editorToolbar.setVisibility(0);
                    } else {
                        fragment.getBinding().editorToolbar.setVisibility(8);
                    }
                    return;
                }
            case 6:
                {
                    BehaviorFragment fragment = (BehaviorFragment) target;
                    fragment.getBinding().overlay.setVisibility(hasFocus ? 0 : 8);
                    return;
                }
            case 7:
                {
                    CreateAssignmentFragment fragment = (CreateAssignmentFragment) target;
                    if (hasFocus) {
                        NavController navController = NavHostFragment.findNavController(fragment);
                        // The assignment comes from LiveData and may be null; in that case a null
                        // entry is put under the key.
                        AssignmentUI assignment = fragment.getViewModel().assignment.getValue();
                        Bundle bundle = new Bundle();
                        if (Parcelable.class.isAssignableFrom(AssignmentUI.class)) {
                            bundle.putParcelable("assignment", assignment);
                        } else if (Serializable.class.isAssignableFrom(AssignmentUI.class)) {
                            bundle.putSerializable("assignment", (Serializable) (Object) assignment);
                        }
                        navController.navigate(2131361872, bundle, null, null);
                    }
                    return;
                }
            case 8:
                {
                    // hide the keyboard only when none of the fields keeps the focus
                    EditText[] texts = (EditText[]) target;
                    // Returns as soon as any field reports focus; an empty array always reaches
                    // the hide step.
                    for (EditText text : texts) {
                        if (text.hasFocus()) {
                            return;
                        }
                    }
                    Context context = view.getContext();
                    // Flags 0 asks for a plain hide; if no input method service is found, the
                    // keyboard is left as it is.
                    InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
            case 9:
                {
                    ClearIconDelegate delegate = (ClearIconDelegate) target;
                    // The hasFocus argument is not used here; the delegate's own shouldShowIcon
                    // supplies the value passed to animateIcon.
                    delegate.animateIcon(delegate.shouldShowIcon());
                    return;
                }
            default:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                    delegate.editTextHasFocus = hasFocus;
                    // The focus flag is set first, then the icon state is refreshed; on focus loss
                    // the icon is also unchecked and popupDirty is reset to false.
                    delegate.refreshIconState();
                    if (!hasFocus) {
                        delegate.setIconChecked(false);
                        delegate.popupDirty = false;
                    }
                    return;
                }
        }
    }
}
