/*
 * Abstract data-binding base for the create-post screen. It holds every view of that layout as a
 * final field, plus a CreatePostViewModel that the concrete binding renders and that
 * CheckedChangeListener writes back into. The constructor stores seventy-four views by their
 * layout names and then assigns many of the same objects again under a second set of names, so one
 * view can be reached as, for example, linkInput, bodyInput and templateEditText. Setting the
 * model through setFeedCreatePost invalidates every binding expression.
 */
package app.databinding3;

import app.livefeed.create.CreatePostViewModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.AutoGridLayout;
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.livefeed.create.ui.ChannelCheckBox;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FeedCreateBinding extends ViewDataBinding {
	/**
	 * Layout views in constructor order; each is assigned once from the matching parameter and
	 * never replaced.
	 */
	public final ToggleButton visibilityToggle;
	public final MaterialButton cancelButton;
	public final SeekBar progressSeekBar;
	public final TextView countLabel;
	public final FloatingActionButton addFab;
	public final MaterialCardView photoCard;
	public final TextView photoLabel;
	public final MaterialCardView videoCard;
	public final MaterialButton videoButton;
	public final TextView videoLabel;
	public final MaterialCardView audioCard;
	public final MaterialButton audioButton;
	public final TextView audioLabel;
	public final MaterialCardView fileCard;
	public final MaterialButton fileButton;
	/**
	 * The scroll container, lists and cards below keep their layout names, and the alias block
	 * further down gives several of them the names other code uses.
	 */
	public final NestedScrollView contentScroll;
	public final RecyclerView itemList;
	public final MaterialCardView channelCard;
	public final MaterialCardView groupCard;
	public final MaterialCardView ownerCard;
	public final MaterialCardView dateCard;
	public final MaterialCardView linkCard;
	public final MaterialCardView pollCard;
	public final MaterialTextView titleText;
	public final MaterialTextView descriptionText;
	public final TextView errorText;
	public final MaterialTextView hintText;
	public final MaterialCardView startCard;
	public final MaterialCardView endCard;
	public final MaterialButton saveButton;
	public final MaterialButton discardButton;
	public final MaterialButton publishButton;
	public final MaterialButton draftButton;
	/**
	 * announceCheckBox, everyoneCheckBox, staffCheckBox, studentCheckBox, pinCheckBox,
	 * notifyCheckBox and muteCheckBox are the check boxes CheckedChangeListener reads to set the
	 * model's channel flags.
	 */
	public final ChannelCheckBox announceCheckBox;
	public final RequiredFieldTextInputEditText nameInput;
	public final RequiredFieldTextInputEditText descriptionInput;
	public final ChannelCheckBox everyoneCheckBox;
	public final ChannelCheckBox staffCheckBox;
	public final ChannelCheckBox studentCheckBox;
	public final MaterialTextView memberCountText;
	/**
	 * searchInput is the text field CheckedChangeListener copies into the model's message
	 * LiveData.
	 */
	public final RequiredFieldTextInputEditText searchInput;
	public final AppCompatImageButton clearButton;
	public final AppCompatImageButton backButton;
	public final TextView counterText;
	public final ConstraintLayout rootLayout;
	public final MaterialCardView topCard;
	public final MaterialCardView bottomCard;
	public final ChannelCheckBox pinCheckBox;
	public final ProgressBar loadingBar;
	public final WaitProgress waitIndicator;
	public final RichEditor bodyEditor;
	public final RoomsRteToolbar editorToolbar;
	public final RecyclerView attachmentList;
	public final RecyclerView recipientList;
	public final MaterialButton addRecipientButton;
	public final MaterialCardView recipientCard;
	public final AutoGridLayout gridLayout;
	public final MaterialButton inviteButton;
	public final ShimmerFrameLayout shimmerLayout;
	public final MaterialCardView emptyCard;
	/**
	 * Through the same listener, titleInput feeds the model's email subject and linkInput feeds
	 * its titleText.
	 */
	public final RequiredFieldTextInputEditText titleInput;
	public final TextInputLayout titleLayout;
	public final TextView characterCount;
	public final SearchView searchView;
	public final RequiredFieldTextInputEditText linkInput;
	public final MaterialTextView linkLabel;
	public final ChannelCheckBox notifyCheckBox;
	public final TextView footerText;
	public final MaterialToolbar toolbar;
	public final ConstraintLayout contentLayout;
	public final MaterialTextView subtitleText;
	public final ChannelCheckBox muteCheckBox;
	public final TextView statusText;
	public final ChannelCheckBox archiveCheckBox;

	/**
	 * Null until a model is set. CheckedChangeListener checks for null before every write, so view
	 * changes made while no model is bound are dropped.
	 */
	public CreatePostViewModel viewModel;

	/**
	 * Positional: the concrete binding passes each view in this order. A swapped pair of
	 * same-typed views would still compile but land under the wrong names.
	 */
	public FeedCreateBinding(
			Object bindingComponent,
			View root,
			ToggleButton visibilityToggle,
			MaterialButton cancelButton,
			SeekBar progressSeekBar,
			TextView countLabel,
			FloatingActionButton addFab,
			MaterialCardView photoCard,
			TextView photoLabel,
			MaterialCardView videoCard,
			MaterialButton videoButton,
			TextView videoLabel,
			MaterialCardView audioCard,
			MaterialButton audioButton,
			TextView audioLabel,
			MaterialCardView fileCard,
			MaterialButton fileButton,
			NestedScrollView contentScroll,
			RecyclerView itemList,
			MaterialCardView channelCard,
			MaterialCardView groupCard,
			MaterialCardView ownerCard,
			MaterialCardView dateCard,
			MaterialCardView linkCard,
			MaterialCardView pollCard,
			MaterialTextView titleText,
			MaterialTextView descriptionText,
			TextView errorText,
			MaterialTextView hintText,
			MaterialCardView startCard,
			MaterialCardView endCard,
			MaterialButton saveButton,
			MaterialButton discardButton,
			MaterialButton publishButton,
			MaterialButton draftButton,
			ChannelCheckBox announceCheckBox,
			RequiredFieldTextInputEditText nameInput,
			RequiredFieldTextInputEditText descriptionInput,
			ChannelCheckBox everyoneCheckBox,
			ChannelCheckBox staffCheckBox,
			ChannelCheckBox studentCheckBox,
			MaterialTextView memberCountText,
			RequiredFieldTextInputEditText searchInput,
			AppCompatImageButton clearButton,
			AppCompatImageButton backButton,
			TextView counterText,
			ConstraintLayout rootLayout,
			MaterialCardView topCard,
			MaterialCardView bottomCard,
			ChannelCheckBox pinCheckBox,
			ProgressBar loadingBar,
			WaitProgress waitIndicator,
			RichEditor bodyEditor,
			RoomsRteToolbar editorToolbar,
			RecyclerView attachmentList,
			RecyclerView recipientList,
			MaterialButton addRecipientButton,
			MaterialCardView recipientCard,
			AutoGridLayout gridLayout,
			MaterialButton inviteButton,
			ShimmerFrameLayout shimmerLayout,
			MaterialCardView emptyCard,
			RequiredFieldTextInputEditText titleInput,
			TextInputLayout titleLayout,
			TextView characterCount,
			SearchView searchView,
			RequiredFieldTextInputEditText linkInput,
			MaterialTextView linkLabel,
			ChannelCheckBox notifyCheckBox,
			TextView footerText,
			MaterialToolbar toolbar,
			ConstraintLayout contentLayout,
			MaterialTextView subtitleText,
			ChannelCheckBox muteCheckBox,
			TextView statusText,
			ChannelCheckBox archiveCheckBox
	) {
		// 37 is the number of local field observer slots the base class allocates for observables
		// the concrete binding registers.
		super(bindingComponent, root, 37);

		this.visibilityToggle = visibilityToggle;
		this.cancelButton = cancelButton;
		this.progressSeekBar = progressSeekBar;
		this.countLabel = countLabel;
		this.addFab = addFab;
		this.photoCard = photoCard;
		this.photoLabel = photoLabel;
		this.videoCard = videoCard;
		this.videoButton = videoButton;
		this.videoLabel = videoLabel;
		this.audioCard = audioCard;
		this.audioButton = audioButton;
		this.audioLabel = audioLabel;
		this.fileCard = fileCard;
		this.fileButton = fileButton;
		this.contentScroll = contentScroll;
		this.itemList = itemList;
		this.channelCard = channelCard;
		this.groupCard = groupCard;
		this.ownerCard = ownerCard;
		this.dateCard = dateCard;
		this.linkCard = linkCard;
		this.pollCard = pollCard;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.errorText = errorText;
		this.hintText = hintText;
		this.startCard = startCard;
		this.endCard = endCard;
		this.saveButton = saveButton;
		this.discardButton = discardButton;
		this.publishButton = publishButton;
		this.draftButton = draftButton;
		this.announceCheckBox = announceCheckBox;
		this.nameInput = nameInput;
		this.descriptionInput = descriptionInput;
		this.everyoneCheckBox = everyoneCheckBox;
		this.staffCheckBox = staffCheckBox;
		this.studentCheckBox = studentCheckBox;
		this.memberCountText = memberCountText;
		this.searchInput = searchInput;
		this.clearButton = clearButton;
		this.backButton = backButton;
		this.counterText = counterText;
		this.rootLayout = rootLayout;
		this.topCard = topCard;
		this.bottomCard = bottomCard;
		this.pinCheckBox = pinCheckBox;
		this.loadingBar = loadingBar;
		this.waitIndicator = waitIndicator;
		this.bodyEditor = bodyEditor;
		this.editorToolbar = editorToolbar;
		this.attachmentList = attachmentList;
		this.recipientList = recipientList;
		this.addRecipientButton = addRecipientButton;
		this.recipientCard = recipientCard;
		this.gridLayout = gridLayout;
		this.inviteButton = inviteButton;
		this.shimmerLayout = shimmerLayout;
		this.emptyCard = emptyCard;
		this.titleInput = titleInput;
		this.titleLayout = titleLayout;
		this.characterCount = characterCount;
		this.searchView = searchView;
		this.linkInput = linkInput;
		this.linkLabel = linkLabel;
		this.notifyCheckBox = notifyCheckBox;
		this.footerText = footerText;
		this.toolbar = toolbar;
		this.contentLayout = contentLayout;
		this.subtitleText = subtitleText;
		this.muteCheckBox = muteCheckBox;
		this.statusText = statusText;
		this.archiveCheckBox = archiveCheckBox;
		// Aliases: each line stores a view already held above under a second final name. No new
		// views are created, so a change made through either name affects the same view.
		this.firstChannelRecipientsText = photoLabel;
		this.firstChannelRecipientsCard = videoCard;
		this.thirdChannelRecipientsText = videoLabel;
		this.thirdChannelRecipientsCard = audioCard;
		this.secondChannelRecipientsText = audioLabel;
		this.secondChannelRecipientsCard = fileCard;
		// itemList gets two aliases, imagesList here and imageList below, so three fields name one
		// RecyclerView.
		this.imagesList = itemList;
		this.attachmentCard = channelCard;
		this.channelSummaryCard = groupCard;
		this.fifthChannelCard = dateCard;
		this.sixthChannelCard = linkCard;
		this.audienceCard = pollCard;
		this.fourthChannelRecipientsText = titleText;
		this.fifthChannelRecipientsText = descriptionText;
		this.sixthChannelRecipientsText = errorText;
		this.recipientsText = hintText;
		this.scheduleCard = startCard;
		this.fourthChannelCard = endCard;
		// Check box aliases follow channel order: everyoneCheckBox first, muteCheckBox second,
		// staffCheckBox third, studentCheckBox fourth, pinCheckBox fifth, notifyCheckBox sixth,
		// archiveCheckBox seventh and announceCheckBox eighth.
		this.eighthChannelCheckBox = announceCheckBox;
		// nameInput and descriptionInput become the schedule date and time inputs.
		this.scheduleDateInput = nameInput;
		this.scheduleTimeInput = descriptionInput;
		this.firstChannelCheckBox = everyoneCheckBox;
		this.thirdChannelCheckBox = staffCheckBox;
		this.fourthChannelCheckBox = studentCheckBox;
		this.messageCounterText = memberCountText;
		this.selectedCountText = counterText;
		this.optionsLayout = rootLayout;
		this.fifthChannelCheckBox = pinCheckBox;
		this.messageWarningsList = attachmentList;
		this.groupsList = recipientList;
		this.attachmentStateCard = recipientCard;
		this.recipientsSummaryCard = emptyCard;
		// titleInput, titleLayout and characterCount become the message input, the message layout
		// and the message label.
		this.messageInput = titleInput;
		this.messageLayout = titleLayout;
		this.messageLabel = characterCount;
		// linkInput is aliased twice, as bodyInput here and as templateEditText below.
		this.bodyInput = linkInput;
		this.bodyCounterText = linkLabel;
		this.sixthChannelCheckBox = notifyCheckBox;
		this.messageMaxLengthText = footerText;
		this.secondChannelCheckBox = muteCheckBox;
		this.moreImagesText = statusText;
		this.seventhChannelCheckBox = archiveCheckBox;
		// Every final alias must be assigned exactly once on each constructor path or the class
		// does not compile. Removing a view therefore means removing its alias fields too.
		this.imageList = itemList;
		this.messageEditText = searchInput;
		this.templateEditText = linkInput;
		this.svTemplates = searchView;
		this.audioSeekBar = progressSeekBar;
		this.durationText = countLabel;
	}

	/**
	 * The views under the names LiveFeedCreatePostFragment reads: imageList = the images list (imagesList);
	 * messageEditText = the post's message input (searchInput, two-way bound to the message; its text is also the
	 * template message); templateEditText = the title input (linkInput, the template title); svTemplates = the layout's only SearchView
	 * (template search); audioSeekBar = its only SeekBar (the audio player's position).
	 */
	public final RecyclerView imageList;
	/**
	 * Same object as searchInput, so text typed here is what case 5 of CheckedChangeListener
	 * copies into the message.
	 */
	public final RequiredFieldTextInputEditText messageEditText;
	/**
	 * Same object as linkInput and bodyInput.
	 */
	public final RequiredFieldTextInputEditText templateEditText;
	/**
	 * Same object as the searchView field.
	 */
	public final SearchView svTemplates;
	/**
	 * Same object as progressSeekBar.
	 */
	public final SeekBar audioSeekBar;
	/** The label beside the audio seek bar, where PlayerSeekBarListener writes the play position. */
	public final TextView durationText;

	/** The bound view model under the fragment's variable name (feedCreatePost); a new one rebinds everything. */
	public CreatePostViewModel getFeedCreatePost() {
		// Returns the field directly, so it is null before the first setFeedCreatePost and
		// reflects any later direct assignment to viewModel.
		return this.viewModel;
	}

	public void setFeedCreatePost(CreatePostViewModel feedCreatePost) {
		// The model is stored before invalidation so that the rebind invalidateAll requests reads
		// the new value.
		this.viewModel = feedCreatePost;
		// invalidateAll is abstract here; its ViewDataBinding contract is to mark every expression
		// dirty and request a rebind. Passing a new model, or the same one again, therefore
		// refreshes the whole screen.
		invalidateAll();
	}

	/**
	 * The same views under the names LiveFeedCreateBinding binds them by (its tagged views, matched to
	 * the constructor positions it passes them in).
	 */
	public final TextView firstChannelRecipientsText;
	/**
	 * This card is videoCard, and firstChannelRecipientsText above is photoLabel.
	 */
	public final MaterialCardView firstChannelRecipientsCard;
	/**
	 * thirdChannelRecipientsText is videoLabel and thirdChannelRecipientsCard is audioCard, so the
	 * third channel's views come before the second's.
	 */
	public final TextView thirdChannelRecipientsText;
	public final MaterialCardView thirdChannelRecipientsCard;
	/**
	 * The second channel uses audioLabel and fileCard.
	 */
	public final TextView secondChannelRecipientsText;
	public final MaterialCardView secondChannelRecipientsCard;
	/**
	 * Same RecyclerView as itemList and imageList.
	 */
	public final RecyclerView imagesList;
	/**
	 * attachmentCard is channelCard and channelSummaryCard is groupCard; ownerCard gets no alias.
	 */
	public final MaterialCardView attachmentCard;
	public final MaterialCardView channelSummaryCard;
	/**
	 * fifthChannelCard is dateCard, sixthChannelCard is linkCard and audienceCard is pollCard.
	 */
	public final MaterialCardView fifthChannelCard;
	public final MaterialCardView sixthChannelCard;
	public final MaterialCardView audienceCard;
	/**
	 * The recipient texts for channels four to six are titleText, descriptionText and errorText,
	 * and recipientsText is hintText.
	 */
	public final MaterialTextView fourthChannelRecipientsText;
	public final MaterialTextView fifthChannelRecipientsText;
	public final TextView sixthChannelRecipientsText;
	public final MaterialTextView recipientsText;
	/**
	 * scheduleCard is startCard and fourthChannelCard is endCard.
	 */
	public final MaterialCardView scheduleCard;
	public final MaterialCardView fourthChannelCard;
	public final ChannelCheckBox eighthChannelCheckBox;
	public final RequiredFieldTextInputEditText scheduleDateInput;
	public final RequiredFieldTextInputEditText scheduleTimeInput;
	public final ChannelCheckBox firstChannelCheckBox;
	public final ChannelCheckBox thirdChannelCheckBox;
	public final ChannelCheckBox fourthChannelCheckBox;
	/**
	 * messageCounterText is memberCountText and selectedCountText is counterText.
	 */
	public final MaterialTextView messageCounterText;
	public final TextView selectedCountText;
	/**
	 * optionsLayout is rootLayout, the first ConstraintLayout parameter, not contentLayout.
	 */
	public final ConstraintLayout optionsLayout;
	public final ChannelCheckBox fifthChannelCheckBox;
	/**
	 * messageWarningsList is attachmentList and groupsList is recipientList.
	 */
	public final RecyclerView messageWarningsList;
	public final RecyclerView groupsList;
	/**
	 * attachmentStateCard is recipientCard and recipientsSummaryCard is emptyCard.
	 */
	public final MaterialCardView attachmentStateCard;
	public final MaterialCardView recipientsSummaryCard;
	public final RequiredFieldTextInputEditText messageInput;
	public final TextInputLayout messageLayout;
	public final TextView messageLabel;
	public final RequiredFieldTextInputEditText bodyInput;
	/**
	 * bodyCounterText is linkLabel.
	 */
	public final MaterialTextView bodyCounterText;
	public final ChannelCheckBox sixthChannelCheckBox;
	/**
	 * messageMaxLengthText is footerText and moreImagesText is statusText.
	 */
	public final TextView messageMaxLengthText;
	public final ChannelCheckBox secondChannelCheckBox;
	public final TextView moreImagesText;
	public final ChannelCheckBox seventhChannelCheckBox;
}
