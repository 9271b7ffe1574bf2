/*
 * Keeps the suspended state of SocketSubscriber.subscribe between resumptions: the saved
 * subscriber, channel iterator and value, plus a label marking where execution resumes.
 */
package app.badges.graphql;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SocketSubscriber savedSubscriber;
    public kotlinx.coroutines.channels.ChannelIterator savedState;
    public Object result;
    public Object savedValue;
    public int label;
    public final SocketSubscriber owner;

    public ResumeContinuation(SocketSubscriber socketSubscriber, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = socketSubscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so subscribe reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribe(null, this);
    }
}
