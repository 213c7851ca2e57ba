/*
 * Shows a plain list of text rows, each of which opens WebViewActivity for that row's string
 * through WebViewClickListener. The items list supplies both the text shown and the value passed
 * on, and the listener reads it again by position when the tap happens.
 */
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

public final class TextSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Also read by WebViewClickListener, so its entries are exactly what the web view screen
     * receives.
     */
    public List<String> items;

    public static final class TextSectionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView text;

        /**
         * The container, not the text view, gets the click listener, so the container's bounds set
         * the area that responds to taps.
         */
        public TextSectionViewHolder(View view) {
            super(view);
            View containerView = view.findViewById(R.id.textitem_linlayout);
            Intrinsics.checkNotNullExpressionValue(containerView, "v.findViewById(R.id.textitem_linlayout)");
            this.container = (LinearLayout) containerView;
            View textView = view.findViewById(R.id.textitem_tv);
            Intrinsics.checkNotNullExpressionValue(textView, "v.findViewById(R.id.textitem_tv)");
            this.text = (TextView) textView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextSectionViewHolder viewHolder = (TextSectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.text.setText(this.items.get(position));
        // A fresh listener on every bind holds the current position, so taps still match their row
        // after a view is recycled.
        viewHolder.container.setOnClickListener(new WebViewClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
        return new TextSectionViewHolder(itemView);
    }

    public TextSectionAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
