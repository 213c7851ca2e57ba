package app.ui;

import soltelin.eczgeo.R;
import soltelin.eczgeo.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens WebViewActivity for the tapped row.
 */
public final class WebViewClickListener implements View.OnClickListener {
    public final TextSectionAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        TextSectionAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        // The extra's key comes from the unit string resource, so whatever reads it must use the
        // same resource. The value is the tapped item's text.
        intent.putExtra(adapter.context.getString(R.string.unit), adapter.items.get(i));
        adapter.context.startActivity(intent);
    }

    public WebViewClickListener(TextSectionAdapter textSectionAdapter, int i) {
        this.adapter = textSectionAdapter;
        this.position = i;
    }
}
