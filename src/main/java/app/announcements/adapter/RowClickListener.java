/*
 * Click listener for announcement rows. The index only chooses a switch branch, and every branch,
 * including default, calls toggleContent, so all four views wired in AnnouncementViewHolder behave
 * identically.
 */
package app.announcements.adapter;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
   public final int index;
   public final AnnouncementViewHolder viewHolder;

   public RowClickListener(AnnouncementViewHolder viewHolder, int index) {
      this.index = index;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onClick(View it) {
      switch(this.index) {
      case 0:
         this.viewHolder.toggleContent();
         return;
      case 1:
         this.viewHolder.toggleContent();
         return;
      case 2:
         this.viewHolder.toggleContent();
         return;
      default:
         this.viewHolder.toggleContent();
         return;
      }
   }
}
