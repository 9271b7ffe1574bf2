/*
 * Tab listener for AnnouncementDetailSheet's seen-by tabs. Selecting a tab filters one loaded list
 * of FileItem entries, submits the result to the sheet's adapter, then switches the list, title
 * and related groups between their empty and non-empty layouts. Tab 0 shows all entries, tab 1
 * those whose seenAt passes hasText, and tab 2 those whose seenAt is null or empty. The info
 * source is fixed at construction and must be an AnnouncementInfoLoaded. The sheet's adapter and
 * binding must be set before a tab is selected.
 */
package announcement.detail;

import androidx.recyclerview.widget.ListAdapter;

import app.attachments.binding.AttachmentTabsBinding;
import app.classroom.stream.AnnouncementInfo;
import app.classroom.stream.AnnouncementInfoLoaded;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.stream.model.FileItem;

public final class SeenByStateObserver implements TabLayout.OnTabSelectedListener {
    public final AnnouncementDetailSheet fragment;
    /**
     * Cast to AnnouncementInfoLoaded on every selection of tabs 0 to 2; any other AnnouncementInfo
     * subtype throws ClassCastException there.
     */
    public final AnnouncementInfo seenByInfoSource;

    public SeenByStateObserver(AnnouncementInfo announcementInfo, AnnouncementDetailSheet announcementDetailSheet) {
        this.seenByInfoSource = announcementInfo;
        this.fragment = announcementDetailSheet;
    }

    @Override // tabs.SubmissionTabListener
    public final void onTabReselected(TabLayout.Tab submissionTab) {
    }

