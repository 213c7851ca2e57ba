/*
 * Click handler for the About screen: each click builds an explicit Intent for MoreAppsActivity
 * and starts it from the held AboutActivity, which stays open underneath.
 */
package listeners;

import soltelin.eczgeo.activities.AboutActivity;
import soltelin.eczgeo.activities.MoreAppsActivity;

import android.content.Intent;
import android.view.View;

public final class OpenMoreAppsListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OpenMoreAppsListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MoreAppsActivity.class);
        activity.startActivity(intent);
    }
}
