/*
 * Turns events from the behavior view model into changes on a BehaviorFragment's views and into
 * navigation. The eventKind field picks one of two branches in emit. 0 treats each value as a
 * BehaviorEvent: error text, list versus placeholder, and incentive dialogs. Any other value
 * treats it as an IncentivesUiEvent: the action-button toggle, the header, the student list,
 * navigation and the reward download. getEventsCollector puts an instanceof filter in front of
 * emit, so the default branch sees only IncentivesUiEvent values. Every branch reads
 * fragment.getBinding() when the event arrives, so events must come while the fragment's binding
 * is set.
 */
package app.behavior.events;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.recyclerview.widget.ListAdapter;

import pbis.models.PbisStudentUI;
import kotlin.collections.CollectionsKt;
import app.databinding.ScreenBinding;
import app.download.DownloadHelper;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.text.StringsKt;
import app.ui.dialog.ImageViewBindingAdapter;
import app.ui.dialog.LoadingViewModel;
import app.util.Helpers;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

import com.branelor.pbis.behavior.R;
import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.ui.BehaviorFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.Serializable;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BehaviorEventHandler implements FlowCollector {
    /**
     * Picks the branch in emit: 0 expects BehaviorEvent values, and any other number expects
     * IncentivesUiEvent values; a value of the wrong type makes the cast in emit throw
     * ClassCastException.
     */
    public final int eventKind;
    /**
     * Source of the binding, view models, adapter, download helper and NavController that emit
     * acts on.
     */
    public final BehaviorFragment fragment;

    public BehaviorEventHandler(BehaviorFragment fragment, int eventKind) {
        this.eventKind = eventKind;
        this.fragment = fragment;
    }

    /**
     * The handler of the fragment's incentives UI events (any eventKind but 0), as collectEvents
     * builds it.
     */
    public BehaviorEventHandler(BehaviorFragment fragment) {
        // 1 lands in the default branch of emit, as any non-zero value would.
        this(fragment, 1);
    }

    /**
     * The collector of the view model's events for this handler: the view model's event stream also
     * carries values of other types (names, counts, button clicks), so only the IncentivesUiEvent
     * values reach emit.
     */
    public FlowCollector getEventsCollector() {
        // A value that is not an IncentivesUiEvent returns Unit.INSTANCE without calling emit, so
        // it is skipped and collection goes on.
        return (event, continuation) -> event instanceof IncentivesUiEvent ? emit(event, continuation) : Unit.INSTANCE;
    }

    // Switch-based emit that dispatches behavior fragment events.
    @Override
    public final Object emit(Object event, Continuation continuation) {
        // There are only two paths: case 0, and default for every other eventKind.
        switch (eventKind) {
            case 0: {
                // Loading state, errors and incentive dialogs
                BehaviorEvent behaviorEvent = (BehaviorEvent) event;
                // On an error the loading state is set to false first; then the error text is
                // filled in and made VISIBLE (0), so the message replaces the loading state.
                if (behaviorEvent instanceof ErrorEvent) {
                    ((LoadingViewModel) fragment.loadingViewModelLazy.getValue()).updateLoading(false);
                    ((ScreenBinding) fragment.getBinding()).errorText.setText(2132018346);
                    ((ScreenBinding) fragment.getBinding()).errorText.setVisibility(0);
                } else if (behaviorEvent instanceof ContentVisibleEvent) {
                    ((ScreenBinding) fragment.getBinding()).list.setVisibility(8);
                    ((ScreenBinding) fragment.getBinding()).placeholderView.setVisibility(0);
                } else if (behaviorEvent instanceof ShowPositiveIncentives) {
                    BehaviorFragment.openIncentives(fragment, IncentiveType.INCENTIVE_POSITIVE);
                } else if (behaviorEvent instanceof ShowNegativeIncentives) {
                    BehaviorFragment.openIncentives(fragment, IncentiveType.INCENTIVE_NEGATIVE);
                } else if (behaviorEvent instanceof ShowRewardIncentives) {
                    // The three Show* events differ only in the IncentiveType passed to
                    // openIncentives. Any other BehaviorEvent, IndexedEvent included, falls to the
                    // final else, which is the reverse of ContentVisibleEvent: list VISIBLE (0),
                    // placeholder GONE (8).
                    BehaviorFragment.openIncentives(fragment, IncentiveType.INCENTIVE_REWARD);
                } else {
                    ((ScreenBinding) fragment.getBinding()).list.setVisibility(0);
                    ((ScreenBinding) fragment.getBinding()).placeholderView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Show/hide UI elements based on behavior event type
                IncentivesUiEvent uiEvent = (IncentivesUiEvent) event;
                if (areEqual(uiEvent, CollapseExpandCardAction.INSTANCE)) {
                    // Each of the six views flips on its own. VISIBLE (0) becomes GONE (8), and
                    // anything else, INVISIBLE (4) included, becomes VISIBLE. Example:
                    // btnAddPoints at 0 gives vis1 false, so it is set to 8, and the next
                    // CollapseExpandCardAction sets it back to 0. Views that start out of step
                    // stay out of step.
                    boolean vis1 = !(((ScreenBinding) fragment.getBinding()).btnAddPoints.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).btnAddPoints.setVisibility(vis1 ? 0 : 8);
                    boolean vis2 = !(((ScreenBinding) fragment.getBinding()).btnRemovePoints.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).btnRemovePoints.setVisibility(vis2 ? 0 : 8);
                    boolean vis3 = !(((ScreenBinding) fragment.getBinding()).btnSpendPoints.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).btnSpendPoints.setVisibility(vis3 ? 0 : 8);
                    boolean vis4 = !(((ScreenBinding) fragment.getBinding()).btnAddNote.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).btnAddNote.setVisibility(vis4 ? 0 : 8);
                    boolean vis5 = !(((ScreenBinding) fragment.getBinding()).separator1.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).separator1.setVisibility(vis5 ? 0 : 8);
                    boolean vis6 = !(((ScreenBinding) fragment.getBinding()).separator2.getVisibility() == 0);
                    ((ScreenBinding) fragment.getBinding()).separator2.setVisibility(vis6 ? 0 : 8);

                    // The spacer icon follows btnAddPoints after its toggle: a visible button gets
                    // the expand drawable, a hidden one the collapse drawable, and the other five
                    // views are not read.
                    if (((ScreenBinding) fragment.getBinding()).btnAddPoints.getVisibility() == 0) {
                        ((ScreenBinding) fragment.getBinding()).spacer.setBackground(ContextCompat.getDrawable(((ScreenBinding) fragment.getBinding()).getRoot().getContext(), R.drawable.ic_toolbar_expand_24dp));
                    } else {
                        ((ScreenBinding) fragment.getBinding()).spacer.setBackground(ContextCompat.getDrawable(((ScreenBinding) fragment.getBinding()).getRoot().getContext(), R.drawable.ic_toolbar_collapse_24dp));
                    }
                } else if (areEqual(uiEvent, EntireClassSelectedAction.INSTANCE)) {
                    BehaviorViewModel viewModel = fragment.getBehaviorViewModel();
                    // With no selected students, the header goes back to its class-selection
                    // prompt and the refresh is posted with 2. Otherwise the first selected
                    // student is sent back to the view model as a SelectItemEvent and the refresh
                    // is posted with 3. list.post queues the runnable on the view's message queue,
                    // so it runs after this emit returns.
                    if (!Helpers.hasItems(viewModel.selectedStudents)) {
                        // Prompt to select a class or an individual
                        ((ScreenBinding) fragment.getBinding()).ivAvatar.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_class_selection_24dp));
                        ((ScreenBinding) fragment.getBinding()).footerText.setVisibility(8);
                        ((ScreenBinding) fragment.getBinding()).hintText.setText(fragment.getString(R.string.select_class_or_individual));
                        ((ScreenBinding) fragment.getBinding()).list.post(new AdapterRefreshRunnable(fragment, 2));
                    } else {
                        // Select first student in class
                        viewModel.onAction(new SelectItemEvent((PbisStudentUI) CollectionsKt.first(viewModel.selectedStudents)));
                        ((ScreenBinding) fragment.getBinding()).list.post(new AdapterRefreshRunnable(fragment, 3));
                    }
                } else if (areEqual(uiEvent, NavigateHomeAction.INSTANCE)) {
                    // Navigate without arguments
                    NavController navController = FragmentKt.findNavController(fragment);
                    Bundle args = new Bundle();
                    // An empty Bundle with null options and extras gives a plain navigation with
                    // the destination's defaults.
                    navController.navigate(R.id.destination_home, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (areEqual(uiEvent, FormResponseListCollectorLambda.INSTANCE)) {
                    // Navigate with the positive incentive type
                    NavController navController = FragmentKt.findNavController(fragment);
                    IncentiveType incentiveType = IncentiveType.INCENTIVE_POSITIVE;
                    Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
                    // getClass() dereferences navController, so a null controller fails here with
                    // NullPointerException before the bundle is built.
                    navController.getClass();
                    Bundle args = new Bundle();
                    // isAssignableFrom tests the IncentiveType class, not the value, so the same
                    // branch is taken on every call. The type goes in under the key incentiveType.
                    // If IncentiveType were neither Parcelable nor Serializable, the destination
                    // would get an empty bundle.
                    if (Parcelable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putParcelable("incentiveType", (Parcelable) (Object) incentiveType);
                    } else if (Serializable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putSerializable("incentiveType", (Serializable) incentiveType);
                    }
                    // The two blocks below reach the same live-feed destination and differ only in
                    // the type: POSITIVE here, REWARD for ClearSelectionEvent and NEGATIVE for
                    // FormResponseListComponent.
                    navController.navigate(R.id.behaviorLiveFeedFragment, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (areEqual(uiEvent, ClearSelectionEvent.INSTANCE)) {
                    // Navigate with the reward incentive type
                    NavController navController = FragmentKt.findNavController(fragment);
                    IncentiveType incentiveType = IncentiveType.INCENTIVE_REWARD;
                    Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
                    navController.getClass();
                    Bundle args = new Bundle();
                    if (Parcelable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putParcelable("incentiveType", (Parcelable) (Object) incentiveType);
                    } else if (Serializable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putSerializable("incentiveType", (Serializable) incentiveType);
                    }
                    navController.navigate(R.id.behaviorLiveFeedFragment, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (areEqual(uiEvent, FormResponseListComponent.INSTANCE)) {
                    // Navigate with the negative incentive type
                    NavController navController = FragmentKt.findNavController(fragment);
                    IncentiveType incentiveType = IncentiveType.INCENTIVE_NEGATIVE;
                    Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
                    navController.getClass();
                    Bundle args = new Bundle();
                    if (Parcelable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putParcelable("incentiveType", (Parcelable) (Object) incentiveType);
                    } else if (Serializable.class.isAssignableFrom(IncentiveType.class)) {
                        args.putSerializable("incentiveType", (Serializable) incentiveType);
                    }
                    navController.navigate(R.id.behaviorLiveFeedFragment, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (event instanceof LiveFeedSectionAction) {
                    // Navigate to individual student behavior reports
                    NavController navController = FragmentKt.findNavController(fragment);
                    // The id is read from the event itself. A null id makes checkNotNullParameter
                    // throw before any navigation; otherwise the id goes as the string argument
                    // studentUserId to the report screen.
                    String userId = ((LiveFeedSectionAction) event).studentUserId;
                    Intrinsics.checkNotNullParameter(userId, "studentUserId");
                    navController.getClass();
                    Bundle args = new Bundle();
                    args.putString("studentUserId", userId);
                    navController.navigate(R.id.behaviorReportFragment, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (event instanceof ShowTitle) {
                    // Show the name and avatar; hide the footer when several names are listed
                    String titleText = ((ShowTitle) event).title;
                    ((ScreenBinding) fragment.getBinding()).hintText.setText(titleText);
                    ImageView iconView = ((ScreenBinding) fragment.getBinding()).ivAvatar;
                    Intrinsics.checkNotNullExpressionValue(iconView, "ivAvatar");
                    // loadInitials gets the same text as the hint. The footer is GONE (8) when the
                    // title has a comma and VISIBLE (0) otherwise: "first, second" hides it, and
                    // "first" shows it.
                    ImageViewBindingAdapter.loadInitials(iconView, titleText);
                    ((ScreenBinding) fragment.getBinding()).footerText.setVisibility(StringsKt.contains(titleText, ",", false) ? 8 : 0);
                } else if (areEqual(uiEvent, ResetHeaderAction.INSTANCE)) {
                    // Clears the selected name and avatar
                    ((ScreenBinding) fragment.getBinding()).footerText.setVisibility(8);
                    ((ScreenBinding) fragment.getBinding()).hintText.setText("");
                    ((ScreenBinding) fragment.getBinding()).ivAvatar.setBackground(null);
                    ((ScreenBinding) fragment.getBinding()).ivAvatar.setImageResource(0);
                    ((ScreenBinding) fragment.getBinding()).list.post(new AdapterRefreshRunnable(fragment, 0));
                    // Text, avatar background and image (resource 0) are cleared and the refresh
                    // is posted with 0. Submit is then turned off, so it stays disabled until a
                    // later event enables it.
                    fragment.setSubmitEnabled(false);
                } else if (areEqual(uiEvent, ClearSelectionAction.INSTANCE)) {
                    // Hides the header and clears search
                    ((ScreenBinding) fragment.getBinding()).titleText.setVisibility(8);
                    ((ScreenBinding) fragment.getBinding()).searchView.onActionViewCollapsed();
                    ((ScreenBinding) fragment.getBinding()).searchView.clearFocus();
                } else if (event instanceof ShowStudentList) {
                    // Show a list of students
                    ShowStudentList studentList = (ShowStudentList) event;
                    // For a non-empty list, the cancel button and list become VISIBLE, the count
                    // and status texts become GONE, and the list goes to the adapter. An empty
                    // list takes the same path as ShowEmptyResultsView.
                    if (!((Collection) studentList.students).isEmpty()) {
                        // Has students
                        ((ScreenBinding) fragment.getBinding()).cancelButton.setVisibility(0);
                        ((ScreenBinding) fragment.getBinding()).list.setVisibility(0);
                        ((ScreenBinding) fragment.getBinding()).countText.setVisibility(8);
                        ((ScreenBinding) fragment.getBinding()).statusText.setVisibility(8);
                        ListAdapter adapter = fragment.adapter;
                        // If adapter is still null, the call throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // ListAdapter.submitList diffs the new list against the current one and
                        // updates only the rows that changed.
                        adapter.submitList(studentList.students);
                    } else {
                        // No students in class
                        BehaviorFragment.showContentState(fragment);
                    }
                } else if (event instanceof ResetFormEvent) {
                    // Navigate without arguments
                    NavController navController = FragmentKt.findNavController(fragment);
                    Bundle args = new Bundle();
                    // Same pattern as the home navigation: empty Bundle, default options,
                    // destination_behaviour.
                    navController.navigate(R.id.destination_behaviour, args, (NavOptions) null, (Navigator.Extras) null);
                } else if (event instanceof DownloadRewardsAction) {
                    // Register the download callback, then download the reward passes
                    DownloadHelper downloadManager = fragment.downloadFileManager;
                    // downloadFileManager is set in HiltBehaviorFragmentBase.injectFragment on
                    // attach; before that, either null check throws
                    // UninitializedPropertyAccessException.
                    if (downloadManager != null) {
                        // init gets the context and the BehaviorFragmentLambda(fragment, 0)
                        // callback before enqueueDownload is called on the same helper.
                        downloadManager.init(fragment.requireContext(), new BehaviorFragmentLambda(fragment, 0));
                        // The field is read again after init, and this second read has its own
                        // null check.
                        DownloadHelper downloadManager2 = fragment.downloadFileManager;
                        if (downloadManager2 != null) {
                            Context ctx = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                            downloadManager2.enqueueDownload(ctx, "reward_passes.pdf", "https://assets.example/files/reward_passes.pdf");
                            // After queueing, BehaviorLoadingCoroutine is launched in the
                            // fragment's lifecycle scope, so it is cancelled when that lifecycle
                            // is destroyed.
                            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BehaviorLoadingCoroutine(fragment, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadFileManager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadFileManager");
                        throw null;
                    }
                } else if (areEqual(uiEvent, ShowEmptyResultsView.INSTANCE)) {
                    // Same handling as an empty ShowStudentList.
                    BehaviorFragment.showContentState(fragment);
                }
                // An IncentivesUiEvent that matches none of the checks reaches here with no
                // effect.
                return Unit.INSTANCE;
            }
        }
    }
}
