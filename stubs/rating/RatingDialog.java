// Stand-in for the rating prompt library (its served build needs the old support library): a
// dialog with one RatingBar; a rating at or above the threshold opens the store link and closes it.
package rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.RatingBar;

public class RatingDialog extends Dialog {
    public RatingDialog(Context context, Builder builder) {
        super(context);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.storeLink)));
                dismiss();
            }
        });
        setContentView(ratingBar);
    }

    public static class Builder {
        public int threshold;
        public int ratingBarColor;
        public String storeLink;
        public Listener listener;

        public Builder(Context context) {
        }

        public interface Listener {
        }
    }
}
