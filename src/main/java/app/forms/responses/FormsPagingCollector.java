package app.forms.responses;

import androidx.lifecycle.Lifecycle;

import com.branelor.forms.ui.FormsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Collects each new paging data value for the forms list and submits it to the list adapter.
 */
public final class FormsPagingCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object pagingData;

    public final FormsFragment fragment;

    public FormsPagingCollector(FormsFragment formsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormsPagingCollector formsPagingCollector = new FormsPagingCollector(this.fragment, continuation);
        formsPagingCollector.pagingData = obj;
        return formsPagingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsPagingCollector formsPagingCollector = (FormsPagingCollector) create((androidx.paging.PagingData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsPagingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.paging.PagingData pagingData = (androidx.paging.PagingData) this.pagingData;
        int i10 = FormsFragment.DEFAULT_FLAGS;
        FormsFragment formsFragment = this.fragment;
        androidx.paging.PagingDataAdapter adapter = formsFragment.getAdapter();
        Lifecycle lifecycle = formsFragment.getViewLifecycleOwner().getLifecycle();
        // Hands the new page data to the adapter's differ under a fresh generation id
        // Each submission takes a new generation number, so work still running for an older
        // submission can tell it has been replaced.
        // The submit job is launched in the view lifecycle's scope, so it is cancelled when the
        // view is destroyed.
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
