/*
 * Opens the link stored at this row's position in the adapter's links list through a view intent,
 * so the system picks the app that handles that URI.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkSectionAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.links.get(position))));
    }

    public LinkClickListener(LinkSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
