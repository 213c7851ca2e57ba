package listeners;

import soltelin.eczgeo.activities.MainSectionActivity;

/**
 * Only holds the activity; no interface method is overridden here.
 */
public final class MainSectionActivityHolder implements f2.c_2.a_2.a_3 {

    public final MainSectionActivity activity;

    public MainSectionActivityHolder(MainSectionActivity activity) {
        this.activity = activity;
    }


}
