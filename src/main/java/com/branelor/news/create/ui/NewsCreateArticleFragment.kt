package com.branelor.news.create.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.dialog.BaseViewModel
import com.branelor.news.create.ui.models.NewsArticleUI
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import app.news.databinding.FormBinding
import dates.convertDate
import flow.collectWithLifecycle
import injection.FragmentDependency
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.news.article.SubmitNewsArticleWithImage
import app.news.article.SubmitNewsArticleWithTags
import app.featureflags.SuccessState
import bindings.BindingAdapters
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.news.article.SocialToggleBinder
import app.news.article.collectOnStarted
import app.imageeditor.ImageEdit
import app.news.article.CreateArticleArgs
import app.news.article.InjectableArticleFragment
import app.news.article.NewsArticleState
import app.news.article.NewsScheduleViewModel
import app.news.article.PickAttachmentsAction
import app.news.article.loadSectionFilters
import app.ui.extensions.showPermissionDialogOrRun
import posts.PostType
import app.session.Profile
import app.recipients.SelectionElementWithLong

@AndroidEntryPoint
class NewsCreateArticleFragment : InjectableArticleFragment<FormBinding>() {

    @Inject
    lateinit var newsArticleState: NewsArticleState

    @Inject
    lateinit var fragmentDependency: FragmentDependency

    lateinit var preferences: app.preferences.EncryptedSessionStore

    override fun getLayoutId(): Int = R.layout.news_create_article_fragment

    // Shared with the other screens of the navigation graph mainNavigationHostFragment
    private val viewModel: NewsScheduleViewModel by hiltNavGraphViewModels(R.id.mainNavigationHostFragment)

    private val articleArgs: CreateArticleArgs by navArgs()

    /** The schedule state last bound to the form (ArticleDetailsBinder compares the next with it). */
    @JvmField
    var draftState: NewsArticleState? = null

    override fun getBaseViewModel(): BaseViewModel = getArticleViewModel()

    fun getArticleViewModel(): NewsScheduleViewModel = viewModel

