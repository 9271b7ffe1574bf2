package com.branelor.documents.ui

import android.app.SearchManager
import android.content.Context
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding6.ListScreenBinding
import documents.ui.DocumentAdapter
import app.documents.flow.DocumentMenuClickListener
import app.documents.flow.DocumentsObserver
import app.documents.flow.DocumentsViewModel
import app.documents.flow.DocumentsFragmentAdapter
import app.documents.flow.HiltBaseDocumentsFragment
import app.documents.flow.deleteDocument
import app.documents.flow.onRoomSelected
import app.documents.flow.openFolder
import documents.DeleteDocument
import app.download.DownloadHelper
import app.events.EventObserver
import app.mappers.ModelMappers
import app.menu.SearchExpandListener
import app.search.setupSearchListener
import app.ui.dialog.BaseViewModel
import app.ui.dialog.LoadingViewModel
import app.ui.dialog.selectedRoom
import com.branelor.documents.R
import com.branelor.documents.ui.models.DocumentOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.breadcrumbs.BreadCrumb
import app.documents.flow.setLoadingState

@AndroidEntryPoint
class DocumentsFragment :
    HiltBaseDocumentsFragment<ListScreenBinding>() {

    lateinit var adapter: DocumentAdapter
    private val documentsViewModel: DocumentsViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = documentsViewModel

    @Inject
    lateinit var downloadFileManager: DownloadHelper
    lateinit var searchView: SearchView
    lateinit var searchItem: MenuItem
    val sharedViewModel: LoadingViewModel by activityViewModels()
    val updateListener = DocumentsObserver(this)
    private var documentOptions: DocumentOptions? = null
    lateinit var documentFilter: ModelMappers
    var pendingFolderId = 0L

    /** The documents view model under the name the split observers and listeners read. */
    val viewModel: DocumentsViewModel
        get() = documentsViewModel

    /** The breadcrumb and back clicks reach the view model through this (the property is private). */
    @JvmName("documentsViewModelForClicks")
    fun getDocumentsViewModel(): DocumentsViewModel = documentsViewModel

    /** The document the last command acted on; the download, delete and state messages read it. */
    lateinit var selectedDocument: DocumentOptions

    /** The mapper the observers build document options with (ModelMappers' companion). */
    val mapper: ModelMappers.Companion
        get() = ModelMappers

    /** Deletes the document of a confirmed delete command. */
    fun deleteDocument(command: DeleteDocument) = documentsViewModel.deleteDocument(command.document)

    /**
     * The downloading message of a queued download, shown a fixed 4 s after it is queued (as the
     * document viewer shows it), through the view state the list observer turns into a snackbar.
     */
    suspend fun showDownloadPreview() {
        delay(4000L)
        documentsViewModel.setLoadingState(loadingState = false, errorMsg = R.string.document_download_message)
    }

    /**
     * Releases the download receiver registered on the activity when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        downloadFileManager.unregisterReceiver(requireActivity())
    }

    override fun getLayoutId(): Int =
        R.layout.list_screen


    override fun setupViews() {
        binding.toolbar.menu.findItem(R.id.download_documents_menu)
            .setOnMenuItemClickListener(
                DocumentMenuClickListener(this)
            )
        // A search's view set up again (back from a found file) keeps the search's results: its
        // folder is not loaded again over them.
        if (documentsViewModel.isSearching) pendingFolderId = 0L
        // Zero means no folder is waiting to be opened; any other id is opened when the views are
        // set up.
        if(pendingFolderId != 0L){
            lifecycleScope.launch {
                documentsViewModel.openFolder(pendingFolderId)
            }
        }
        documentsViewModel.currentFolder.observe(
            viewLifecycleOwner,
            DocumentsObserver(this)::onFolderSelect
        )
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed while
        // the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.selectedRoom.collect { documentsViewModel.onRoomSelected(it) }
        }
        // The trail shows as the bread crumbs, each tagged with its folder's id (the folder a crumb's
        // click opens, BreadCrumbClickListener).
        viewLifecycleOwner.lifecycleScope.launch {
            documentsViewModel.breadcrumbs.collect { trail ->
                binding.breadCrumbs.setBreadCrumbList(trail.map { BreadCrumb(it.folderName, it.folderId) })
            }
        }
        documentsViewModel.viewState.observe(viewLifecycleOwner, EventObserver { updateListener.onEvent(it) })
        searchItem = binding.toolbar.menu.findItem(R.id.search_documents_menu)
        // The search item's action view must be a SearchView, or this cast throws.
        searchView = searchItem.actionView as SearchView
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        setupSearchListener(
            searchView,
            lifecycle,
            DocumentsObserver(this)
                .searchObserver()
        )
        searchItem.setOnActionExpandListener(
            SearchExpandListener(
            DocumentsFragmentAdapter(this)
        ))
        // Opened as the documents search (the action button's to_searchDocumentsFragment), the list starts
        // with its search open.
        if (findNavController().currentDestination?.id == R.id.searchDocumentsFragment) {
            searchItem.expandActionView()
        }
        // This collector uses the fragment scope rather than the view scope, so each view
        // recreation starts another one that lasts until the fragment is destroyed.
        lifecycleScope.launch {
            documentsViewModel.documents.collect { adapter.submitList(it) }
        }
    }

    override fun bindViews() {
        binding.viewModel = documentsViewModel
        binding.lifecycleOwner = this
        // The adapter is created in observeState; this check avoids reattaching when the list
        // already has one.
        if (binding.recyclerView.adapter !is DocumentAdapter) {
            binding.recyclerView.adapter = adapter
        }
        // Back presses move up the folder tree in the view model instead of leaving the screen,
        // for as long as this view lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The documents search (the list with its search open) is left by back.
                    if (findNavController().currentDestination?.id == R.id.searchDocumentsFragment) {
                        findNavController().popBackStack()
                        return
                    }
                    documentsViewModel.navigateUp()
                }
            }
        )
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.to_searchDocumentsFragment)
        }
        binding.breadCrumbs.setListener(DocumentsFragmentAdapter(this))
    }

    override fun observeState() {
        observeBaseViewModel()
        // The adapter outlives the view, so it is built once and kept across view recreations to
        // preserve list state.
        if (!::adapter.isInitialized) {
            adapter = DocumentAdapter(
                documentsViewModel,
                DocumentsObserver(this)
                    .documentsAdapterObserver()
            )
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
