/*
 * Wraps a Kotlin Function1 so it can serve as either a Play Services OnSuccessListener or an
 * AndroidX ActivityResultCallback; both entry points pass the received object straight to the
 * handler. kind selects a branch in onSuccess, but every branch, including the default for unknown
 * values, invokes the handler the same way.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.branelor.thrillshare.main.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnSuccessListener, androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Function1 handler;

    /**
     * The handler is not checked here; a null handler fails only when a callback arrives, through
     * checkNotNullParameter.
     */
    public CallbackAdapter(int i10, Function1 function1) {
        this.kind = i10;
        this.handler = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 handler = this.handler;
        switch (i) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                break;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                break;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                break;
            }
            case 3:
            {
                int i_2 = MainActivity.serialVersionId;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                break;
            }
            default:
            {
                int i_3 = MainActivity.serialVersionId;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Function1 tmp0 = this.handler;
        Intrinsics.checkNotNullParameter(tmp0, "$onResult");
        tmp0.invoke(obj);
    }
}