    override fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.viewModel = getArticleViewModel()
    }

    override fun setupViews() {
        getArticleViewModel().apply {

            val article = articleArgs.newsArticle

            if (article != null) {
                // An article in the arguments means editing: the form is filled from it and the
                // original copy is kept separately so later edits can be compared against it.
                isScheduled.value = true
                articleState.postValue(articleMapper.toNewsArticleUI(article))
                // A second mapping is used instead of reusing the posted value, so originalArticle
                // and articleState hold separate objects.
                originalArticle = articleMapper.toNewsArticleUI(article)
                val profile = Profile(
                    id = article.profileId,
                    name = article.profileName,
                    imageUrl = article.profileAvatar
                )
                profileInfo.value = profile
                mediaList.value = (mediaList.value as List<*>) + profile
                titleEditor.set(article.title)
                descriptionEditor.set(article.content)
                uiEvents.postValue(article.content)
                postToFacebook.postValue(article.toFacebook)
                postToTwitter.postValue(article.toTwitter)
                // A cover image is only selected when its string is non-empty, so Uri.parse never
                // receives an empty value here.
                if (article.coverImage.isNotEmpty()) {
                    selectedMedia.postValue(
                            ImageEdit(
                                real = article.coverImage,
                                local = Uri.parse(article.coverImage),
                                caption = article.imageDescription
                            )
                    )
                }
                filterTargets(article.tagNames)
            } else {
                // A null article means creating a new one, so the form and the originals start
                // empty and there are no original targets.
                isScheduled.value = false
                articleState.postValue(NewsArticleUI())
                originalArticle = NewsArticleUI()
                originalTargets = emptyList()
            }
        }

        binding.apply {
            richEditor.apply {
                loadCSS("style_gray.css")
                setEditorFontSize(16)
                setEditorFontColor(Color.BLACK)
                setPlaceholder(resources.getString(R.string.write_description))
            }
        }

        getArticleViewModel().apply {
            uiEventsData.observe(this@NewsCreateArticleFragment, Observer {
                onFieldChange(it)
            })


            // collectOnStarted runs again each time the view reaches STARTED and is cancelled when
            // it stops, so collection never outlives the visible view.
            viewLifecycleOwner.lifecycleScope.launch {
                this@NewsCreateArticleFragment.collectOnStarted()
            }

            scheduleState.collectWithLifecycle(viewLifecycleOwner) {
                onFieldChange(it)
            }

            postToFacebook.observe(viewLifecycleOwner, {
                onFieldChange(it)
            })

            postToTwitter.observe(viewLifecycleOwner, {
                onFieldChange(it)
            })
        }

        binding.apply {
            toolbar.setNavigationOnClickListener {
                context?.let { hideKeyboard(it) }
                findNavController().navigateUp()
            }

            actionButton.setOnClickListener {
                findNavController().navigate(AppRouter.newsListFragment)
            }

            richEditor.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }

            card2.setOnClickListener {
                onViewClicked(it)
            }

            // The cover image is picked in the image editor (request 1234, onActivityResult),
            // after the media access notice when it was not shown before.
            uploadButton.setOnClickListener {
                val shown = preferences.isShareImagesDialogShown()
                requireContext().showPermissionDialogOrRun(shown, childFragmentManager, PickAttachmentsAction(shown, this@NewsCreateArticleFragment, 1))
            }

        }



        // The section's tags, with those of an edited article picked out.
        getArticleViewModel().loadSectionFilters()

        getArticleViewModel().errorEventsData.observe(this, Observer { onFieldChange(it) })

        // Receives the "newsArticle" article the text editor hands back to this entry; when
        // there is no back stack entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<NewsArticleUI>("newsArticle")
            ?.apply {
                observe(viewLifecycleOwner, Observer { onTextReceived(it) })
            }

        getArticleViewModel().selectedOrgsData.observe(viewLifecycleOwner, Observer { onElementsChanged(it) })

        getArticleViewModel().selectedFilters.observe(viewLifecycleOwner, Observer { onSelectionChanged(it) })

        binding.apply {
            cancelButton.setOnClickListener {
                onViewClicked(it)
            }
        }

        binding.apply {
            saveButton.setOnClickListener {
                onViewClicked(it)
            }
        }

        getArticleViewModel().scheduledAtStateData.observe(viewLifecycleOwner, Observer { onFieldChange(it) })


        // The article the server took (SubmitNewsArticleWith*: navigateToNewsList): the form goes
        // back to the news list with it.
        getArticleViewModel().postCreateActionState.observe(viewLifecycleOwner, Observer<Any?> { state ->
            val sent = (state as? SuccessState)?.data as? NewsArticle ?: return@Observer
            getArticleViewModel().isSaving.value = false
            navigateBackWithResult(true, sent)
        })

        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back is always routed through reloadArticle while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                reloadArticle()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                getArticleViewModel().apply {
                    // Missing data or a missing "images" extra is treated as an empty list, which
                    // clears the target list and leaves selectedMedia unchanged.
                    val images = data?.getParcelableArrayListExtra<ImageEdit>("images") ?: arrayListOf()
                    selectedTargetList.postValue(images)
                    // Only the first returned image becomes the selected media, for example the
                    // first of three chosen images.
                    if (images.isNotEmpty()) selectedMedia.value = images.first()
                }
            }
        }
    }

    fun showSchedulePicker(
        currentDate: String?,
        selection: SelectionElementWithLong
    ) {
        val context = requireContext()
        val fragmentManager = childFragmentManager
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val selectedUtcTime = currentDate?.let {
            // A non-null date string is parsed as "yyyy-MM-dd'T'HH:mm:ss" and converted to epoch
            // milliseconds; when it is null the picker falls back to today's UTC midnight.
            convertDate(y0_2.C(it, "yyyy-MM-dd'T'HH:mm:ss", 2), true).time
        }
        // Selection ids 2 and 4 restrict the picker to today and later; every other id uses the
        // validator from the other branch.
        val todayCanceled = selection.id == 2L || selection.id == 4L

        val onDateSelected: (Calendar) -> Unit = { date ->
            getArticleViewModel().onScheduleDateSelected(date, selection)
        }
        val onDismiss: () -> Unit = {}

        // The picker reports its selection as UTC midnight milliseconds, so this calendar is
        // pinned to UTC to keep the chosen day from shifting in local time zones.
        val allUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        allUtc.timeInMillis = selectedUtcTime ?: today

        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(
                    if (!todayCanceled) com.google.android.material.datepicker.i_2.a() else {
                        DateValidatorPointForward.from(today)
                    }
                )

        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar_maroon)
                .setTitleText(context.resources.getString(R.string.select_date))
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(selectedUtcTime ?: today)
                .setCalendarConstraints(constraintsBuilder.setOpenAt(selectedUtcTime ?: today).build())
                .build()
        picker.apply {
            addOnPositiveButtonClickListener { selectedDate ->
                allUtc.timeInMillis = selectedDate
                onDateSelected(allUtc)
            }
            addOnDismissListener {
                onDismiss()
            }
            // The picker is shown on the child fragment manager, so it is tied to this fragment
            // rather than the activity.
            show(fragmentManager, toString())
        }
    }

    fun navigateBackWithResult(refresh: Boolean, newsArticle: NewsArticle?){
        (if (refresh) this else null)?.let { y0_2.t0(it, refresh, "refreshList") }
        newsArticle?.let {
            // A save in progress always reports the pending tab, even when the schedule type would
            // say posted or scheduled.
            val filter = if (getArticleViewModel().isSaving.value == true)
                PostType.Pending
            else
                if (articleArgs.newsArticle?.approved == false)
                    PostType.Pending
                else when ((getArticleViewModel().scheduleState.value as NewsArticleState).scheduleTypeSelection.id) {
                    1L, 4L -> {
                        PostType.Posted
                    }
                    3L, 5L -> {
                        PostType.Scheduled
                    }
                    2L -> {
                        PostType.Posted
                    }
                    else -> PostType.Posted
                }
            y0_2.t0(this, filter, "tabNavigation")
            // The article is only returned when one exists, so a new, unsaved form pops back
            // without a tab or article result.
            y0_2.t0(this, it, "newsArticle")
        }
        findNavController().popBackStack()
    }

    fun reloadArticle(){
        // Back navigation returns the article from the arguments unchanged with no refresh, which
        // is null for a new article.
        navigateBackWithResult(false, articleArgs.newsArticle)
    }

    /**
     * A form field changed: the schedule state shows its button text and date, the article's
     * content (from the text editor) is shown in the form's editor.
     */
    fun onFieldChange(value: Any?) {
        when (value) {
            is NewsArticleState -> {
                binding.cancelButton.text = value.actionButtonText
                binding.dateTextView.text = NewsScheduleViewModel.formatScheduledDate(getArticleViewModel())
            }
            is String -> binding.richEditor.html = value
        }
    }

    /** The form's editor gained focus: the article's text is edited in the text editor screen. */
    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            context?.let { hideKeyboard(it) }
            findNavController().navigate(
                R.id.newsCreateArticleContentTextFragment,
                Bundle().apply { putParcelable("newsArticle", getArticleViewModel().articleState.value) }
            )
        }
    }

    /**
     * The text editor handed back the article: its content becomes the form's article text. Posted, as the
     * form's view, made again on the way back, has just posted its starting article (setupViews), which
     * would otherwise replace it.
     */
    fun onTextReceived(article: NewsArticleUI?) {
        if (article == null) return
        getArticleViewModel().apply {
            val current = articleState.value
            articleState.postValue(current?.copy(content = article.content) ?: article)
            descriptionEditor.set(article.content)
            uiEvents.postValue(article.content)
        }
    }

    /** The organizations the article goes to, listed on the form. */
    fun onElementsChanged(elements: Any?) {
        BindingAdapters.setListText(binding.titleTextView, elements as List<*>?)
    }

    /** The tags picked for the article, listed on the form. */
    fun onSelectionChanged(items: Any?) {
        BindingAdapters.setListText(binding.subtitleTextView, items as List<*>?)
    }

    /**
     * The form's buttons: the action button sends the article (a title is required) and goes back
     * to the list with it, the back button goes back unchanged. FormBinding's names are the other
     * way round: its cancelButton (slot 41, news_article_save_button) is the action button that
     * ArticleDetailsBinder gives the action word, its saveButton (slot 42) reads "Cancel".
     */
    fun onViewClicked(view: View) {
        when (view) {
            binding.cancelButton -> {
                val viewModel = getArticleViewModel()
                if (!viewModel.titleEditor.isNotEmpty()) return
                viewModel.isSaving.value = true
                // The picked cover image is read from its file; a new article is sent by
                // SubmitNewsArticleWithTags, an opened one (with an id) by SubmitNewsArticleWithImage.
                // The server's answer comes back as postCreateActionState (observed in setupViews).
                val image = viewModel.selectedMedia.value?.imageFile?.let {
                    requireActivity().contentResolver.openInputStream(Uri.fromFile(it))
                }
                val directory = y0_2.v(this)
                viewLifecycleOwner.lifecycleScope.launch {
                    image.use {
                        if ((viewModel.articleState.value?.id ?: 0L) != 0L) SubmitNewsArticleWithImage(it, viewModel, directory)()
                        else SubmitNewsArticleWithTags(it, viewModel, directory)()
                    }
                }
            }
            binding.saveButton -> reloadArticle()
        }
    }

    /**
     * The form's flows, launched in [scope] while the view is started (CollectOnStarted.kt): those
     * NewsScheduleViewModel.collectOnStarted collects (schedule, author, organization, organizations).
     */
    fun collectLaunchFlows(scope: CoroutineScope) {
        scope.launch { getArticleViewModel().collectOnStarted(this@NewsCreateArticleFragment) }
    }

    /**
     * The school the article goes to changed (ObserveArticleFlow.kt): the two sharing toggles are
     * bound to its social channels (SocialToggleBinder).
     */
    suspend fun observeOrganization(organization: Any?) {
        @Suppress("UNCHECKED_CAST")
        (SocialToggleBinder(this, null) as suspend (Any?) -> Unit)(organization)
    }

    /** Hides the soft keyboard shown for this screen. */
    fun hideKeyboard(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The date picker of [fragment] as ArticleDetailsBinder opens it. */
        @JvmStatic
        fun showSchedulePicker(fragment: NewsCreateArticleFragment, currentDate: String?, selection: SelectionElementWithLong) =
            fragment.showSchedulePicker(currentDate, selection)
    }
}
