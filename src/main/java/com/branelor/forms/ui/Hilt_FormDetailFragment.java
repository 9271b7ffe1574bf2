package com.branelor.forms.ui;

/**
 * The Hilt base of FormDetailFragment (Hilt generates it; this build has no Hilt processor).
 */
public abstract class Hilt_FormDetailFragment extends FormsHiltFragmentBase {
    @Override
    protected final void inject() {
        FormDetailFragmentInjector injector = (FormDetailFragmentInjector) generatedComponent();
        FormDetailFragment fragment = (FormDetailFragment) this;
        injector.getClass();
    }
}
