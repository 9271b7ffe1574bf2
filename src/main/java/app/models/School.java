/*
 * Immutable snapshot of a school's configuration: identity strings, media sections, call lists,
 * social media channels, SMS length limits, service flags, live-feed settings, allowed social
 * accounts and a time zone. The long constructor is the only place fields are assigned; the masked
 * constructor fills in defaults and then delegates to it. equals compares every field in
 * declaration order, and hashCode and toString walk the same order. Adding a field therefore means
 * updating all three methods plus both constructors.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class School {

   public final long id;

   public final String name;

   public final String token;

   public final String alias;

   public final List<MediaSection> sections;

   /**
    * callListsV2, allowedFacebookPages, allowedInstagramPages and allowedTwitterAccounts are raw
    * lists, so their element types are not checked at compile time.
    */
   public final List callListsV2;

   public final SocialMediaChannels socialMediaChannels;

   public final int smsCharacterLimit;

   public final int smsUnicodeCharacterLimit;

   public final SupportedServices supportedServices;

   public final int maxLiveFeedImages;

   public final List allowedFacebookPages;

   public final List allowedInstagramPages;

   public final List allowedTwitterAccounts;

   public final boolean liveFeedEmailEnabled;

   public final boolean liveFeedTemplatesEnabled;

   public final TimeZone timeZone;

   // the last argument is a bit mask of the parameters that take their default value
   public School(long id, String name, String token, String alias, List sections, int smsCharacterLimit, int smsUnicodeCharacterLimit, SupportedServices supportedServices, int maxLiveFeedImages, ArrayList allowedFacebookPages, ArrayList allowedInstagramPages, ArrayList allowedTwitterAccounts, boolean liveFeedEmailEnabled, boolean liveFeedTemplatesEnabled, TimeZone timeZone, int defaults) {
      // Each set bit in defaults replaces its argument with a fallback: 1 sets id to -1; 2/4/8 set
      // name, token and alias to empty strings; 16 sets sections to an empty list; 128/256 set
      // both SMS limits to 9999; 512 gives an all-false SupportedServices; 1024 sets
      // maxLiveFeedImages to 0; 2048/4096/8192 empty the allowed account lists; 16384/32768 set
      // both live-feed flags to false; 65536 uses TimeZone.getDefault(). Bits 32 and 64 are never
      // read, because callListsV2 is always empty and socialMediaChannels always an empty
      // SocialMediaChannels. Example: defaults 129 resets only id to -1 and smsCharacterLimit to
      // 9999.
      this((defaults & 1) != 0 ? -1L : id, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? "" : token, (defaults & 8) != 0 ? "" : alias, (defaults & 16) != 0 ? EmptyList.INSTANCE : sections, EmptyList.INSTANCE, new SocialMediaChannels(), (defaults & 128) != 0 ? 9999 : smsCharacterLimit, (defaults & 256) != 0 ? 9999 : smsUnicodeCharacterLimit, (defaults & 512) != 0 ? new SupportedServices(false, false, false, false, false, false, false, false, false, false) : supportedServices, (defaults & 1024) != 0 ? 0 : maxLiveFeedImages, (defaults & 2048) != 0 ? EmptyList.INSTANCE : allowedFacebookPages, (defaults & 4096) != 0 ? EmptyList.INSTANCE : allowedInstagramPages, (defaults & 8192) != 0 ? EmptyList.INSTANCE : allowedTwitterAccounts, (defaults & 16384) != 0 ? false : liveFeedEmailEnabled, (defaults & 32768) != 0 ? false : liveFeedTemplatesEnabled, (defaults & 65536) != 0 ? TimeZone.getDefault() : timeZone);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof School)) {
         return false;
      }
      School school = (School) object;
      if (this.id != school.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, school.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.token, school.token)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.alias, school.alias)) {
         return false;
      }
      // Lists compare through List.equals, so element order matters and each element uses its own
      // equals.
      if (!Intrinsics.areEqual(this.sections, school.sections)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.callListsV2, school.callListsV2)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.socialMediaChannels, school.socialMediaChannels)) {
         return false;
      }
      if (this.smsCharacterLimit != school.smsCharacterLimit) {
         return false;
      }
      if (this.smsUnicodeCharacterLimit != school.smsUnicodeCharacterLimit) {
         return false;
      }
      if (!Intrinsics.areEqual(this.supportedServices, school.supportedServices)) {
         return false;
      }
      if (this.maxLiveFeedImages != school.maxLiveFeedImages) {
         return false;
      }
      if (!Intrinsics.areEqual(this.allowedFacebookPages, school.allowedFacebookPages)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.allowedInstagramPages, school.allowedInstagramPages)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.allowedTwitterAccounts, school.allowedTwitterAccounts)) {
         return false;
      }
      if (this.liveFeedEmailEnabled != school.liveFeedEmailEnabled) {
         return false;
      }
      if (this.liveFeedTemplatesEnabled != school.liveFeedTemplatesEnabled) {
         return false;
      }
      if (!Intrinsics.areEqual(this.timeZone, school.timeZone)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Follows a 31-multiplier chain over the fields in equals order, starting from id folded the
      // way Long.hashCode does.
      long idValue = this.id;
      int nameHash = W_2.l(this.name, ((int) (idValue ^ idValue >>> 32)) * 31, 31);
      int tokenHash = W_2.l(this.token, nameHash, 31);
      int aliasHash = W_2.l(this.alias, tokenHash, 31);
      int sectionsHash = W_2.m(this.sections, aliasHash, 31);
      int callListsHash = W_2.m(this.callListsV2, sectionsHash, 31);
      // Reaches into the socialMediaChannels object for its list, so that object must be non-null.
      // The two SMS limits are then added as plain ints, each followed by a multiply by 31.
      int limitsHash = ((W_2.m(this.socialMediaChannels.socialMediaChannels, callListsHash, 31) + this.smsCharacterLimit) * 31 + this.smsUnicodeCharacterLimit) * 31;
      // supportedServices is dereferenced, so it must be non-null; its hash comes from the
      // ten-flag chain in SupportedServices.
      int servicesHash = ((this.supportedServices.hashCode() + limitsHash) * 31 + this.maxLiveFeedImages) * 31;
      int facebookHash = W_2.m(this.allowedFacebookPages, servicesHash, 31);
      int instagramHash = W_2.m(this.allowedInstagramPages, facebookHash, 31);
      // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
      // uses.
      int flagsHash = ((W_2.m(this.allowedTwitterAccounts, instagramHash, 31) + (this.liveFeedEmailEnabled ? 1231 : 1237)) * 31 + (this.liveFeedTemplatesEnabled ? 1231 : 1237)) * 31;
      // timeZone must be non-null here. The masked constructor guarantees that only when bit 65536
      // is set, because TimeZone.getDefault() never returns null.
      return this.timeZone.hashCode() + flagsHash;
   }

   @Override
   public final String toString() {
      // Builds the text by hand in field order, and the nested objects and lists print through
      // their own toString.
      StringBuilder sb = new StringBuilder("School(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", token=");
      sb.append(this.token);
      sb.append(", alias=");
      sb.append(this.alias);
      sb.append(", sections=");
      sb.append(this.sections);
      sb.append(", callListsV2=");
      sb.append(this.callListsV2);
      sb.append(", socialMediaChannels=");
      sb.append(this.socialMediaChannels);
      sb.append(", smsCharacterLimit=");
      sb.append(this.smsCharacterLimit);
      sb.append(", smsUnicodeCharacterLimit=");
      sb.append(this.smsUnicodeCharacterLimit);
      sb.append(", supportedServices=");
      sb.append(this.supportedServices);
      sb.append(", maxLiveFeedImages=");
      sb.append(this.maxLiveFeedImages);
      sb.append(", allowedFacebookPages=");
      sb.append(this.allowedFacebookPages);
      sb.append(", allowedInstagramPages=");
      sb.append(this.allowedInstagramPages);
      sb.append(", allowedTwitterAccounts=");
      sb.append(this.allowedTwitterAccounts);
      sb.append(", liveFeedEmailEnabled=");
      sb.append(this.liveFeedEmailEnabled);
      sb.append(", liveFeedTemplatesEnabled=");
      sb.append(this.liveFeedTemplatesEnabled);
      sb.append(", timeZone=");
      sb.append(this.timeZone);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Assigns every field as given, with no copying and no null checks. The lists stay shared with
    * the caller, so if the caller changes a passed mutable list, this object sees the change.
    */
   public School(long id, String name, String token, String alias, List sections, List callListsV2, SocialMediaChannels socialMediaChannels, int smsCharacterLimit, int smsUnicodeCharacterLimit, SupportedServices supportedServices, int maxLiveFeedImages, List allowedFacebookPages, List allowedInstagramPages, List allowedTwitterAccounts, boolean liveFeedEmailEnabled, boolean liveFeedTemplatesEnabled, TimeZone timeZone) {
      this.id = id;
      this.name = name;
      this.token = token;
      this.alias = alias;
      this.sections = sections;
      this.callListsV2 = callListsV2;
      this.socialMediaChannels = socialMediaChannels;
      this.smsCharacterLimit = smsCharacterLimit;
      this.smsUnicodeCharacterLimit = smsUnicodeCharacterLimit;
      this.supportedServices = supportedServices;
      this.maxLiveFeedImages = maxLiveFeedImages;
      this.allowedFacebookPages = allowedFacebookPages;
      this.allowedInstagramPages = allowedInstagramPages;
      this.allowedTwitterAccounts = allowedTwitterAccounts;
      this.liveFeedEmailEnabled = liveFeedEmailEnabled;
      this.liveFeedTemplatesEnabled = liveFeedTemplatesEnabled;
      this.timeZone = timeZone;
   }
}
