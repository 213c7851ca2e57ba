// Stand-in for the rating prompt library (its served build needs the old support library): a
// dialog with one RatingBar; a rating at or above the threshold opens the store link and closes it.
package f2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.RatingBar;

public class c_2 extends Dialog {
    public c_2(Context context, a_2 builder) {
        super(context);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.j)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.n) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.e)));
                dismiss();
            }
        });
        setContentView(ratingBar);
    }

    public static class a_2 {
        public int n;
        public int j;
        public String e;
        public a_3 m;

        public a_2(Context context) {
        }

        public interface a_3 {
        }
    }
}
