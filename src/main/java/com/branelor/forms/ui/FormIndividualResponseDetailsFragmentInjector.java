package com.branelor.forms.ui;

/**
 * Marker type with no members. Hilt_FormIndividualResponseDetailsFragment casts its generated component to this type when it
 * injects FormIndividualResponseDetailsFragment (which has no injected fields).
 */
public interface FormIndividualResponseDetailsFragmentInjector {
}
