/*
 * A coroutine that brings a picked image Uri into the editor. When the Uri cannot be read and
 * READ_EXTERNAL_STORAGE is missing, it stores the Uri in cropImageUri, requests the permission and
 * stops. A readable Uri is copied into the activity's photoFile and shown in the crop view. After
 * that, an existing non-empty photoFile has fixImageRotation applied. A null Uri does nothing.
 */
package app.imageeditor;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.CommonUtils;

import bindings.ChatLayoutBinding;

import com.branelor.imageeditor.ImageEditorActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import support.Failures;
import support.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.io.File;

public final class ImageUriLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final ImageEditorActivity activity;

    public ImageUriLoader(Uri uri, ImageEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageUriLoader(this.uri, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per launch keeps each run's continuation separate from the template
        // instance.
        ImageUriLoader loader = (ImageUriLoader) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(result);
        Uri uri = this.uri;
        if (uri != null) {
            ImageEditorActivity activity = this.activity;
            boolean inaccessible = activity.isUriInaccessible(uri);
            // 0 from checkSelfPermission means granted. Request code 0 is the same one
            // ImageResultCallback uses, so the two permission results cannot be told apart by
            // their code.
            if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0 && inaccessible) {
                activity.cropImageUri = uri;
                activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
                // Returns before the photoFile checks below, which would throw if photoFile had
                // never been set.
                return Unit.INSTANCE;
            }

            // When the Uri is unreadable but the permission is already held, nothing is loaded,
            // and the checks below still require photoFile to have been set earlier.
            if (!inaccessible) {
                Context context = ((ChatLayoutBinding) activity.getBinding()).getRoot().getContext();
                RuntimeChecks.checkExpressionNotNull(context, "getContext(...)");
                // The crop view still loads the original Uri; the rotation correction below acts
                // only on the copy in photoFile.
                activity.photoFile = CommonUtils.copyUriToPhotoFile(context, uri);
                ((ChatLayoutBinding) activity.getBinding()).cropImageView.setImageUriAsync(uri);
            }

            File photoFile = activity.photoFile;
            if (photoFile == null) {
                RuntimeChecks.throwUninitialized("photoFile");
                throw null;
            }

            // Requires the copy to exist and hold at least one byte, so a missing or empty file
            // never reaches fixImageRotation.
            if (photoFile.exists()) {
                File photoFile2 = activity.photoFile;
                if (photoFile2 == null) {
                    RuntimeChecks.throwUninitialized("photoFile");
                    throw null;
                }

                if (photoFile2.length() > 0L) {
                    File photoFile3 = activity.photoFile;
                    if (photoFile3 == null) {
                        RuntimeChecks.throwUninitialized("photoFile");
                        throw null;
                    }

                    String absolutePath = photoFile3.getAbsolutePath();
                    RuntimeChecks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                    activity.fixImageRotation(absolutePath);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
