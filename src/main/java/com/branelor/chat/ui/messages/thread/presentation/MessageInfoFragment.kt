/*
 * Shows details for one message passed in through navigation arguments. setupViews writes that
 * item into the view model's threadMutable, sets the header from the first attachment's file name
 * or the message text, and attaches two MessageThreadAdapter instances built on the same view
 * model. Later updates arrive through a flow collector started with the view lifecycle and through
 * three LiveData observers of one class, told apart by an integer. The five click handlers are
 * built the same way, with indices 0 through 4.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.chat.thread.ThreadViewModel2
import app.chat.thread2.HiltMessageInfoBaseFragment
import app.chat.thread2.MessageInfoArgs
import app.chat.thread2.MessageInfoClickListener
import app.chat.thread2.MessageInfoFlowCollector
import app.chat.thread2.MessageInfoObserver
import app.messages.ui.MessageThreadAdapter
import app.ui.binding2.BaseHomeBinding
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageInfoFragment : HiltMessageInfoBaseFragment<BaseHomeBinding>() {

    /**
     * viewModels scopes ThreadViewModel2 to this fragment, so both adapters and every observer
     * below share one instance.
     */
    val viewModel by viewModels<ThreadViewModel2>()
    private val navArgs by navArgs<MessageInfoArgs>()
    /**
     * Both adapters are lateinit and assigned only in setupViews, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterSeen: MessageThreadAdapter
    lateinit var adapterSent: MessageThreadAdapter

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }

    override fun getLayoutId(): Int  = R.layout.fragment_message_info

    override fun getBaseViewModel(): BaseViewModel  = viewModel

    override fun setupViews() {
        viewModel.threadMutable.value = navArgs.item

        // With two attachments the icon shows and the header is the first attachment's file name.
        // With none, the icon is gone and the header is the message content.
        binding.ivFile.visibility = if (navArgs.item.messageAttachments.isNotEmpty()) View.VISIBLE else View.GONE

        val headerText = if (navArgs.item.messageAttachments.isNotEmpty())
            navArgs.item.messageAttachments.first().fileName else navArgs.item.content

        // context is null when the fragment is detached, and then the card keeps its layout color.
        context?.let { binding.cardContainer.setCardBackgroundColor(it.getColor(R.color.white)) }

        binding.headerText.text = headerText

        // The boolean flag is the only difference between the two adapters: true for the primary
        // list, false for the secondary one.
        adapterSeen = MessageThreadAdapter(viewModel, true)
        adapterSent = MessageThreadAdapter(viewModel, false)

        binding.primaryList.adapter = adapterSeen
        binding.secondaryList.adapter = adapterSent

        // launchWhenStarted suspends the collector while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            MessageInfoFlowCollector(this, null)
        )

        // The same observer class is reused for all three sources, and only its second argument
        // (0, 1, 2) tells them apart.
        viewModel.threadLiveData.observe(
            viewLifecycleOwner,
            MessageInfoObserver(this, 0)
        )

        viewModel.recipientsLiveData.observe(
            viewLifecycleOwner,
            MessageInfoObserver(this, 1)
        )

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            MessageInfoObserver(this, 2)
        )

        binding.timeAgo.text = navArgs.item.createdAt

        binding.toolbar.setNavigationOnClickListener(
            MessageInfoClickListener(this, 0)
        )

        binding.doneButton.setOnClickListener(
            MessageInfoClickListener(this, 1)
        )

        binding.cancelButton.setOnClickListener(
            MessageInfoClickListener(this, 2)
        )

        binding.primaryButton.setOnClickListener(
            MessageInfoClickListener(this, 3)
        )

        binding.secondaryButton.setOnClickListener(
            MessageInfoClickListener(this, 4)
        )
    }

    companion object {
        /** The tab the screen opens on (the click listener reads it for each button). */
        const val DEFAULT_TAB = 0
    }
}
