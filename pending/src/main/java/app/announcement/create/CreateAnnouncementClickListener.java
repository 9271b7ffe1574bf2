/*
 * Turns a click into one of seven actions on the announcement editor, chosen by the type fixed at
 * construction: the date or time picker, save, submit, close, or the attachment picker. Save,
 * submit and close read the view model's current announcement and treat a non-empty announcement
 * id as editing an existing one, so the same click behaves differently once an id is set. The view
 * model and binding are fetched from the fragment on every click, so the fragment's view must
 * still exist when a click arrives.
 */
package app.announcement.create;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.attachments.AttachmentPicker;
import app.ui.attachments.AttachmentUi;
import app.ui.dialog.Event;
import app.util.KeyboardUtils;
import app.util.StringUtils;

import attachments.ui.LinkAttachment;

import com.branelor.announcement.create.ui.CreateAnnouncementFragment;
import com.branelor.announcement.create.ui.models.AnnouncementUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CreateAnnouncementClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have a case, and any other value opens the
     * attachment picker.
     */
    public final int type;
    public final CreateAnnouncementFragment fragment;

    public CreateAnnouncementClickListener(CreateAnnouncementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Types 0 and 2 both open the date picker, and types 3 and 4 both open the
                    // time picker, each passing the clicked view along.
                    fragment.showDatePicker(view);
                    return;
                }
            case 1:
                {
                    CreateAnnouncementViewModel viewModel = fragment.getViewModel();
                    AnnouncementUI announcement = viewModel.announcement.getValue();
                    String announcementId = null;
                    if (announcement != null) {
                        announcementId = announcement.getAnnouncementId();
                    }
                    // The second argument is true only when the current announcement exists and
                    // its id is neither null nor empty; a null LiveData value counts as a new
                    // announcement.
                    viewModel.saveAnnouncement("", StringUtils.isNotNullOrEmpty(announcementId));
                    return;
                }
            case 2:
                {
                    fragment.showDatePicker(view);
                    return;
                }
            case 3:
                {
                    fragment.showTimePicker(view);
                    return;
                }
            case 4:
                {
                    fragment.showTimePicker(view);
                    return;
                }
            case 5:
                {
                    View root = fragment.getBinding().getRoot();
                    KeyboardUtils.hideSoftKeyboard(root, null);
                    CreateAnnouncementViewModel viewModel = fragment.getViewModel();
                    AnnouncementUI announcement = viewModel.announcement.getValue();
                    boolean isEditing = StringUtils.isNotNullOrEmpty(
                            announcement != null ? announcement.getAnnouncementId() : null);
                    LiveData<String> content = viewModel.content;
                    // an existing announcement is submitted together with its id
                    if (isEditing) {
                        // The id sent here is read from viewModel.announcementId, while the
                        // editing test above uses the announcement's own id.
                        viewModel.submitAnnouncement(content.getValue(), viewModel.announcementId.getValue());
                    } else {
                        viewModel.submitAnnouncement(content.getValue(), null);
                    }
                    return;
                }
            case 6:
                {
                    View root = fragment.getBinding().getRoot();
                    KeyboardUtils.hideSoftKeyboard(root, null);
                    CreateAnnouncementViewModel viewModel = fragment.getViewModel();
                    AnnouncementUI announcement = viewModel.announcement.getValue();
                    String announcementId = null;
                    if (announcement != null) {
                        announcementId = announcement.getAnnouncementId();
                    }
                    // Editing an existing announcement discards pending changes through the view
                    // model; a new one is closed by posting an event instead.
                    if (StringUtils.isNotNullOrEmpty(announcementId)) {
                        viewModel.discardChanges();
                    } else {
                        MutableLiveData<Event> closeEvent = viewModel.closeEvent;
                        Object content = new Object();
                        // postValue hands the event to the main thread later, so observers see it
                        // after this click returns; the payload is a fresh Object that carries no
                        // data.
                        closeEvent.postValue(new Event(content, false));
                    }
                    return;
                }
            default:
                {
                    // Removes focus from the rich editor through its JavaScript bridge before the
                    // picker opens.
                    fragment.getBinding().richEditor.runJavascript("javascript:RE.blurFocus();");
                    // at most 10 attachments may be added
                    int remaining = 10 - fragment.getViewModel().getFileAttachments().size();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    List fileAttachments = fragment.getViewModel().getFileAttachments();
                    ArrayList currentAttachments = new ArrayList<>(fileAttachments);
                    CreateAnnouncementViewModel viewModel = fragment.getViewModel();
                    List<AttachmentUi> attachments = viewModel.attachments.getValue();
                    List<AttachmentUi> links = null;
                    // Only link attachments are passed on to the picker, and a null attachments
                    // value yields an empty link list rather than null.
                    if (attachments != null) {
                        links = new ArrayList<>();
                        for (AttachmentUi attachment : attachments) {
                            if (attachment.isLink) {
                                links.add(attachment);
                            }
                        }
                    }
                    List<AttachmentUi> source = links == null ? Collections.<AttachmentUi>emptyList() : links;
                    ArrayList<LinkAttachment> linkAttachments = new ArrayList<>(source.size());
                    for (AttachmentUi attachment : source) {
                        linkAttachments.add(new LinkAttachment(attachment.url));
                    }
                    // The picker gets new lists built from the file attachments and links, so
                    // adding to or removing from them leaves the view model's lists unchanged.
                    ArrayList<LinkAttachment> selectedLinks = new ArrayList<>(linkAttachments);
                    // Results come back through two AnnouncementFragmentCallback instances on the
                    // same fragment, told apart by their second argument.
                    AttachmentPicker.show(parentFragmentManager, currentAttachments, selectedLinks, "announcements",
                            new AnnouncementFragmentCallback(fragment, 6),
                            new AnnouncementFragmentCallback(fragment, 7), remaining, 0, 1600);
                    return;
                }
        }
    }
}
