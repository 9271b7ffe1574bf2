/*
 * A coroutine that stores edited text as the description of the selected image. create keeps the
 * text in the text field for invokeSuspend. The body sets the description on the ImageEdit objects
 * held by selectedIndexLiveData and selectedIndex. It also replaces that image's slot in a copy of
 * imagesList with an updated copy, then posts the new list.
 */
package app.imageeditor;

import androidx.lifecycle.MutableLiveData;

import com.branelor.imageeditor.ImageEditorActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import support.Failures;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemNoteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; it is expected to be a CharSequence and may be
     * null.
     */
    public Object text;
    public final ImageEditorActivity activity;

    public ItemNoteUpdater(ImageEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ItemNoteUpdater updater = new ItemNoteUpdater(this.activity, completion);
        updater.text = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ItemNoteUpdater updater = (ItemNoteUpdater) this.create((CharSequence) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(result);
        CharSequence it = (CharSequence) this.text;
        ImageEditViewModel viewModel = this.activity.getViewModel();
        MutableLiveData images = viewModel.imagesList;
        Object value = images.getValue();
        if (value == null) {
            value = new ArrayList();
        }

        ArrayList imagesModels = new ArrayList((Collection) value);
        ImageEdit selectedImage = (ImageEdit) viewModel.selectedIndexLiveData.getValue();
        // String.valueOf turns a null text into the string "null", and that string is what gets
        // stored.
        String description = String.valueOf(it);
        if (selectedImage != null) {
            selectedImage.imageDescription = description;
        }

        if (!imagesModels.isEmpty() && selectedImage != null) {
            // The selected image's position is used as the list index, so it must lie within the
            // list or set throws IndexOutOfBoundsException.
            imagesModels.set(selectedImage.position, ImageEdit.copy$default(selectedImage, null, null, description, false, 0, null, false, false, 0, 0, false, 32759));
        }

        ImageEdit selected = (ImageEdit) viewModel.selectedIndex.getValue();
        if (selected != null) {
            selected.imageDescription = description;
        }

        // postValue hands the list to the main thread, so this body may run on another thread; if
        // several posts arrive quickly, observers see only the latest.
        images.postValue(imagesModels);
        return Unit.INSTANCE;
    }
}
