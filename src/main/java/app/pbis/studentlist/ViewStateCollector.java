/*
 * Flow collector that drives a StudentOverviewFragment's screen, with mode choosing what it
 * collects. Mode 0 takes ViewState2 values and toggles the loader, root, list and texts, pushing
 * non-empty lists into the fragment's adapter. Any other mode takes StudentEvent values: a
 * LogEvent opens an info dialog describing the item, and an ItemRemovedEvent drops one row from
 * the adapter. emit does all its work at once and returns Unit unless the adapter is unset.
 */
package app.pbis.studentlist;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;

import app.behavior.events.IncentiveDetailFragment;
import app.databinding.ListBinding;
import app.mappers.ModelMappers;
import app.text.NumberStrings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import pbis.models.PbisItemUI;

import java.util.Arrays;
import java.util.List;

public final class ViewStateCollector implements FlowCollector {
    /**
     * 0 selects view-state handling and every other value selects event handling, so collecting a
     * ViewState2 flow with a nonzero mode fails the cast to StudentEvent.
     */
    public final int mode;
    public final StudentOverviewFragment fragment;

    public ViewStateCollector(StudentOverviewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        StudentOverviewFragment studentOverviewFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Visibility codes are Android's View constants, 0 being VISIBLE and 8 GONE; while
                // loading, the loader shows and the root is removed from layout.
                ViewState2 viewState = (ViewState2) value;
                ViewStatus viewStatus = viewState.viewStatus;
                // Only LOADING and DONE change the views; any other status leaves them as they are
                // and just returns Unit.
                if (Intrinsics.areEqual(viewStatus, SimpleViewStatus.LOADING)) {
                    int sentinel = StudentOverviewFragment.sentinel;
                    ((ListBinding) studentOverviewFragment.getBinding()).loader.setVisibility(0);
                    ((ListBinding) studentOverviewFragment.getBinding()).root.setVisibility(8);
                    return Unit.INSTANCE;
                } else if (Intrinsics.areEqual(viewStatus, SimpleViewStatus.DONE)) {
                    int sentinel = StudentOverviewFragment.sentinel;
                    ((ListBinding) studentOverviewFragment.getBinding()).loader.setVisibility(8);
                    ((ListBinding) studentOverviewFragment.getBinding()).root.setVisibility(0);
                    // DONE reverses the loader and root pair, then the list decides which group
                    // shows: empty shows nameText alone, otherwise recyclerView and detailText
                    // appear and nameText hides.
                    List<PbisItemUI> list = viewState.incentiveList;
                    if (list.isEmpty()) {
                        ((ListBinding) studentOverviewFragment.getBinding()).nameText.setVisibility(0);
                        ((ListBinding) studentOverviewFragment.getBinding()).recyclerView.setVisibility(8);
                        ((ListBinding) studentOverviewFragment.getBinding()).detailText.setVisibility(8);
                    } else {
                        ((ListBinding) studentOverviewFragment.getBinding()).nameText.setVisibility(8);
                        ((ListBinding) studentOverviewFragment.getBinding()).recyclerView.setVisibility(0);
                        ((ListBinding) studentOverviewFragment.getBinding()).detailText.setVisibility(0);
                        // The adapter field has to be assigned before collection starts; if it is
                        // still null, emit throws an uninitialized-property exception instead of
                        // dropping the list.
                        ListAdapter listAdapter = studentOverviewFragment.adapter;
                        if (listAdapter != null) {
                            listAdapter.submitList(list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Events other than LogEvent and ItemRemovedEvent are ignored.
                StudentEvent studentEvent = (StudentEvent) value;
                if (studentEvent instanceof LogEvent) {
                    LogEvent logEvent = (LogEvent) studentEvent;
                    PbisItemUI pbisItemUI = logEvent.log;
                    int sentinel = StudentOverviewFragment.sentinel;
                    int noArgIndex = IncentiveDetailFragment.NO_ARG_INDEX;
                    FragmentManager parentFragmentManager = studentOverviewFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    // Title and message come from string resources, the message resource being
                    // formatted with the item's icon.
                    String title = studentOverviewFragment.getString(2132018364);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = studentOverviewFragment.getString(2132018311, pbisItemUI.icon);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String type = pbisItemUI.type;
                    int hashCode = type.hashCode();
                    int points = pbisItemUI.value;
                    String incentiveText = "";
                    // Each case matches the type's hashCode first and then equals confirms the
                    // exact string, since different strings can share a hash. INCENTIVE_REWARD and
                    // INCENTIVE_NEGATIVE format the absolute points, INCENTIVE_POSITIVE the raw
                    // value: points -3 as NEGATIVE gives 3, as POSITIVE gives -3. Any other type
                    // leaves incentiveText empty.
                    switch (hashCode) {
                        case -169076573:
                            if (type.equals("INCENTIVE_REWARD")) {
                                String template = studentOverviewFragment.getString(2132018104, Integer.valueOf(Math.abs(points)));
                                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                                Object[] args = new Object[0];
                                incentiveText = String.format(template, Arrays.copyOf(args, args.length));
                                break;
                            }
                            break;
                        case 1713558125:
                            if (type.equals("INCENTIVE_POSITIVE")) {
                                String template = studentOverviewFragment.getString(2132018045, Integer.valueOf(points));
                                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                                Object[] args = new Object[0];
                                incentiveText = String.format(template, Arrays.copyOf(args, args.length));
                                break;
                            }
                            break;
                        case 1886864553:
                            if (type.equals("INCENTIVE_NEGATIVE")) {
                                String template = studentOverviewFragment.getString(2132017965, Integer.valueOf(Math.abs(points)));
                                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                                Object[] args = new Object[0];
                                incentiveText = String.format(template, Arrays.copyOf(args, args.length));
                                break;
                            }
                            break;
                    }
                    String text = NumberStrings.prefixWith(incentiveText, " ").append(pbisItemUI.title).toString();
                    SpannableString spannableString = new SpannableString(text);
                    // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // the whole text from 0 to its length is bold and the span does not grow when
                    // text is inserted at its edges.
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
                    Integer textRes = Integer.valueOf(2132017495);
                    int index = logEvent.index;
                    // The dialog gets the bold text, null for the next argument, a text resource
                    // id and, as its callback, a StudentActionLambda built from the fragment, the
                    // item, the event's index and 0.
                    ModelMappers.showInfoDialog(parentFragmentManager, title, message, spannableString, null, textRes, (kotlin.jvm.functions.Function0) new StudentActionLambda(studentOverviewFragment, pbisItemUI, index, 0));
                } else if (studentEvent instanceof ItemRemovedEvent) {
                    ListAdapter listAdapter = studentOverviewFragment.adapter;
                    // getCurrentList returns a read-only list, so a mutable copy is edited
                    // instead.
                    if (listAdapter != null) {
                        // The adapter is handed its list without the removed row, and announces
                        // that row's removal itself.
                        java.util.ArrayList rows = new java.util.ArrayList(listAdapter.getCurrentList());
                        // position is an int, so remove(int) drops by index rather than by value:
                        // rows [a, b, c] with position 1 become [a, c]. A position outside the
                        // copy's range throws IndexOutOfBoundsException.
                        rows.remove(((ItemRemovedEvent) studentEvent).position);
                        listAdapter.submitList(rows);
                    } else {
                        // As in the view-state branch, an unset adapter throws rather than
                        // skipping the removal.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
