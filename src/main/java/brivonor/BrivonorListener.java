package brivonor;

import app.brivonor.BrivoNorGroupMembersFragmentComponent;
import app.brivonor.BrivoNorInfoFragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the staff room screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface BrivonorListener extends BrivoNorGroupMembersFragmentComponent, BrivoNorInfoFragmentComponent {
}
