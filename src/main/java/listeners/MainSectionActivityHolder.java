/*
 * Holds a MainSectionActivity and is passed wherever a RatingDialog.Builder.Listener is expected;
 * it declares no callbacks itself.
 */
package listeners;

import soltelin.eczgeo.activities.MainSectionActivity;

import rating.RatingDialog;

public final class MainSectionActivityHolder implements RatingDialog.Builder.Listener {

    public final MainSectionActivity activity;

    public MainSectionActivityHolder(MainSectionActivity activity) {
        this.activity = activity;
    }


}
