// Stand-in for the Amplitude analytics SDK's device-id reset job (the coroutine body that
// com.amplitude.android.Amplitude.reset launches after clearing the user id), which is not served
// here: it gives the client a new random device id.
package g1;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final e_2 amplitude;

    public d_2(e_2 amplitude, Continuation<?> completion) {
        this.amplitude = amplitude;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        amplitude.deviceId = newDeviceId();
        return Unit.INSTANCE;
    }

    /** A random device id, marked with the trailing "R" that Amplitude gives generated ids. */
    static String newDeviceId() {
        return UUID.randomUUID() + "R";
    }
}
