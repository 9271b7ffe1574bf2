/*
 * Handles country selection in the login screen's spinner. Each pick updates the back button,
 * highlights the chosen row and records the position in the adapter. Unless the last entry was
 * chosen, it also saves the country and two region key strings to user preferences and shows the
 * country's flag beside the placeholder. The countries and flagIcons lists are read with the same
 * position, so they must line up index for index.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.branelor.login.LoginFragment;

import java.util.List;

import app.ui.binding5.SignInBindingBase;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import preferences.SaveCountryTask;
import preferences.SavePrimaryKeyTask;
import preferences.SaveSecondaryKeyTask;
import app.preferences.UserPreferencesRepository;
import util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final LoginFragment fragment;
    public final List countries;
    public final CountryAdapter positionHolder;
    public final List flagIcons;

    public CountrySpinnerListener(LoginFragment fragment, List countries, CountryAdapter positionHolder, List flagIcons) {
        this.fragment = fragment;
        this.countries = countries;
        this.positionHolder = positionHolder;
        this.flagIcons = flagIcons;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int stability = LoginFragment.STABILITY;
        LoginFragment loginFragment = this.fragment;
        SignInBindingBase binding = (SignInBindingBase) loginFragment.getBinding();
        List list = this.countries;
        // This compares the row id, not the position, with the list size. With five countries, an
        // id of 4 disables the button and ids 0 to 3 enable it.
        binding.fabBack.setEnabled(id < list.size() - 1);
        if (view != null) {
            Context context = loginFragment.getContext();
            // A detached fragment has no context, and in that case the row's background is cleared
            // to null.
            view.setBackground(context != null ? context.getDrawable(2131231384) : null);
        }
        ImageView imageView = view != null ? (ImageView) view.findViewById(2131362620) : null;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        this.positionHolder.setSelectedPosition(position);
        // This compares by value with the final entry. Choosing the last item, or any entry equal
        // to it, stops here with nothing saved and the flag left unchanged.
        if (Intrinsics.areEqual(list.get(position), CollectionsKt.last(list))) {
            return;
        }
        LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String country = (String) obj;
        UserPreferencesRepository preferences = (UserPreferencesRepository) loginViewModel.authRepository.preferences;
        // Each write is launched as its own coroutine in the repository's preferences scope, so
        // this method returns without waiting for any of them to finish.
        BuildersKt.launch(preferences.preferencesScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCountryTask(preferences, country, null));
        LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
        Object obj2 = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        boolean primary = Checks.isPrimaryCountry((String) obj2);
        // Checks.isPrimaryCountry is evaluated once and picks the key pair for both writes below,
        // so the A and B keys always come from the same group.
        String primaryKey = primary ? "YOUR_PRIMARY_REGION_KEY_A" : "YOUR_OTHER_REGION_KEY_A";
        UserPreferencesRepository preferences2 = (UserPreferencesRepository) loginViewModel2.authRepository.preferences;
        BuildersKt.launch(preferences2.preferencesScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePrimaryKeyTask(preferences2, primaryKey, null));
        String secondaryKey = primary ? "YOUR_PRIMARY_REGION_KEY_B" : "YOUR_OTHER_REGION_KEY_B";
        BuildersKt.launch(preferences2.preferencesScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSecondaryKeyTask(preferences2, secondaryKey, null));
        ((SignInBindingBase) loginFragment.getBinding()).tvPlaceholder.setCompoundDrawablesRelativeWithIntrinsicBounds(((Number) this.flagIcons.get(position)).intValue(), 0, 0, 0);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
