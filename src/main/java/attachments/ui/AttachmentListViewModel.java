/*
 * Tracks the attachments a user is choosing and starts their uploads. Selections live in
 * selectedItemsLive, and each add goes through isLimitReached, which caps the list at ten entries
 * and copies the result into isAtLimit. handleAttachment picks an upload coroutine by the
 * attachment's runtime type and runs it in the view-model scope. updateSelectionLimits compares a
 * new list against target counts of images and files and posts whether each target is met. Each
 * state holder is a LiveData paired with an Exposed field that refers to the very same object.
 */
package attachments.ui;

import android.webkit.MimeTypeMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.download.AttachmentType;
import app.download.MimeType;
import app.imageeditor.ImageEdit;
import app.ui.dialog.BaseViewModel;

import com.branelor.attachments.provider.domain.Attachment;

import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import app.mappers.ModelMappers;
import repository.AttachmentRepository;
import runtime.RuntimeHelpers;
import strings.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class AttachmentListViewModel extends BaseViewModel {
    public final AttachmentRepository repository;
    public final ModelMappers fileTypeResolver;
    /**
     * The constructor assigns this same list to selectedItemsExposed, so both names read and
     * change one list.
     */
    public final ArrayList selectedItems;
    public final ArrayList selectedItemsExposed;
    public final MutableLiveData limitReached;
    public final MutableLiveData limitReachedExposed;
    public final MutableLiveData imagesSelected;
    public final MutableLiveData imagesSelectedExposed;
    public final MutableLiveData filesSelected;
    public final MutableLiveData filesSelectedExposed;
    /**
     * Holds the list that addLink appends to in place. It starts as an empty list, so getValue
     * stays non-null unless something stores null.
     */
    public final MutableLiveData selectedItemsLive;
    public final MutableLiveData newItem;
    public final MutableLiveData newItemExposed;
    public final MutableLiveData isAtLimit;
    public final MutableLiveData isAtLimitExposed;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData messageId;
    public final MutableLiveData messageIdExposed;
    public final MutableLiveData navigation;
    public final MutableLiveData navigationExposed;
    public final MutableLiveData loading;
    public final MutableLiveData loadingExposed;
    public final MutableLiveData uploadEnabled;
    public final MutableLiveData uploadEnabledExposed;
    public final MutableLiveData attachmentsEnabled;
    public final MutableLiveData attachmentsEnabledExposed;
    public final MutableLiveData attachmentsDone;
    public final MutableLiveData attachmentsDoneExposed;
    public final MutableLiveData refreshSignal;
    /**
     * Target counts checked by updateSelectionLimits; RuntimeHelpers.isSpecified on each value
     * decides whether that target is in use.
     */
    public int selectedImageCount;
    public int selectedFileCount;
    /**
     * Raised by one on every handleAttachment call, before the attachment's type is checked.
     */
    public int pendingDownloads;

    /**
     * Static helper that takes the view model explicitly. It uses setValue, so it must run on the
     * main thread, as LiveData requires for setValue.
     */
    public static final void resetLoadingState(AttachmentListViewModel viewModel) {
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.messageId.setValue(2132017586);
    }

    /**
     * Resolves a MIME type in up to three steps. It first asks the platform MimeTypeMap about the
     * text after the dot position returned by StringUtils.indexOf. Next it uses AttachmentType's
     * own guess if that extension is supported. Last, it takes the first MIME type listed for
     * AttachmentType.UNDEFINED.
     */
    public static String getMimeType(String fileName) {
        String extension = fileName.substring(StringUtils.indexOf(fileName, '.', 0, 6) + 1);
        RuntimeHelpers.checkNotNullExpressionValue(extension, "substring(...)");
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime == null && AttachmentType.isSupportedExtension(extension)) {
            mime = AttachmentType.guessMimeType(extension);
        }
        if (mime == null) {
            // Reached only when neither lookup recognised the extension.
            String mime2 = ((MimeType) CollectionsKt.first(AttachmentType.UNDEFINED.mimeTypes)).mimeType;
            mime = mime2;
        }
        return mime;
    }

    /**
     * Appends a link only while the current selection is below the limit. At the limit the link is
     * dropped and neither newItem nor uploadEnabled changes.
     */
    public final void addLink(LinkAttachment link) {
        LiveData localList = this.selectedItemsLive;
        ArrayList currentList = (ArrayList) localList.getValue();
        if (!this.isLimitReached(currentList))
        {
            ArrayList val = (ArrayList) localList.getValue();
            if (val != null)
            {
                val.add(link);
            }

            // newItem announces the single added link and uploadEnabled turns on, so observers
            // learn of the addition even though the list itself was changed in place.
            this.newItem.setValue(link);
            this.uploadEnabled.setValue(true);
        }

        // Checked again after the add so isAtLimit matches the new size. With nine items the first
        // check passes, the link makes ten, and this call sets isAtLimit to true. It also runs
        // when nothing was added, which leaves isAtLimit true.
        ArrayList currentList2 = (ArrayList) localList.getValue();
        this.isLimitReached(currentList2);
    }

    /**
     * The sheet's upload coroutines name handleAttachment uploadFile (stream, directory, picked
     * attachment, display name, size, rotation).
     */
    public final void uploadFile(InputStream stream, String directory, Object attachment, String displayName, long fileSize, int rotation) {
        handleAttachment(stream, directory, attachment, displayName, fileSize, rotation);
    }

    /**
     * Counts the request in pendingDownloads, then launches one coroutine in viewModelScope,
     * chosen by the attachment's class; the scope cancels it if the view model is cleared. An
     * ImageEdit passes its description along with the name, stream, type and both numbers. A
     * VideoAttachment passes only the file name, and a DocumentAttachment passes the name,
     * spaceId, stream and mimeType. Any other object starts no coroutine.
     */
    public final void handleAttachment(InputStream stream, String mimeType, Object attachment, String fileName, long spaceId, int userId) {
        RuntimeHelpers.checkNotNullParameter(fileName, "fileName");
        this.pendingDownloads++;
        if (attachment instanceof ImageEdit)
        {
            String description = ((ImageEdit) attachment).imageDescription;
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAttachmentAction(this, fileName, description, spaceId, stream, mimeType, userId, null));
        } else if (attachment instanceof VideoAttachment)
        {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAttachmentRequest(this, fileName, null));
        } else if (attachment instanceof DocumentAttachment)
        {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadStreamAction(this, fileName, spaceId, stream, mimeType, null));
        }
    }

    /**
     * Uses postValue throughout, so it can be called off the main thread; observers receive the
     * posted values later on the main thread.
     */
    public final void updateSelectionLimits(ArrayList newList) {
        if (RuntimeHelpers.isSpecified(this.selectedImageCount))
        {
            MutableLiveData imagesSelected = this.imagesSelected;
            boolean allImagesSelected;
            if (newList != null)
            {
                ArrayList imageAttachments = new ArrayList();
                Iterator iterator = newList.iterator();

                while (iterator.hasNext())
                {
                    Object element = iterator.next();
                    Attachment attachment = (Attachment) element;
                    AttachmentType attachmentType = AttachmentType.fromMimeType(attachment.getMime_type());
                    if (attachmentType == AttachmentType.IMAGE)
                    {
                        imageAttachments.add(element);
                    }
                }

                // The count must match exactly. With selectedImageCount 3, a list holding three
                // images and two PDFs posts true, while four images posts false.
                allImagesSelected = imageAttachments.size() == this.selectedImageCount;
            } else
            {
                // A null list never counts as complete, here and in the file check below.
                allImagesSelected = false;
            }

            imagesSelected.postValue(allImagesSelected);
        }

        if (RuntimeHelpers.isSpecified(this.selectedFileCount))
        {
            MutableLiveData filesSelected = this.filesSelected;
            boolean allFilesSelected;
            if (newList != null)
            {
                ArrayList fileAttachments = new ArrayList();
                Iterator iterator = newList.iterator();

                while (iterator.hasNext())
                {
                    Object element = iterator.next();
                    Attachment attachment = (Attachment) element;
                    AttachmentType attachmentType = AttachmentType.fromMimeType(attachment.getMime_type());
                    // Files are the attachments whose type ModelMappers.toFileCategory maps to
                    // FILE, so images and other categories are not counted.
                    if (ModelMappers.toFileCategory(attachmentType) == app.ui.attachments.AttachmentType.FILE)
                    {
                        fileAttachments.add(element);
                    }
                }

                allFilesSelected = fileAttachments.size() == this.selectedFileCount;
            } else
            {
                allFilesSelected = false;
            }

            filesSelected.postValue(allFilesSelected);
        }

        // The ten-item limit is posted only when neither target count is specified. When a target
        // is set, completion is judged by the exact matches above instead.
        if (RuntimeHelpers.isUnspecified(this.selectedImageCount) && RuntimeHelpers.isUnspecified(this.selectedFileCount)) {
            MutableLiveData limitReached = this.limitReached;
            boolean atLimit;
            if (newList != null)
            {
                atLimit = newList.size() >= 10;
            } else
            {
                atLimit = false;
            }

            limitReached.postValue(atLimit);
        }
    }

    /**
     * Sets isAtLimit and returns true for ten or more items; null or shorter lists set it false.
     * Example: size 9 gives false, size 10 gives true. It uses setValue, so it must run on the
     * main thread.
     */
    public final boolean isLimitReached(ArrayList items) {
        boolean reached = false;
        // At most 10 items can be selected.
        if (items != null && items.size() >= 10)
        {
            this.isAtLimit.setValue(true);
            reached = true;
            return reached;
        }

        this.isAtLimit.setValue(false);
        return reached;
    }

    /**
     * Every Exposed field receives the same instance as its partner, not a copy. limitReached,
     * imagesSelected, filesSelected, isAtLimit and uploadEnabled start false, while
     * attachmentsEnabled and attachmentsDone start true. Event holders such as newItem, messageId
     * and navigation start with no value.
     */
    public AttachmentListViewModel(AttachmentRepository repository, ModelMappers fileTypeResolver) {
        this.repository = repository;
        this.fileTypeResolver = fileTypeResolver;
        this.selectedItems = new ArrayList();
        this.selectedItemsExposed = this.selectedItems;
        this.limitReached = new MutableLiveData(false);
        this.limitReachedExposed = this.limitReached;
        this.imagesSelected = new MutableLiveData(false);
        this.imagesSelectedExposed = this.imagesSelected;
        this.filesSelected = new MutableLiveData(false);
        this.filesSelectedExposed = this.filesSelected;
        this.selectedItemsLive = new MutableLiveData((new ArrayList()));
        this.newItem = new MutableLiveData();
        this.newItemExposed = this.newItem;
        this.isAtLimit = new MutableLiveData(false);
        this.isAtLimitExposed = this.isAtLimit;
        this.errorMessage = new MutableLiveData();
        this.messageId = new MutableLiveData();
        this.messageIdExposed = this.messageId;
        this.navigation = new MutableLiveData();
        this.navigationExposed = this.navigation;
        this.loading = new MutableLiveData();
        this.loadingExposed = this.loading;
        this.uploadEnabled = new MutableLiveData(false);
        this.uploadEnabledExposed = this.uploadEnabled;
        this.attachmentsEnabled = new MutableLiveData(true);
        this.attachmentsEnabledExposed = this.attachmentsEnabled;
        this.attachmentsDone = new MutableLiveData(true);
        this.attachmentsDoneExposed = this.attachmentsDone;
        this.refreshSignal = new MutableLiveData();
    }
}
