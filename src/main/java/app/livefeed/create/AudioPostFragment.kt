package app.livefeed.create

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.audio2.AudioPlayer
import app.audio2.SeekBarController
import app.databinding3.ChannelDetailBinding
import app.models.feed.DetailedTemplateUi

internal class AudioPostFragment : GenericDataBindingHiltFragment<ChannelDetailBinding>() {
    var postId: String = ""
    internal var onPlaybackStopped:((postId:String)->Unit)? = null
    internal var onPlaybackStarted:((postId:String)->Unit)? = null

    // The create screen opens the sheet on the template loaded for the post (its id), and is told
    // when that template is used or the sheet is closed without it.
    var templateId: String = ""
    var onSuccess: ((DetailedTemplateUi?) -> Unit)?
        get() = onUseTemplate
        set(value) { onUseTemplate = value }
    var onCancel: (() -> Unit)? = null
    // The sheet's use and edit actions under the names TemplateClickListener reads (use is onSuccess).
    @JvmField var onUseTemplate: ((DetailedTemplateUi?) -> Unit)? = null
    @JvmField var onEditTemplate: ((DetailedTemplateUi?) -> Unit)? = null
    // The sheet's arguments (ChannelDetailsBinder): no channels are given by the create screen.
    var args = PreviewTemplateArgs()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    /**
     * The view model is scoped to the parent fragment, so this fragment shares its post and
     * playback state.
     */
    val viewModel: CreatePostViewModel by viewModels({ requireParentFragment() })
    lateinit var binding:ChannelDetailBinding
    private var audioPlayer:AudioPlayer? = null
    // The view's player as the seek bar listener (PlayerSeekBarListener) and ChannelDetailsBinder read it.
    lateinit var playerAdapter: AudioPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChannelDetailBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingsModel = viewModel
        binding.actionButton.setOnClickListener{
            // Passes the fragment's postId, not the thumbnail URL.
            onPlaybackStarted?.invoke(postId)
        }
        binding.volumeBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags change the volume. For example, progress 50 gives volume 0.5f.
                if(fromUser)
                    audioPlayer?.setVolume(progress/100.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // A new player is made per view. The SeekBarController callback stops it.
        audioPlayer = AudioPlayer(requireContext()).apply{listener = SeekBarController(binding.volumeBar, viewModel.audioProgress){stop()}}
        playerAdapter = audioPlayer!!
        // The previewed template: loaded by its id, shown (ChannelDetailsBinder), and handed back by the use
        // button (the fab, TemplateClickListener 0; which button is which is guessed); the action button is
        // its edit (TemplateClickListener 1), which hands it to the create screen's onEditTemplate.
        viewModel.selectedTemplate.observe(viewLifecycleOwner) {
            it?.let(ChannelDetailsBinder(this, ChannelDetailsBinder.TYPE_1))
            binding.invalidateAll()
        }
        if (templateId.isNotEmpty()) viewModel.loadSelectedTemplate(templateId)
        binding.fab.setOnClickListener(TemplateClickListener(this, 0))
        binding.actionButton.setOnClickListener(TemplateClickListener(this, 1))
        viewModel.playbackLiveData.observe(viewLifecycleOwner){
            when(it){
                is PlaybackState.Play->{
                    (it.originPostId as? String)?.let { postId->

                        audioPlayer?.playUrl(postId)
                    }
                }
                is PlaybackState.Stop->{
                    audioPlayer?.stop()
                }
                else->{}
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        audioPlayer?.stop()
        audioPlayer?.executor?.shutdownNow()
        audioPlayer = null
        super.onDestroyView()
    }
    companion object{
        internal const val DEFAULT_POSITION = 0
        const val INIT_FLAG = 0
        // The value TemplateClickListener reads before each case; nothing depends on it.
        const val DEFAULT_INDEX = 0
    }
}
