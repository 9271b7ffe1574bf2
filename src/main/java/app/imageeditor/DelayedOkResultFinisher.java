/*
 * A coroutine body that ends the editor with result code 1 and an empty Intent; CropImageTarget
 * launches it for non-zero variants. invoke builds a fresh instance bound to the supplied
 * continuation and runs invokeSuspend once. The body never suspends, so that single call finishes
 * the activity.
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

public final class DelayedOkResultFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditorActivity activity;

    public DelayedOkResultFinisher(ImageEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedOkResultFinisher(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per launch keeps each run's continuation separate from the instance that
        // was passed to launch.
        DelayedOkResultFinisher finisher = (DelayedOkResultFinisher) this.create((CoroutineScope) scope, (Continuation) completion);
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
        // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so whoever reads the
        // result must test for 1.
        activity.setResult(1, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
