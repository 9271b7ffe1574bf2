package com.branelor.pbis.behavior.ui

import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.behavior.events.AddNoteClicked
import app.behavior.events.BehaviorClickListener
import app.behavior.events.BehaviorFragmentCallback
import app.behavior.events.BehaviorViewModel
import app.behavior.events.ClearSelection
import app.behavior.events.HiltBehaviorFragmentBase
import app.behavior.events.StudentRewardAdapter
import app.behavior.events.collectEvents
import app.behavior.events.observeViewModelState
import com.branelor.pbis.behavior.models.IncentiveType
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.BaseViewModel
import app.ui.dialog.LoadingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenBinding
import app.download.DownloadHelper
import app.download.PermissionManager
import app.download.WriteStoragePermission
import app.download.SoundManager
import download.FileDownloader
import javax.inject.Inject

@AndroidEntryPoint
class BehaviorFragment : HiltBehaviorFragmentBase<ScreenBinding>() {

    override fun getLayoutId(): Int = R.layout.behavior_fragment

    lateinit var adapter: StudentRewardAdapter
    @JvmField
    var isSubmitEnabled = false

    @Inject
    lateinit var downloadFileManager: DownloadHelper

    @Inject
    lateinit var fileDownloader: FileDownloader

    @Inject
    lateinit var soundManager: SoundManager
    private var mediaPlayer: MediaPlayer? = null
    private val loadingViewModel: LoadingViewModel by activityViewModels()
    val behaviorViewModel: BehaviorViewModel by activityViewModels()

    override fun setupViews() {
        binding.root.announceForAccessibility(getString(R.string.behavior))
        adapter = StudentRewardAdapter(behaviorViewModel)

        binding.list.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            behaviorViewModel.searchClosed.collect { showContentState() }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            behaviorViewModel.snackbarEvents.collect { event -> showSnackbar(event.messageId, event.isError, event.studentName) }
        }

        behaviorViewModel.incentiveSound.observe(viewLifecycleOwner) { incentiveType ->
            playIncentiveSound(incentiveType)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            behaviorViewModel.submitEnabled.collect { isEnabled -> setSubmitEnabled(isEnabled) }
        }

