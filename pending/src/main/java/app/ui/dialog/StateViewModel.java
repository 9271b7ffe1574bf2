package app.ui.dialog;

import Oc.h0_2;
import Oc.i0_2;
import Oc.n0_2;
import Oc.o0_2;
import Oc.w0_2;

/**
 * Exposes input and output as lazily built flows plus a one-shot event stream for subclasses.
 */
public abstract class StateViewModel extends BaseViewModel {
    public final n0_2 channel;
    public final i0_2 channelFlow;
    public final kotlin.Lazy inputLazy;
    public final kotlin.Lazy outputLazy;

    public StateViewModel() {
        this.outputLazy = Ub.c_2.z0(new StateFlowProvider(this, 0));
        this.inputLazy = Ub.c_2.z0(new StateFlowProvider(this, 1));
        // The event flow is shared with no replay, so only current collectors see an event.
        n0_2 events = o0_2.b(0, null, 7);
        this.channel = events;
        this.channelFlow = new i0_2(events);
    }

    public abstract Object createState();

    public final w0_2 getInput() {
        return (w0_2) this.inputLazy.getValue();
    }

    public final h0_2 getOutput() {
        return (h0_2) this.outputLazy.getValue();
    }
}
