/*
 * Holds the image edit list and its selection state. Every change copies the current list, swaps
 * items for copy$default copies and sets the new list, so observers always get a new list object.
 * Selection is a flag on each ImageEdit, and a MediatorLiveData is fed from the list through an
 * observer. An editing flag is kept as a StateFlow exposed as LiveData, which markSelected checks
 * before changing anything. Each mutable field is also exposed under a second name that points to
 * the same object.
 */
package app.imageeditor;

import kotlin.collections.CollectionsKt;

import app.flow.FlowExtensions;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.ui.dialog.BaseViewModel;

import util.Nulls;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ImageEditViewModel extends BaseViewModel {
    public final MutableLiveData<ArrayList<ImageEdit>> imagesList;
    public final MutableLiveData<ArrayList<ImageEdit>> imagesLiveData;
    public final MutableLiveData selectedImage;
    public final MutableLiveData selectedImageLiveData;
    public final MediatorLiveData<ImageEdit> selectedIndex;
    public final MediatorLiveData<ImageEdit> selectedIndexLiveData;
    public final MutableLiveData loadingState;
    public final MutableStateFlow isEditingFlow;
    public final androidx.lifecycle.LiveData isEditingLiveData;
    public final MutableLiveData cropRequest;
    public final MutableLiveData cropRequestLiveData;
    public final MutableLiveData savedImage;
    public final MutableLiveData savedImageLiveData;
    public final MutableLiveData isSaving;
    public final MutableLiveData isSavingLiveData;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageLiveData;

    public ImageEditViewModel() {
        // The list starts empty, not null, yet the methods below still fall back to a new empty
        // list when the value is null.
        ArrayList arrayList = new ArrayList();
        MutableLiveData images = new MutableLiveData(arrayList);
        this.imagesList = images;
        this.imagesLiveData = images;
        MutableLiveData selected = new MutableLiveData();
        this.selectedImage = selected;
        this.selectedImageLiveData = selected;
        MediatorLiveData mediator = new MediatorLiveData();
        this.selectedIndex = mediator;
        this.selectedIndexLiveData = mediator;
        this.loadingState = new MutableLiveData();
        Boolean notEditing = Boolean.FALSE;
        this.isEditingFlow = FlowExtensions.create(notEditing);
        this.isEditingLiveData = FlowExtensions.asLiveData(this.isEditingFlow);
        MutableLiveData crop = new MutableLiveData();
        this.cropRequest = crop;
        this.cropRequestLiveData = crop;
        MutableLiveData saved = new MutableLiveData();
        this.savedImage = saved;
        this.savedImageLiveData = saved;
        MutableLiveData saving = new MutableLiveData(notEditing);
        this.isSaving = saving;
        this.isSavingLiveData = saving;
        MutableLiveData error = new MutableLiveData();
        this.errorMessage = error;
        this.errorMessageLiveData = error;
        androidx.fragment.app.k_2 selectionObserver = new androidx.fragment.app.k_2(this, 25);
        // The mediator observes images only while it has an active observer, and onCleared removes
        // this source.
        mediator.addSource(images, selectionObserver::invoke);
    }

    /**
     * Returns a new list in which each selected item is replaced by a copy made with false in the
     * slot that markSelected fills with true; unselected items stay the same objects. For example,
     * [A, B selected] becomes [A, B'], where B' is a new object.
     */
    public static ArrayList resetSelectionFlags(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ImageEdit imageEdit = (ImageEdit)it.next();
            if (imageEdit.selected) {
                imageEdit = ImageEdit.copy$default(imageEdit, null, null, null, false, 0, null, false, false, 0, 0, false, 32751);
            }
            arrayList2.add(imageEdit);
        }
        return new ArrayList(arrayList2);
    }

    /**
     * Replaces the selected item taken from the mediator with a copy that carries the new uri,
     * file and size plus an empty string. With no selection, the copied list is still set, which
     * notifies observers. The selected position must lie inside the list, or get throws
     * IndexOutOfBoundsException.
     */
    public final void updateImageFile(Uri uri, File file, int width, int height) {
        MutableLiveData images = this.imagesList;
        Object currentImages = images.getValue();
        if (currentImages == null) {
            currentImages = new ArrayList();
        }
        ArrayList arrayList = new ArrayList((Collection)currentImages);
        ImageEdit imageEdit = (ImageEdit)this.selectedIndexLiveData.getValue();
        if (imageEdit != null) {
            int position = imageEdit.position;
            ImageEdit imageEdit2 = (ImageEdit)arrayList.get(position);
            // Square only when both sides are positive and the ratio is exactly 1.0: 1080x1080 is
            // square, 1080x1079 is not, and 0x0 is not, since the guard skips dividing by zero.
            boolean isSquare = width > 0 && height > 0 && (((float)width) / ((float)height)) == 1.0f;
            Nulls.checkValue(imageEdit2);
            arrayList.set(position, ImageEdit.copy$default(imageEdit2, uri, "", null, false, 0, file, false, false, width, height, isSquare, 21433));
        }
        images.setValue(arrayList);
    }

    public final MutableLiveData<ArrayList<ImageEdit>> getImagesLiveData() {
        return this.imagesLiveData;
    }

    public final MediatorLiveData<ImageEdit> getSelectedIndexLiveData() {
        return this.selectedIndexLiveData;
    }

    public final void markSelected(ImageEdit imageEdit) {
        Object editing = this.isEditingLiveData.getValue();
        // The update runs only if Nulls.isTrue accepts the negated editing flag; a null flag is
        // passed on as null.
        if (Nulls.isTrue(editing != null ? Boolean.valueOf(!((Boolean)editing).booleanValue()) : null)) {
            MutableLiveData images = this.imagesList;
            Object currentImages = images.getValue();
            if (currentImages == null) {
                currentImages = new ArrayList();
            }
            ArrayList arrayList = resetSelectionFlags(new ArrayList((Collection)currentImages));
            // A null item passes null to Nulls.orZero for the index. With an empty list, any index
            // makes get throw IndexOutOfBoundsException.
            int index = Nulls.orZero(imageEdit != null ? Integer.valueOf(imageEdit.position) : null);
            Object obj = arrayList.get(Nulls.orZero(imageEdit != null ? Integer.valueOf(imageEdit.position) : null));
            Nulls.checkExpression(obj, "get(...)");
            ImageEdit selectedCopy = ImageEdit.copy$default((ImageEdit)obj, null, null, null, true, 0, null, false, false, 0, 0, false, 32751);
            Nulls.checkExpression(Uri.EMPTY, "EMPTY");
            arrayList.set(index, selectedCopy);
            images.setValue(arrayList);
        }
    }

    @Override
    public final void onCleared() {
        MediatorLiveData mediator = this.selectedIndex;
        // Detach the images source from the mediator
        mediator.removeSource(this.imagesList);
    }
}