        // The add, take away and spend points buttons open the incentives screen of their type.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            behaviorViewModel.incentivesOpened.collect { type -> openIncentives(this@BehaviorFragment, type) }
        }
        // The screen's events and states run through BehaviorEventHandler: its incentives UI events
        // (the header, the card, the student list, the report and incentives screens) and the
        // students' loading states.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectEvents() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeViewModelState() }

        // The note button (BehaviorClickListener's case 8, AddNoteClicked) opens the add note screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            behaviorViewModel.noteOpened.collect { findNavController().navigate(R.id.addNoteFragment) }
        }

        val searchView = binding.searchView!!
        y0_2.t(searchView, lifecycle) { query: String ->
            behaviorViewModel.searchStudents(query)
        }
        // Returning true marks the close as handled, so the search view's default close behavior
        // does not run.
        searchView.setOnCloseListener {
            showContentState()
            searchView.setQuery("", false)
            true
        }

        searchView.setOnQueryTextFocusChangeListener { _, b ->
            if (!b) {
                showContentState()
            }
        }

        binding.titleText.setOnClickListener {
            behaviorViewModel.loadStudentRewardProfile()
        }

        // The card's collapse/expand icon (BehaviorClickListener's case 3, CollapseExpandCardAction).
        binding.separator.setOnClickListener {
            BehaviorClickListener(this@BehaviorFragment, 3).onClick(it)
        }

        // The confirmation snackbar appears only in offline mode.
        binding.cancelButton.setOnClickListener {
            behaviorViewModel.clearCart()
            if (behaviorViewModel.offlineMode.value == true) {
                showSnackbar(R.string.cart_cancelled, false)
            }
        }

        binding.nextButton.setOnClickListener {
            behaviorViewModel.loadCart(getString(R.string.cart))
        }

        binding.confirmButton.setOnClickListener {
            behaviorViewModel.removeStudent()
        }

        // Clicks spend points only while submitEnabled last reported true; otherwise BehaviorClickListener's
        // case 7 shows why. The dimmed style set by
        // setSubmitEnabled does not disable the button itself.
        binding.deleteButton.setOnClickListener {
            if (isSubmitEnabled) {
                behaviorViewModel.submitCart(getString(R.string.behavior_submitted))
            } else BehaviorClickListener(this@BehaviorFragment, 7).onClick(it)
        }

        // The binding's slot 16 (0x7f0a011d) is the card's add-note button: its id sorts just before the
        // add points button's (nextButton, 0x7f0a011e), as btn_add_note before btn_add_points.
        binding.backButton.setOnClickListener {
            behaviorViewModel.onAction(AddNoteClicked.INSTANCE)
        }

        binding.footerText.setOnClickListener {
            behaviorViewModel.navigateReport()
        }

        // The same button either discards pending edit data or toggles edit mode, depending on
        // whether edit data exists.
        binding.editFab.setOnClickListener {
            if (behaviorViewModel.screenStateLive.value == ClearSelection.INSTANCE) {
                behaviorViewModel.resetSelection()
            } else {
                behaviorViewModel.selectAllStudents()
            }
        }

        behaviorViewModel.studentList.observe(viewLifecycleOwner) { students ->
            adapter.submitList(students)
        }

        binding.addFab.setOnClickListener {
            behaviorViewModel.loadStudentRewardProfile()
        }

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            behaviorViewModel.navigateBack()
        }

        mediaPlayer = MediaPlayer()
        // Loads the class's students (what BehaviorLoadCoroutine launches: RefreshStudentsCoroutine
        // in the view model's scope, off the main thread).
        behaviorViewModel.refresh()
    }

    override fun bindViewModel() {
        binding.viewModel = behaviorViewModel
        binding.lifecycleOwner = this
    }

    override fun onStart() {
        super.onStart()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
    }

    /**
     * Frees the native player resources as soon as the fragment stops. Every later use goes
     * through a null-safe call.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.run {
            stop()
            release()
        }

        mediaPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        downloadFileManager.unregister(requireActivity())
    }

    override fun getBaseViewModel(): BaseViewModel = behaviorViewModel

    private fun playIncentiveSound(incentiveType: IncentiveType) {
        val classInfo = behaviorViewModel.classLive.value
        val settings = classInfo?.settings
        // Sounds are only played when the class settings enable them
        if (settings?.isSoundEnabled == true) {
            val sound = when (incentiveType) {
                IncentiveType.INCENTIVE_POSITIVE -> settings?.behaviorPositiveSound
                IncentiveType.INCENTIVE_NEGATIVE -> settings?.behaviorNegativeSound
                IncentiveType.INCENTIVE_REWARD -> settings?.behaviorRewardSound
            }
            try {
                // The asset file name is built from the sound setting plus ".mp3". If the setting
                // is null, this opens "null.mp3", fails, and the catch below swallows the error.
                val soundFilePath = requireContext().assets.openFd("$sound.mp3")

                // A MediaPlayer that is playing cannot take a new data source. It is released and
                // replaced so the new sound starts from a fresh player.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                }

                // If onStop has already set mediaPlayer to null, these safe calls do nothing and
                // no sound plays until initViews creates a player again.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(
                    soundFilePath.fileDescriptor,
                    soundFilePath.startOffset,
                    soundFilePath.length
                )
                soundFilePath.close()
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            behaviorViewModel.reloadClass()
        }
    }

    /**
     * Asks for the storage permission the rewards download needs below Android 10 (BehaviorClickListener's
     * case 1, through BehaviorFragmentLambda 2 and 3); a grant starts the download (BehaviorFragmentCallback).
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), BehaviorFragmentCallback(this) as ActivityResultCallback<Boolean>
    )

    /** The storage permission helper BehaviorClickListener asks through. */
    @JvmField
    val permissionManager: PermissionManager = WriteStoragePermission()

    /** The shared loading state as BehaviorEventHandler reads it (the same activity view model as [loadingViewModel]). */
    @JvmField
    val loadingViewModelLazy: Lazy<LoadingViewModel> = activityViewModels()

    private fun showContentState() {
        binding.apply {
            cancelButton.visibility = View.GONE
            list.visibility = View.GONE
            detailText.visibility = View.VISIBLE
            statusText.visibility = View.VISIBLE
        }
    }

    /**
     * Besides showing the message, this also updates the shared loading state and hides the
     * progress bar.
     */
    private fun showSnackbar(messageId: Int, isError: Boolean) {
        val snackbarView = binding.root
        val message = getString(messageId)
        y0_2.A0(snackbarView, message, isError, 12)
        loadingViewModel.updateLoading(true)
        binding.progress.isVisible = false
    }

    /** The same with the students' names in the message's placeholder; no names, the message as it is. */
    private fun showSnackbar(messageId: Int, isError: Boolean, studentName: String) {
        if (studentName.isEmpty()) return showSnackbar(messageId, isError)
        y0_2.A0(binding.root, getString(messageId, studentName), isError, 12)
        loadingViewModel.updateLoading(true)
        binding.progress.isVisible = false
    }

    /**
     * Keeps the local flag in sync with the styling, because the delete button's click handler
     * checks this flag.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        binding.deleteButton.apply {
            this.alpha = if (isEnabled) 1f else .5f
            setTextColor(if (isEnabled) context.getColor(R.color.lemon) else Color.GRAY)
        }
        isSubmitEnabled = isEnabled
    }

    companion object {
        const val NOTE_FIELD_INDEX = 0

        /** The companion's constant as the coroutine and click bodies read it (BehaviorLoadingCoroutine). */
        const val REQUEST_CODE = NOTE_FIELD_INDEX

        /** The same constant as BehaviorLoadCoroutine reads it. */
        const val DEFAULT_INDEX = NOTE_FIELD_INDEX

        /** The same constant as BehaviorFragmentCallback reads it. */
        const val defaultValue = NOTE_FIELD_INDEX

        /** Shows a message on [fragment]'s snackbar (BehaviorErrorCoroutine, after the reward passes download). */
        /** Shows the empty state instead of the list (BehaviorEventHandler). */
        @JvmStatic
        fun showContentState(fragment: BehaviorFragment) = fragment.showContentState()

        @JvmStatic
        fun showSnackbar(fragment: BehaviorFragment, messageId: Int, isError: Boolean) =
            fragment.showSnackbar(messageId, isError)

        /**
         * Opens the incentives screen (IncentivesFragment) of [incentiveType], which it reads as its
         * "incentiveType" argument (BehaviorEventHandler, IncentivesFragmentArgs).
         */
        @JvmStatic
        fun openIncentives(fragment: BehaviorFragment, incentiveType: IncentiveType) =
            fragment.findNavController().navigate(R.id.behaviorLiveFeedFragment, bundleOf("incentiveType" to incentiveType))
    }
}
