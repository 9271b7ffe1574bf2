/*
 * Immutable set of ten boolean service flags, passed positionally in constructor order. Two
 * instances are equal only when all ten flags match, and the hash and text form read the flags in
 * that same order.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class SupportedServices {

   public final boolean liveFeed;

   public final boolean instagram;

   public final boolean twitter;

   public final boolean facebook;

   public final boolean pushNotification;

   public final boolean sms;

   public final boolean email;

   public final boolean tts;

   public final boolean voice;

   public final boolean alerts;

   /**
    * All ten parameters are booleans in one row, so a misplaced argument still compiles. School's
    * defaults pass ten false values, which gives an instance with every service off.
    */
   public SupportedServices(boolean liveFeed, boolean instagram, boolean twitter, boolean facebook, boolean pushNotification, boolean sms, boolean email, boolean tts, boolean voice, boolean alerts) {
      this.liveFeed = liveFeed;
      this.instagram = instagram;
      this.twitter = twitter;
      this.facebook = facebook;
      this.pushNotification = pushNotification;
      this.sms = sms;
      this.email = email;
      this.tts = tts;
      this.voice = voice;
      this.alerts = alerts;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof SupportedServices)) {
         return false;
      }
      SupportedServices supportedServices = (SupportedServices) object;
      // Compares all ten flags with != and stops at the first mismatch. No flag is skipped, so
      // adding a field means extending this chain, hashCode and toString together.
      if (this.liveFeed != supportedServices.liveFeed) {
         return false;
      }
      if (this.instagram != supportedServices.instagram) {
         return false;
      }
      if (this.twitter != supportedServices.twitter) {
         return false;
      }
      if (this.facebook != supportedServices.facebook) {
         return false;
      }
      if (this.pushNotification != supportedServices.pushNotification) {
         return false;
      }
      if (this.sms != supportedServices.sms) {
         return false;
      }
      if (this.email != supportedServices.email) {
         return false;
      }
      if (this.tts != supportedServices.tts) {
         return false;
      }
      if (this.voice != supportedServices.voice) {
         return false;
      }
      if (this.alerts != supportedServices.alerts) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over the ten flags in field order, with each flag contributing 1231
      // when true and 1237 when false, as Boolean.hashCode does. Because position matters, an
      // instance with only liveFeed true hashes differently from one with only alerts true, even
      // though each has exactly one flag set.
      return ((((((((((((((((((this.liveFeed ? 1231 : 1237) * 31) + (this.instagram ? 1231 : 1237)) * 31) + (this.twitter ? 1231 : 1237)) * 31) + (this.facebook ? 1231 : 1237)) * 31) + (this.pushNotification ? 1231 : 1237)) * 31) + (this.sms ? 1231 : 1237)) * 31) + (this.email ? 1231 : 1237)) * 31) + (this.tts ? 1231 : 1237)) * 31) + (this.voice ? 1231 : 1237)) * 31) + (this.alerts ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Prints each flag as name=value in field order.
      StringBuilder sb = new StringBuilder("SupportedServices(liveFeed=");
      sb.append(this.liveFeed);
      sb.append(", instagram=");
      sb.append(this.instagram);
      sb.append(", twitter=");
      sb.append(this.twitter);
      sb.append(", facebook=");
      sb.append(this.facebook);
      sb.append(", pushNotification=");
      sb.append(this.pushNotification);
      sb.append(", sms=");
      sb.append(this.sms);
      sb.append(", email=");
      sb.append(this.email);
      sb.append(", tts=");
      sb.append(this.tts);
      sb.append(", voice=");
      sb.append(this.voice);
      sb.append(", alerts=");
      return W_2.v(sb, this.alerts, ")");
   }

}
