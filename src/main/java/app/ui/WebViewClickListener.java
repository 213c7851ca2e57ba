/*
 * Opens WebViewActivity with the tapped row's string as an extra whose key comes from a string
 * resource, so the receiving activity has to read the extra under that same resource value.
 */
package app.ui;

import soltelin.eczgeo.R;
import soltelin.eczgeo.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final TextSectionAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra(adapter.context.getString(R.string.unit), adapter.items.get(position));
        adapter.context.startActivity(intent);
    }

    public WebViewClickListener(TextSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
