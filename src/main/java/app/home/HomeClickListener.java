/*
 * One click listener class serves three HomeFragment buttons, chosen by the clickAction given at
 * construction. Action 0 navigates to the distribution code entry screen and 1 acts as back. Any
 * other value opens a school picker dialog built from the view model's current organizations and
 * selection.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.E0_2;

import app.accountcenter.notifications.ClickableViewAction;
import app.mappers.ModelMappers;
import app.models.School;
import app.recipients.SelectionElementWithLong;
import app.ui.widgets.ChannelPickerDialog;

import com.branelor.home.HomeFragment;
import com.branelor.home.R;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the school picker
     * branch.
     */
    public final int clickAction;

    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homefragment, int i) {
        this.clickAction = i;
        this.fragment = homefragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.clickAction) {
            case 0:
                int index = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavController navcontroller = NavHostFragment.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                navcontroller.getClass();
                // An empty bundle is passed, so the destination gets no arguments, and no
                // navigation options or extras are given.
                navcontroller.navigate(R.id.action_homeFragment_to_enterDistributionCodeFragment, bundle, null, null);
                return;

            case 1:
                int index1 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.requireActivity().onBackPressed();

                return;

            default:
                int index2 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Disabling the view first keeps a quick second tap from opening another dialog.
                // The view is also handed to both dialog callbacks.
                view.setClickable(false);
                FragmentManager fragmentmanager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentmanager, "getParentFragmentManager(...)");
                ModelMappers mapper = this.fragment.sectionAdapter;
                // sectionAdapter is assigned on attach; reading it before then throws
                // UninitializedPropertyAccessException naming mapper.
                if (mapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapper");
                    throw null;
                }
                ArrayList items = ModelMappers.toSelectionItems((List) this.fragment.getViewModel().organizationFlow.getValue());
                // When no school is selected, the id passed on is null rather than a default
                // number.
                School school = (School) this.fragment.getViewModel().selectedOrganization.getValue();
                ChannelPickerDialog.Companion.show(fragmentmanager, R.string.single_school_change_header, items, new SelectionElementWithLong(Ub.c_2.D0(school != null ? Long.valueOf(school.id) : null), null, null, false, 14), new E0_2(10, view, this.fragment), new ClickableViewAction(view, 4), false);
                return;

        }


    }


}
