/*
 * Inflates three news layouts with a Material Components themed inflater under Robolectric and
 * checks that each comes back as the expected generated binding with every checked view field
 * filled. The card layout is inflated by its literal resource number rather than through R.layout,
 * and its fields are then read through CardBindingBase. The detail and list layouts go through
 * their R.layout constants. A null field means the layout no longer has a view that the binding
 * expects to find.
 */
package app.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.CardBindingBase;
import app.ui.binding.DetailBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ScheduledItemBindingImpl;

/**
 * The news layouts inflate through the app's mapper into their bindings, and each binding finds
 * the views it hands to its base (the id-found ones by the numbers pinned in public.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLayoutBindingsTest {

    /**
     * The application context is wrapped in a MaterialComponents theme so that Material widgets in
     * these layouts can inflate; each call builds a fresh wrapper and inflater.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void newsCardByTheNumberTheAdapterInflates() {
        // A null parent with attachToParent false gives the binding of a detached root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), 2131558640, null, false);
        assertTrue(binding instanceof ScheduledItemBindingImpl);
        // This cast holds only because ScheduledItemBindingImpl is a CardBindingBase; the
        // assertion above reports a wrong class first.
        CardBindingBase card = (CardBindingBase) binding;
        assertNotNull(card.swipeableCard);
        assertNotNull(card.cardsList);
        assertNotNull(card.primaryButton);
        assertNotNull(card.secondaryButton);
        assertNotNull(card.primaryFab);
        assertNotNull(card.secondaryFab);
        assertNotNull(card.tertiaryFab);
        assertNotNull(card.quaternaryFab);
        assertNotNull(card.group);
        assertNotNull(card.divider);
        assertNotNull(card.root);
        assertNotNull(card.cardContent);
        // No variables are set, so this runs the bindings once with empty data and must not throw.
        binding.executePendingBindings();
    }

    @Test
    public void newsDetails() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.news_details_fragment, null, false);
        assertTrue(binding instanceof DetailBinding);
        DetailBinding details = (DetailBinding) binding;
        assertNotNull(details.toolbar);
        assertNotNull(details.postContent);
        assertNotNull(details.recyclerView);
    }

    @Test
    public void newsList() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.news_fragment, null, false);
        assertTrue(binding instanceof ListBinding);
        ListBinding list = (ListBinding) binding;
        assertNotNull(list.itemList);
        assertNotNull(list.tabs);
        assertNotNull(list.itemsContainer);
        assertNotNull(list.progressView);
        // progressView holds views of its own, so its shimmerLayout is checked as well.
        assertNotNull(list.progressView.shimmerLayout);
        assertNotNull(list.addNewButton);
        assertNotNull(list.floatingActionButton);
        assertNotNull(list.emptyStateButton);
    }
}
