/*
 * Shows class info in a RecyclerView fed by ClassInfoViewModel. The base class gets that model
 * through getBaseViewModel, and bindViewModel hands it to the layout binding. setupViews builds
 * the adapter, observes uiState, sets avatarView's visibility from the device language and
 * registers a back-press callback.
 */
package com.branelor.thrillshare.classinfo

import androidx.activity.ProcessAttachmentContinuation
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.behavior.events.LifecycleObserverAdapter
import app.classinfo.ClassInfoAdapter
import app.classinfo.ClassInfoViewModel
import app.classinfo.HiltFragmentBase
import app.brivonor.MultiCaseLambda
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import quavetra.WaitListItemBinding
import java.util.Locale

class ClassInfoFragment : HiltFragmentBase<WaitListItemBinding>() {

    /**
     * Scoped to this fragment and created lazily on first access, so the adapter, observer and
     * binding all share one instance.
     */
    private val viewModel: ClassInfoViewModel by viewModels()

    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ClassInfoAdapter

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId() = R.layout.classinfo_fragment

    override fun setupViews() {
        adapter = ClassInfoAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.uiState.observe(viewLifecycleOwner, LifecycleObserverAdapter(5, MultiCaseLambda(this, 4)))

        // Only shown when the device language is not English
        val isEnglish = Locale.getDefault().language == "en"
        binding.avatarView.isVisible = !isEnglish

        // Passing this as owner keeps the callback active only while the fragment is at least
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            ProcessAttachmentContinuation(this, 20)
        )
    }

    override fun bindViewModel() {
        binding.apply {
            viewModel = this@ClassInfoFragment.viewModel
        }
    }
}
