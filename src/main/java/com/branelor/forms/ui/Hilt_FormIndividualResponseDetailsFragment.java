package com.branelor.forms.ui;

/**
 * The Hilt base of FormIndividualResponseDetailsFragment (Hilt generates it; this build has no Hilt processor).
 */
public abstract class Hilt_FormIndividualResponseDetailsFragment extends FormsHiltFragmentBase {
    @Override
    protected final void inject() {
        FormIndividualResponseDetailsFragmentInjector injector = (FormIndividualResponseDetailsFragmentInjector) generatedComponent();
        FormIndividualResponseDetailsFragment fragment = (FormIndividualResponseDetailsFragment) this;
        injector.getClass();
    }
}
