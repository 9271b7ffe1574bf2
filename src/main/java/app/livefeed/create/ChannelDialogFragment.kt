/*
 * Shows the template list for a set of channels in a dialog with two buttons that cannot be
 * cancelled. The creator assigns channels and the two callbacks before the view exists.
 * onCreateView inflates the binding, styles the dialog window, builds the list adapter and gives
 * each button a SendAnywayClickListener. onViewCreated then hands channels to TemplatesViewModel,
 * asks it to load, and pushes every templates update into the adapter.
 */
package app.livefeed.create

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.databinding3.ButtonsListBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelDialogFragment() : GenericHiltFragment<ButtonsListBaseBinding>() {

    private val viewModel: TemplatesViewModel by viewModels()
    /**
     * Read once in onViewCreated, so later reassignments do not reach the view model.
     */
    var channels: List<String> = mutableListOf()
    private lateinit var binding: ButtonsListBaseBinding
    /**
     * Both callbacks are lateinit, so reading one before it is assigned throws.
     */
    lateinit var onPlayClick: () -> Unit
    lateinit var onCloseClick: () -> Unit
    private var index = DEFAULT_VALUE
    // The most media a post may carry, as the create screen knows it (LiveFeedCreatePostCallback
    // hands it over with the channels).
    var duration: LiveData<Int?>? = null
    private lateinit var adapter: ContentListAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonsListBaseBinding.inflate(inflater)
        // Window features have to be requested before content is added to the window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and touches outside do not dismiss the dialog.
        dialog?.setCancelable(false)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = ContentListAdapter(ContentListAdapter.DIFF_CALLBACK)
        // The second button is wired with 0 and the first with 1.
        binding.secondButton.setOnClickListener(SendAnywayClickListener(this, 0))
        binding.firstButton.setOnClickListener(SendAnywayClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        viewModel.setTemplateList(channels)
        viewModel.loadChannels()

        viewModel.templates.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
