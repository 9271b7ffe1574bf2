package com.branelor.forms.ui;

/**
 * Marker type with no members. Hilt_FormDetailFragment casts its generated component to this type when it
 * injects FormDetailFragment (which has no injected fields).
 */
public interface FormDetailFragmentInjector {
}
