/*
 * Coroutine body that renders each IconsState on IconsLibraryFragment. invoke builds a fresh copy
 * holding the state through create and runs invokeSuspend on it, which finishes without
 * suspending. IconsLoaded maps the items to PbisIconUI, submits them to the fragment's adapter and
 * hides the progress indicator; IconsLoading shows it; IconsLoadResult.DONE shows the fragment's
 * error and hides it; other states leave the screen unchanged.
 */
package app.behavior.events;

import androidx.recyclerview.widget.ListAdapter;

import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.pbis.behavior.ui.IconsLibraryFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListToolbarBaseBinding;
import app.utils.StringUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pbis.icons.IconItem;
import pbis.models.PbisIconUI;

public final class IconsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value being handled, filled in by create; each emission gets its own collector instance.
     */
    public Object state;
    public final IconsLibraryFragment fragment;

    public IconsStateCollector(IconsLibraryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IconsStateCollector iconsStateCollector = new IconsStateCollector(this.fragment, continuation);
        iconsStateCollector.state = obj;
        return iconsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        IconsStateCollector iconsStateCollector = (IconsStateCollector) create((IconsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which holds only because the
        // body never suspends.
        iconsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        IconsState iconsState = (IconsState) this.state;
        IconsLibraryFragment fragment = this.fragment;
        if (iconsState instanceof IconsLoaded) {
            ListAdapter adapter = fragment.adapter;
            // The fragment's adapter is a late-initialised property; collecting before it is set
            // throws UninitializedPropertyAccessException.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List input = ((IconsLoaded) iconsState).icons;
            Intrinsics.checkNotNullParameter(input, "<this>");
            Iterable iterable = (Iterable) input;
            // Pre-sized to the list's size, e.g. 25 icons give capacity 25; the default of 10
            // applies only to iterables that are not Collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (IconItem iconItem : (Iterable<IconItem>) iterable) {
                // Each item keeps its id, and StringUtils.concat joins its name with the ".png"
                // suffix for the second constructor argument; output order matches the input.
                arrayList.add(new PbisIconUI(iconItem.id, StringUtils.concat(new StringBuilder(), iconItem.name, ".png")));
            }
            // ListAdapter diffs the new list against the old one off the main thread and then
            // updates the rows.
            adapter.submitList(arrayList);
            WaitProgress progress = ((ListToolbarBaseBinding) fragment.getBinding()).progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progress, "progressIndicator");
            // 8 is View.GONE; the indicator stays hidden until an IconsLoading state shows it
            // again.
            progress.setVisibility(8);
        } else if (iconsState instanceof IconsLoading) {
            WaitProgress progress = ((ListToolbarBaseBinding) fragment.getBinding()).progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progress, "progressIndicator");
            // 0 is View.VISIBLE.
            progress.setVisibility(0);
        } else if (Intrinsics.areEqual(iconsState, IconsLoadResult.DONE)) {
            IconsLibraryFragment.showError(fragment);
            WaitProgress progress = ((ListToolbarBaseBinding) fragment.getBinding()).progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progress, "progressIndicator");
            progress.setVisibility(8);
        } else {
            Intrinsics.areEqual(iconsState, IconsLoadResult.FAILED);
        }
        return Unit.INSTANCE;
    }
}
