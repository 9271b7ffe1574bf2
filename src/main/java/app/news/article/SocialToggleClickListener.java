/*
 * Handles a click on one of the social-posting checkboxes. The channel picks the service: 0 checks
 * the School's channel list for "facebook", and any other value checks it for "twitter". If the
 * school has that channel, the matching Boolean in the view model is flipped. If not, the clicked
 * checkbox is unchecked and a short toast is shown.
 */
package app.news.article;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.models.School;

public final class SocialToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the Facebook branch. Any other value falls through to default, which is the
     * Twitter branch.
     */
    public final int channel;
    public final NewsCreateArticleFragment fragment;
    public final School socialAccount;

    public SocialToggleClickListener(School school, NewsCreateArticleFragment newsCreateArticleFragment, int channel) {
        this.channel = channel;
        this.socialAccount = school;
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final void onClick(View view) {
        CheckBox selected = null;
        CheckBox selected2 = null;
        int channel = this.channel;
        School school = this.socialAccount;
        NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
        switch (channel) {
            case 0:
                // The branch depends only on whether the School's channel list contains
                // "facebook".
                if (school.socialMediaChannels.socialMediaChannels.contains("facebook")) {
                    int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
                    NewsScheduleViewModel articleViewModel = newsCreateArticleFragment.getArticleViewModel();
                    MutableLiveData postToFacebook = articleViewModel.postToFacebook;
                    Boolean bool = (Boolean) postToFacebook.getValue();
                    // The value is flipped from the view model's own state, not read from the
                    // checkbox. A null value stays null and is not treated as false.
                    postToFacebook.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
                } else {
                    // With the instanceof check, a view that is not a CheckBox is left alone and
                    // only the toast appears.
                    if (view instanceof CheckBox) {
                        selected = (CheckBox) view;
                    }
                    if (selected != null) {
                        selected.setChecked(false);
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(newsCreateArticleFragment.getContext(), 2132017979, 0).show();
                }
                break;
            default:
                if (school.socialMediaChannels.socialMediaChannels.contains("twitter")) {
                    int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
                    NewsScheduleViewModel articleViewModel2 = newsCreateArticleFragment.getArticleViewModel();
                    MutableLiveData postToTwitter = articleViewModel2.postToTwitter;
                    Boolean bool2 = (Boolean) postToTwitter.getValue();
                    // Same toggle rule as for Facebook: true and false swap, and null stays null.
                    postToTwitter.setValue(bool2 != null ? Boolean.valueOf(!bool2.booleanValue()) : null);
                } else {
                    if (view instanceof CheckBox) {
                        selected2 = (CheckBox) view;
                    }
                    if (selected2 != null) {
                        selected2.setChecked(false);
                    }
                    Toast.makeText(newsCreateArticleFragment.getContext(), 2132017991, 0).show();
                }
                break;
        }
    }
}
