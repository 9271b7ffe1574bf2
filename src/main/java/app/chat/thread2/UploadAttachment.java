/*
 * Gathers an attachment's display name and byte length from the content resolver. It then launches
 * UploadAttachmentCoroutine in the view model's scope with those values, the already-open stream
 * and the string from y0_2.v. The name comes from the provider's display-name column, then the
 * last segment of the URI path, then an empty string. Because the upload runs in the view model
 * scope, it is not tied to the fragment's view lifecycle.
 */
package app.chat.thread2;

import app.chat.thread.ThreadViewModel;
import app.chat.thread.UploadAttachmentCoroutine;
import kotlinx.coroutines.BuildersKt;
import app.util.NumberExtensions;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.CommonUtils;

import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UploadAttachment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesThreadFragment fragment;
    public final InputStream stream;
    public final Uri uri;

    public UploadAttachment(MessagesThreadFragment messagesThreadFragment, InputStream inputStream, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = messagesThreadFragment;
        this.stream = inputStream;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the value passed in, so every instance it builds carries the same
        // fragment, stream and URI.
        InputStream inputStream = this.stream;
        Uri uri = this.uri;
        return new UploadAttachment(this.fragment, inputStream, uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UploadAttachment uploadAttachment = (UploadAttachment) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        uploadAttachment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            MessagesThreadFragment messagesThreadFragment = this.fragment;
            int noIndex = MessagesThreadFragment.NO_INDEX;
            ThreadViewModel viewModel = messagesThreadFragment.getViewModel();
            String picturesDirectoryPath = androidx.lifecycle.y0_2.v(this.fragment);
            Uri uri = this.uri;
            Intrinsics.checkNotNullParameter(uri, "$uri");
            Context context = this.fragment.requireContext();
            ContentResolver contentResolver = context.getContentResolver();
            // query returns null when the provider cannot answer, and a null cursor skips straight
            // to the path fallback.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            String displayName = null;
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    String string = cursor.getString(columnIndex);
                    // On success the cursor is closed here. On failure, the catch below passes the
                    // error to closeFinally, so any failure while closing is attached to it as
                    // suppressed before the error is rethrown.
                    CloseableKt.closeFinally(cursor, null);
                    displayName = string;
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(cursor, error);
                        throw rethrown;
                    }
                }
            }
            Uri fileUri = uri;
            String path = fileUri.getPath();
            String name = null;
            if (path != null) {
                // For example, a URI path /media/photo.jpg gives photo.jpg. A URI without a path
                // leaves name null, and displayName then falls back to an empty string.
                name = new File(path).getName();
            }
            if (displayName == null) {
                displayName = name == null ? "" : name;
            }
            Context descriptorContext = this.fragment.requireContext();
            // The descriptor is opened only to read its length. A null descriptor leaves
            // fileLength null before it goes through longOrZero.
            AssetFileDescriptor openAssetFileDescriptor = descriptorContext.getContentResolver().openAssetFileDescriptor(fileUri, "r");
            Long fileLength = openAssetFileDescriptor == null ? null : Long.valueOf(openAssetFileDescriptor.getLength());
            if (openAssetFileDescriptor != null) {
                // The descriptor is closed before the upload is launched. The stream is not closed
                // here; it is handed to the upload coroutine.
                openAssetFileDescriptor.close();
            }
            // The upload is launched and not awaited, so this coroutine returns as soon as the job
            // is scheduled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAttachmentCoroutine(viewModel, displayName, NumberExtensions.longOrZero(fileLength), this.stream, picturesDirectoryPath, null));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
