/*
 * A coroutine body that CropImageTarget launches for variant 0 when an image fails to load. It
 * sets result code 1 with an empty Intent and finishes the editor. invoke makes a fresh instance
 * tied to the supplied continuation and runs invokeSuspend once; the body never suspends.
 */
package app.imageeditor;

import android.app.Activity;
import android.content.Intent;

import com.branelor.imageeditor.ImageEditorActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import support.Failures;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ResultOkFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditorActivity activity;

    public ResultOkFinisher(ImageEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResultOkFinisher(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResultOkFinisher finisher = (ResultOkFinisher) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(result);
        Intent intent = new Intent();
        Activity activity = this.activity;
        // 1 is Activity.RESULT_FIRST_USER, so a caller that checks for RESULT_OK (-1) will not
        // match this result.
        activity.setResult(1, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
