/*
 * Handles clicks on the account center screen. Each instance pairs an AccountCenterFragment with
 * an action code, and onClick branches on that code. Code 0 leaves the screen, 1 opens a language
 * picker, 2 passes the platform ok and cancel string ids with an AccountCenterClickAction to
 * y0_2.j0, 3 opens a profile picker, and any other code opens a school picker. Each picker is
 * built at click time from the fragment's view model state. The choices become
 * SelectionElementWithLong items, the current choice is passed as its own element, and a handler
 * bound to the fragment receives the result.
 */
package app.accountcenter.notifications;

import com.branelor.thrillshare.R;
import android.content.Context;
import android.view.View;

import com.branelor.accountcenter.AccountCenterFragment;

import app.language.Language;
import app.mappers.ModelMappers;
import app.models.School;
import app.recipients.RecipientDialog;
import app.recipients.SelectionElementWithLong;
import app.session.Profile;
import app.ui.widgets.ChannelPickerDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCenterClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Only 0, 1, 2 and 3 have their own branches, so any other value,
     * negative ones included, shows the school picker.
     */
    public final int action;
    /**
     * Held for the listener's lifetime. It is not null-checked here but at click time, so a null
     * fragment fails on the first click rather than at construction.
     */
    public final AccountCenterFragment fragment;

    public AccountCenterClickListener(AccountCenterFragment accountCenterFragment, int action) {
        this.action = action;
        this.fragment = accountCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Null stands for no current selection when the profile or school branch finds none.
        Long noSelection = null;
        AccountCenterFragment accountCenterFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = AccountCenterFragment.DEFAULT_VALUE;
                // Throws if the fragment is null; the same check opens every branch.
                Intrinsics.checkNotNullParameter(accountCenterFragment, "this$0");
                // Goes through the host activity's back handling rather than popping a navigation
                // back stack directly.
                accountCenterFragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = AccountCenterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountCenterFragment, "this$0");
                // Reads the current LanguageSettingsState value. The picker opens only when its
                // language list is non-null; otherwise the click does nothing.
                List languages = ((LanguageSettingsState) accountCenterFragment.getViewModel().getLanguageSettingsState().getValue()).languages;
                if (languages != null && (Language[]) ((Collection) languages).toArray(new Language[0]) != null) {
                    RecipientDialog.Companion companion = RecipientDialog.Companion;
                    androidx.fragment.app.FragmentManager parentFragmentManager = accountCenterFragment.getParentFragmentManager();
                    // Throws UninitializedPropertyAccessException if the fragment's mapper has not
                    // been assigned yet, before anything is shown. Every picker branch repeats
                    // this check.
                    if (accountCenterFragment.mapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapper");
                        throw null;
                    }
                    // The list is read from the state a second time. A null here becomes an empty
                    // list, giving an empty picker rather than a failure.
                    List currentLanguages = ((LanguageSettingsState) accountCenterFragment.getViewModel().getLanguageSettingsState().getValue()).languages;
                    Iterable iterable = (Iterable) (currentLanguages == null ? kotlin.collections.EmptyList.INSTANCE : currentLanguages);
                    // Presizes the list to the source's size, or to 10 when the source is not a
                    // Collection.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(capacity);
                    for (Language channelListItem : (Iterable<Language>) iterable) {
                        String name = channelListItem.name;
                        String code = channelListItem.code;
                        // Every language item gets id 0, so items differ from each other only by
                        // name and code.
                        arrayList.add(new SelectionElementWithLong(0L, name, code, false, 8));
                    }
                    // The picker receives a copy, so the list built above is not shared with it.
                    ArrayList arrayList2 = new ArrayList<>(arrayList);
                    if (accountCenterFragment.mapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapper");
                        throw null;
                    }
                    Language currentLanguage = ((LanguageSettingsState) accountCenterFragment.getViewModel().getLanguageSettingsState().getValue()).currentLanguage;
                    // Throws if the state holds no current language, so this picker never opens
                    // without a preselected element.
                    Intrinsics.checkNotNullParameter(currentLanguage, "languages");
                    String name = currentLanguage.name;
                    String code = currentLanguage.code;
                    // The preselected element is built the same way as the list items above: id 0,
                    // name and code.
                    SelectionElementWithLong selectionElementWithLong = new SelectionElementWithLong(0L, name, code, false, 8);
                    Intrinsics.checkNotNull(parentFragmentManager);
                    // Selections go to LanguageSelectHandler with the fragment, and
                    // NoOpAction.NO_OP is the other callback. This branch passes true as the last
                    // argument, while the profile and school pickers pass false.
                    companion.showSingleSelectPicker(parentFragmentManager, R.string.account_center_language_title, arrayList2, selectionElementWithLong, new LanguageSelectHandler(accountCenterFragment), NoOpAction.NO_OP,
                            true);
                }
                return;
            }
            case 2: {
                int defaultValue = AccountCenterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountCenterFragment, "this$0");
                // requireContext throws if the fragment is not attached to a context.
                Context context = accountCenterFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                androidx.lifecycle.y0_2.j0(context, 2132017819, 2132017818, new AccountCenterClickAction(accountCenterFragment, 0), null, android.R.string.ok,
                        android.R.string.cancel, 72);
                return;
            }
            case 3: {
                int defaultValue = AccountCenterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountCenterFragment, "this$0");
                // The row stops taking clicks from this point on. Both callbacks passed below
                // receive the same view.
                view.setClickable(false);
                RecipientDialog.Companion companion2 = RecipientDialog.Companion;
                androidx.fragment.app.FragmentManager parentFragmentManager2 = accountCenterFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                if (accountCenterFragment.mapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapper");
                    throw null;
                }
                List profiles = (List) accountCenterFragment.getViewModel().profiles.getValue();
                // Throws if the view model's profiles flow holds null.
                Intrinsics.checkNotNullParameter(profiles, "list");
                Iterable iterable2 = (Iterable) profiles;
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10);
                ArrayList arrayList3 = new ArrayList<>(capacity);
                for (Profile profile : (Iterable<Profile>) iterable2) {
                    long id = profile.id;
                    String name = profile.name;
                    // Profile items keep the real profile id and name with no code, unlike
                    // language items.
                    arrayList3.add(new SelectionElementWithLong(id, name, null, false, 12));
                }
                ArrayList arrayList4 = new ArrayList<>(arrayList3);
                Profile selectedProfile = (Profile) accountCenterFragment.getViewModel().selectedProfile.getValue();
                // Without a selected profile, null is passed on in place of an id.
                long selectedId = Ub.c_2.D0(selectedProfile != null ? Long.valueOf(selectedProfile.id) : noSelection);
                // Selections go to ItemSelectHandler with code 0, and the other callback is
                // ClickableViewAction with code 0. The school branch uses code 1 for both.
                companion2.showSingleSelectPicker(parentFragmentManager2, R.string.account_center_profile_title, arrayList4, new SelectionElementWithLong(selectedId, null, null, false, 14),
                        new ItemSelectHandler(view, accountCenterFragment, 0), new ClickableViewAction(view, 0), false);
                return;
            }
            default: {
                int defaultValue = AccountCenterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountCenterFragment, "this$0");
                // As in the profile branch, the row stops taking clicks before the picker is
                // shown.
                view.setClickable(false);
                RecipientDialog.Companion companion3 = RecipientDialog.Companion;
                androidx.fragment.app.FragmentManager parentFragmentManager3 = accountCenterFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager3, "getParentFragmentManager(...)");
                if (accountCenterFragment.mapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapper");
                    throw null;
                }
                // School items come from ModelMappers instead of an inline loop like the profile
                // branch.
                ArrayList arrayList6 = ModelMappers.toSchoolSelectionElements((List) accountCenterFragment.getViewModel().schools.getValue());
                School school = (School) accountCenterFragment.getViewModel().selectedSchool.getValue();
                // Without a selected school, null is passed on in place of an id.
                long selectedId = Ub.c_2.D0(school != null ? Long.valueOf(school.id) : noSelection);
                companion3.showSingleSelectPicker(parentFragmentManager3, R.string.account_center_school_title, arrayList6, new SelectionElementWithLong(selectedId, null, null, false, 14),
                        new ItemSelectHandler(view, accountCenterFragment, 1), new ClickableViewAction(view, 1), false);
                return;
            }
        }
    }
}
