/*
 * Coroutine body that reacts to one-off icon selection events for IconsLibraryFragment, using the
 * same create-then-invokeSuspend pattern as IconsStateCollector. NoIconSelected shows the
 * fragment's error; a SelectedIconEvent posts its IconItem as a fragment result and pops the back
 * stack; any other event is ignored.
 */
package app.behavior.events;

import androidx.navigation.fragment.FragmentKt;

import com.branelor.pbis.behavior.ui.IconsLibraryFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pbis.icons.IconItem;

public final class SelectedIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final IconsLibraryFragment fragment;

    public SelectedIconCollector(IconsLibraryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedIconCollector selectedIconCollector = new SelectedIconCollector(this.fragment, continuation);
        selectedIconCollector.state = obj;
        return selectedIconCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts to IconSelectionEvent, so an event of another type throws ClassCastException here.
        SelectedIconCollector selectedIconCollector = (SelectedIconCollector) create((IconSelectionEvent) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectedIconCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IconSelectionEvent iconSelectionEvent = (IconSelectionEvent) this.state;
        // areEqual accepts null, so a null event matches no branch and is ignored.
        boolean noSelection = Intrinsics.areEqual(iconSelectionEvent, NoIconSelected.INSTANCE);
        IconsLibraryFragment fragment = this.fragment;
        if (noSelection) {
            IconsLibraryFragment.showError(fragment);
        } else if (iconSelectionEvent instanceof SelectedIconEvent) {
            IconItem icon = ((SelectedIconEvent) iconSelectionEvent).icon;
            // Hand the chosen icon back to the caller and close the library
            androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "selectedIcon", BundleKt.bundleOf(new Pair("icon", icon)));
            // Popping comes after the result is set, so the result is waiting when the previous
            // destination is shown again.
            FragmentKt.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
