package app.accountcenter.notifications;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A settings screen's toolbar navigation click (kinds 0 to 3 of the merged TaggedClickListener):
 * navigates up from the fragment.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigateUpClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
