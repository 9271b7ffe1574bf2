/*
 * Shows or hides the stream screen's third tab each time a Boolean arrives. create stores the
 * value, invoke builds a fresh instance and runs it synchronously, and invokeSuspend sets the
 * tab's visibility.
 */
package app.announcements.ui;

import android.view.View;

import app.attachments.binding.AttachmentListBinding;

import com.branelor.thrillshare.stream.StreamFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final StreamFragment fragment;

    public StreamVisibilityContinuation(StreamFragment streamFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = streamFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        StreamVisibilityContinuation streamVisibilityContinuation = new StreamVisibilityContinuation(this.fragment, continuation);
        // Unboxing here means a null value throws NullPointerException.
        streamVisibilityContinuation.visible = ((Boolean) value).booleanValue();
        return streamVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        StreamVisibilityContinuation streamVisibilityContinuation = (StreamVisibilityContinuation) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streamVisibilityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        int i = StreamFragment.defaultFlags;
        // Index 2 is the third tab, and the cast assumes the fragment's binding is an
        // AttachmentListBinding.
        TabLayout.Tab tabAt = ((AttachmentListBinding) this.fragment.getBinding()).tabLayout.getTabAt(2);
        View view = null;
        // getTabAt returns null when the layout has fewer than three tabs, and the visibility is
        // then left alone.
        if (tabAt != null) {
            view = tabAt.view;
        }
        if (view != null) {
            // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE), which also removes the
            // tab from the layout.
            view.setVisibility(z ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
