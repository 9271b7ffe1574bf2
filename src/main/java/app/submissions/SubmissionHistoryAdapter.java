/*
 * Binds submission history entries to the rows of a RecyclerView list. onCreateViewHolder inflates
 * submission_history_list_item and wraps its binding in an AttachmentHolder. onBindViewHolder
 * first hands the SubmissionHistoryUI to the row's data binding and wires the expand listeners. It
 * then shows the chip when the view model's current submission was turned in after the due-date
 * string the view model also holds. Last, it picks the icon, grade badge and status text from the
 * entry's history type, status and action. One static SubmissionDiffCallback serves every
 * instance, and checked parse exceptions leave the bind unchecked through sneakyThrow.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.models.SubmissionActionType;
import app.pbis.studentlist.SubmissionDiffCallback;
import app.submissions.binding.AttachmentChipBinding;
import app.submissions.binding.AttachmentChipCardBinding;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import app.feedback.model.SubmissionHistoryUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHistoryAdapter extends ListAdapter {
    /**
     * Read on every bind, so the late check uses the view model's values at bind time, not values
     * captured at construction.
     */
    public final SubmissionListViewModel viewModel;
    /**
     * Static and built once when the class loads, so every adapter instance shares this callback.
     */
    public static final SubmissionDiffCallback diffCallback;

    static {
        diffCallback = new SubmissionDiffCallback(17);
    }

    public SubmissionHistoryAdapter(SubmissionListViewModel viewModel) {
        super(SubmissionHistoryAdapter.diffCallback);
        // Rejects a null view model at construction, so binds can use it without checking.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // Holders always come from onCreateViewHolder, so the cast to AttachmentHolder
            // matches.
            AttachmentHolder holder = (AttachmentHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // getItem returns the entry at this position in the current list. It is checked
            // non-null and then cast to SubmissionHistoryUI.
            Object item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            SubmissionHistoryUI history = (SubmissionHistoryUI)item;
            SubmissionListViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            // The model is assigned to the field directly, so the dirty bit is raised by hand
            // under the binding's lock. The change is then announced and every expression
            // invalidated, so the row re-renders with this entry.
            AttachmentChipCardBinding cardBinding = (AttachmentChipCardBinding)holder.binding;
            cardBinding.model = history;
            synchronized(cardBinding) {
                cardBinding.dirtyFlags |= 1L;
            }
            cardBinding.notifyPropertyChanged(21);
            cardBinding.invalidateAll();
            // Both views get the same listener class, told apart only by the 0 or 1 passed with
            // the holder.
            holder.binding.attachmentList.setOnClickListener(new AttachmentsExpandListener(holder, 0));
            holder.binding.descriptionView.setOnClickListener(new AttachmentsExpandListener(holder, 1));
            SubmissionUI submission = (SubmissionUI)viewModel.snackbarMessage.getValue();
            String turnedInAt = null;
            // The late check runs only when Ub.c_2.F0 returns true for the boxed turned-in flag.
            // That flag is null when the view model holds no submission.
            if(Ub.c_2.F0((submission == null ? null : Boolean.valueOf(submission.getTurnedIn())))) {
                // One pattern parses both the turned-in time and the due date. Text that parse
                // cannot read makes it throw ParseException, which leaves the bind through the
                // catch below.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSSSS\'Z\'");
                SubmissionUI currentSubmission = (SubmissionUI)viewModel.snackbarMessage.getValue();
                if(currentSubmission != null) {
                    turnedInAt = currentSubmission.getTurnedInAt();
                }
                Date parsedTurnedIn = dateFormat.parse((turnedInAt == null ? "" : turnedInAt));
                Date now = new Date();
                // A null parse result falls back to the current time, and the due date falls back
                // the same way at the comparison.
                Date turnedInDate = parsedTurnedIn == null ? now : parsedTurnedIn;
                String dueDateText = (String)viewModel.submissions.getValue();
                Date dueDate = dateFormat.parse((dueDateText == null ? "" : dueDateText));
                Date dueFallback = new Date();
                // Only a strictly later turn-in shows the chip (0 is View.VISIBLE). A turn-in one
                // second after the due time shows it; one at the exact due time does not.
                if(turnedInDate.compareTo((dueDate == null ? dueFallback : dueDate)) > 0) {
                    holder.binding.chip.setVisibility(0);
                }
            }
            // Rows are recycled, so the badge is hidden first (8 is View.GONE), and only the
            // branches that set it back to 0 show it for this entry.
            holder.binding.tvHistoryGrade.setVisibility(8);
            // The labelled block picks the icon. History types 1 and 5 end up in the status-based
            // section after the inner checks; type 2 looks at statuses 0, 2 and 3; types 3 and 4
            // check for EDITED_ASSIGNMENT; any other type gets the default icon.
            int historyOrdinal = history.historyType.ordinal();
            icon: {
                if(historyOrdinal != 1) {
                    if(historyOrdinal == 2) {
                        // For type 2, statuses 2 and 3 change the icon only for SUBMITTED entries.
                        // Status 0 only sets the status text, and any other status sets both the
                        // text and the icon.
                        int statusOrdinal = history.message.status.ordinal();
                        if(statusOrdinal != 0) {
                            if(statusOrdinal != 2) {
                                if(statusOrdinal != 3) {
                                    holder.binding.statusView.setText(0x7F140259);
                                    holder.binding.imageView.setImageResource(0x7F080171);
                                    break icon;
                                }
                                if(history.message.action == SubmissionActionType.SUBMITTED) {
                                    holder.binding.imageView.setImageResource(0x7F080171);
                                }
                                break icon;
                            }
                            if(history.message.action == SubmissionActionType.SUBMITTED) {
                                holder.binding.imageView.setImageResource(0x7F080171);
                            }
                            break icon;
                        }
                        holder.binding.statusView.setText(0x7F140259);
                        break icon;
                    }
                    if(historyOrdinal == 3) {
                        // Types 3 and 4 run the same check: only EDITED_ASSIGNMENT entries change
                        // the icon, and other actions leave it untouched.
                        if(history.message.action == SubmissionActionType.EDITED_ASSIGNMENT) {
                            holder.binding.imageView.setImageResource(0x7F080171);
                        }
                        break icon;
                    }
                    if(historyOrdinal == 4) {
                        if(history.message.action == SubmissionActionType.EDITED_ASSIGNMENT) {
                            holder.binding.imageView.setImageResource(0x7F080171);
                        }
                        break icon;
                    }
                    if(historyOrdinal != 5) {
                        holder.binding.imageView.setImageResource(0x7F080171);
                        break icon;
                    }
                }
                // Types 1 and 5: status 4 shows the grade only for MARK_REVIEW_SUBMISSION_CONTENT,
                // and status 5 branches on the action ordinal. Status 6 shows the grade for
                // PUBLISHED or PUBLISH_GRADE, status 7 changes the icon only for MARK_AS_DONE, and
                // any other status gets the default icon.
                int statusOrdinal = history.message.status.ordinal();
                if(statusOrdinal != 4) {
                    if(statusOrdinal != 5) {
                        if(statusOrdinal != 6) {
                            if(statusOrdinal != 7) {
                                holder.binding.imageView.setImageResource(0x7F080171);
                            }
                            else if(history.message.action == SubmissionActionType.MARK_AS_DONE) {
                                holder.binding.imageView.setImageResource(0x7F080171);
                            }
                        }
                        else {
                            SubmissionActionType action = history.message.action;
                            // Under status 6, only these two actions show the grade badge; with
                            // any other action this branch changes nothing.
                            if(action == SubmissionActionType.PUBLISHED || action == SubmissionActionType.PUBLISH_GRADE) {
                                holder.binding.imageView.setImageResource(0x7F0801FE);
                                AttachmentChipBinding binding = holder.binding;
                                TextView gradeView = binding.tvHistoryGrade;
                                String gradeFormat = binding.getRoot().getContext().getString(0x7F140232);
                                Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(...)");
                                // The format resource is filled with the grade and then maxPoints,
                                // for example 8 and 10 for eight of ten points. Arrays.copyOf only
                                // copies the two-element argument array.
                                gradeView.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(history.message.grade), Integer.valueOf(history.message.maxPoints)}, 2)));
                                holder.binding.tvHistoryGrade.setVisibility(0);
                                TextView gradeBackgroundView = holder.binding.tvHistoryGrade;
                                Intrinsics.checkNotNullExpressionValue(gradeBackgroundView, "tvHistoryGrade");
                                gradeBackgroundView.setBackground(y0_2.W(0x7F060086, gradeBackgroundView));
                            }
                        }
                    }
                    else {
                        // Under status 5, action ordinal 5 tints the icon and gives the badge a
                        // background from the same colour resource as the tint. Ordinal 11 shows
                        // the badge with the background used by the other grade branches. Any
                        // other action hides the badge.
                        int actionOrdinal = history.message.action.ordinal();
                        if(actionOrdinal != 5) {
                            if(actionOrdinal != 11) {
                                holder.binding.imageView.setImageResource(0x7F080171);
                                holder.binding.tvHistoryGrade.setVisibility(8);
                            }
                            else {
                                holder.binding.imageView.setImageResource(0x7F0801FE);
                                AttachmentChipBinding binding = holder.binding;
                                TextView gradeView = binding.tvHistoryGrade;
                                String gradeFormat = binding.getRoot().getContext().getString(0x7F140232);
                                Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(...)");
                                gradeView.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(history.message.grade), Integer.valueOf(history.message.maxPoints)}, 2)));
                                holder.binding.tvHistoryGrade.setVisibility(0);
                                TextView gradeBackgroundView = holder.binding.tvHistoryGrade;
                                Intrinsics.checkNotNullExpressionValue(gradeBackgroundView, "tvHistoryGrade");
                                gradeBackgroundView.setBackground(y0_2.W(0x7F060086, gradeBackgroundView));
                            }
                        }
                        else {
                            holder.binding.imageView.setImageResource(0x7F080171);
                            holder.binding.imageView.setColorFilter(ContextCompat.getColor(holder.binding.imageView.getContext(), 0x7F06033B));
                            AttachmentChipBinding binding = holder.binding;
                            TextView gradeView = binding.tvHistoryGrade;
                            String gradeFormat = binding.getRoot().getContext().getString(0x7F140232);
                            Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(...)");
                            gradeView.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(history.message.grade), Integer.valueOf(history.message.maxPoints)}, 2)));
                            holder.binding.tvHistoryGrade.setVisibility(0);
                            TextView gradeBackgroundView = holder.binding.tvHistoryGrade;
                            Intrinsics.checkNotNullExpressionValue(gradeBackgroundView, "tvHistoryGrade");
                            gradeBackgroundView.setBackground(y0_2.W(0x7F06033B, gradeBackgroundView));
                        }
                    }
                }
                else if(history.message.action == SubmissionActionType.MARK_REVIEW_SUBMISSION_CONTENT) {
                    holder.binding.imageView.setImageResource(0x7F0801FE);
                    AttachmentChipBinding binding = holder.binding;
                    TextView gradeView = binding.tvHistoryGrade;
                    String gradeFormat = binding.getRoot().getContext().getString(0x7F140232);
                    Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(...)");
                    gradeView.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(history.message.grade), Integer.valueOf(history.message.maxPoints)}, 2)));
                    TextView gradeBackgroundView = holder.binding.tvHistoryGrade;
                    Intrinsics.checkNotNullExpressionValue(gradeBackgroundView, "tvHistoryGrade");
                    gradeBackgroundView.setBackground(y0_2.W(0x7F060086, gradeBackgroundView));
                    holder.binding.tvHistoryGrade.setVisibility(0);
                }
            }
            // The switch sets statusView for every status and runs after the icon block. Statuses
            // 6 and 8 share one string, and status 0 shares one with any status past 8.
            switch(history.message.status.ordinal()) {
                case 0: {
                    holder.binding.statusView.setText(0x7F140259);
                    break;
                }
                case 1: {
                    holder.binding.statusView.setText(0x7F140251);
                    break;
                }
                case 2: {
                    holder.binding.statusView.setText(0x7F140258);
                    break;
                }
                case 3: {
                    holder.binding.statusView.setText(0x7F140256);
                    break;
                }
                case 4: {
                    holder.binding.statusView.setText(0x7F140257);
                    // Status 4 hides the grade badge unless the MARK_REVIEW_SUBMISSION_CONTENT
                    // branch showed it for the same status.
                    if(history.message.action != SubmissionActionType.MARK_REVIEW_SUBMISSION_CONTENT) {
                        holder.binding.tvHistoryGrade.setVisibility(8);
                    }
                    break;
                }
                case 5: {
                    holder.binding.statusView.setText(0x7F140255);
                    break;
                }
                case 6: {
                    holder.binding.statusView.setText(0x7F140254);
                    break;
                }
                case 7: {
                    holder.binding.statusView.setText(0x7F140252);
                    break;
                }
                case 8: {
                    holder.binding.statusView.setText(0x7F140254);
                    break;
                }
                default: {
                    holder.binding.statusView.setText(0x7F140259);
                }
            }
        } catch (Throwable thrown) {
            // date parsing failures propagate unchecked
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself. The binding is
        // null-checked before it is wrapped.
        AttachmentChipBinding attachmentChipBinding = (AttachmentChipBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.branelor.thrillshare.R.layout.submission_history_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(attachmentChipBinding, "inflate(...)");
        return new AttachmentHolder(attachmentChipBinding);
    }

    /**
     * Always throws. T is inferred as RuntimeException at the call site, so checked exceptions
     * pass without a throws clause. The caller writes throw on the result only so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
