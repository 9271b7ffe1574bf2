/*
 * View model for the documents screen. It keeps the shown folder, breadcrumb trail, search text,
 * selected room, refresh and sheet flags, and a loading view state, each in a MutableStateFlow,
 * with LiveData views of the current folder and view state for the UI. The rows, empty flag and
 * subtitle are derived from the current-folder flow in the view-model scope. Opening a folder,
 * selecting a room or refreshing launches a coroutine event in that scope, and the constructor
 * launches one more.
 */
package app.documents.flow;

import app.classes.repository.ClassesRepository;
import app.domain.usecase.RepositoryUseCase;
import app.domain.usecase.StoredRepositoryQuery;
import app.domain.usecase.StoredRepositoryUseCase;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.FlowLiveDataConversions;
import app.mappers.ModelMappers;
import app.model3.BrivoNor;
import app.rooms.info.RoomsInfoRepository;
import app.rooms.info.RoomsUser;
import app.privonia.RoomStateHolder;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;

import kotlin.collections.CollectionsKt;
import com.branelor.core.ui.ViewState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import documents.DocumentFolder;
import kotlinx.coroutines.BuildersKt;
import support.Checks;
import support.Helpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DocumentsViewModel extends BaseViewModel {
    public boolean hasLoaded;
    public final RoomStateHolder currentBrivoNorUseCase;
    public final androidx.lifecycle.MediatorLiveData<DocumentFolder> currentFolder;
    public final MutableStateFlow<DocumentFolder> currentFolderFlow;
    public final ClassesRepository classesRepository;
    public final StoredRepositoryUseCase directoryUseCase;
    public final RepositoryUseCase deleteFileUseCase;
    public final MutableStateFlow initialized;
    public final ModelMappers documentRepository;
    public final MutableStateFlow searchQueryFlow;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow searchQueryState;
    public final RoomsUser roomsInfo;
    public final MutableStateFlow selectedRoomFlow;
    public final MutableStateFlow<Boolean> sheetVisible;
    public final MutableStateFlow sheetVisibleFlow;
    public final StoredRepositoryQuery searchDirectoryUseCase;
    public final androidx.lifecycle.LiveData viewState;
    public final MutableStateFlow viewStateFlow;
    public final MutableStateFlow refreshingFlow;
    public final MutableStateFlow<Boolean> refreshing;
    public final MutableStateFlow breadcrumbsFlow;
    public final MutableStateFlow<List<DocumentFolder>> breadcrumbs;
    public final MutableStateFlow uiStateFlow;
    public final MutableStateFlow uiState;
    /** True while the toolbar search is open; the search observer switches it. */
    public boolean isSearching;
    /** The current folder's rows, as the list shows them. */
    public final kotlinx.coroutines.flow.StateFlow<List<documents.DocumentItem>> documents;
    /** Whether the current folder (or search result) holds no folders or files (the screen then shows its empty text). */
    public final MutableStateFlow<Boolean> isEmpty;
    /** The id of the folder last loaded: a folder's own id, -1 for a room's top level, -2 for search results. */
    public long loadedFolderId;
    /** The toolbar's subtitle: the current folder's name. */
    public final MutableStateFlow<String> subtitle;

    public DocumentsViewModel(RoomsInfoRepository roomsInfoRepository, RoomStateHolder getCurrentBrivoNor, ClassesRepository classesRepository, StoredRepositoryUseCase getDirectory, StoredRepositoryQuery searchDirectory, RepositoryUseCase deleteFile, ModelMappers modelMappers) {
        super();
        this.currentBrivoNorUseCase = getCurrentBrivoNor;
        this.classesRepository = classesRepository;
        this.directoryUseCase = getDirectory;
        this.searchDirectoryUseCase = searchDirectory;
        this.deleteFileUseCase = deleteFile;
        this.documentRepository = modelMappers;
        // searchQueryFlow is a separate flow from searchQueryState and searchQuery, though both
        // start empty.
        this.searchQueryFlow = FlowExtensions.create("");
        // Reads the user state once at construction; later changes to the repository's flow do not
        // reach roomsInfo.
        this.roomsInfo = (RoomsUser) roomsInfoRepository.userStateFlow.getValue();
        this.uiStateFlow = FlowExtensions.create(new BrivoNor());
        // Each public name assigned from a paired private-style flow here is the very same object,
        // so an emit through either name is seen by both.
        this.uiState = this.uiStateFlow;
        this.searchQueryState = FlowExtensions.create("");
        this.searchQuery = this.searchQueryState;
        this.breadcrumbsFlow = FlowExtensions.create(new ArrayList<>());
        this.breadcrumbs = this.breadcrumbsFlow;
        this.refreshingFlow = FlowExtensions.create(Boolean.FALSE);
        this.refreshing = this.refreshingFlow;
        // Starts with a placeholder folder, so the derived rows, empty flag and subtitle have a
        // value before any folder loads.
        this.currentFolderFlow = FlowExtensions.create(new DocumentFolder(0L, null, null, null, 0, null, 63));
        this.currentFolder = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(this.currentFolderFlow));
        // The rows of the current folder (sub-folders, then files), for the list and the room refresh check.
        this.documents = DocumentsViewModelCallsKt.folderItems(this.currentFolderFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        this.isEmpty = DocumentsEmptyStateKt.emptyState(this.currentFolderFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        this.subtitle = DocumentsSubtitleKt.folderSubtitle(this.currentFolderFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // -1 means no room is selected yet; setSelectedRoom emits only when the id changes.
        this.selectedRoomFlow = FlowExtensions.create(-1L);
        // Initial view state: not loading, no error, with the wait text as its message.
        this.viewStateFlow = FlowExtensions.create(new NavigationCommand(new ViewState(false, R.string.wait_progress_text, false), false));
        this.viewState = FlowLiveDataConversions.asLiveData(this.viewStateFlow);
        this.initialized = FlowExtensions.create(Boolean.FALSE);
        this.sheetVisibleFlow = FlowExtensions.create(Boolean.FALSE);
        this.sheetVisible = this.sheetVisibleFlow;
        // Launched from the constructor, so this event starts once per view model, before any UI
        // call.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThreadSelectionEvent(this, null));
    }

    /**
     * Returns the same list when a folder with the same folderId is already present; otherwise it
     * returns a new list with the folder appended. For example, ids [1, 5] with folder 5 return
     * the input, and with folder 7 give [1, 5, 7]. The input list is not modified.
     */
    public static final List addFolderIfMissing(DocumentsViewModel documentsViewModel, List list, DocumentFolder documentFolder) {
        Object next;
        // Throws NullPointerException when the view model argument is null.
        documentsViewModel.getClass();
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // Matching uses folderId only; other fields of the folders are not compared.
                if (((DocumentFolder) next).folderId != documentFolder.folderId) {
                    continue;
                } else if (next != null) {
                    return list;
                }
            } else {
                next = null;
                break;
            }
        }
        return CollectionsKt.plus((Collection) list, documentFolder);
    }

    /**
     * Launches a refresh event with its flag set to true in the view-model scope and returns at
     * once.
     */
    public static void refreshFolders(DocumentsViewModel documentsViewModel) {
        documentsViewModel.getClass();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(documentsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowHistoryEvent(documentsViewModel, true, null));
    }

    /**
     * Default-argument entry: bit 1 forces isLoading to true, and bit 4 replaces messageRes with a
     * fixed string resource, while hasError is always false. For example, defaults 5 shows loading
     * with that fixed message whatever was passed.
     */
    public static void setLoadingStateDefault(DocumentsViewModel documentsViewModel, boolean isLoading, int messageRes, Continuation continuation, int defaults) {
        if ((defaults & 1) != 0) {
            isLoading = true;
        }
        if ((defaults & 4) != 0) {
            messageRes = 2132017813;
        }
        documentsViewModel.setLoadingState(isLoading, false, messageRes, continuation);
    }

    public final void navigateUp() {
        DocumentFolder documentFolder;
        MutableStateFlow breadcrumbsState = this.breadcrumbsFlow;
        // A non-empty trail opens its next-to-last folder; an empty trail finds nothing at index 0 and
        // returns without navigating.
        if (!Checks.isEmptyList((List) breadcrumbsState.getValue())) {
            List list = (List) breadcrumbsState.getValue();
            // Index size − 1 picks the last folder of the trail, and that folder is reopened.
            int index = Helpers.sizeOf((List) breadcrumbsState.getValue()) - 1;
            documentFolder = (DocumentFolder) CollectionsKt.getOrNull(list, index);
            if (documentFolder == null) {
                return;
            }
        } else {
            documentFolder = (DocumentFolder) CollectionsKt.getOrNull((List) breadcrumbsState.getValue(), 0);
            if (documentFolder == null) {
                return;
            }
        }
        openFolder(documentFolder);
    }

    /** The folders of the breadcrumb trail (a crumb's click opens the one with its id). */
    public final MutableStateFlow<List<DocumentFolder>> getFolders() {
        return this.breadcrumbs;
    }

    /** The list's up/back button: one folder up the trail, as the back press does. */
    public final void onBackClicked() {
        navigateUp();
    }

    /** Records which folder the list now shows (see loadedFolderId). */
    public final void updateFolderId(long folderId) {
        this.loadedFolderId = folderId;
    }

    public final void openFolder(DocumentFolder documentFolder) {
        // Loading happens inside OpenFolderEvent; this call only launches it and returns.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenFolderEvent(this, documentFolder, null));
    }

    public final void selectRoom(long roomId) {
        // A valid id loads that room, -1 walks up the trail as the back button does, and any other
        // invalid id is ignored.
        if (Checks.isValidId(roomId)) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectRoomEvent(this, roomId, null));
        } else if (roomId == -1L) {
            navigateUp();
        }
    }

    public final Unit setSelectedRoom(long roomId, Continuation continuation) {
        MutableStateFlow selectedRoom = this.selectedRoomFlow;
        long currentRoomId = ((Number) selectedRoom.getValue()).longValue();
        Unit result = Unit.INSTANCE;
        // Emits only when the id differs from the current one, so choosing the same room again
        // triggers nothing; the result is always Unit.
        if (currentRoomId != roomId) {
            selectedRoom.emit(new Long(roomId), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    public final void setLoadingState(boolean isLoading, boolean hasError, int messageRes, Continuation continuation) {
        // Wraps the state in a NavigationCommand with its flag false, the same shape as the
        // initial value built in the constructor.
        NavigationCommand command = new NavigationCommand(new ViewState(isLoading, messageRes, hasError), false);
        this.viewStateFlow.emit(command, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
