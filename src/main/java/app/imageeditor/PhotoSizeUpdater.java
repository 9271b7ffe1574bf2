/*
 * A coroutine that reports a saved crop to the view model. It reads photoFile, which must already
 * be set, and passes updateImageFile the file's Uri, the File itself and the cropped bitmap's
 * width and height. SaveBitmapToFile launches it on the main dispatcher once the file has been
 * written.
 */
package app.imageeditor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.branelor.imageeditor.ImageEditorActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.canhub.cropper.CropImageView.CropResult;

import kotlin.jvm.functions.Function2;

import support.Failures;
import support.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.io.File;

public final class PhotoSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditorActivity activity;
    /**
     * The crop result; only its bitmap is read, and only for its dimensions.
     */
    public final CropResult state;

    public PhotoSizeUpdater(ImageEditorActivity activity, CropResult state, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhotoSizeUpdater(this.activity, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PhotoSizeUpdater updater = (PhotoSizeUpdater) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(result);
        ImageEditViewModel viewModel = this.activity.getViewModel();
        File photoFile = this.activity.photoFile;
        if (photoFile == null) {
            RuntimeChecks.throwUninitialized("photoFile");
            throw null;
        }

        // A file-scheme Uri built straight from the path; no content provider is involved.
        Uri uri = Uri.fromFile(photoFile);
        RuntimeChecks.checkExpressionNotNull(uri, "fromFile(...)");
        File file = this.activity.photoFile;
        if (file == null) {
            RuntimeChecks.throwUninitialized("photoFile");
            throw null;
        }

        // Without a bitmap each size falls back to 1, so a missing bitmap is reported as 1 by 1
        // instead of failing.
        int width;
        Bitmap widthSource = this.state.getBitmap();
        if (widthSource != null) {
            width = widthSource.getWidth();
        } else {
            width = 1;
        }

        int height;
        Bitmap heightSource = this.state.getBitmap();
        if (heightSource != null) {
            height = heightSource.getHeight();
        } else {
            height = 1;
        }

        // The Uri and the File both refer to the same photoFile.
        viewModel.updateImageFile(uri, file, width, height);
        return Unit.INSTANCE;
    }
}
