/*
 * Maps data binding layouts to binding classes for DataBindingUtil, which holds one instance of
 * the outer class. As a MergedDataBinderMapper it asks its mappers in the order they were added,
 * and it keeps the first non-null binding, the first non-zero layout id or the first non-null
 * name. The nested AppLayouts turns a layout resource id into a small LAYOUT_ number through a
 * SparseIntArray, checks the root view's tag in a switch on that number, and builds the binding.
 * getLayoutId goes the other way, from a tag back to a resource id. The table, the constants and
 * both switches must agree before a layout can bind.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.branelor.thrillshare.R;

import java.util.ArrayList;
import java.util.List;

import app.attachments.binding.AttachmentTabsBindingImpl;
import app.attachments.binding.SummaryItemBindingImpl;
import app.databinding.AppBarListBindingImpl;
import app.databinding.FormToolbarBindingImpl;
import app.databinding3.ButtonsListBinding;
import app.databinding5.LoadingButtonBindingImpl;
import app.submissions.binding.ButtonTextBinding;
import app.submissions.binding.SubmissionHeaderBindingImpl;
import app.ui.bindings.FormFieldAltBindingImpl;
import app.ui.bindings.FormFieldBindingImpl;
import app.ui.binding2.MessageFailedBottomSheetDialogBinding;
import app.ui.binding2.MessageOptionsBottomSheetDialogBinding;
import app.ui.binding2.SettingsBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ScheduledItemBindingImpl;
import app.ui.binding4.ProductSelectionBindingImpl;
import app.databinding5.FrameButtonsBindingImpl;
import app.ui.binding4.SettingsToolbarBindingImpl;
import app.ui.binding4.SwitchSettingsBinding;
import app.ui.bindings2.ConstraintLayoutBindingImpl;
import databinding.ActivityMainBindingImpl;

/**
 * The mapper that DataBindingUtil creates, as databinding's generated code writes it: it merges the
 * application's mapper and, through it, the mappers of the libraries. The data binding layouts that
 * res holds are mapped by AppLayouts below (tags and bindings as the app's and its modules' mappers
 * pair them); the application's own mapper (com.branelor.thrillshare.DataBinderMapperImpl), with its
 * module mappers, comes last, so AppLayouts keeps serving those layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Package-private is enough, because DataBindingUtil is in this same package and creates the
     * mapper. The order of these calls matters. MergedDataBinderMapper.addMapper skips a class it
     * already holds, then adds the new mapper's collectDependencies depth first. The chain
     * therefore becomes AppLayouts, then the base adapters mapper that AppLayouts lists, then the
     * mappers added below in this order, each followed by any new dependencies of its own.
     */
    DataBinderMapperImpl() {
        // Added first, so its answer for any resource id in its table comes before any other
        // mapper's. It returns null for ids it does not know, which passes the request on. It
        // throws when it knows the id but the root tag is wrong, and the merged mapper does not
        // catch that exception, so the search stops here instead of trying later mappers.
        addMapper(new AppLayouts());
        // Asked only after AppLayouts and the base adapters mapper have answered null for a
        // binding, 0 for a layout id or null for a name.
        addMapper(new DocumentsLayouts());
        // Third of the mappers added here. A layout it shares with AppLayouts goes to AppLayouts
        // whenever AppLayouts has a case for it. It reaches this mapper only when AppLayouts
        // returns null.
        addMapper(new com.branelor.imageeditor.DataBinderMapperImpl());
        // Added last of these four, so it is asked after all the others. Moving it above
        // AppLayouts would change which binding class is built for every layout that both of them
        // map, since the merged mapper keeps the first non-null result.
        addMapper(new com.branelor.thrillshare.DataBinderMapperImpl());
    }

    /**
     * The data binding layouts of res (root tag "layout/<name>_0") and their bindings.
     */
    static final class AppLayouts extends DataBinderMapper {
        /**
         * Local layout numbers: they are the keys of both getDataBinder switches and the values of
         * the lookup table. Each must be above zero, because SparseIntArray.get returns 0 for a
         * missing key and getDataBinder reads 0 as "not this mapper's". Within one switch the
         * numbers must differ, since equal case labels do not compile. Gaps cost nothing; the
         * blocks only keep the numbers of one area together.
         */
        private static final int LAYOUT_MAINACTIVITY = 1;
        /**
         * Numbers 1 to 15 are layouts whose resource name and tag name match, and each case builds
         * its binding from the root alone. Adding a layout like these takes a constant, a put in
         * the static block, a case in getDataBinder and a getLayoutId entry, so that binding by
         * tag finds it too.
         */
        private static final int LAYOUT_SPLASHSCREENFRAGMENT = 2;
        private static final int LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT = 3;
        private static final int LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG = 4;
        private static final int LAYOUT_GOOGLEDRIVELINKDIALOGFRAGMENT = 5;
        private static final int LAYOUT_INSERTLINKDIALOGFRAGMENT = 6;
        private static final int LAYOUT_DOWNLOADPROGRESSBUTTON = 7;
        private static final int LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM = 8;
        private static final int LAYOUT_SENDALERTSLISTFRAGMENT = 9;
        private static final int LAYOUT_FRAGMENTTHREADINFO = 10;
        private static final int LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG = 11;
        /**
         * 12 and 13 are the message options sheet and the message failed sheet. They bind
         * MessageOptionsBottomSheetDialogBinding and MessageFailedBottomSheetDialogBinding, both
         * imported from app.ui.binding2.
         */
        private static final int LAYOUT_MESSAGEOPTIONSBOTTOMSHEETDIALOG = 12;
        private static final int LAYOUT_MESSAGEFAILEDBOTTOMSHEETDIALOG = 13;
        private static final int LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT = 14;
        private static final int LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT = 15;
        /**
         * 16 and 17 are keyed by the generic resources form_toolbar and list_toolbar_base. Any
         * data binding inflation of those two ids reaches these cases, so the root must carry the
         * add_note_fragment or icons_library_fragment tag.
         */
        private static final int LAYOUT_ADDNOTEFRAGMENT = 16;
        private static final int LAYOUT_ICONSLIBRARYFRAGMENT = 17;
        /**
         * 18 to 20 are the news details screen, a news row and the news list. They bind
         * DetailBinding, ScheduledItemBindingImpl and ListBinding.
         */
        private static final int LAYOUT_NEWSDETAILSFRAGMENT = 18;
        private static final int LAYOUT_NEWSLISTITEM = 19;
        private static final int LAYOUT_NEWSFRAGMENT = 20;
        /**
         * 21 is the message report sheet. Its case builds app.ui.binding2.FormBinding, which the
         * switch writes with its package rather than importing it.
         */
        private static final int LAYOUT_FRAGMENTREPORTMESSAGE = 21;
        /**
         * 22 to 25 are the home screen and its rows. 23, 24 and 25 are built inline in
         * getDataBinder from mapped views, while 22 uses HomeSectionsBinding's one-argument
         * constructor.
         */
        private static final int LAYOUT_HOMEFRAGMENT = 22;
        private static final int LAYOUT_HOMEMENUSECTIONELEMENT = 23;
        private static final int LAYOUT_ROOMSHEADERVIEW = 24;
        private static final int LAYOUT_STAFFROOMSHEADERVIEW = 25;

        /**
         * 26 and 27 end the run that starts at 1, and the later numbers are grouped in blocks. A
         * new layout may take any positive number not already used in the same switch.
         */
        private static final int LAYOUT_LOGINFRAGMENT = 26;
        /**
         * 27 binds app.ui.binding5.WebBindingImpl, and the login screen at 26 binds
         * SignInBindingImpl from the same package.
         */
        private static final int LAYOUT_TERMSOFUSEFRAGMENT = 27;
        // announce
        private static final int LAYOUT_CREATEANNOUNCEMENTFRAGMENT = 80;

        // chat18: the recipient picker (RecipientDialog) and its rows and button bar.
        private static final int LAYOUT_SELECTBOTTOMDIALOGFRAGMENT = 60;
        /**
         * 61 to 63 are the picker's checkbox row, item row and button bar. They bind
         * HighlightedElementBindingImpl, SelectableItemBindingImpl and ButtonPairBindingImpl of
         * app.databinding5.
         */
        private static final int LAYOUT_SELECTABLECHECKBOX = 61;
        private static final int LAYOUT_SELECTABLEITEM = 62;
        private static final int LAYOUT_SELECTIONBUTTONS = 63;
        // events18's block (100-119)
        private static final int LAYOUT_AUTOCOMPLETEPLACES = 100;
        /**
         * The place search's row keeps its resource name as its tag. The search screen at 100 is
         * keyed by R.layout.autocomplete_places but checked against the tag
         * autocomplete_places_fragment.
         */
        private static final int LAYOUT_AUTOCOMPLETELISTITEM = 101;
        // core20's block (260-269): the web view screen (WebViewFragment).
        private static final int LAYOUT_WEBVIEWFRAGMENT = 260;
        // forms18's block (120-139): the time zone list and its rows.
        private static final int LAYOUT_TIMEZONELISTFRAGMENT = 120;
        /**
         * The time zone row binds CheckableItemBindingImpl, and the list at 120 binds
         * ContactSearchBindingImpl; both classes are in app.ui.binding4.
         */
        private static final int LAYOUT_TIMEZONELISTITEM = 121;
        // assign18: the class and assignment screens (numbers 140-159)
        private static final int LAYOUT_CLASSINFOFRAGMENT = 140;
        /**
         * The scores screen binds CalendarFragmentBinding2 of app.databinding4. Its tag and its
         * resource are both scores_fragment.
         */
        private static final int LAYOUT_SCORESFRAGMENT = 141;
        /**
         * The classroom preview binds app.submissions.binding.AttachmentListBinding, which is not
         * the app.databinding2 AttachmentListBinding used for 321. The switch names both classes
         * with their packages to keep them apart.
         */
        private static final int LAYOUT_PREVIEWSUBMISSIONATTACHMENTS = 142;
        /**
         * The teacher row binds ProfileCardContentBinding of package quavetra, and the class info
         * screen at 140 binds WaitListDetailBinding from the same package.
         */
        private static final int LAYOUT_TEACHERLISTITEM = 143;
        /**
         * 144 has a lookup entry but no case in the single-view getDataBinder. Only the View[]
         * overload builds its RecyclerTextBindingImpl, because expandable_attachment_list is a
         * merge layout that inflates as several roots.
         */
        private static final int LAYOUT_EXPANDABLEATTACHMENTLIST = 144;
        /**
         * 64 and 65 are declared here but numbered in the 60s, next to the picker's 60 to 63. Only
         * the value of a constant matters, not where it is declared.
         */
        private static final int LAYOUT_MESSAGESTHREADATTACHMENTSFRAGMENT = 64;
        /**
         * The attachments list row binds ItemAttachmentBindingImpl of package databinding, the
         * same package as ActivityMainBindingImpl.
         */
        private static final int LAYOUT_ITEMATTACHMENT = 65;

        // The attachments sheet (AttachmentsFragment; tag and binding as the attachments mapper's).
        private static final int LAYOUT_FRAGMENTATTACHMENTSBOTTOMSHEET = 160;
        // events19's block (180-189): the events screen and the calendar's views.
        private static final int LAYOUT_CALENDAR = 180;
        /**
         * 182 and 183 leave 181 unused. Both calendar views build their bindings from a
         * one-element View array that wraps the root, which is the constructor shape that
         * merge-layout bindings take.
         */
        private static final int LAYOUT_CALENDARVIEW = 182;
        private static final int LAYOUT_CALENDARWEEKVIEW = 183;
        // ann20's block (230-239): the stream screen, its rows and the post options sheet.
        private static final int LAYOUT_ATTACHMENTLISTFRAGMENT = 230;
        /**
         * The stream row and the post options sheet bind ArticleDetailBinding and
         * DateHeaderBindingImpl of app.attachments.binding. The stream screen at 230 binds
         * AttachmentListBindingImpl from that same package.
         */
        private static final int LAYOUT_STREAMLISTITEM = 231;
        private static final int LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG = 232;
        /**
         * Like 144, the rich text toolbar is a merge layout. The table maps it and getLayoutId
         * knows its tag, but only the View[] overload has a case for it and builds
         * RichTextToolbarBindingImpl.
         */
        private static final int LAYOUT_ROOMSRTETOOLBAR = 233;
        // docs20's block (270-279): the notification settings.
        private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 270;
        // app.ui.dialog.ConfirmDialogFragment (tag and binding as the core ui mapper's).
        private static final int LAYOUT_INSTRUCTIONSDIALOG = 271;
        // events20's block (210-219): a row of the events list.
        private static final int LAYOUT_SWIPECARD = 210;
        // classes20's block (240-249): the score form and its score line rows.
        private static final int LAYOUT_CREATESCOREFRAGMENT = 240;
        /**
         * A score line row binds app.databinding.form.TextFieldBinding, and the score form at 240
         * binds FormScreenBinding from the same package.
         */
        private static final int LAYOUT_SCORELINELISTITEM = 241;
        // pbis20's block (250-259): the behavior screen and its student rows.
        private static final int LAYOUT_BEHAVIORFRAGMENT = 250;
        /**
         * A student row binds app.databinding.ItemCheckBoxBindingImpl, under a tag and a resource
         * that are both student_list_item.
         */
        private static final int LAYOUT_STUDENTLISTITEM = 251;
        /**
         * 375 lies outside pbis20's 250 block and falls among the numbers of misc14's block. The
         * icon row binds ImageOverlayBinding.
         */
        private static final int LAYOUT_ICONLISTITEM = 375;
        // misc14's block (371-374, 376-379, 440-449): the account center.
        private static final int LAYOUT_ACCOUNTCENTERFRAGMENT = 371;
        // A student's details: the pager, its incentive log, notes and overview tabs, and their rows.
        private static final int LAYOUT_STUDENTVIEWDETAILSFRAGMENT = 340;
        /**
         * 341 to 343 are keyed by the generic resources list, list_progress and refresh_list. Any
         * data binding inflation of those ids reaches these cases first. Such a root must carry
         * the student_activity_log_fragment, student_note_fragment or student_overview_fragment
         * tag, or getDataBinder throws.
         */
        private static final int LAYOUT_STUDENTACTIVITYLOGFRAGMENT = 341;
        private static final int LAYOUT_STUDENTNOTEFRAGMENT = 342;
        /**
         * 343 is built inline from fourteen mapped slots into RefreshListBindingImpl, while 341
         * and 342 use one-argument constructors.
         */
        private static final int LAYOUT_STUDENTOVERVIEWFRAGMENT = 343;
        /**
         * 344 and 345 are the log row and the note row, and they bind SwipeCardBindingImpl and
         * CardActionsBindingImpl of app.databinding. The events row at 210 uses a different
         * SwipeCardBindingImpl, from package ui.databinding.
         */
        private static final int LAYOUT_STUDENTACTIVITYLOGLISTITEM = 344;
        private static final int LAYOUT_STUDENTNOTELISTITEM = 345;
        // pbis14's block (420-429): the incentives screen and an incentives list's rows.
        private static final int LAYOUT_INCENTIVESFRAGMENT = 420;
        /**
         * An incentives row binds CheckableCardBindingImpl. Its resource and its tag are both
         * incentive_list_item.
         */
        private static final int LAYOUT_INCENTIVELISTITEM = 421;
        // pbis15's block (422-429): the edit incentives screen, its button panels and the add/edit incentive form.
        private static final int LAYOUT_EDITINCENTIVESFRAGMENT = 422;
        /**
         * 423 is built inline into app.databinding.ButtonPairBindingImpl. That is a different
         * class from the picker's app.databinding5.ButtonPairBindingImpl at 63.
         */
        private static final int LAYOUT_INCENTIVESBUTTONPANEL = 423;
        /**
         * 424 is keyed by R.layout.form_edit_base and checked against the tag
         * fragment_add_edit_incentives_form, and it binds FormEditBinding.
         */
        private static final int LAYOUT_FRAGMENTADDEDITINCENTIVESFORM = 424;
        // chat20's block (220-229): the threads list and its rows (tags as com.branelor.chat.ui.DataBinderMapperImpl's).
        private static final int LAYOUT_THREADSFRAGMENT = 220;
        /**
         * 221 and 222, the thread rows, are built inline. They map seven and eleven views into
         * ItemTimeAgoBindingImpl and ItemBadgeTimeBindingImpl.
         */
        private static final int LAYOUT_MESSAGESLISTITEM = 221;
        private static final int LAYOUT_MESSAGESLISTGROUPITEM = 222;
        // The voice message recorder (RecordingDialogFragment, VoiceMessageBaseBinding.inflate).
        private static final int LAYOUT_RECORDAUDIOMESSAGEFRAGMENT = 223;
        // chat21's block (300-309): a message's info and its participant rows (tags as com.branelor.chat.ui.DataBinderMapperImpl's).
        private static final int LAYOUT_FRAGMENTMESSAGEINFO = 300;
        /**
         * A read receipt row binds AvatarBindingImpl of app.ui.binding2, and the message info
         * screen at 300 binds HomeScreenBinding from that package.
         */
        private static final int LAYOUT_RECEIPTSMESSAGEITEM = 301;
        // threada14's block (370, 381-389): a message thread (MessagesThreadFragment; tag as com.branelor.chat.ui.DataBinderMapperImpl's).
        private static final int LAYOUT_MESSAGESTHREADFRAGMENT = 370;
        /**
         * 242 to 244 are the calendar's month, week and day items. They follow 240 and 241 in
         * value, though they are declared among the chat numbers. Only 243 is built inline.
         */
        private static final int LAYOUT_CALENDARMONTHITEM = 242;
        // content21: the event details editor (CreateEventContentTextFragment).
        private static final int LAYOUT_CREATEEVENTCONTENTTEXTFRAGMENT = 280;
        // events23: the event form (CreateEventFragment; tag and binding as com.branelor.events.create.DataBinderMapperImpl pairs them).
        private static final int LAYOUT_CREATEEVENTFRAGMENT = 358;
        private static final int LAYOUT_CALENDARWEEKITEM = 243;
        private static final int LAYOUT_CALENDARDAYITEM = 244;
        // assign21's block (320-329): the assignments list and its assignment and assessment rows.
        private static final int LAYOUT_TABBEDREFRESH = 320;
        /**
         * 321 and 322 are keyed by expandable_list and expandable_card, but their tags are
         * assignment_list_item and assessment_list_item. A root inflated from those resources must
         * carry those tags.
         */
        private static final int LAYOUT_EXPANDABLELIST = 321;
        private static final int LAYOUT_EXPANDABLECARD = 322;
        // threadb14's block (390-397): the thread list's rows (ThreadAdapter) and a message's attachment rows
        // (ThreadMessagesAdapter).
        private static final int LAYOUT_MESSAGERECEIVEDITEM = 390;
        /**
         * 391 to 397 follow 390 in the thread's row set. The sent, received, hidden, separator and
         * attachment rows each have their own tag, and only 397 is built inline.
         */
        private static final int LAYOUT_MESSAGESENTITEM = 391;
        private static final int LAYOUT_MESSAGERECEIVEDHIDDENITEM = 392;
        private static final int LAYOUT_MESSAGESENTHIDDENITEM = 393;
        private static final int LAYOUT_MESSAGESEPARATORITEM = 394;
        /**
         * 395 and 396 bind the image and document attachment rows to classes of package bindings.
         * The audio row at 397 maps its views inside getDataBinder.
         */
        private static final int LAYOUT_MESSAGEIMAGEATTACHMENTLISTITEM = 395;
        private static final int LAYOUT_MESSAGEDOCUMENTATTACHMENTLISTITEM = 396;
        private static final int LAYOUT_MESSAGEAUDIOATTACHMENTLISTITEM = 397;
        // A submission's history and its rows.
        private static final int LAYOUT_COORDINATORRECYCLER = 323;
        /**
         * The history row binds AttachmentChipCardBinding. The history screen at 323 is keyed by
         * coordinator_recycler but checked against the tag submission_history_fragment.
         */
        private static final int LAYOUT_SUBMISSIONHISTORYLISTITEM = 324;
        // A submission row of the submissions lists.
        private static final int LAYOUT_SUBMISSIONGRADEITEM = 325;
        // assign22's block (380-384): an assignment's submissions (SubmissionsFragment).
        private static final int LAYOUT_SUBMISSIONSLIST = 380;
        // assign14's block (361-364, 410-419): an assignment's graded submissions (GradedSubmissionsFragment).
        private static final int LAYOUT_GRADEDSUBMISSIONSFRAGMENT = 361;
        // A submission card of the assignment stats lists (AssignmentAdapter).
        private static final int LAYOUT_ASSIGNMENTSTATSLISTITEM = 362;
        // An attachment row of a graded assignment's detail (GradeListAdapter).
        private static final int LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM = 363;
        /**
         * 450 is numbered apart from 361 to 363, though it is one of the graded submission
         * layouts. The graded detail screen binds AssignmentDetailBindingImpl.
         */
        private static final int LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT = 450;
        // classes21's block (330-339): the staff room info screen, its pages and rows, and a group's members
        // (tags and bindings as com.branelor.staff.info.DataBinderMapperImpl's).
        private static final int LAYOUT_GROUPLISTITEM = 330;
        /**
         * 331 to 336 are the staff room member row, groups view, info screen, group members
         * screen, moderators view and info view. All of them bind classes of package binding.
         */
        private static final int LAYOUT_MEMBERLISTITEM = 331;
        private static final int LAYOUT_STAFFROOMSGROUPSVIEW = 332;
        private static final int LAYOUT_STAFFROOMSINFOFRAGMENT = 333;
        private static final int LAYOUT_STAFFROOMSINFOGROUPSMEMBERSFRAGMENT = 334;
        private static final int LAYOUT_STAFFROOMSINFOMODERATORSVIEW = 335;
        private static final int LAYOUT_STAFFROOMSINFOVIEW = 336;
        // feed21's block (290-299): the create-post screen's image placeholder (its shimmer rows).
        private static final int LAYOUT_IMAGEELEMENTSHIMMER = 290;
        // The voice call dialog's call list rows (ChannelDialogFragment's ContentListAdapter).
        private static final int LAYOUT_CALLLISTELEMENT = 291;
        // The audio post recorder (LiveFeedCreatePostRecordFragment, RecordingBaseBinding.inflate).
        private static final int LAYOUT_RECORDAUDIOFRAGMENT = 292;
        // feed24's (368): the template preview sheet (AudioPostFragment, ChannelDetailBinding.inflate).
        private static final int LAYOUT_PREVIEWTEMPLATEFRAGMENT = 368;
        // ann21's block (310-319): the moderated posts notification setting.
        private static final int LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT = 310;
        // ui22's block (365-369): the attachment viewer (AttachmentViewerFragment's web_page, tagged
        // as the attachments module's attachment_viewer_fragment).
        private static final int LAYOUT_ATTACHMENTVIEWERFRAGMENT = 365;
        /**
         * 350 is keyed by R.layout.attachment_list, which is not the stream screen's
         * attachment_list_fragment, and its tag is live_feed_fragment. It binds
         * app.databinding.layouts.AttachmentListBindingImpl.
         */
        private static final int LAYOUT_LIVEFEEDFRAGMENT = 350;
        /**
         * A live feed row binds PostCardBinding of app.databinding.layouts, the same package as
         * the feed screen's binding at 350.
         */
        private static final int LAYOUT_LIVEFEEDLISTITEM = 351;
        // The create-post screen (LiveFeedCreatePostFragment over feed_create, tagged as the live feed
        // create module's live_feed_create_post_fragment).
        private static final int LAYOUT_LIVEFEEDCREATEPOSTFRAGMENT = 352;
        /**
         * 400 is the article body editor and binds app.news.databinding.EditorBindingImpl. The
         * article form at 401 binds NewsArticleFormBinding from the same package.
         */
        private static final int LAYOUT_NEWSCREATEARTICLECONTENTTEXTFRAGMENT = 400;
        // classes15's block (410-419): the create-assignment form, its attachment rows and its
        // instructions editor (tags and bindings as the create-assignment mapper pairs them).
        private static final int LAYOUT_ASSIGNMENTATTACHMENTLISTITEM = 410;
        /**
         * 411 binds terms.databinding.AssignmentCreateBinding, and the attachment row at 410 binds
         * TermsOfUseBindingImpl from the same package.
         */
        private static final int LAYOUT_CREATEASSIGNMENTFRAGMENT = 411;
        /**
         * 412 is built inline into terms.databinding.RoomsRteBindingImpl from eight mapped slots.
         */
        private static final int LAYOUT_CREATEASSIGNMENTINSTRUCTIONSFRAGMENT = 412;
        // news15's block (401-409): the article form (NewsCreateArticleFragment).
        private static final int LAYOUT_NEWSCREATEARTICLEFRAGMENT = 401;
        // pbis16's block (402-409): the incentive detail dialog (IncentiveDetailFragment).
        private static final int LAYOUT_BEHAVIORCONFIRMDELETEDIALOGFRAGMENT = 402;
        /**
         * 413 is the text editors' link dialog and 6 is the insert link dialog. The two have
         * separate tags and bind EmailFormBindingImpl and FormFieldAltBindingImpl.
         */
        private static final int LAYOUT_FRAGMENTINSERTLINKDIALOG = 413;
        // chat15's block (430-439): the sheet that takes a message's report back (MessageBottomSheetFragment).
        private static final int LAYOUT_FRAGMENTUNREPORTMESSAGE = 430;
        // announce24's block (403-409): an announcement's detail (AnnouncementDetailFragment).
        private static final int LAYOUT_FRAGMENTATTACHMENTDETAIL = 403;
        // assignann's block (436-441): a submission row of SubmissionAdapter (SubmissionNameItemBindingImpl).
        private static final int LAYOUT_SUBMISSIONITEM = 436;
        // home24's numbers (359, 360, 364, 366, 367): the bottom menu sheet with its section rows and the
        // create-content sheet with its choices (tags and bindings as the app's mapper pairs them).
        private static final int LAYOUT_BOTTOMMENULAYOUT = 359;
        /**
         * 360, 364 and 366 are the create-content choice, the create-content sheet and a modal
         * menu row. They bind MaterialButtonBindingImpl, FabRecyclerBindingImpl and
         * BadgeBindingImpl, while 359, the bottom menu, is built inline.
         */
        private static final int LAYOUT_CREATECONTENTELEMENT = 360;
        private static final int LAYOUT_CREATECONTENTLAYOUT = 364;
        private static final int LAYOUT_MODALMENUSECTIONELEMENT = 366;

        /**
         * Maps R.layout resource ids to the numbers above. 27 is only the starting capacity, and
         * SparseIntArray grows as the static block adds entries. It keeps its keys sorted and
         * finds them by binary search. A put on a key that is already present replaces the old
         * value, so two entries for one resource id would keep only the later one.
         */
        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

        static {
            // Runs once, when AppLayouts is loaded, so the table is full before any lookup, and
            // afterwards the class only reads it. The keys are R.layout ids of the app's R class.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
            // Each put pairs the resource that the screen inflates with a constant. The key is
            // that resource id even when the tag names another layout, and the matching
            // getLayoutId entry must return the same id.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_options_dialog_fragment, LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_options_bottom_sheet_dialog, LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_drive_link_dialog_fragment, LAYOUT_GOOGLEDRIVELINKDIALOGFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insert_link_dialog_fragment, LAYOUT_INSERTLINKDIALOGFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_button, LAYOUT_DOWNLOADPROGRESSBUTTON);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_insight_list_item, LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_alerts_list_fragment, LAYOUT_SENDALERTSLISTFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thread_info, LAYOUT_FRAGMENTTHREADINFO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcements_insights_bottom_sheet_dialog, LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_options_bottom_sheet_dialog, LAYOUT_MESSAGEOPTIONSBOTTOMSHEETDIALOG);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_failed_bottom_sheet_dialog, LAYOUT_MESSAGEFAILEDBOTTOMSHEETDIALOG);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcements_notifications_fragment, LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_notifications_fragment, LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT);
            // The pbis layouts by the names their fragments inflate them with (tags as the pbis mapper's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_toolbar, LAYOUT_ADDNOTEFRAGMENT);
            // Worked pair: R.layout.list_toolbar_base gives 17, whose case accepts only the
            // icons_library_fragment tag. getLayoutId maps that tag back to
            // R.layout.list_toolbar_base, so inflating and binding by tag reach the same case.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_toolbar_base, LAYOUT_ICONSLIBRARYFRAGMENT);
            // The home layouts (tags and bindings as the home mapper's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
            // The home section row is built inline without a view-id table, so its four views are
            // found by their binding tags alone.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_section_element, LAYOUT_HOMEMENUSECTIONELEMENT);
            // Both header views hold a checkbox. Their cases build ProductCheckBindingImpl and
            // ProductItemAltBindingImpl inline, each from three mapped slots.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rooms_header_view, LAYOUT_ROOMSHEADERVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_header_view, LAYOUT_STAFFROOMSHEADERVIEW);
            // The news layouts use the same name for resource and tag, so a failed check here
            // means the root came from another layout.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_fragment, LAYOUT_NEWSDETAILSFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
            // The message report sheet (ReportMessageFragment)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_message, LAYOUT_FRAGMENTREPORTMESSAGE);
            // The login module's layouts (tags and bindings as com.branelor.login.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
            // The terms screen binds WebBindingImpl of app.ui.binding5. It has nothing to do with
            // the terms.databinding package, whose bindings serve 410 to 412.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_of_use_fragment, LAYOUT_TERMSOFUSEFRAGMENT);
            // The recipient picker (RecipientDialog) and its rows and button bar.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_bottom_dialog_fragment, LAYOUT_SELECTBOTTOMDIALOGFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_checkbox, LAYOUT_SELECTABLECHECKBOX);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_item, LAYOUT_SELECTABLEITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_buttons, LAYOUT_SELECTIONBUTTONS);
            // The announcement form has the number 80, the only one in its range, and binds
            // AnnouncementCreateBindingImpl.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_announcement_fragment, LAYOUT_CREATEANNOUNCEMENTFRAGMENT);
            // The place search (tags and bindings as com.branelor.autocompleteplaces.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_places, LAYOUT_AUTOCOMPLETEPLACES);
            // The place search's row. The search screen above it is keyed by autocomplete_places
            // and checked against autocomplete_places_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_list_item, LAYOUT_AUTOCOMPLETELISTITEM);
            // The web view screen (tag and binding as the core UI mapper pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
            // The time zone list and its row use the same names for resource and tag:
            // timezone_list_fragment and timezone_list_item.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_list_fragment, LAYOUT_TIMEZONELISTFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_list_item, LAYOUT_TIMEZONELISTITEM);
            // The class screens (tags and bindings as the classinfo and scores list mappers pair them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classinfo_fragment, LAYOUT_CLASSINFOFRAGMENT);
            // The scores screen is keyed and tagged by the same name, scores_fragment, and binds
            // CalendarFragmentBinding2.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scores_fragment, LAYOUT_SCORESFRAGMENT);
            // The Google Classroom preview (the submissions list mapper's preview layout).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_submission_attachments, LAYOUT_PREVIEWSUBMISSIONATTACHMENTS);
            // The class info's teacher row (classinfo mapper) and the expandable attachment list's merge
            // layout (attachments mapper).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_list_item, LAYOUT_TEACHERLISTITEM);
            // A merge layout: this entry serves the View[] overload, whose case checks the tag of
            // the first root.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_attachment_list, LAYOUT_EXPANDABLEATTACHMENTLIST);
            // A thread's attachments (MessagesThreadAttachmentsFragment).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_thread_attachments_fragment, LAYOUT_MESSAGESTHREADATTACHMENTSFRAGMENT);
            // A row of the attachments lists (AttachmentsAdapter).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
            // The attachments sheet binds app.ui.bindings.ButtonBarBindingImpl, under a tag and a
            // resource that are both fragment_attachments_bottom_sheet.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachments_bottom_sheet, LAYOUT_FRAGMENTATTACHMENTSBOTTOMSHEET);
            // The events screen by the name EventsFragment inflates it with (tag as
            // com.branelor.thrillshare.events.list.DataBinderMapperImpl's); the calendar's views (tags as
            // com.branelor.calendar.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar, LAYOUT_CALENDAR);
            // The calendar's month and week views keep their resource names as tags. Each wraps
            // its root in a one-element array for its binding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view, LAYOUT_CALENDARVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_week_view, LAYOUT_CALENDARWEEKVIEW);
            // The stream screen by the name StreamFragment inflates it with, its rows and the post options
            // sheet (tags and bindings as com.branelor.thrillshare.stream.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_list_fragment, LAYOUT_ATTACHMENTLISTFRAGMENT);
            // The stream row and the options sheet keep their resource names as tags. The stream
            // screen keyed just above is different: its key is attachment_list_fragment and its
            // tag is stream_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_list_item, LAYOUT_STREAMLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_options_bottom_sheet_dialog, LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG);
            // The rich text toolbar's merge layout (RoomsRteToolbar; tags as com.branelor.core.ui.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rooms_rte_toolbar, LAYOUT_ROOMSRTETOOLBAR);
            // The notification settings bind ProductSelectionBindingImpl of app.ui.binding4, the
            // package that also holds the announcement and message notification bindings.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
            // instructions_dialog binds FrameButtonsBindingImpl of app.databinding5.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instructions_dialog, LAYOUT_INSTRUCTIONSDIALOG);
            // The text editors' link dialog (LinkTextDialogFragment; tag and binding as
            // com.branelor.core.ui.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_link_dialog, LAYOUT_FRAGMENTINSERTLINKDIALOG);
            // A row of the events list (EventsAdapter; tag as the events list mapper's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_card, LAYOUT_SWIPECARD);
            // The score form (CreateScoreFragment's layout) and its score line rows (tags and bindings as the
            // create-score mapper pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_score_fragment, LAYOUT_CREATESCOREFRAGMENT);
            // For score lines, resource and tag are both scoreline_list_item, and the row binds
            // TextFieldBinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoreline_list_item, LAYOUT_SCORELINELISTITEM);
            // The behavior screen and its student rows (tags and bindings as com.branelor.pbis.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.behavior_fragment, LAYOUT_BEHAVIORFRAGMENT);
            // Student rows and icon rows keep their resource names as tags. icon_list_item's
            // constant, 375, lies outside this block.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_item, LAYOUT_STUDENTLISTITEM);
            // Icon rows bind ImageOverlayBinding of app.databinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_list_item, LAYOUT_ICONLISTITEM);
            // The account center (AccountCenterFragment; tag and binding as the home mapper pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_center_fragment, LAYOUT_ACCOUNTCENTERFRAGMENT);
            // A student's details and its tabs by the names their fragments inflate them with, and the log and
            // note rows (tags and bindings as com.branelor.pbis.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_toolbar, LAYOUT_STUDENTVIEWDETAILSFRAGMENT);
            // R.layout.list gives 341, so any data binding inflation of list meets the
            // student_activity_log_fragment tag check.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list, LAYOUT_STUDENTACTIVITYLOGFRAGMENT);
            // R.layout.list_progress gives 342, which is checked against student_note_fragment and
            // bound to ListProgressBindingImpl.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_progress, LAYOUT_STUDENTNOTEFRAGMENT);
            // R.layout.refresh_list gives 343. That case maps fourteen slots and builds
            // RefreshListBindingImpl inline.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_list, LAYOUT_STUDENTOVERVIEWFRAGMENT);
            // The log rows and note rows keep their resource names as tags.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_activity_log_list_item, LAYOUT_STUDENTACTIVITYLOGLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_note_list_item, LAYOUT_STUDENTNOTELISTITEM);
            // The incentives screen by the name IncentivesFragment inflates it with, and an incentives list's
            // rows (tags and bindings as com.branelor.pbis.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen, LAYOUT_INCENTIVESFRAGMENT);
            // Incentive rows are tagged incentive_list_item, while the screen keyed by
            // R.layout.screen just above is tagged incentives_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incentive_list_item, LAYOUT_INCENTIVELISTITEM);
            // The edit incentives screen and the add/edit form by the names their fragments inflate them with, and
            // the button panel the screen's binding includes by number (tags and bindings as
            // com.branelor.pbis.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incentives_base, LAYOUT_EDITINCENTIVESFRAGMENT);
            // The button panel keeps its resource name as its tag, and its case builds the binding
            // inline.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incentives_button_panel, LAYOUT_INCENTIVESBUTTONPANEL);
            // R.layout.form_edit_base gives 424, which is checked against
            // fragment_add_edit_incentives_form.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_base, LAYOUT_FRAGMENTADDEDITINCENTIVESFORM);
            // The threads list by the name ThreadsFragment inflates it with, and its two row layouts.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refreshable_list, LAYOUT_THREADSFRAGMENT);
            // The thread rows keep their resource names as tags, and both are built inline.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_group_item, LAYOUT_MESSAGESLISTGROUPITEM);
            // The voice message recorder binds VoiceMessageBinding of app.ui.binding2.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_message_fragment, LAYOUT_RECORDAUDIOMESSAGEFRAGMENT);
            // In the message info screen and its receipt rows, the tags match the resource names.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_info, LAYOUT_FRAGMENTMESSAGEINFO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipts_message_item, LAYOUT_RECEIPTSMESSAGEITEM);
            // The message thread screen binds ChatThreadBindingImpl, and its tag and resource are
            // both messages_thread_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_thread_fragment, LAYOUT_MESSAGESTHREADFRAGMENT);
            // The calendars' month, week and day items (tags and bindings as com.branelor.calendar.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month_item, LAYOUT_CALENDARMONTHITEM);
            // The event details editor, 280, binds RichEditorToolbarBindingImpl of
            // app.ui.composemessage.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_content_text_fragment, LAYOUT_CREATEEVENTCONTENTTEXTFRAGMENT);
            // R.layout.create_event_fragment gives 358, which binds ComposeMessageBinding of
            // app.ui.composemessage.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_fragment, LAYOUT_CREATEEVENTFRAGMENT);
            // Of the week and day items, 243 is built inline and 244 goes through
            // DateItemBindingImpl's one-argument constructor.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_week_item, LAYOUT_CALENDARWEEKITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_item, LAYOUT_CALENDARDAYITEM);
            // The assignments list and its rows by the names AssignmentsFragment and AssignmentsAdapter inflate them
            // with (tags and bindings as com.branelor.thrillshare.assignments.list.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_refresh, LAYOUT_TABBEDREFRESH);
            // R.layout.expandable_list gives 321, which is checked against assignment_list_item.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_list, LAYOUT_EXPANDABLELIST);
            // R.layout.expandable_card gives 322, which is checked against assessment_list_item.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_card, LAYOUT_EXPANDABLECARD);
            // A submission's history by the name SubmissionHistoryFragment inflates it with, and its rows (tags and
            // bindings as com.branelor.thrillshare.submissions.list.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coordinator_recycler, LAYOUT_COORDINATORRECYCLER);
            // The history row is keyed and tagged by submission_history_list_item.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_history_list_item, LAYOUT_SUBMISSIONHISTORYLISTITEM);
            // A submission row by the name SubmissionItemAdapter inflates it with (tag and binding as the
            // submissions list mapper's graded_submission_list_item).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_grade_item, LAYOUT_SUBMISSIONGRADEITEM);
            // An assignment's submissions by the name SubmissionsFragment inflates it with (tag and binding as
            // com.branelor.thrillshare.submissions.list.DataBinderMapperImpl pairs them).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submissions_list, LAYOUT_SUBMISSIONSLIST);
            // The graded submissions screen, its stats row, its attachment row and its detail
            // screen all keep their resource names as tags.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graded_submissions_fragment, LAYOUT_GRADEDSUBMISSIONSFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_stats_list_item, LAYOUT_ASSIGNMENTSTATSLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graded_assignment_attachment_list_item, LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM);
            // graded_assignment_detail_fragment's constant, 450, stands apart from 361 to 363.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graded_assignment_detail_fragment, LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT);
            // The thread list's rows and a message's attachment rows, by the numbers the adapters inflate them with.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_received_item, LAYOUT_MESSAGERECEIVEDITEM);
            // The sent message row gives 391 and binds MessageItemBinding. The received row above
            // gives 390 and binds MessageItemBindingImpl; these are two distinct classes.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_sent_item, LAYOUT_MESSAGESENTITEM);
            // Of the hidden rows, the received one binds ComposeBindingImpl and the sent one binds
            // FabTextBinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_received_hidden_item, LAYOUT_MESSAGERECEIVEDHIDDENITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_sent_hidden_item, LAYOUT_MESSAGESENTHIDDENITEM);
            // The separator row binds SimpleTextBinding of app.ui.binding2.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_separator_item, LAYOUT_MESSAGESEPARATORITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_image_attachment_list_item, LAYOUT_MESSAGEIMAGEATTACHMENTLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_document_attachment_list_item, LAYOUT_MESSAGEDOCUMENTATTACHMENTLISTITEM);
            // The audio attachment row. Its case is the only one that passes the
            // DataBindingComponent on to mapBindings and to the binding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_audio_attachment_list_item, LAYOUT_MESSAGEAUDIOATTACHMENTLISTITEM);
            // The staff room screens (tags and bindings as com.branelor.staff.info.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_item, LAYOUT_GROUPLISTITEM);
            // The staff room layouts keep their resource names as tags, so each of these lookups
            // matches its getLayoutId entry.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_list_item, LAYOUT_MEMBERLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_groups_view, LAYOUT_STAFFROOMSGROUPSVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_info_fragment, LAYOUT_STAFFROOMSINFOFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_info_groups_members_fragment, LAYOUT_STAFFROOMSINFOGROUPSMEMBERSFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_info_moderators_view, LAYOUT_STAFFROOMSINFOMODERATORSVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_rooms_info_view, LAYOUT_STAFFROOMSINFOVIEW);
            // The image placeholder (tag and binding as com.branelor.livefeed.create.DataBinderMapperImpl's).
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_element_shimmer, LAYOUT_IMAGEELEMENTSHIMMER);
            // Call list rows bind TimeAgoItemBindingImpl of app.databinding3.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_list_element, LAYOUT_CALLLISTELEMENT);
            // The audio post recorder binds RecordingBinding. The voice message recorder at 223
            // binds VoiceMessageBinding, a separate layout and class.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_fragment, LAYOUT_RECORDAUDIOFRAGMENT);
            // The template preview binds LiveFeedCreateBinding2 of app.databinding3, and the
            // create-post screen at 352 binds LiveFeedCreateBinding from the same package.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_template_fragment, LAYOUT_PREVIEWTEMPLATEFRAGMENT);
            // The moderated posts setting binds ToolbarSwitchBindingImpl of app.ui.binding4.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderated_posts_notifications_fragment, LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT);
            // R.layout.web_page gives 365, which is checked against attachment_viewer_fragment.
            // getLayoutId returns R.layout.web_page for that tag.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_page, LAYOUT_ATTACHMENTVIEWERFRAGMENT);
            // R.layout.attachment_list gives 350, which is checked against live_feed_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_list, LAYOUT_LIVEFEEDFRAGMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_feed_list_item, LAYOUT_LIVEFEEDLISTITEM);
            // R.layout.feed_create gives 352, which is checked against
            // live_feed_create_post_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_create, LAYOUT_LIVEFEEDCREATEPOSTFRAGMENT);
            // The article body editor is keyed and tagged by
            // news_create_article_content_text_fragment.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_create_article_content_text_fragment, LAYOUT_NEWSCREATEARTICLECONTENTTEXTFRAGMENT);
            // The create-assignment attachment row, 410, binds
            // terms.databinding.TermsOfUseBindingImpl.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_attachment_list_item, LAYOUT_ASSIGNMENTATTACHMENTLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_assignment_fragment, LAYOUT_CREATEASSIGNMENTFRAGMENT);
            // The case for the instructions editor builds RoomsRteBindingImpl inline.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_assignment_instructions_fragment, LAYOUT_CREATEASSIGNMENTINSTRUCTIONSFRAGMENT);
            // The article form binds app.news.databinding.NewsArticleFormBinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_create_article_fragment, LAYOUT_NEWSCREATEARTICLEFRAGMENT);
            // The incentive detail dialog's layout binds ThreeTextBindingImpl of app.databinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.behavior_confirm_delete_dialog_fragment, LAYOUT_BEHAVIORCONFIRMDELETEDIALOGFRAGMENT);
            // The unreport sheet binds app.ui.binding2.FooterBinding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unreport_message, LAYOUT_FRAGMENTUNREPORTMESSAGE);
            // The announcement detail binds AttachmentDetailBindingImpl of
            // app.attachments.binding.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_detail, LAYOUT_FRAGMENTATTACHMENTDETAIL);
            // R.layout.submission_item gives 436. Its case accepts only the tag
            // assignment_stats_graded_list_item and binds SubmissionNameItemBindingImpl.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_item, LAYOUT_SUBMISSIONITEM);
            // bottom_menu_layout gives 359, and that case maps three slots and builds
            // SectionsMenuBindingImpl inline.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_layout, LAYOUT_BOTTOMMENULAYOUT);
            // create_content_element and create_content_layout give 360 and 364.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_content_element, LAYOUT_CREATECONTENTELEMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_content_layout, LAYOUT_CREATECONTENTLAYOUT);
            // modal_menu_section_element gives 366, bound to BadgeBindingImpl.
            // home_menu_section_element, at 23, uses BadgeItemBindingImpl, a different class.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_menu_section_element, LAYOUT_MODALMENUSECTIONELEMENT);
        }

        /**
         * Called with the resource id of a layout that was just inflated or bound. Trace:
         * R.layout.calendar gives 180, the root's tag "layout/events_fragment_0" matches case
         * LAYOUT_CALENDAR, and CalendarBindingImpl is returned. An id not in the table gives 0 and
         * the method returns null. A known id with no tag throws RuntimeException, and a known id
         * with any other tag throws IllegalArgumentException naming the layout that the tag should
         * have had.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // The one-argument get returns 0 for an absent key, and no constant is 0, so 0 always
            // means the id is not this mapper's.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // Unknown ids skip reading the tag, so a view from another mapper's layout is never
            // checked here and falls through to the final return null.
            if (localizedLayoutId > 0) {
                // The data binding compiler stores "layout/<name>_0" on each layout's root. The
                // name there is the tag's, and for several layouts here it differs from the
                // resource the table is keyed by.
                final Object tag = view.getTag();
                if (tag == null) {
                    // A known id whose root has no tag either did not come from a data binding
                    // layout or had its tag cleared already. No binding can be chosen, so this
                    // throws instead of returning null.
                    throw new RuntimeException("view must have a tag");
                }
                // Every case compares one string literal with the tag. equals on the literal is
                // false for a non-String tag or a different tag, so the case throws. The layout
                // name in the error text is the tag's, which is not always the resource's:
                // R.layout.calendar fails as events_fragment.
                switch (localizedLayoutId) {
                    case LAYOUT_MAINACTIVITY: {
                        if ("layout/main_activity_0".equals(tag)) {
                            return new ActivityMainBindingImpl(view);
                        }
                        // The throw sits after the if, so every tag that does not match reaches
                        // it. Once a number matched a case, that case never returns null; only
                        // numbers with no case fall out of the switch.
                        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_SPLASHSCREENFRAGMENT: {
                        if ("layout/splash_screen_fragment_0".equals(tag)) {
                            return new ConstraintLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT: {
                        if ("layout/submission_options_dialog_fragment_0".equals(tag)) {
                            // ButtonTextBinding of app.submissions.binding serves the submission
                            // options dialog. The assignment options sheet below binds
                            // SubmissionHeaderBindingImpl from the same package.
                            return new ButtonTextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for submission_options_dialog_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG: {
                        if ("layout/assignment_options_bottom_sheet_dialog_0".equals(tag)) {
                            return new SubmissionHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for assignment_options_bottom_sheet_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_GOOGLEDRIVELINKDIALOGFRAGMENT: {
                        if ("layout/google_drive_link_dialog_fragment_0".equals(tag)) {
                            // The Drive link dialog and the insert link dialog bind
                            // FormFieldBindingImpl and FormFieldAltBindingImpl: two classes for
                            // two tags.
                            return new FormFieldBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for google_drive_link_dialog_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_INSERTLINKDIALOGFRAGMENT: {
                        if ("layout/insert_link_dialog_fragment_0".equals(tag)) {
                            return new FormFieldAltBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for insert_link_dialog_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_DOWNLOADPROGRESSBUTTON: {
                        if ("layout/download_progress_button_0".equals(tag)) {
                            return new LoadingButtonBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for download_progress_button is invalid. Received: " + tag);
                    }
                    case LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM: {
                        if ("layout/announcement_insight_list_item_0".equals(tag)) {
                            // An insight row binds SummaryItemBindingImpl, and the insights sheet
                            // below binds AttachmentTabsBindingImpl; both come from
                            // app.attachments.binding.
                            return new SummaryItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for announcement_insight_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_SENDALERTSLISTFRAGMENT: {
                        if ("layout/send_alerts_list_fragment_0".equals(tag)) {
                            return new ButtonsListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for send_alerts_list_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTTHREADINFO: {
                        if ("layout/fragment_thread_info_0".equals(tag)) {
                            return new SettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_thread_info is invalid. Received: " + tag);
                    }
                    case LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG: {
                        if ("layout/announcements_insights_bottom_sheet_dialog_0".equals(tag)) {
                            return new AttachmentTabsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for announcements_insights_bottom_sheet_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREPORTMESSAGE: {
                        if ("layout/fragment_report_message_0".equals(tag)) {
                            // The report sheet's binding is written with its package,
                            // app.ui.binding2, like several classes in this switch that are not
                            // imported.
                            return new app.ui.binding2.FormBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_report_message is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGEOPTIONSBOTTOMSHEETDIALOG: {
                        if ("layout/message_options_bottom_sheet_dialog_0".equals(tag)) {
                            return new MessageOptionsBottomSheetDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for message_options_bottom_sheet_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGEFAILEDBOTTOMSHEETDIALOG: {
                        if ("layout/message_failed_bottom_sheet_dialog_0".equals(tag)) {
                            return new MessageFailedBottomSheetDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for message_failed_bottom_sheet_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT: {
                        if ("layout/announcements_notifications_fragment_0".equals(tag)) {
                            return new SwitchSettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for announcements_notifications_fragment is invalid. Received: " + tag);
                    }
                    // Keyed by R.layout.web_page, the accepted tag is attachment_viewer_fragment,
                    // which getLayoutId maps back to web_page.
                    case LAYOUT_ATTACHMENTVIEWERFRAGMENT: {
                        if ("layout/attachment_viewer_fragment_0".equals(tag)) {
                            return new app.ui.bindings.WebPageBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for attachment_viewer_fragment is invalid. Received: " + tag);
                    }
                    // Keyed by R.layout.attachment_list and accepting live_feed_fragment. It
                    // builds app.databinding.layouts.AttachmentListBindingImpl, not the
                    // app.attachments.binding class with the same simple name that is used at 230.
                    case LAYOUT_LIVEFEEDFRAGMENT: {
                        if ("layout/live_feed_fragment_0".equals(tag)) {
                            return new app.databinding.layouts.AttachmentListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for live_feed_fragment is invalid. Received: " + tag);
                    }
                    // The cases are not in numeric order, but a switch dispatches on the value, so
                    // moving a case changes nothing.
                    case LAYOUT_ASSIGNMENTATTACHMENTLISTITEM: {
                        if ("layout/assignment_attachment_list_item_0".equals(tag)) {
                            // The create-assignment attachment row binds TermsOfUseBindingImpl of
                            // terms.databinding.
                            return new terms.databinding.TermsOfUseBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for assignment_attachment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATEASSIGNMENTFRAGMENT: {
                        if ("layout/create_assignment_fragment_0".equals(tag)) {
                            return new terms.databinding.AssignmentCreateBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for create_assignment_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATEASSIGNMENTINSTRUCTIONSFRAGMENT: {
                        if ("layout/create_assignment_instructions_fragment_0".equals(tag)) {
                            // Built inline as the create-assignment mapper builds it: the tagged views and the
                            // views its binding finds by id, then the root tag and a full first bind.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, terms.databinding.RoomsRteBindingImpl.VIEW_IDS);
                            // mapBindings puts the root, whose tag ends in _0, in slot 0, and
                            // fills the other slots from binding tags or the VIEW_IDS table. The
                            // casts follow the constructor's parameter order, which takes slots 0,
                            // 6, 7, 1 and 2; slots 3 to 5 are mapped but not passed.
                            terms.databinding.RoomsRteBindingImpl binding = new terms.databinding.RoomsRteBindingImpl(null, view,
                                    (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                                    (jp.wasabeef.richeditor.RichEditor) bindings[6],
                                    (com.branelor.core.ui.customviews.RoomsRteToolbar) bindings[7],
                                    (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                                    (com.google.android.material.textview.MaterialTextView) bindings[2]);
                            // -1L sets every bit of the dirty mask, so nothing counts as already
                            // bound before invalidateAll requests the first pass.
                            binding.dirtyFlags = -1L;
                            // Clears the tags that mapBindings read from these views. After this,
                            // the views are reached only through the binding's fields.
                            binding.layout.setTag(null);
                            binding.appToolbar.setTag(null);
                            binding.titleText.setTag(null);
                            // setRootTag stores the binding on the root under the dataBinding id,
                            // which is where DataBindingUtil.getBinding looks for it later.
                            binding.setRootTag(view);
                            // Requests the first rebind; the values reach the views when the
                            // pending bindings next run.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for create_assignment_instructions_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTUNREPORTMESSAGE: {
                        if ("layout/fragment_unreport_message_0".equals(tag)) {
                            return new app.ui.binding2.FooterBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_unreport_message is invalid. Received: " + tag);
                    }
                    case LAYOUT_NEWSCREATEARTICLECONTENTTEXTFRAGMENT: {
                        if ("layout/news_create_article_content_text_fragment_0".equals(tag)) {
                            return new app.news.databinding.EditorBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for news_create_article_content_text_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SUBMISSIONITEM: {
                        // The only tag this case accepts is assignment_stats_graded_list_item,
                        // even though the table keys the case by R.layout.submission_item.
                        if ("layout/assignment_stats_graded_list_item_0".equals(tag)) {
                            return new app.submissions.binding.SubmissionNameItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for assignment_stats_graded_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTATTACHMENTDETAIL: {
                        if ("layout/fragment_attachment_detail_0".equals(tag)) {
                            return new app.attachments.binding.AttachmentDetailBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attachment_detail is invalid. Received: " + tag);
                    }
                    case LAYOUT_BEHAVIORCONFIRMDELETEDIALOGFRAGMENT: {
                        if ("layout/behavior_confirm_delete_dialog_fragment_0".equals(tag)) {
                            return new app.databinding.ThreeTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for behavior_confirm_delete_dialog_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_NEWSCREATEARTICLEFRAGMENT: {
                        if ("layout/news_create_article_fragment_0".equals(tag)) {
                            // The article form binds NewsArticleFormBinding, and the body editor
                            // at 400 binds EditorBindingImpl; both are in app.news.databinding.
                            return new app.news.databinding.NewsArticleFormBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for news_create_article_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_LIVEFEEDLISTITEM: {
                        if ("layout/live_feed_list_item_0".equals(tag)) {
                            // A live feed row binds PostCardBinding, from the same package as
                            // live_feed_fragment's binding at 350.
                            return new app.databinding.layouts.PostCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for live_feed_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_LIVEFEEDCREATEPOSTFRAGMENT: {
                        if ("layout/live_feed_create_post_fragment_0".equals(tag)) {
                            // The create-post screen binds LiveFeedCreateBinding, and the template
                            // preview at 368 binds LiveFeedCreateBinding2.
                            return new app.databinding3.LiveFeedCreateBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for live_feed_create_post_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT: {
                        if ("layout/moderated_posts_notifications_fragment_0".equals(tag)) {
                            return new app.ui.binding4.ToolbarSwitchBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for moderated_posts_notifications_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT: {
                        if ("layout/messages_notifications_fragment_0".equals(tag)) {
                            // The message notification setting binds SettingsToolbarBindingImpl,
                            // and the announcement one at 14 binds SwitchSettingsBinding; both are
                            // in app.ui.binding4.
                            return new SettingsToolbarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for messages_notifications_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_NOTIFICATIONSFRAGMENT: {
                        if ("layout/notifications_fragment_0".equals(tag)) {
                            // The notification settings screen binds ProductSelectionBindingImpl.
                            return new ProductSelectionBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTINSERTLINKDIALOG: {
                        if ("layout/fragment_insert_link_dialog_0".equals(tag)) {
                            return new app.databinding5.EmailFormBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_insert_link_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_INSTRUCTIONSDIALOG: {
                        if ("layout/instructions_dialog_0".equals(tag)) {
                            // The confirm dialog's instructions layout binds
                            // FrameButtonsBindingImpl of app.databinding5.
                            return new FrameButtonsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for instructions_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADDNOTEFRAGMENT: {
                        if ("layout/add_note_fragment_0".equals(tag)) {
                            // Accepts add_note_fragment's tag, though the case is keyed by
                            // R.layout.form_toolbar, and binds FormToolbarBindingImpl.
                            return new FormToolbarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for add_note_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_ICONSLIBRARYFRAGMENT: {
                        if ("layout/icons_library_fragment_0".equals(tag)) {
                            // Accepts icons_library_fragment's tag, though the case is keyed by
                            // R.layout.list_toolbar_base, and binds AppBarListBindingImpl.
                            return new AppBarListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for icons_library_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_BOTTOMMENULAYOUT: {
                        // Negated form: a wrong tag throws before any view is mapped, so a failed
                        // check leaves the root's tags untouched.
                        if (!"layout/bottom_menu_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for bottom_menu_layout is invalid. Received: " + tag);
                        }
                        // mapBindings fills three slots: the root at 0, and the others by binding
                        // tag or through the view-id table sViewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, app.ui.bindings2.SectionsMenuBindingImpl.sViewsWithIds);
                        // The casts follow the constructor's parameter order, so slot 2, the
                        // button, comes before slot 1, the SectionsMenu.
                        app.ui.bindings2.SectionsMenuBindingImpl binding = new app.ui.bindings2.SectionsMenuBindingImpl(null, view,
                                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2],
                                (com.branelor.core.ui.customviews.sections.SectionsMenu) bindings[1]);
                        // -1L sets every bit of the dirty mask before the first bind is requested.
                        binding.mDirtyFlags = -1L;
                        // Drops the tag that mapBindings read from this view, so later lookups go
                        // through the binding's field, not the tag.
                        binding.constraintLayout.setTag(null);
                        // Stores the binding on the root under the dataBinding id, where
                        // DataBindingUtil.getBinding looks for it.
                        binding.setRootTag(view);
                        // Schedules the first executeBindings pass; nothing bound is shown until
                        // the pending bindings run.
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_CREATECONTENTELEMENT: {
                        if ("layout/create_content_element_0".equals(tag)) {
                            return new app.ui.bindings2.MaterialButtonBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for create_content_element is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATECONTENTLAYOUT: {
                        if ("layout/create_content_layout_0".equals(tag)) {
                            return new app.ui.bindings2.FabRecyclerBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for create_content_layout is invalid. Received: " + tag);
                    }
                    case LAYOUT_MODALMENUSECTIONELEMENT: {
                        if ("layout/modal_menu_section_element_0".equals(tag)) {
                            return new app.databinding5.BadgeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for modal_menu_section_element is invalid. Received: " + tag);
                    }
                    case LAYOUT_HOMEFRAGMENT: {
                        if ("layout/home_fragment_0".equals(tag)) {
                            return new app.ui.binding4.HomeSectionsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_HOMEMENUSECTIONELEMENT: {
                        if (!"layout/home_menu_section_element_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for home_menu_section_element is invalid. Received: " + tag);
                        }
                        // No view-id table is passed, so each of the four views must carry its
                        // binding tag, with slot 0 the root. A view without its tag leaves its
                        // slot null, and the cast then passes null to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
                        app.ui.binding4.BadgeItemBindingImpl binding = new app.ui.binding4.BadgeItemBindingImpl(null, view,
                                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                                (com.branelor.core.ui.customviews.BadgeView) bindings[3]);
                        // The same setup as the other inline cases: every dirty bit set, then the
                        // tag of each mapped view cleared.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.iconView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.badgeView.setTag(null);
                        // Has the same effect as setRootTag: the binding is stored on the root
                        // under the library's dataBinding id.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_ROOMSHEADERVIEW: {
                        if (!"layout/rooms_header_view_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for rooms_header_view is invalid. Received: " + tag);
                        }
                        // Three slots are mapped but only two are passed: slot 0, the root, and
                        // slot 1, the checkbox. Slot 2 stays in the array.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, app.ui.binding4.ProductCheckBindingImpl.VIEW_IDS);
                        app.ui.binding4.ProductCheckBindingImpl binding = new app.ui.binding4.ProductCheckBindingImpl(null, view,
                                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                                (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.checkBox.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_STAFFROOMSHEADERVIEW: {
                        if (!"layout/staff_rooms_header_view_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for staff_rooms_header_view is invalid. Received: " + tag);
                        }
                        // ProductItemAltBindingImpl maps three slots, like the rooms header, and
                        // passes two of them to its constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, app.ui.binding4.ProductItemAltBindingImpl.VIEW_IDS);
                        // This constructor takes the checkbox first, so slot 1 comes before slot
                        // 0, the root.
                        app.ui.binding4.ProductItemAltBindingImpl binding = new app.ui.binding4.ProductItemAltBindingImpl(null, view,
                                (android.widget.CheckBox) bindings[1],
                                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
                        binding.dirtyFlags = -1L;
                        binding.checkBox.setTag(null);
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    case LAYOUT_NEWSDETAILSFRAGMENT: {
                        if ("layout/news_details_fragment_0".equals(tag)) {
                            return new DetailBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for news_details_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_NEWSLISTITEM: {
                        if ("layout/news_list_item_0".equals(tag)) {
                            return new ScheduledItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_NEWSFRAGMENT: {
                        if ("layout/news_fragment_0".equals(tag)) {
                            return new ListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_LOGINFRAGMENT: {
                        if ("layout/login_fragment_0".equals(tag)) {
                            // The login and terms screens bind SignInBindingImpl and
                            // WebBindingImpl of app.ui.binding5.
                            return new app.ui.binding5.SignInBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_TERMSOFUSEFRAGMENT: {
                        if ("layout/terms_of_use_fragment_0".equals(tag)) {
                            return new app.ui.binding5.WebBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for terms_of_use_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SELECTBOTTOMDIALOGFRAGMENT: {
                        if ("layout/select_bottom_dialog_fragment_0".equals(tag)) {
                            // The picker sheet binds SearchResultsBindingImpl of app.databinding5,
                            // the package of its three row and bar bindings below.
                            return new app.databinding5.SearchResultsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for select_bottom_dialog_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SELECTABLECHECKBOX: {
                        if ("layout/selectable_checkbox_0".equals(tag)) {
                            return new app.databinding5.HighlightedElementBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for selectable_checkbox is invalid. Received: " + tag);
                    }
                    case LAYOUT_SELECTABLEITEM: {
                        if ("layout/selectable_item_0".equals(tag)) {
                            return new app.databinding5.SelectableItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_SELECTIONBUTTONS: {
                        if ("layout/selection_buttons_0".equals(tag)) {
                            return new app.databinding5.ButtonPairBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for selection_buttons is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATEANNOUNCEMENTFRAGMENT: {
                        if ("layout/create_announcement_fragment_0".equals(tag)) {
                            return new app.announcement.binding.AnnouncementCreateBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for create_announcement_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_AUTOCOMPLETEPLACES: {
                        if ("layout/autocomplete_places_fragment_0".equals(tag)) {
                            // Keyed by autocomplete_places but accepting only
                            // autocomplete_places_fragment. It binds
                            // AutocompletePlacesFragmentBinding of package placesbindings.
                            return new placesbindings.AutocompletePlacesFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for autocomplete_places_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_AUTOCOMPLETELISTITEM: {
                        if ("layout/autocomplete_list_item_0".equals(tag)) {
                            return new placesbindings.AutocompleteListItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for autocomplete_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_WEBVIEWFRAGMENT: {
                        if ("layout/webview_fragment_0".equals(tag)) {
                            return new app.databinding5.ToolbarWebBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_TIMEZONELISTFRAGMENT: {
                        if ("layout/timezone_list_fragment_0".equals(tag)) {
                            return new app.ui.binding4.ContactSearchBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for timezone_list_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_TIMEZONELISTITEM: {
                        if ("layout/timezone_list_item_0".equals(tag)) {
                            return new app.ui.binding4.CheckableItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for timezone_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CLASSINFOFRAGMENT: {
                        if ("layout/classinfo_fragment_0".equals(tag)) {
                            // classinfo_fragment binds WaitListDetailBinding of package quavetra.
                            return new quavetra.WaitListDetailBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for classinfo_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SCORESFRAGMENT: {
                        if ("layout/scores_fragment_0".equals(tag)) {
                            return new app.databinding4.CalendarFragmentBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for scores_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_PREVIEWSUBMISSIONATTACHMENTS: {
                        if ("layout/preview_submission_attachments_0".equals(tag)) {
                            // The classroom preview binds the app.submissions.binding
                            // AttachmentListBinding, which is distinct from the one at 321.
                            return new app.submissions.binding.AttachmentListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for preview_submission_attachments is invalid. Received: " + tag);
                    }
                    case LAYOUT_TEACHERLISTITEM: {
                        if ("layout/teacher_list_item_0".equals(tag)) {
                            return new quavetra.ProfileCardContentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for teacher_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESTHREADATTACHMENTSFRAGMENT: {
                        if ("layout/messages_thread_attachments_fragment_0".equals(tag)) {
                            // A thread's attachments screen binds ToolbarRecyclerBindingImpl of
                            // app.ui.binding2.
                            return new app.ui.binding2.ToolbarRecyclerBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for messages_thread_attachments_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMATTACHMENT: {
                        if ("layout/item_attachment_0".equals(tag)) {
                            return new databinding.ItemAttachmentBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTATTACHMENTSBOTTOMSHEET: {
                        if ("layout/fragment_attachments_bottom_sheet_0".equals(tag)) {
                            // The attachments sheet binds app.ui.bindings.ButtonBarBindingImpl.
                            return new app.ui.bindings.ButtonBarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attachments_bottom_sheet is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDAR: {
                        if ("layout/events_fragment_0".equals(tag)) {
                            // R.layout.calendar is accepted under the events_fragment tag.
                            return new ui.databinding.CalendarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for events_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARVIEW: {
                        if ("layout/calendar_view_0".equals(tag)) {
                            // The root is wrapped in a one-element array, because
                            // RecyclerBindingImpl's constructor takes a View[], the shape used for
                            // merge layouts.
                            return new app.ui.calendar.RecyclerBindingImpl(new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARWEEKVIEW: {
                        if ("layout/calendar_week_view_0".equals(tag)) {
                            // The same one-element wrapping, here for PagerBindingImpl.
                            return new app.ui.calendar.PagerBindingImpl(new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_week_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_ATTACHMENTLISTFRAGMENT: {
                        // Keyed by attachment_list_fragment and accepting stream_fragment.
                        if ("layout/stream_fragment_0".equals(tag)) {
                            return new app.attachments.binding.AttachmentListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for stream_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STREAMLISTITEM: {
                        if ("layout/stream_list_item_0".equals(tag)) {
                            return new app.attachments.binding.ArticleDetailBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for stream_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG: {
                        if ("layout/post_options_bottom_sheet_dialog_0".equals(tag)) {
                            return new app.attachments.binding.DateHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for post_options_bottom_sheet_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_SWIPECARD: {
                        // Keyed by swipe_card and accepting events_list_item. This
                        // SwipeCardBindingImpl is the one from ui.databinding.
                        if ("layout/events_list_item_0".equals(tag)) {
                            return new ui.databinding.SwipeCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for events_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATESCOREFRAGMENT: {
                        if ("layout/create_score_fragment_0".equals(tag)) {
                            // The score form binds app.databinding.form.FormScreenBinding.
                            return new app.databinding.form.FormScreenBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for create_score_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SCORELINELISTITEM: {
                        if ("layout/scoreline_list_item_0".equals(tag)) {
                            return new app.databinding.form.TextFieldBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for scoreline_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_BEHAVIORFRAGMENT: {
                        if ("layout/behavior_fragment_0".equals(tag)) {
                            // behavior_fragment binds ClassroomIncentivesBinding.
                            return new app.databinding.ClassroomIncentivesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for behavior_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCENTIVESFRAGMENT: {
                        // Keyed by R.layout.screen, accepting incentives_fragment, and bound to
                        // ScreenBindingImpl.
                        if ("layout/incentives_fragment_0".equals(tag)) {
                            return new app.databinding.ScreenBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for incentives_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCENTIVELISTITEM: {
                        if ("layout/incentive_list_item_0".equals(tag)) {
                            return new app.databinding.CheckableCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for incentive_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_EDITINCENTIVESFRAGMENT: {
                        // Keyed by incentives_base, accepting edit_incentives_fragment, and bound
                        // to IncentivesListBinding.
                        if ("layout/edit_incentives_fragment_0".equals(tag)) {
                            return new app.databinding.IncentivesListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for edit_incentives_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCENTIVESBUTTONPANEL: {
                        if ("layout/incentives_button_panel_0".equals(tag)) {
                            // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two
                            // buttons. Views without a binding tag are placed by viewIds.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, app.databinding.ButtonPairBindingImpl.viewIds);
                            app.databinding.ButtonPairBindingImpl binding = new app.databinding.ButtonPairBindingImpl(null, view,
                                    (com.google.android.material.button.MaterialButton) bindings[1],
                                    (com.google.android.material.button.MaterialButton) bindings[2],
                                    (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
                            binding.dirtyFlags = -1L;
                            // Only layout's tag is cleared here, before the binding is stored on
                            // the root and the first bind is requested.
                            binding.layout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for incentives_button_panel is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDEDITINCENTIVESFORM: {
                        if ("layout/fragment_add_edit_incentives_form_0".equals(tag)) {
                            return new app.databinding.FormEditBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_edit_incentives_form is invalid. Received: " + tag);
                    }
                    case LAYOUT_ICONLISTITEM: {
                        if ("layout/icon_list_item_0".equals(tag)) {
                            return new app.databinding.ImageOverlayBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for icon_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTCENTERFRAGMENT: {
                        if ("layout/account_center_fragment_0".equals(tag)) {
                            // account_center_fragment binds HomeCardsBinding of app.ui.binding4.
                            return new app.ui.binding4.HomeCardsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for account_center_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTLISTITEM: {
                        if ("layout/student_list_item_0".equals(tag)) {
                            return new app.databinding.ItemCheckBoxBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTVIEWDETAILSFRAGMENT: {
                        if ("layout/student_view_details_fragment_0".equals(tag)) {
                            // Keyed by pager_toolbar and accepting student_view_details_fragment.
                            return new app.databinding.PagerToolbarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_view_details_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTACTIVITYLOGFRAGMENT: {
                        if ("layout/student_activity_log_fragment_0".equals(tag)) {
                            // Keyed by list and accepting student_activity_log_fragment.
                            return new app.databinding.ListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_activity_log_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTNOTEFRAGMENT: {
                        if ("layout/student_note_fragment_0".equals(tag)) {
                            // Keyed by list_progress and accepting student_note_fragment.
                            return new app.databinding.ListProgressBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_note_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTOVERVIEWFRAGMENT: {
                        if ("layout/student_overview_fragment_0".equals(tag)) {
                            // The binding takes its views resolved: 14 slots, the root SwipeRefreshLayout at 0.
                            Object[] slots = ViewDataBinding.mapBindings(null, view, 14, null, app.databinding.RefreshListBindingImpl.childViewIds);
                            // Nine of the fourteen slots are passed, in constructor order: 10, 7,
                            // 1, 2, 9, 0, 3, 6 and 13. Slots 4, 5, 8, 11 and 12 stay only in the
                            // array.
                            app.databinding.RefreshListBindingImpl binding = new app.databinding.RefreshListBindingImpl(null, view,
                                    (androidx.constraintlayout.widget.ConstraintLayout) slots[10], (androidx.cardview.widget.CardView) slots[7],
                                    (androidx.cardview.widget.CardView) slots[1], (android.widget.ImageView) slots[2],
                                    (androidx.recyclerview.widget.RecyclerView) slots[9], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) slots[0],
                                    (androidx.appcompat.widget.AppCompatTextView) slots[3], (androidx.appcompat.widget.AppCompatTextView) slots[6],
                                    (com.branelor.core.ui.customviews.WaitListProgress) slots[13]);
                            binding.dirtyFlags = -1L;
                            // The SwipeRefreshLayout in slot 0 is the root, and only its tag is
                            // cleared here.
                            binding.refreshLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for student_overview_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTACTIVITYLOGLISTITEM: {
                        if ("layout/student_activity_log_list_item_0".equals(tag)) {
                            // This SwipeCardBindingImpl is app.databinding's; the events row uses
                            // the one from ui.databinding.
                            return new app.databinding.SwipeCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_activity_log_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_STUDENTNOTELISTITEM: {
                        if ("layout/student_note_list_item_0".equals(tag)) {
                            return new app.databinding.CardActionsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for student_note_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_THREADSFRAGMENT: {
                        if ("layout/threads_fragment_0".equals(tag)) {
                            // Keyed by refreshable_list, accepting threads_fragment, and bound to
                            // RefreshableListBinding.
                            return new app.ui.binding2.RefreshableListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for threads_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESLISTITEM: {
                        if ("layout/messages_list_item_0".equals(tag)) {
                            // Seven views, slots 0 to 6; the three texts go in from slot 6 down.
                            Object[] views = ViewDataBinding.mapBindings(null, view, 7, null, app.ui.binding2.ItemTimeAgoBindingImpl.sViewsWithIds);
                            // The casts follow constructor order: root 0, image 1, then the texts
                            // at 6, 5 and 4, the TimeAgo at 2 and the badge at 3.
                            app.ui.binding2.ItemTimeAgoBindingImpl binding = new app.ui.binding2.ItemTimeAgoBindingImpl(null, view,
                                    (androidx.constraintlayout.widget.ConstraintLayout) views[0], (android.widget.ImageView) views[1],
                                    (android.widget.TextView) views[6], (android.widget.TextView) views[5], (android.widget.TextView) views[4],
                                    (com.branelor.core.ui.customviews.TimeAgo) views[2], (com.branelor.core.ui.customviews.BadgeView) views[3]);
                            // rootLayout's tag is cleared before setRootTag stores the binding
                            // under the dataBinding id.
                            binding.rootLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESLISTGROUPITEM: {
                        if ("layout/messages_list_group_item_0".equals(tag)) {
                            // Eleven views, slots 0 to 10; slot 1 (the avatar) is found by its binding tag.
                            Object[] views = ViewDataBinding.mapBindings(null, view, 11, null, app.ui.binding2.ItemBadgeTimeBindingImpl.sViewsWithIds);
                            // The casts follow constructor order: root 0, then 4, 1, 2, 6, 3, 10,
                            // 9, the TimeAgo at 5, 8, and the badge at 7.
                            app.ui.binding2.ItemBadgeTimeBindingImpl binding = new app.ui.binding2.ItemBadgeTimeBindingImpl(null, view,
                                    (androidx.constraintlayout.widget.ConstraintLayout) views[0], (androidx.appcompat.widget.AppCompatImageView) views[4],
                                    (android.widget.ImageView) views[1], (android.widget.ImageView) views[2], (android.widget.ImageView) views[6],
                                    (android.widget.ImageView) views[3], (android.widget.TextView) views[10], (android.widget.TextView) views[9],
                                    (com.branelor.core.ui.customviews.TimeAgo) views[5], (android.widget.TextView) views[8],
                                    (com.branelor.core.ui.customviews.BadgeView) views[7]);
                            // Two tags are cleared here, rootLayout's and leadingImage's. Then the
                            // binding goes onto the root under the dataBinding id.
                            binding.rootLayout.setTag(null);
                            binding.leadingImage.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for messages_list_group_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESTHREADFRAGMENT: {
                        if ("layout/messages_thread_fragment_0".equals(tag)) {
                            return new app.ui.binding2.ChatThreadBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for messages_thread_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTMESSAGEINFO: {
                        if ("layout/fragment_message_info_0".equals(tag)) {
                            // The message info screen binds HomeScreenBinding of app.ui.binding2.
                            return new app.ui.binding2.HomeScreenBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message_info is invalid. Received: " + tag);
                    }
                    case LAYOUT_RECEIPTSMESSAGEITEM: {
                        if ("layout/receipts_message_item_0".equals(tag)) {
                            return new app.ui.binding2.AvatarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for receipts_message_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_RECORDAUDIOMESSAGEFRAGMENT: {
                        if ("layout/record_audio_message_fragment_0".equals(tag)) {
                            return new app.ui.binding2.VoiceMessageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for record_audio_message_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARMONTHITEM: {
                        if ("layout/calendar_month_item_0".equals(tag)) {
                            // calendar_month_item binds DayListBindingImpl of app.ui.calendar.
                            return new app.ui.calendar.DayListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for calendar_month_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATEEVENTFRAGMENT: {
                        if ("layout/create_event_fragment_0".equals(tag)) {
                            // create_event_fragment binds ComposeMessageBinding of
                            // app.ui.composemessage.
                            return new app.ui.composemessage.ComposeMessageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for create_event_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CREATEEVENTCONTENTTEXTFRAGMENT: {
                        if ("layout/create_event_content_text_fragment_0".equals(tag)) {
                            return new app.ui.composemessage.RichEditorToolbarBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for create_event_content_text_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARWEEKITEM: {
                        if ("layout/calendar_week_item_0".equals(tag)) {
                            // The root is the list (binding 0); the binding is kept on the root under dataBinding.
                            Object[] bindings = app.ui.calendar.ListBindingImpl.mapRootBindings(view);
                            // The root RecyclerView is the only view this constructor takes.
                            app.ui.calendar.ListBindingImpl binding = new app.ui.calendar.ListBindingImpl(null, view,
                                    (androidx.recyclerview.widget.RecyclerView) bindings[0]);
                            // Sets the whole dirty mask, then clears the root's tag and stores the
                            // binding under R.id.dataBinding of the app's R class.
                            binding.dirtyFlags = -1L;
                            binding.recyclerView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for calendar_week_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARDAYITEM: {
                        if ("layout/calendar_day_item_0".equals(tag)) {
                            return new app.ui.calendar.DateItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for calendar_day_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_TABBEDREFRESH: {
                        if ("layout/assignments_fragment_0".equals(tag)) {
                            // Keyed by tabbed_refresh and accepting assignments_fragment.
                            return new app.databinding2.TabbedRefreshBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for assignments_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_EXPANDABLELIST: {
                        if ("layout/assignment_list_item_0".equals(tag)) {
                            // This is app.databinding2.AttachmentListBinding; the classroom
                            // preview's AttachmentListBinding is another class, in
                            // app.submissions.binding.
                            return new app.databinding2.AttachmentListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for assignment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_EXPANDABLECARD: {
                        if ("layout/assessment_list_item_0".equals(tag)) {
                            return new app.databinding2.AttachmentCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for assessment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_COORDINATORRECYCLER: {
                        if ("layout/submission_history_fragment_0".equals(tag)) {
                            // Keyed by coordinator_recycler and accepting
                            // submission_history_fragment.
                            return new app.submissions.binding.CoordinatorRecyclerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for submission_history_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_SUBMISSIONHISTORYLISTITEM: {
                        if ("layout/submission_history_list_item_0".equals(tag)) {
                            return new app.submissions.binding.AttachmentChipCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for submission_history_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_SUBMISSIONGRADEITEM: {
                        if ("layout/graded_submission_list_item_0".equals(tag)) {
                            // Keyed by submission_grade_item, accepting
                            // graded_submission_list_item, and bound to SubmissionItemBindingImpl.
                            // 436 uses SubmissionNameItemBindingImpl, a different class.
                            return new app.submissions.binding.SubmissionItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for graded_submission_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_SUBMISSIONSLIST: {
                        if ("layout/submissions_fragment_0".equals(tag)) {
                            // Keyed by submissions_list and accepting submissions_fragment.
                            return new app.submissions.binding.SubmissionsFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for submissions_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_GRADEDSUBMISSIONSFRAGMENT: {
                        if ("layout/graded_submissions_fragment_0".equals(tag)) {
                            return new app.submissions.binding.GradedSubmissionsFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for graded_submissions_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_ASSIGNMENTSTATSLISTITEM: {
                        if ("layout/assignment_stats_list_item_0".equals(tag)) {
                            return new app.submissions.binding.SubmissionCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for assignment_stats_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM: {
                        if ("layout/graded_assignment_attachment_list_item_0".equals(tag)) {
                            return new app.submissions.binding.AvatarItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for graded_assignment_attachment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT: {
                        if ("layout/graded_assignment_detail_fragment_0".equals(tag)) {
                            return new app.submissions.binding.AssignmentDetailBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for graded_assignment_detail_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGERECEIVEDITEM: {
                        if ("layout/message_received_item_0".equals(tag)) {
                            // Received rows bind MessageItemBindingImpl and sent rows bind
                            // MessageItemBinding; these are two distinct classes.
                            return new app.ui.binding2.MessageItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for message_received_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESENTITEM: {
                        if ("layout/message_sent_item_0".equals(tag)) {
                            return new app.ui.binding2.MessageItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for message_sent_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGERECEIVEDHIDDENITEM: {
                        if ("layout/message_received_hidden_item_0".equals(tag)) {
                            return new app.ui.binding2.ComposeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for message_received_hidden_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESENTHIDDENITEM: {
                        if ("layout/message_sent_hidden_item_0".equals(tag)) {
                            return new app.ui.binding2.FabTextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for message_sent_hidden_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGESEPARATORITEM: {
                        if ("layout/message_separator_item_0".equals(tag)) {
                            return new app.ui.binding2.SimpleTextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for message_separator_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGEIMAGEATTACHMENTLISTITEM: {
                        if ("layout/message_image_attachment_list_item_0".equals(tag)) {
                            // The image and document attachment rows bind classes of package
                            // bindings.
                            return new bindings.MessageImageAttachmentListItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for message_image_attachment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGEDOCUMENTATTACHMENTLISTITEM: {
                        if ("layout/message_document_attachment_list_item_0".equals(tag)) {
                            return new bindings.MessageDocumentAttachmentListItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for message_document_attachment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MESSAGEAUDIOATTACHMENTLISTITEM: {
                        if ("layout/message_audio_attachment_list_item_0".equals(tag)) {
                            // PlayerBinding takes its views one by one: the tagged time (1) and the views
                            // found by id (2 to 8).
                            Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, app.ui.binding2.PlayerBinding.VIEW_INDEXES);
                            // Slot 0 is the root ConstraintLayout. The constructor takes the
                            // toggle, seek bar and two buttons first (slots 5 to 8), then 2, 0, 3,
                            // 4 and the TimeAgo at 1. It receives the component, while the other
                            // inline cases pass null.
                            return new app.ui.binding2.PlayerBinding(component, view, (android.widget.ToggleButton) views[5],
                                    (android.widget.SeekBar) views[6], (com.google.android.material.button.MaterialButton) views[7],
                                    (com.google.android.material.button.MaterialButton) views[8], (androidx.cardview.widget.CardView) views[2],
                                    (androidx.constraintlayout.widget.ConstraintLayout) views[0],
                                    (androidx.appcompat.widget.LinearLayoutCompat) views[3], (android.widget.ImageView) views[4],
                                    (com.branelor.core.ui.customviews.TimeAgo) views[1]);
                        }
                        throw new IllegalArgumentException("The tag for message_audio_attachment_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_GROUPLISTITEM: {
                        if ("layout/group_list_item_0".equals(tag)) {
                            // The staff room layouts bind SubtitleItemBinding, AvatarBinding and
                            // the other classes of package binding.
                            return new binding.SubtitleItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_MEMBERLISTITEM: {
                        if ("layout/member_list_item_0".equals(tag)) {
                            return new binding.AvatarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for member_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_STAFFROOMSGROUPSVIEW: {
                        if ("layout/staff_rooms_groups_view_0".equals(tag)) {
                            return new binding.RecyclerToggleBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for staff_rooms_groups_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_STAFFROOMSINFOFRAGMENT: {
                        if ("layout/staff_rooms_info_fragment_0".equals(tag)) {
                            return new binding.ToolbarPagerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for staff_rooms_info_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STAFFROOMSINFOGROUPSMEMBERSFRAGMENT: {
                        if ("layout/staff_rooms_info_groups_members_fragment_0".equals(tag)) {
                            return new binding.ListToolbarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for staff_rooms_info_groups_members_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_STAFFROOMSINFOMODERATORSVIEW: {
                        if ("layout/staff_rooms_info_moderators_view_0".equals(tag)) {
                            return new binding.RecyclerFlagBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for staff_rooms_info_moderators_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_STAFFROOMSINFOVIEW: {
                        if ("layout/staff_rooms_info_view_0".equals(tag)) {
                            return new binding.TextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for staff_rooms_info_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_IMAGEELEMENTSHIMMER: {
                        if ("layout/image_element_shimmer_0".equals(tag)) {
                            // The root is the binding's only view, its image.
                            app.databinding3.SingleImageBindingImpl imageBinding = new app.databinding3.SingleImageBindingImpl(null, view,
                                    (android.widget.ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
                            // Sets the dirty mask, clears the image's tag, stores the binding on
                            // the root, then schedules the first bind: the same sequence as the
                            // other inline cases.
                            imageBinding.dirtyFlags = -1L;
                            imageBinding.image.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, imageBinding);
                            imageBinding.invalidateAll();
                            return imageBinding;
                        }
                        throw new IllegalArgumentException("The tag for image_element_shimmer is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALLLISTELEMENT: {
                        if ("layout/call_list_element_0".equals(tag)) {
                            // Call list rows bind TimeAgoItemBindingImpl.
                            return new app.databinding3.TimeAgoItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for call_list_element is invalid. Received: " + tag);
                    }
                    case LAYOUT_RECORDAUDIOFRAGMENT: {
                        if ("layout/record_audio_fragment_0".equals(tag)) {
                            return new app.databinding3.RecordingBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for record_audio_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_PREVIEWTEMPLATEFRAGMENT: {
                        if ("layout/preview_template_fragment_0".equals(tag)) {
                            // The template preview binds LiveFeedCreateBinding2.
                            return new app.databinding3.LiveFeedCreateBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for preview_template_fragment is invalid. Received: " + tag);
                    }
                }
            }
            // Reached when the resource id is unknown. It is also reached for 144 and 233 when
            // their root has a tag, since they have table entries but no case in this switch. null
            // lets the next mapper try.
            return null;
        }

        /**
         * For layouts whose inflation gives several root views. The id is resolved through the
         * same table as in the single-view method, only the first root's tag is checked, and the
         * binding receives the whole array.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Merge layouts with several roots: the expandable attachment list.
            if (views == null || views.length == 0) {
                // A null or empty array has no tag to check. Returning null passes the request to
                // the next mapper instead of throwing.
                return null;
            }
            // The same table as in the single-view method. Only the two merge layouts have cases
            // below, so every other mapped id falls through to null.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only views[0]'s tag is read; the other roots are not checked.
                final Object tag = views[0].getTag();
                if (tag == null) {
                    // The same rule as in the single-view method: a known id whose first root has
                    // no tag cannot be resolved.
                    throw new RuntimeException("view must have a tag");
                }
                switch (localizedLayoutId) {
                    case LAYOUT_EXPANDABLEATTACHMENTLIST: {
                        if ("layout/expandable_attachment_list_0".equals(tag)) {
                            // RecyclerTextBindingImpl takes the whole array of roots, not just the
                            // first one.
                            return new app.ui.bindings.RecyclerTextBindingImpl(views);
                        }
                        throw new IllegalArgumentException("The tag for expandable_attachment_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_ROOMSRTETOOLBAR: {
                        if ("layout/rooms_rte_toolbar_0".equals(tag)) {
                            // RichTextToolbarBindingImpl of app.databinding5 also takes every
                            // root.
                            return new app.databinding5.RichTextToolbarBindingImpl(views);
                        }
                        throw new IllegalArgumentException("The tag for rooms_rte_toolbar is invalid. Received: " + tag);
                    }
                }
            }
            // Unknown ids, and mapped ids with no case here, return null.
            return null;
        }

        /**
         * The reverse of the table: it turns a root tag back into its resource id, for when a
         * binding is asked for by tag rather than by layout id. A null tag or a tag not listed
         * returns 0, and the merged mapper then asks the later mappers.
         */
        @Override
        public int getLayoutId(String tag) {
            if (tag == null) {
                // A switch on a null String throws NullPointerException, so null is answered
                // first.
                return 0;
            }
            // Several tags map to resources with a different name. Each such pair must match the
            // lookup table and the tag check in getDataBinder, or binding by tag would reach a
            // different case than inflation does.
            switch (tag) {
                case "layout/main_activity_0":
                    return R.layout.main_activity;
                case "layout/messages_thread_fragment_0":
                    return R.layout.messages_thread_fragment;
                case "layout/events_fragment_0":
                    // events_fragment is the tag of R.layout.calendar, and getDataBinder maps that
                    // id to 180 and checks this same tag.
                    return R.layout.calendar;
                case "layout/message_received_item_0":
                    return R.layout.message_received_item;
                case "layout/message_sent_item_0":
                    return R.layout.message_sent_item;
                case "layout/message_received_hidden_item_0":
                    return R.layout.message_received_hidden_item;
                case "layout/message_sent_hidden_item_0":
                    return R.layout.message_sent_hidden_item;
                case "layout/message_separator_item_0":
                    return R.layout.message_separator_item;
                case "layout/message_image_attachment_list_item_0":
                    return R.layout.message_image_attachment_list_item;
                case "layout/message_document_attachment_list_item_0":
                    return R.layout.message_document_attachment_list_item;
                case "layout/message_audio_attachment_list_item_0":
                    return R.layout.message_audio_attachment_list_item;
                case "layout/calendar_view_0":
                    return R.layout.calendar_view;
                case "layout/calendar_week_view_0":
                    return R.layout.calendar_week_view;
                case "layout/stream_fragment_0":
                    // stream_fragment maps back to attachment_list_fragment, the key of 230.
                    return R.layout.attachment_list_fragment;
                case "layout/stream_list_item_0":
                    return R.layout.stream_list_item;
                case "layout/post_options_bottom_sheet_dialog_0":
                    return R.layout.post_options_bottom_sheet_dialog;
                case "layout/events_list_item_0":
                    // events_list_item maps back to swipe_card, the key of 210.
                    return R.layout.swipe_card;
                case "layout/create_score_fragment_0":
                    return R.layout.create_score_fragment;
                case "layout/scoreline_list_item_0":
                    return R.layout.scoreline_list_item;
                case "layout/threads_fragment_0":
                    // threads_fragment maps back to refreshable_list, the key of 220.
                    return R.layout.refreshable_list;
                case "layout/messages_list_item_0":
                    return R.layout.messages_list_item;
                case "layout/messages_list_group_item_0":
                    return R.layout.messages_list_group_item;
                case "layout/record_audio_message_fragment_0":
                    return R.layout.record_audio_message_fragment;
                case "layout/fragment_message_info_0":
                    return R.layout.fragment_message_info;
                case "layout/receipts_message_item_0":
                    return R.layout.receipts_message_item;
                case "layout/calendar_month_item_0":
                    return R.layout.calendar_month_item;
                case "layout/create_event_fragment_0":
                    return R.layout.create_event_fragment;
                case "layout/create_event_content_text_fragment_0":
                    return R.layout.create_event_content_text_fragment;
                case "layout/calendar_week_item_0":
                    return R.layout.calendar_week_item;
                case "layout/calendar_day_item_0":
                    return R.layout.calendar_day_item;
                case "layout/group_list_item_0":
                    return R.layout.group_list_item;
                case "layout/member_list_item_0":
                    return R.layout.member_list_item;
                case "layout/staff_rooms_groups_view_0":
                    return R.layout.staff_rooms_groups_view;
                case "layout/staff_rooms_info_fragment_0":
                    return R.layout.staff_rooms_info_fragment;
                case "layout/staff_rooms_info_groups_members_fragment_0":
                    return R.layout.staff_rooms_info_groups_members_fragment;
                case "layout/staff_rooms_info_moderators_view_0":
                    return R.layout.staff_rooms_info_moderators_view;
                case "layout/staff_rooms_info_view_0":
                    return R.layout.staff_rooms_info_view;
                case "layout/image_element_shimmer_0":
                    return R.layout.image_element_shimmer;
                case "layout/call_list_element_0":
                    return R.layout.call_list_element;
                case "layout/splash_screen_fragment_0":
                    return R.layout.splash_screen_fragment;
                case "layout/submission_options_dialog_fragment_0":
                    return R.layout.submission_options_dialog_fragment;
                case "layout/assignment_options_bottom_sheet_dialog_0":
                    return R.layout.assignment_options_bottom_sheet_dialog;
                case "layout/google_drive_link_dialog_fragment_0":
                    return R.layout.google_drive_link_dialog_fragment;
                case "layout/insert_link_dialog_fragment_0":
                    return R.layout.insert_link_dialog_fragment;
                case "layout/download_progress_button_0":
                    return R.layout.download_progress_button;
                case "layout/announcement_insight_list_item_0":
                    return R.layout.announcement_insight_list_item;
                case "layout/send_alerts_list_fragment_0":
                    return R.layout.send_alerts_list_fragment;
                case "layout/fragment_thread_info_0":
                    return R.layout.fragment_thread_info;
                case "layout/announcements_insights_bottom_sheet_dialog_0":
                    return R.layout.announcements_insights_bottom_sheet_dialog;
                case "layout/message_options_bottom_sheet_dialog_0":
                    return R.layout.message_options_bottom_sheet_dialog;
                case "layout/fragment_report_message_0":
                    return R.layout.fragment_report_message;
                case "layout/fragment_unreport_message_0":
                    return R.layout.fragment_unreport_message;
                case "layout/behavior_confirm_delete_dialog_fragment_0":
                    return R.layout.behavior_confirm_delete_dialog_fragment;
                case "layout/fragment_attachment_detail_0":
                    return R.layout.fragment_attachment_detail;
                case "layout/message_failed_bottom_sheet_dialog_0":
                    return R.layout.message_failed_bottom_sheet_dialog;
                case "layout/announcements_notifications_fragment_0":
                    return R.layout.announcements_notifications_fragment;
                case "layout/messages_notifications_fragment_0":
                    return R.layout.messages_notifications_fragment;
                case "layout/notifications_fragment_0":
                    return R.layout.notifications_fragment;
                case "layout/instructions_dialog_0":
                    return R.layout.instructions_dialog;
                case "layout/fragment_insert_link_dialog_0":
                    return R.layout.fragment_insert_link_dialog;
                case "layout/add_note_fragment_0":
                    // add_note_fragment maps back to form_toolbar, the key of 16.
                    return R.layout.form_toolbar;
                case "layout/icons_library_fragment_0":
                    // icons_library_fragment maps back to list_toolbar_base, the key of 17.
                    return R.layout.list_toolbar_base;
                case "layout/news_details_fragment_0":
                    return R.layout.news_details_fragment;
                case "layout/news_list_item_0":
                    return R.layout.news_list_item;
                case "layout/news_fragment_0":
                    return R.layout.news_fragment;
                case "layout/bottom_menu_layout_0":
                    return R.layout.bottom_menu_layout;
                case "layout/create_content_element_0":
                    return R.layout.create_content_element;
                case "layout/create_content_layout_0":
                    return R.layout.create_content_layout;
                case "layout/modal_menu_section_element_0":
                    return R.layout.modal_menu_section_element;
                case "layout/home_fragment_0":
                    return R.layout.home_fragment;
                case "layout/home_menu_section_element_0":
                    return R.layout.home_menu_section_element;
                case "layout/rooms_header_view_0":
                    return R.layout.rooms_header_view;
                case "layout/staff_rooms_header_view_0":
                    return R.layout.staff_rooms_header_view;
                case "layout/login_fragment_0":
                    return R.layout.login_fragment;
                case "layout/terms_of_use_fragment_0":
                    return R.layout.terms_of_use_fragment;
                case "layout/create_announcement_fragment_0":
                    return R.layout.create_announcement_fragment;
                case "layout/timezone_list_fragment_0":
                    return R.layout.timezone_list_fragment;
                case "layout/timezone_list_item_0":
                    return R.layout.timezone_list_item;
                case "layout/classinfo_fragment_0":
                    return R.layout.classinfo_fragment;
                case "layout/scores_fragment_0":
                    return R.layout.scores_fragment;
                case "layout/preview_submission_attachments_0":
                    return R.layout.preview_submission_attachments;
                case "layout/teacher_list_item_0":
                    return R.layout.teacher_list_item;
                case "layout/expandable_attachment_list_0":
                    // The ids for these two merge-layout tags are served by the View[]
                    // getDataBinder, because the single-view method has no case for them.
                    return R.layout.expandable_attachment_list;
                case "layout/rooms_rte_toolbar_0":
                    return R.layout.rooms_rte_toolbar;
                case "layout/fragment_attachments_bottom_sheet_0":
                    return R.layout.fragment_attachments_bottom_sheet;
                case "layout/behavior_fragment_0":
                    return R.layout.behavior_fragment;
                case "layout/student_list_item_0":
                    return R.layout.student_list_item;
                case "layout/icon_list_item_0":
                    return R.layout.icon_list_item;
                case "layout/incentives_fragment_0":
                    // incentives_fragment maps back to R.layout.screen, the key of 420.
                    return R.layout.screen;
                case "layout/incentive_list_item_0":
                    return R.layout.incentive_list_item;
                case "layout/student_view_details_fragment_0":
                    // The student tags map back to generic resources here and in the next three
                    // entries: pager_toolbar, list, list_progress and refresh_list. These must
                    // match the puts for 340 to 343.
                    return R.layout.pager_toolbar;
                case "layout/student_activity_log_fragment_0":
                    return R.layout.list;
                case "layout/student_note_fragment_0":
                    return R.layout.list_progress;
                case "layout/student_overview_fragment_0":
                    return R.layout.refresh_list;
                case "layout/student_activity_log_list_item_0":
                    return R.layout.student_activity_log_list_item;
                case "layout/student_note_list_item_0":
                    return R.layout.student_note_list_item;
                case "layout/moderated_posts_notifications_fragment_0":
                    return R.layout.moderated_posts_notifications_fragment;
                case "layout/attachment_viewer_fragment_0":
                    // attachment_viewer_fragment maps back to web_page, the key of 365.
                    return R.layout.web_page;
                case "layout/live_feed_fragment_0":
                    // live_feed_fragment maps back to attachment_list, the key of 350.
                    return R.layout.attachment_list;
                case "layout/live_feed_list_item_0":
                    return R.layout.live_feed_list_item;
                case "layout/news_create_article_content_text_fragment_0":
                    return R.layout.news_create_article_content_text_fragment;
            }
            // Any tag not in the switch returns 0, and the merged mapper reads 0 as unknown and
            // moves on to the next mapper.
            return 0;
        }

        /**
         * Returning null makes the merged mapper look for the name in the mappers after this one;
         * if none answers, it returns null as well.
         */
        @Override
        public String convertBrIdToString(int localId) {
            // No variables of their own: the ids are the libraries' (BR._all).
            return null;
        }

        /**
         * addMapper registers the mappers returned here right after this one, so the base adapters
         * mapper joins the chain second. A mapper whose class is already present is skipped, so
         * returning it from several mappers still adds it only once.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // The capacity of 1 fits the single dependency added below.
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            // A fresh instance; if another mapper of the same class is already registered, the
            // merged mapper keeps that one and drops this.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
    }
}
