package app.ui;

import soltelin.eczgeo.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A plain text list. Tapping a row opens WebViewActivity with that row's text.
 */
public final class TextSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;

    public static final class TextSectionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView text;

        /**
         * Both ids must exist in text_item, or the null check throws when the holder is created.
         */
        public TextSectionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.textitem_linlayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.textitem_linlayout)");
            this.container = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.textitem_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.textitem_tv)");
            this.text = (TextView) findViewById2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextSectionViewHolder textSectionViewHolder = (TextSectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(textSectionViewHolder, "viewHolder");
        textSectionViewHolder.text.setText(this.items.get(i));
        // The listener sits on the whole row layout, so a tap anywhere in the row counts, not just
        // on the text.
        textSectionViewHolder.container.setOnClickListener(new WebViewClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new TextSectionViewHolder(inflate);
    }

    /**
     * Keeps the list reference. Later changes show only after the adapter is notified.
     */
    public TextSectionAdapter(Context context2, List<String> list) {
        this.context = context2;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, and an empty list shows no rows.
        return this.items.size();
    }
}
