/*
 * Paged RecyclerView adapter for the assignments list. AssignmentUI2 items get the expandable_list
 * layout and an ExpandableViewHolder whose binding is filled in onBindViewHolder, and AssessmentUI
 * items get expandable_card and a PointsViewHolder that binds itself. The layout resource id is
 * also the view type, so getItemViewType and onCreateViewHolder have to agree on it. The view
 * model is shared with every expandable row's binding and with the row listeners.
 */
package app.assignments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ViewModelClickListener;
import app.databinding2.ExpandableCardBinding;
import app.databinding2.ExpandableListBinding;
import app.databinding2.AttachmentListBinding;
import app.ui.attachments.AttachmentType;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.handlers.ItemActionHandler;
import app.recycler.LifecycleViewHolder;
import app.brivonor.MultiCaseLambda;
import app.ui.attachments.AttachmentUi;
import app.pbis.studentlist.SubmissionDiffCallback;
import assignments2.AnswerItem;
import assignments2.AssessmentUI;
import assignments2.AssignmentUI2;
import attachments.ui.AttachmentAdapter;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.carousel.CarouselLayoutManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import helpers.CommonHelpers;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AssignmentsAdapter extends PagingDataAdapter {
    /**
     * One diff callback shared by all instances; PagingDataAdapter uses it to decide whether two
     * items are the same row and whether that row's content changed.
     */
    public static final SubmissionDiffCallback DIFF_CALLBACK = new SubmissionDiffCallback(5);

    public final AssignmentsViewModel viewModel;
    public final Function2 clickListener;

    public AssignmentsAdapter(AssignmentsViewModel viewModel, Function2 clickListener) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        // The view model's isLoading follows the list's refresh: true while the first page loads.
        addLoadStateListener((Function1<CombinedLoadStates, Unit>) states -> {
            viewModel.isLoading.setValue(states.getRefresh() instanceof LoadState.Loading);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns a layout id as the view type. A null item falls back to expandable_list, and an
        // item that is neither AssignmentUI2 nor AssessmentUI throws NoWhenBranchMatchedException.
        AnswerItem item = (AnswerItem) getItem(position);
        Number valueOf;
        if (item != null) {
            if (item instanceof AssignmentUI2) {
                valueOf = Integer.valueOf(R.layout.expandable_list);
            } else if (item instanceof AssessmentUI) {
                valueOf = Integer.valueOf(R.layout.expandable_card);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            valueOf = null;
        }
        return (valueOf == null ? Integer.valueOf(R.layout.expandable_list) : valueOf).intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        LifecycleViewHolder holder = (LifecycleViewHolder) viewHolder;
        AnswerItem item = (AnswerItem) getItem(i10);
        // A null item leaves the holder untouched, so a recycled row keeps its earlier content
        // until data arrives.
        if (item != null) {
            if (holder instanceof ExpandableViewHolder) {
                ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
                // The cast relies on expandable_card, which only AssessmentUI items get, being the
                // one view type that does not produce an ExpandableViewHolder; any other item type
                // reaching this holder would throw ClassCastException.
                AssignmentUI2 assignment = (AssignmentUI2) item;
                AssignmentsViewModel viewModel = this.viewModel;
                expandableViewHolder.binding.setViewModel(viewModel);
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                AttachmentListBinding bindingImpl = (AttachmentListBinding) expandableViewHolder.binding;
                // The assignment is written straight into the binding's field. Setting dirty bit 1
                // under the binding's own lock, then notifying and invalidating, makes the
                // executePendingBindings call at the end of this method re-evaluate every
                // expression.
                bindingImpl.mAttachmentState = assignment;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(21);
                bindingImpl.invalidateAll();
                expandableViewHolder.getPosition();
                expandableViewHolder.binding.primaryButton.setOnClickListener(new ActionClickListener(expandableViewHolder, 0));
                ExpandableTextView descriptionText = expandableViewHolder.binding.description;
                String description = assignment.instructions;
                // Null instructions become an empty string, so the text view always gets text.
                descriptionText.applyExpandableText(description == null ? "" : description, true, true, false, new MultiCaseLambda(expandableViewHolder, 3));
                TextView expandLabel = expandableViewHolder.binding.nameText;
                String labelText = expandableViewHolder.itemView.getContext().getString(2132018146);
                // The label follows the description's current state. When collapsed, labelText
                // keeps the first string; when expanded, labelText is nulled and the null falls
                // back to the second string.
                if (expandableViewHolder.binding.description.expanded) {
                    labelText = null;
                }
                String expandedLabelText = expandableViewHolder.itemView.getContext().getString(2132018147);
                expandLabel.setText(labelText == null ? expandedLabelText : labelText);
                // A recycled holder can still be swiped from its previous item, so the swipe is
                // reset on every bind.
                expandableViewHolder.binding.swipeCard.resetSwipe();
                expandableViewHolder.binding.fabPrimary.setOnClickListener(new ItemActionHandler(7, viewModel, assignment, expandableViewHolder));
                List attachments = assignment.attachments;
                // A null attachments list counts as empty, which hides the whole attachments
                // container.
                if (!((Collection) (attachments == null ? EmptyList.INSTANCE : attachments)).isEmpty()) {
                    expandableViewHolder.binding.container.setVisibility(0);
                    // Non-image attachments go to the file list, images to the carousel.
                    List allAttachments = assignment.attachments;
                    List files;
                    // Splits attachments by type: for [doc, img1, img2], where only img1 and img2
                    // have type IMAGE, files becomes [doc] and images becomes [img1, img2].
                    if (allAttachments != null) {
                        ArrayList fileList = new ArrayList<>();
                        files = fileList;
                        for (Object attachment : (Iterable) allAttachments) {
                            if (((AttachmentUi) attachment).type != AttachmentType.IMAGE) {
                                fileList.add(attachment);
                            }
                        }
                    } else {
                        files = null;
                    }
                    if (files == null) {
                        files = EmptyList.INSTANCE;
                    }
                    List allAttachments2 = assignment.attachments;
                    List images;
                    if (allAttachments2 != null) {
                        ArrayList imageList = new ArrayList<>();
                        images = imageList;
                        for (Object attachment : (Iterable) allAttachments2) {
                            if (((AttachmentUi) attachment).type == AttachmentType.IMAGE) {
                                imageList.add(attachment);
                            }
                        }
                    } else {
                        images = null;
                    }
                    if (images == null) {
                        images = EmptyList.INSTANCE;
                    }
                    ExpandableAttachmentList attachmentList = expandableViewHolder.binding.attachmentList;
                    AssignmentsAdapter adapter = expandableViewHolder.adapter;
                    // The file list is VISIBLE (0) only when a non-image attachment exists, and
                    // otherwise GONE (8), taking no space.
                    attachmentList.setVisibility(!((Collection) files).isEmpty() ? 0 : 8);
                    attachmentList.setItems(files);
                    attachmentList.setAttachmentClick(new AttachmentMoveLambda(assignment, adapter, 0));
                    RecyclerView imagesCarousel = expandableViewHolder.binding.recycler;
                    AssignmentsAdapter adapter2 = expandableViewHolder.adapter;
                    imagesCarousel.setVisibility(!CommonHelpers.isNullOrEmpty(images) ? 0 : 8);
                    // Each bind that has images gets a new AttachmentAdapter and
                    // CarouselLayoutManager; with no images the carousel is just hidden.
                    if (imagesCarousel.getVisibility() == 0) {
                        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(new AttachmentMoveLambda(assignment, adapter2, 1));
                        attachmentAdapter.submitList(images);
                        imagesCarousel.setAdapter(attachmentAdapter);
                        imagesCarousel.setLayoutManager(new CarouselLayoutManager());
                    }
                    ImageView previewImage = expandableViewHolder.binding.thumbnail;
                    AssignmentsAdapter adapter3 = expandableViewHolder.adapter;
                    // The first image in attachment order becomes the preview, and the preview is
                    // hidden when there are no images.
                    AttachmentUi firstImage = (AttachmentUi) CollectionsKt.firstOrNull(images);
                    previewImage.setVisibility(firstImage != null ? 0 : 8);
                    if (firstImage != null) {
                        RequestManager requestManager = Glide.with(previewImage);
                        String thumbnailUrl = firstImage.thumbnail;
                        // An empty thumbnail falls back to the full url, and a non-empty one is
                        // loaded as is. thumbnail must not be null, because length() is called on
                        // it.
                        if (thumbnailUrl.length() <= 0) {
                            thumbnailUrl = null;
                        }
                        String url = firstImage.url;
                        ((RequestBuilder) requestManager.load(thumbnailUrl == null ? url : thumbnailUrl).transform(new CenterCrop(), new RoundedCorners(y0_2.u(8)))).into(previewImage);
                        List allAttachments3 = assignment.attachments;
                        // The index comes from the full attachments list, not from images, so for
                        // [doc, img1] the listener gets position 1.
                        int indexOf = (allAttachments3 == null ? EmptyList.INSTANCE : allAttachments3).indexOf(firstImage);
                        previewImage.setOnClickListener(new ImagePreviewClickListener(adapter3, assignment, indexOf, 0));
                    }
                } else {
                    expandableViewHolder.binding.container.setVisibility(8);
                }
                expandableViewHolder.binding.titleText.setText(assignment.createdAt);
                ExpandableListBinding binding = expandableViewHolder.binding;
                TextView dateText = binding.dateText;
                Context context = binding.getRoot().getContext();
                Object[] formatArgs = new Object[2];
                String date = assignment.dueOn;
                // Both format arguments come from dueOn through y0_2 helpers; a null dueOn passes
                // two nulls to the format string.
                formatArgs[0] = date != null ? y0_2.x(y0_2.E0(date)) : null;
                String date2 = assignment.dueOn;
                formatArgs[1] = date2 != null ? y0_2.F(y0_2.E0(date2)) : null;
                dateText.setText(context.getString(2132017539, formatArgs));
                expandableViewHolder.binding.fabSecondary.setOnClickListener(new ViewModelClickListener(19, viewModel, assignment));
                // Applies the binding changes now rather than on the next frame, so the row is
                // complete before RecyclerView measures it.
                expandableViewHolder.binding.executePendingBindings();
            } else if (holder instanceof PointsViewHolder) {
                ((PointsViewHolder) holder).bind((AssessmentUI) item);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        LifecycleViewHolder pointsViewHolder;
        // Has to mirror getItemViewType: only expandable_card gets a PointsViewHolder, and every
        // other view type, including the expandable_list fallback, gets an ExpandableViewHolder.
        if (i10 == R.layout.expandable_card) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            ExpandableCardBinding expandableCardBinding = (ExpandableCardBinding) DataBindingUtil.inflate(from, R.layout.expandable_card, viewGroup, false, null);
            pointsViewHolder = new PointsViewHolder(this, expandableCardBinding);
        } else {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            ExpandableListBinding expandableListBinding = (ExpandableListBinding) DataBindingUtil.inflate(from2, R.layout.expandable_list, viewGroup, false, null);
            // The view model is set here at creation and set again on every bind.
            expandableListBinding.setViewModel(this.viewModel);
            pointsViewHolder = new ExpandableViewHolder(this, expandableListBinding);
        }
        return pointsViewHolder;
    }
}
