package adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.livefeed.create.CreateFeedUiState;
import app.recipients.SelectionElements;
import settings.ChannelSettings;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the bindings call (android:text) under the names the bindings use; each hands
 * on to the data binding library's TextViewBindingAdapter.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** android:text. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** android:text. */
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    // The create-post screen's card and counter adapters (LiveFeedCreateBinding), under the names that
    // binding calls; each hands on to the adapter of app.common.util.TextBindingAdapters that takes the
    // same arguments. A picker selection or school list the binding has not read yet (its live data
    // holds no value before it is observed) is handed on as empty.

    private static final SelectionElements NO_SELECTION = new SelectionElements(Collections.emptyList(), Collections.emptyList());

    private static SelectionElements orEmpty(SelectionElements selection) {
        return selection != null ? selection : NO_SELECTION;
    }

    private static List orEmpty(List list) {
        return list != null ? list : Collections.emptyList();
    }

    /** The selected names of a picker, joined (setNames). */
    public static void setItemNames(TextView view, List names) {
        app.common.util.TextBindingAdapters.setNames(view, names);
    }

    /** The Facebook pages card (setFacebookPagesVisibility). */
    public static void bindFirstChannelRecipients(MaterialCardView view, Boolean checked, SelectionElements pages, boolean published, boolean scheduled, boolean notPublished, List schools, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setFacebookPagesVisibility(view, checked, orEmpty(pages), published, scheduled, notPublished, orEmpty(schools), uiState);
    }

    /** The Twitter accounts card (setTwitterAccountsVisibility). */
    public static void bindSecondChannelRecipients(MaterialCardView view, Boolean checked, SelectionElements accounts, boolean published, boolean scheduled, boolean notPublished, List schools, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setTwitterAccountsVisibility(view, checked, orEmpty(accounts), published, scheduled, notPublished, orEmpty(schools), uiState);
    }

    /** The Instagram pages card (setInstagramPagesVisibility). */
    public static void bindThirdChannelRecipients(MaterialCardView view, Boolean checked, SelectionElements pages, boolean published, boolean scheduled, boolean notPublished, List schools, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setInstagramPagesVisibility(view, checked, orEmpty(pages), published, scheduled, notPublished, orEmpty(schools), uiState);
    }

    /** The voice call recording card (setAttachmentCardVisibility). */
    public static void bindAttachmentCard(MaterialCardView view, File file, boolean enabled, String text, boolean firstHidden, boolean secondHidden, boolean firstMode, boolean secondMode, boolean forceHidden) {
        app.common.util.TextBindingAdapters.setAttachmentCardVisibility(view, file, enabled, text, firstHidden, secondHidden, firstMode, secondMode, forceHidden);
    }

    /** A card shown while any channel is checked (setShareOptionsVisibility). */
    public static void bindChannelSummary(MaterialCardView view, boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth, boolean seventh, boolean eighth, Boolean available, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setShareOptionsVisibility(view, first, second, third, fourth, fifth, sixth, seventh, eighth, available, uiState);
    }

    /** A channel's own card (setToggleCardVisibility). */
    public static void bindFifthChannelCard(MaterialCardView view, boolean enabled, boolean blocked, boolean firstMode, boolean secondMode, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setToggleCardVisibility(view, enabled, blocked, firstMode, secondMode, uiState);
    }

    /** The card of four channels (setChannelsCardVisibility). */
    public static void bindSixthChannelCard(MaterialCardView view, boolean firstAvailable, boolean secondAvailable, boolean thirdAvailable, boolean fourthAvailable, boolean firstBlocked, boolean secondBlocked, boolean thirdBlocked, boolean fourthBlocked, boolean firstMode, boolean secondMode, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setChannelsCardVisibility(view, firstAvailable, secondAvailable, thirdAvailable, fourthAvailable, firstBlocked, secondBlocked, thirdBlocked, fourthBlocked, firstMode, secondMode, uiState);
    }

    /** The audience card (setOptionsCardVisibility). */
    public static void bindAudienceCard(MaterialCardView view, boolean first, boolean second, boolean third, boolean fourth, boolean enabled, boolean firstBlocked, boolean secondBlocked, boolean hidden, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setOptionsCardVisibility(view, first, second, third, fourth, enabled, firstBlocked, secondBlocked, hidden, uiState);
    }

    /** The schools card (setMultiOrganizationCardVisibility). */
    public static void bindRecipientsSummary(MaterialCardView view, boolean first, boolean second, boolean third, List schools, CreateFeedUiState uiState) {
        app.common.util.TextBindingAdapters.setMultiOrganizationCardVisibility(view, first, second, third, orEmpty(schools), uiState);
    }

    /** The recipients card (setSettingsCardVisibility). */
    public static void bindAttachmentState(MaterialCardView view, ChannelSettings settings, boolean allowed, CreateFeedUiState uiState, int count) {
        app.common.util.TextBindingAdapters.setSettingsCardVisibility(view, settings, allowed, uiState, count);
    }

    /** The schedule card, shown for a scheduled post (setCardVisible). */
    public static void setScheduled(MaterialCardView view, boolean scheduled) {
        app.common.util.TextBindingAdapters.setCardVisible(view, scheduled);
    }

    /** A length counter, "count/max" (setCharacterCount). */
    public static void setCountText(MaterialTextView view, int count, int max) {
        app.common.util.TextBindingAdapters.setCharacterCount(view, count, max);
    }

    /** The channels whose limit the message is held to (setSelectableItems). */
    public static void setWarnings(RecyclerView view, HashMap warnings) {
        app.common.util.TextBindingAdapters.setSelectableItems(view, warnings);
    }

    /** The message's length limit as text (setFormattedCount). */
    public static void setMaxLengthText(TextView view, int maxLength) {
        app.common.util.TextBindingAdapters.setFormattedCount(view, maxLength);
    }
}
