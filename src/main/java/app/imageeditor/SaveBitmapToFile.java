/*
 * A coroutine that writes a crop result to a new JPEG and then updates the view model. It names
 * the file after the current time in milliseconds and stores it in the activity's photoFile. It
 * compresses the cropped bitmap at quality 100 into memory and writes the bytes to the file. It
 * then launches PhotoSizeUpdater on the main dispatcher, in the scope it was created with. Any
 * exception propagates out of invokeSuspend with its original type.
 */
package app.imageeditor;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.CommonUtils;

import bindings.ChatLayoutBinding;

import kotlinx.coroutines.BuildersKt;

import com.branelor.imageeditor.ImageEditorActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.canhub.cropper.CropImageView.CropResult;

import kotlin.jvm.functions.Function2;

import support.Failures;
import support.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class SaveBitmapToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to create; the follow-up PhotoSizeUpdater is launched in it as a
     * child.
     */
    public Object scope;
    public final ImageEditorActivity activity;
    public final CropResult state;

    public SaveBitmapToFile(ImageEditorActivity activity, CropResult state, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveBitmapToFile saver = new SaveBitmapToFile(this.activity, this.state, completion);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveBitmapToFile saver = (SaveBitmapToFile) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Failures.throwOnFailure(result);
            CoroutineScope launchScope = (CoroutineScope) this.scope;
            long timeMillis = System.currentTimeMillis();
            Context context = ((ChatLayoutBinding) this.activity.getBinding()).getRoot().getContext();
            RuntimeChecks.checkExpressionNotNull(context, "getContext(...)");
            // photoFile is replaced before the write, so later readers see the new file even if
            // the write fails. For example, a timeMillis of 12345 gives "photo12345.jpg".
            this.activity.photoFile = CommonUtils.getPictureFile(context, "photo" + timeMillis + ".jpg");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Bitmap bitmap = this.state.getBitmap();
            if (bitmap != null) {
                // A missing bitmap leaves the buffer empty, so a zero-length file is written and
                // PhotoSizeUpdater then reports 1 by 1.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }

            byte[] bytes = bos.toByteArray();
            File photoFile = this.activity.photoFile;
            if (photoFile == null) {
                RuntimeChecks.throwUninitialized("photoFile");
                throw null;
            }

            // Closing in finally releases the file handle even when write or flush throws.
            FileOutputStream fos = new FileOutputStream(photoFile);
            try {
                fos.write(bytes);
                fos.flush();
            } finally {
                fos.close();
            }
            // dispatcherMain must be set; the size update is handed to it rather than run in this
            // coroutine's own context.
            CoroutineDispatcher dispatcherMain = this.activity.dispatcherMain;
            if (dispatcherMain == null) {
                RuntimeChecks.throwUninitialized("dispatcherMain");
                throw null;
            }

            // Launched only after the stream is closed, so the file that PhotoSizeUpdater passes
            // on is already complete.
            BuildersKt.launch(launchScope, dispatcherMain, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoSizeUpdater(this.activity, this.state, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Nothing is wrapped or logged here; the caller sees the original exception type.
            throw rethrow(thrown);
        }
    }

    // Passes checked I/O failures on unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
