/*
 * LiveData observer for CreateEventFragment with two reactions picked by the action number. Action
 * 0 calls trySaveEvent; every other action calls y0_2.t0 with the fragment, TRUE and the key
 * "item_edited".
 */
package eventcreate;

import androidx.lifecycle.Observer;
import androidx.lifecycle.y0_2;

import com.branelor.events.create.ui.CreateEventFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEventObserver implements Observer {
    public final int action;
    public final CreateEventFragment fragment;

    public CreateEventObserver(CreateEventFragment createEventFragment, int action) {
        this.action = action;
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The delivered value is never read; in either branch only the arrival of a change
        // matters.
        switch (this.action) {
            case 0:
                int initialValue = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.trySaveEvent();
                return;
            default:
                int initialValue2 = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                y0_2.t0(this.fragment, Boolean.TRUE, "item_edited");
                return;
        }
    }
}
