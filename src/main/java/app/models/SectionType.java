package app.models;

import java.util.Arrays;
import java.util.List;

import app.mappers.ModelMappers;

/**
 * Kind of a school's media section (MediaSection.type); UNDEFINED for a section of no known kind
 * and for the empty placeholder section. A section's kind is the one whose aliases hold the first
 * of the section's features (OrganizationSchoolsMapper).
 */
public enum SectionType {
    NEWS("news"),
    EVENTS("events"),
    ATHLETICS("athletics"),
    LIVE_FEED("live_feed", "livefeed"),
    UNDEFINED;

    /** The enum's companion (R8 merged it into ModelMappers), which the section mapping reads first. */
    public static final ModelMappers mappers = new ModelMappers();

    /** The section features that name this kind. */
    public final List<String> aliases;

    SectionType(String... aliases) {
        this.aliases = Arrays.asList(aliases);
    }
}