    @Override // tabs.SubmissionTabListener
    public final void onTabSelected(TabLayout.Tab submissionTab) {
        Integer valueOf;
        // A null tab leaves the position null, which matches no branch, so the call changes
        // nothing. Positions above 2 are ignored in the same way.
        if (submissionTab != null) {
            valueOf = submissionTab.getPosition();
        } else {
            valueOf = null;
        }
        AnnouncementInfo announcementInfo = this.seenByInfoSource;
        AnnouncementDetailSheet announcementDetailSheet = this.fragment;
        if (valueOf != null && valueOf.intValue() == 0) {
            // Tab 0 submits the unfiltered list, the same list object the info holds.
            List<FileItem> seen = ((AnnouncementInfoLoaded) announcementInfo).info;
            ListAdapter listAdapter = announcementDetailSheet.adapter;
            if (listAdapter != null) {
                // The list is submitted before the empty check, so the adapter is updated even
                // when the empty layout is shown.
                listAdapter.submitList(((AnnouncementInfoLoaded) announcementInfo).info);
                // With no entries at all, the header, list and title become GONE and the footer
                // group becomes VISIBLE. Tabs 1 and 2 show a title message in this case instead.
                if (seen.isEmpty()) {
                    AttachmentTabsBinding attachmentTabsBinding = announcementDetailSheet.binding;
                    if (attachmentTabsBinding != null) {
                        attachmentTabsBinding.groupHeader.setVisibility(8);
                        attachmentTabsBinding.groupList.setVisibility(8);
                        attachmentTabsBinding.titleView.setVisibility(8);
                        AttachmentTabsBinding attachmentTabsBinding2 = announcementDetailSheet.binding;
                        if (attachmentTabsBinding2 != null) {
                            attachmentTabsBinding2.groupFooter.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In the non-empty case the list is shown and the title hidden; header and footer
                // visibility are left as they were.
                AttachmentTabsBinding attachmentTabsBinding3 = announcementDetailSheet.binding;
                if (attachmentTabsBinding3 != null) {
                    attachmentTabsBinding3.groupList.setVisibility(0);
                    AttachmentTabsBinding attachmentTabsBinding4 = announcementDetailSheet.binding;
                    if (attachmentTabsBinding4 != null) {
                        attachmentTabsBinding4.titleView.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached when the sheet's adapter was never assigned; the exception names the missing
            // property.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == 1) {
            List<FileItem> seen2 = ((AnnouncementInfoLoaded) announcementInfo).info;
            // A new list is built, so the loaded info is never modified. Entries keep their
            // original order, and only those whose seenAt hasText accepts are copied.
            ArrayList arrayList = new ArrayList();
            for (Object obj : seen2) {
                if (runtime.Intrinsics.hasText(((FileItem) obj).seenAt)) {
                    arrayList.add(obj);
                }
            }
            ListAdapter listAdapter2 = announcementDetailSheet.adapter;
            if (listAdapter2 != null) {
                listAdapter2.submitList(arrayList);
                // An empty filtered list hides the list and shows the title with a string specific
                // to this tab.
                if (arrayList.isEmpty()) {
                    AttachmentTabsBinding attachmentTabsBinding5 = announcementDetailSheet.binding;
                    if (attachmentTabsBinding5 != null) {
                        attachmentTabsBinding5.groupList.setVisibility(8);
                        AttachmentTabsBinding attachmentTabsBinding6 = announcementDetailSheet.binding;
                        if (attachmentTabsBinding6 != null) {
                            attachmentTabsBinding6.titleView.setText(announcementDetailSheet.getString(2132017980));
                            AttachmentTabsBinding attachmentTabsBinding7 = announcementDetailSheet.binding;
                            if (attachmentTabsBinding7 != null) {
                                attachmentTabsBinding7.titleView.setVisibility(0);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A non-empty filtered list is shown and the title hidden, as on tab 0.
                AttachmentTabsBinding attachmentTabsBinding8 = announcementDetailSheet.binding;
                if (attachmentTabsBinding8 != null) {
                    attachmentTabsBinding8.groupList.setVisibility(0);
                    AttachmentTabsBinding attachmentTabsBinding9 = announcementDetailSheet.binding;
                    if (attachmentTabsBinding9 != null) {
                        attachmentTabsBinding9.titleView.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == 2) {
            List<FileItem> seen3 = ((AnnouncementInfoLoaded) announcementInfo).info;
            ArrayList arrayList2 = new ArrayList();
            // Keeps entries with no seenAt text. For example, entries with seenAt "10:00", null
            // and "" give a two-item list: the null and "" entries, in that order.
            for (Object obj2 : seen3) {
                CharSequence charSequence = ((FileItem) obj2).seenAt;
                if (charSequence == null || charSequence.length() == 0) {
                    arrayList2.add(obj2);
                }
            }
            ListAdapter listAdapter3 = announcementDetailSheet.adapter;
            if (listAdapter3 != null) {
                listAdapter3.submitList(arrayList2);
                // The same empty and non-empty handling as tab 1, with its own string for the
                // title.
                if (arrayList2.isEmpty()) {
                    AttachmentTabsBinding attachmentTabsBinding10 = announcementDetailSheet.binding;
                    if (attachmentTabsBinding10 != null) {
                        attachmentTabsBinding10.groupList.setVisibility(8);
                        AttachmentTabsBinding attachmentTabsBinding11 = announcementDetailSheet.binding;
                        if (attachmentTabsBinding11 != null) {
                            attachmentTabsBinding11.titleView.setText(announcementDetailSheet.getString(2132017221));
                            AttachmentTabsBinding attachmentTabsBinding12 = announcementDetailSheet.binding;
                            if (attachmentTabsBinding12 != null) {
                                attachmentTabsBinding12.titleView.setVisibility(0);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AttachmentTabsBinding attachmentTabsBinding13 = announcementDetailSheet.binding;
                if (attachmentTabsBinding13 != null) {
                    attachmentTabsBinding13.groupList.setVisibility(0);
                    AttachmentTabsBinding attachmentTabsBinding14 = announcementDetailSheet.binding;
                    if (attachmentTabsBinding14 != null) {
                        attachmentTabsBinding14.titleView.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override // tabs.SubmissionTabListener
    public final void onTabUnselected(TabLayout.Tab submissionTab) {
    }
}
