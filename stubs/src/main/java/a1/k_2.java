// Stand-in for CardView's package-private CardViewDelegate (androidx.cardview.widget), which the served
// jar does not expose: k is the card view, e the background drawable it was given, m() whether corner
// overlap is prevented, u(...) sets the shadow padding.
package a1;

import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;

public class k_2 {
    public Drawable e;
    public CardView k;

    public k_2(CardView card, Drawable background) {
        this.k = card;
        this.e = background;
    }

    public boolean m() {
        return k.getPreventCornerOverlap();
    }

    public void u(int left, int top, int right, int bottom) {
        k.setContentPadding(left, top, right, bottom);
    }
}
