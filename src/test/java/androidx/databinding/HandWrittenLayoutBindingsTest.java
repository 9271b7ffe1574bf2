package androidx.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.branelor.thrillshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.attachments.binding.AttachmentTabsBinding;
import app.attachments.binding.AttachmentTabsBindingImpl;
import app.attachments.binding.SummaryItemBinding;
import app.attachments.binding.SummaryItemBindingImpl;
import app.databinding3.ButtonsListBaseBinding;
import app.databinding3.ButtonsListBinding;
import app.databinding5.LoadingButtonBinding;
import app.databinding5.LoadingButtonBindingImpl;
import app.submissions.binding.ButtonTextBinding;
import app.submissions.binding.ItemTextBinding;
import app.submissions.binding.SubmissionHeaderBindingImpl;
import app.submissions.binding.SubmitButtonBinding;
import app.ui.binding2.BaseSettingsBinding;
import app.ui.binding2.SettingsBinding;
import app.ui.bindings.FormFieldAltBinding;
import app.ui.bindings.FormFieldAltBindingImpl;
import app.ui.bindings.FormFieldBinding;
import app.ui.bindings.FormFieldBindingImpl;

/**
 * The static inflate methods of the hand-written bindings go through DataBindingUtil and the mapper
 * to the Impl of their layout, and the Impl finds every view it hands to its base.
 */
@RunWith(RobolectricTestRunner.class)
public class HandWrittenLayoutBindingsTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void submissionSheets() {
        SubmitButtonBinding submit = SubmitButtonBinding.inflate(inflater());
        assertTrue(submit instanceof ButtonTextBinding);
        assertNotNull(submit.actionButton);

        ItemTextBinding item = ItemTextBinding.inflate(inflater(), null, false);
        assertTrue(item instanceof SubmissionHeaderBindingImpl);
        assertNotNull(item.titleView);
    }

    @Test
    public void linkSheets() {
        FormFieldBinding drive = FormFieldBinding.inflate(inflater());
        assertTrue(drive instanceof FormFieldBindingImpl);
        assertNotNull(drive.actionButton);
        assertNotNull(drive.inputField);

        FormFieldAltBinding link = FormFieldAltBinding.inflate(inflater());
        assertTrue(link instanceof FormFieldAltBindingImpl);
        assertNotNull(link.actionButton);
        assertNotNull(link.inputField);
    }

    @Test
    public void downloadButtonAttachesToItsParent() {
        FrameLayout parent = new FrameLayout(inflater().getContext());
        LoadingButtonBinding binding = LoadingButtonBinding.inflate(inflater(), parent, true);
        assertTrue(binding instanceof LoadingButtonBindingImpl);
        assertNotNull(binding.button);
        assertNotNull(binding.indicator);
        assertSame(parent, binding.getRoot().getParent());
    }

    @Test
    public void listsAndSettings() {
        SummaryItemBinding row = SummaryItemBinding.inflate(inflater(), null, false);
        assertTrue(row instanceof SummaryItemBindingImpl);
        assertNotNull(row.thumbnail);
        assertNotNull(row.labelView);
        assertNotNull(row.valueView);

        ButtonsListBaseBinding list = ButtonsListBaseBinding.inflate(inflater());
        assertTrue(list instanceof ButtonsListBinding);
        assertNotNull(list.firstButton);
        assertNotNull(list.secondButton);
        assertNotNull(list.list);

        BaseSettingsBinding settings = BaseSettingsBinding.inflate(inflater(), null, false);
        assertTrue(settings instanceof SettingsBinding);
        assertNotNull(settings.summaryCard);
        assertNotNull(settings.attachmentList);
        assertNotNull(settings.itemList);
        assertNotNull(settings.notificationSwitch);
        assertNotNull(settings.settingsToolbar);
        assertNotNull(settings.titleText);
        assertNotNull(settings.detailText);
        assertNotNull(settings.subtitleText);
    }

    @Test
    public void insightsSheet() {
        AttachmentTabsBinding sheet = AttachmentTabsBinding.inflate(inflater(), null, false);
        assertTrue(sheet instanceof AttachmentTabsBindingImpl);
        assertNotNull(sheet.groupHeader);
        assertNotNull(sheet.actionButton);
        assertNotNull(sheet.groupList);
        assertNotNull(sheet.container);
        assertNotNull(sheet.groupEmpty);
        assertNotNull(sheet.groupFooter);
        assertNotNull(sheet.recyclerView);
        assertNotNull(sheet.tabLayout);
        assertNotNull(sheet.titleView);
        assertNotNull(sheet.countView);
    }
}
