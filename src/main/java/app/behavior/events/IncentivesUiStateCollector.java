/*
 * Receives three kinds of emissions for the incentives screen and applies each to the fragment's
 * views. Screen states toggle the progress text, caption, list and list spinner. One-shot UI
 * events show snackbars, update buttons and captions, start the reward pass download or navigate
 * to the edit screen. List emissions go to the adapter. One class serves all three flows with the
 * mode fixed at construction, so each value passed to emit must match that mode or the cast fails.
 */
package app.behavior.events;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import app.databinding.ScreenBinding2;
import app.download.DownloadHelper;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.ToAddEditIncentiveDirections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class IncentivesUiStateCollector implements FlowCollector {
    // 0 collects screen states, 1 collects UI events, any other value collects the incentive list
    public final int collectorType;
    public final IncentivesFragment fragment;

    public IncentivesUiStateCollector(IncentivesFragment incentivesFragment, int i4) {
        this.collectorType = i4;
        this.fragment = incentivesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i4 = this.collectorType;
        IncentivesFragment incentivesFragment = this.fragment;
        switch (i4) {
            case 0:
                IncentivesStateEvent incentivesStateEvent = (IncentivesStateEvent) obj;
                // IncentiveEventNone shows a fixed progress message and makes the progress text
                // visible.
                if (incentivesStateEvent instanceof IncentiveEventNone) {
                    ((IncentiveEventNone) incentivesStateEvent).getClass();
                    int i5 = IncentivesFragment.defaultValue;
                    ((ScreenBinding2) incentivesFragment.getBinding()).progress.setText(2132018346);
                    ((ScreenBinding2) incentivesFragment.getBinding()).progress.setVisibility(0);
                } else if (incentivesStateEvent instanceof IndexedEvent) {
                    // The event's index goes to setText(int), so it must be a string resource id,
                    // not a position.
                    int i7 = ((IndexedEvent) incentivesStateEvent).index;
                    int i8 = IncentivesFragment.defaultValue;
                    ((ScreenBinding2) incentivesFragment.getBinding()).progress.setText(i7);
                    ((ScreenBinding2) incentivesFragment.getBinding()).progress.setVisibility(0);
                } else if (incentivesStateEvent instanceof ContentVisibleEvent) {
                    // ContentVisibleEvent hides the caption and the list and shows the list
                    // spinner in their place.
                    int i9 = IncentivesFragment.defaultValue;
                    ((ScreenBinding2) incentivesFragment.getBinding()).caption.setVisibility(8);
                    ((ScreenBinding2) incentivesFragment.getBinding()).recyclerView.setVisibility(8);
                    ((ScreenBinding2) incentivesFragment.getBinding()).listProgress.setVisibility(0);
                } else {
                    // Any other state shows the list, hides the spinner and decides whether the
                    // caption appears.
                    int i10 = IncentivesFragment.defaultValue;
                    ScreenBinding2 screenBinding2 = (ScreenBinding2) incentivesFragment.getBinding();
                    // The caption appears only on the reward screen with at least one incentive.
                    // The incentives value is cast to Collection, so a null value would throw
                    // here. For example, with the reward type, two incentives and totalPoints 12,
                    // the points string is formatted with 12 and the caption is shown. An empty
                    // list or another type hides the caption.
                    if (((IncentivesFragmentArgs) incentivesFragment.navArgs.getValue()).incentiveType == IncentiveType.INCENTIVE_REWARD && !((Collection) incentivesFragment.getViewModel().getIncentives().getValue()).isEmpty()) {
                        int totalPoints = incentivesFragment.getViewModel().totalPoints;
                        ScreenBinding2 screenBinding22 = (ScreenBinding2) incentivesFragment.getBinding();
                        String string = incentivesFragment.getString(2132018344, Integer.valueOf(totalPoints));
                        // API 24 and later use the flags overload of Html.fromHtml with legacy
                        // mode 0; older releases only have the one-argument form.
                        screenBinding22.caption.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(string, 0) : Html.fromHtml(string));
                        screenBinding2.caption.setVisibility(0);
                    } else {
                        screenBinding2.caption.setVisibility(8);
                    }
                    ((ScreenBinding2) incentivesFragment.getBinding()).recyclerView.setVisibility(0);
                    ((ScreenBinding2) incentivesFragment.getBinding()).listProgress.setVisibility(8);
                }
                return unit;
            case 1:
                IncentivesUiEvent incentivesUiEvent = (IncentivesUiEvent) obj;
                // Compared by equality, so this branch starts the points claim in the view model
                // scope on its IO dispatcher.
                if (Intrinsics.areEqual(incentivesUiEvent, GiveIncentivesAction.INSTANCE)) {
                    int i11 = IncentivesFragment.defaultValue;
                    BehaviorViewModel viewModel = incentivesFragment.getViewModel();
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    ClaimPointsCoroutine block = new ClaimPointsCoroutine(viewModel, null);
                    BuildersKt.launch(scope, viewModel.dispatcherIO, CoroutineStart.DEFAULT, block);
                } else if (incentivesUiEvent instanceof ShowSnackbar) {
                    ShowSnackbar showSnackbar = (ShowSnackbar) incentivesUiEvent;
                    int i12 = showSnackbar.messageResId;
                    int i13 = IncentivesFragment.defaultValue;
                    incentivesFragment.getClass();
                    String str = showSnackbar.studentName;
                    // An empty student name shows the plain message. Otherwise the name fills the
                    // message's format argument.
                    if (str.length() == 0) {
                        View root = ((ScreenBinding2) incentivesFragment.getBinding()).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String string2 = incentivesFragment.getString(i12);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // Plain snackbars pass false where the error branch below passes true;
                        // otherwise the two branches match.
                        androidx.lifecycle.y0_2.A0(root, string2, false, 12);
                    } else {
                        View root2 = ((ScreenBinding2) incentivesFragment.getBinding()).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        String string3 = incentivesFragment.getString(i12, str);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        androidx.lifecycle.y0_2.A0(root2, string3, false, 12);
                    }
                } else if (incentivesUiEvent instanceof ShowErrorSnackbar) {
                    ShowErrorSnackbar showErrorSnackbar = (ShowErrorSnackbar) incentivesUiEvent;
                    int i14 = showErrorSnackbar.messageResId;
                    int i15 = IncentivesFragment.defaultValue;
                    incentivesFragment.getClass();
                    String str2 = showErrorSnackbar.studentName;
                    if (str2.length() == 0) {
                        View root3 = ((ScreenBinding2) incentivesFragment.getBinding()).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        String string4 = incentivesFragment.getString(i14);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        androidx.lifecycle.y0_2.A0(root3, string4, true, 12);
                    } else {
                        View root4 = ((ScreenBinding2) incentivesFragment.getBinding()).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                        String string5 = incentivesFragment.getString(i14, str2);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        androidx.lifecycle.y0_2.A0(root4, string5, true, 12);
                    }
                } else if (incentivesUiEvent instanceof SubmitEnabledEvent) {
                    int i16 = IncentivesFragment.defaultValue;
                    ScreenBinding2 screenBinding23 = (ScreenBinding2) incentivesFragment.getBinding();
                    boolean z4 = ((SubmitEnabledEvent) incentivesUiEvent).enabled;
                    // Enables or disables the secondary button to match the event's flag.
                    screenBinding23.secondaryButton.setEnabled(z4);
                } else if (incentivesUiEvent instanceof ShowMessageEvent) {
                    int i17 = IncentivesFragment.defaultValue;
                    ScreenBinding2 screenBinding24 = (ScreenBinding2) incentivesFragment.getBinding();
                    int i18 = ((ShowMessageEvent) incentivesUiEvent).messageResId;
                    String string6 = incentivesFragment.getString(i18);
                    // A message replaces the content: the subtitle is shown, the caption and list
                    // are hidden, and the secondary button is forced enabled with a fixed label.
                    screenBinding24.subtitle.setText(string6);
                    ((ScreenBinding2) incentivesFragment.getBinding()).subtitle.setVisibility(0);
                    ((ScreenBinding2) incentivesFragment.getBinding()).caption.setVisibility(8);
                    ((ScreenBinding2) incentivesFragment.getBinding()).recyclerView.setVisibility(8);
                    MaterialButton materialButton = ((ScreenBinding2) incentivesFragment.getBinding()).secondaryButton;
                    materialButton.setEnabled(true);
                    materialButton.setText(incentivesFragment.getString(2132017199));
                } else if (incentivesUiEvent instanceof ShowPointsTotal) {
                    int i19 = ((ShowPointsTotal) incentivesUiEvent).points;
                    int i20 = IncentivesFragment.defaultValue;
                    ScreenBinding2 screenBinding25 = (ScreenBinding2) incentivesFragment.getBinding();
                    String string7 = incentivesFragment.getString(2132018344, Integer.valueOf(i19));
                    // Only the caption text changes; its visibility stays as the last screen state
                    // left it.
                    screenBinding25.caption.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(string7, 0) : Html.fromHtml(string7));
                } else if (incentivesUiEvent instanceof DownloadRewardsAction) {
                    int i21 = IncentivesFragment.defaultValue;
                    // The download helper must be injected before this event arrives. Each time
                    // this branch runs, init with a new observer comes before the enqueue.
                    DownloadHelper downloadHelper = incentivesFragment.downloadFileManager;
                    if (downloadHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadFileManager");
                        throw null;
                    }
                    Context requireContext = incentivesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    downloadHelper.init(requireContext, new IncentivesDownloadObserver(incentivesFragment));
                    DownloadHelper downloadHelper2 = incentivesFragment.downloadFileManager;
                    if (downloadHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadFileManager");
                        throw null;
                    }
                    Context requireContext2 = incentivesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Enqueues the fixed reward pass PDF under its file name.
                    downloadHelper2.enqueueDownload(requireContext2, "reward_passes.pdf", "https://assets.example/pbis/files/reward_passes.pdf");
                    // The follow-up coroutine runs in the fragment's lifecycle scope, so it is
                    // cancelled when the fragment is destroyed rather than with the view model.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(incentivesFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadRewardPassesCoroutine(incentivesFragment, null));
                } else if (incentivesUiEvent instanceof IncentiveSelectedAction) {
                    NavController navController = FragmentKt.findNavController(incentivesFragment);
                    NavigationSpec spec = NavigationDefaults.defaultNavArgs;
                    PbisIncentiveUI incentive = ((IncentiveSelectedAction) incentivesUiEvent).incentive;
                    NavDirections direction;
                    // The kind of the shared default spec picks the direction type: kind 2 uses
                    // ToAddEditIncentiveAction, and any other kind uses
                    // ToAddEditIncentiveDirections. Both carry the selected incentive.
                    switch (spec.kind) {
                        case 2:
                            direction = new ToAddEditIncentiveAction(incentive);
                            break;
                        default:
                            direction = new ToAddEditIncentiveDirections(incentive);
                            break;
                    }
                    navController.navigate(direction);
                }
                // UI events that match none of the branches, such as ShowTitle or ShowStudentList,
                // are ignored.
                return unit;
            default:
                List list = (List) obj;
                ListAdapter adapter = incentivesFragment.adapter;
                if (adapter != null) {
                    // submitList diffs the new list against the current one off the main thread
                    // before the list view updates.
                    adapter.submitList(list);
                    return unit;
                }
                // A list emitted before the fragment sets its adapter throws here.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
