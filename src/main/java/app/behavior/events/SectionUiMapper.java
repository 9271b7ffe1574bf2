/*
 * Converts section data for the class menu. toSectionUiModel chooses a title and icon resource
 * pair from the position of the section's type in its enum, and toSectionType maps the four
 * BadgeType positions 0 to 3 to SectionType values, failing on any other.
 */
package app.behavior.events;

import app.badge2.BadgeType;
import app.menu.ClassSectionMenuUI;
import app.sections.model.SectionType;
import com.branelor.thrillshare.main.models.Section;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SectionUiMapper {
    public static ClassSectionMenuUI toSectionUiModel(Section section, int i, boolean alternate) {
        // Keyed on ordinal, so reordering SectionType constants silently changes which title and
        // icon a section gets.
        int ordinal = section.getType().ordinal();
        // Default icon, left in place by ordinals 4 and 5, which set only a title.
        int iconRes = 2131231108;
        int titleRes;
        switch (ordinal) {
            case 0:
                iconRes = 2131231139;
                titleRes = 2132017884;
                break;
            case 1:
                titleRes = 2132017860;
                iconRes = 2131231042;
                break;
            case 2:
                iconRes = 2131230973;
                titleRes = 2132017263;
                break;
            case 3:
                // The alternate flag swaps both the icon and the title, for ordinal 3 only.
                iconRes = alternate ? 2131230959 : 2131231224;
                titleRes = alternate ? 2132017233 : 2132018259;
                break;
            case 4:
                titleRes = 2132018108;
                break;
            case 5:
                titleRes = 2132017339;
                break;
            case 6:
                titleRes = 2132017518;
                iconRes = 2131231042;
                break;
            case 7:
                iconRes = 2131230981;
                titleRes = 2132017285;
                break;
            case 8:
                iconRes = 2131231083;
                titleRes = 2132018111;
                break;
            default:
                // Types past ordinal 8 get 0 for both ids, and 0 is not a valid resource id.
                titleRes = 0;
                iconRes = 0;
                break;
        }
        // The index i and the section's id and type pass through unchanged.
        return new ClassSectionMenuUI(section.getId(), titleRes, iconRes, i, section.getType());
    }

    public static SectionType toSectionType(BadgeType badgeType) {
        Intrinsics.checkNotNullParameter(badgeType, "badgeType");
        int ordinal = badgeType.ordinal();
        SectionType sectionType;
        // Ordinal 0 gives STREAM_ANNOUNCEMENTS, 1 BEHAVIOR, 2 CLASSWORK and 3 MESSAGES, e.g. the
        // third badge type maps to CLASSWORK.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal other than 0 to 3 throws here instead of returning null.
                        throw new NoWhenBranchMatchedException();
                    }
                    sectionType = SectionType.MESSAGES;
                } else {
                    sectionType = SectionType.CLASSWORK;
                }
            } else {
                sectionType = SectionType.BEHAVIOR;
            }
        } else {
            sectionType = SectionType.STREAM_ANNOUNCEMENTS;
        }
        return sectionType;
    }
}
