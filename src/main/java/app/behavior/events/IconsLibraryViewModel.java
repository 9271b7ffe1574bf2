/*
 * Drives the icons library screen: createState launches the library load on the IO dispatcher and
 * at once reports IconsLoading, and the loading coroutine later replaces that state through the
 * StateViewModel output. selectIcon turns a tapped icon into a coroutine that answers on the
 * events channel. Both coroutines run in viewModelScope, so they are cancelled when the view model
 * is cleared.
 */
package app.behavior.events;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.classes.repository.ClassesRepository;
import dispatchers.DispatchersProvider;
import app.pbis.incentives.IconsLibraryUseCase;
import app.ui.dialog.StateViewModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import pbis.icons.IconItem;

public final class IconsLibraryViewModel extends StateViewModel implements viewmodel.EventViewModel {
    public final ClassesRepository classesRepository;
    public final IconsLibraryUseCase iconsLibraryUseCase;
    public final DispatchersProvider dispatchers;
    /**
     * Starts as Kotlin's empty list, not null, so code reading it before the load finishes sees
     * zero icons.
     */
    public List<IconItem> icons;

    public IconsLibraryViewModel(ClassesRepository classesRepository, IconsLibraryUseCase getIconsLibraryUseCase, DispatchersProvider dispatchers) {
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(getIconsLibraryUseCase, "getIconsLibraryUseCase");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.classesRepository = classesRepository;
        this.iconsLibraryUseCase = getIconsLibraryUseCase;
        this.dispatchers = dispatchers;
        this.icons = EmptyList.INSTANCE;
    }

    @Override
    public final Object createState() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Load the icon library off the main thread; the screen starts in the loading state
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStudentsCoroutine(this, null));
        // Returned at once, without waiting for the launched load.
        return IconsLoading.INSTANCE;
    }

    /**
     * The icon state (StateViewModel's output): IconsLoading until the load ends, then IconsLoaded.
     */
    public final MutableStateFlow<Object> getLoading() {
        return (MutableStateFlow<Object>) getOutput();
    }

    /**
     * One-off events (StateViewModel's channel): the selected icon, or NoIconSelected when the
     * library is empty.
     */
    @Override
    public final MutableSharedFlow<Object> getEvents() {
        return this.channel;
    }

    /**
     * Takes Object but casts straight to SelectIconEvent, so any other argument throws
     * ClassCastException before a coroutine starts.
     */
    public final void selectIcon(Object event) {
        SelectIconEvent icon = (SelectIconEvent) event;
        // No dispatcher is added, so the coroutine runs on viewModelScope's own dispatcher rather
        // than IO.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectSelectedStudentCoroutine(this, icon, null));
    }
}
