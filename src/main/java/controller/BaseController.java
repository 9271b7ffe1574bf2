package controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the pagers whose pages are views (GroupsController, the staff room info screen's pages):
 * a page's object is its view, taken off the pager when the page goes.
 */
public abstract class BaseController extends PagerAdapter {

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
