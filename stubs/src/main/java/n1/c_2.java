// Stand-in for the Amplitude analytics SDK's setUserId job (the coroutine body that
// com.amplitude.core.Amplitude.setUserId launches on the client's scope), which is not served here:
// it sets the client's user id (null clears it).
package n1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final d_2 amplitude;
    private final String userId;

    public c_2(d_2 amplitude, String userId, Continuation<?> completion) {
        this.amplitude = amplitude;
        this.userId = userId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        amplitude.userId = userId;
        return Unit.INSTANCE;
    }
}
