/*
 * Fills a RecyclerView with one card per title, each showing the title, an icon loaded from the
 * app assets and a click handler that opens the matching link. The titles and links lists are read
 * in parallel by index: getItemCount counts titles, and a tap on row n reads links entry n, so
 * links needs at least as many entries as titles. Each holder inflates its views once and is
 * rebound for each position it shows.
 */
package app.ui;

import soltelin.eczgeo.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.StringBuilders;

public final class LinkSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Entry n is the link for titles entry n; it is read only when a card is tapped, not during
     * binding.
     */
    public List<String> links;
    public List<String> titles;

    public static final class LinkSectionViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView image;
        public final TextView title;

        /**
         * Looks up the card, title and icon views once per holder; a layout missing any of these
         * ids fails here at creation instead of during binding.
         */
        public LinkSectionViewHolder(View view) {
            super(view);
            View cardView = view.findViewById(R.id.main_card);
            Intrinsics.checkNotNullExpressionValue(cardView, "v.findViewById(R.id.main_card)");
            this.card = (CardView) cardView;
            View titleView = view.findViewById(R.id.main_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "v.findViewById(R.id.main_title)");
            this.title = (TextView) titleView;
            View imageView = view.findViewById(R.id.main_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "v.findViewById(R.id.main_image)");
            this.image = (ImageView) imageView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bitmap bitmap;
        LinkSectionViewHolder viewHolder = (LinkSectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.title.setText(this.titles.get(position));
        viewHolder.title.setTextColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        ImageView imageView = viewHolder.image;
        // The icon path is built from the lowercased title, so a title of "Maps" loads
        // icons/maps.png from the assets.
        String fileName = StringBuilders.create("icons/").append(this.titles.get(position).toLowerCase()).append(".png").toString();
        AssetManager assets = this.context.getAssets();
        try {
            InputStream stream = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        // A new listener is attached on every bind so that it holds this bind's position;
        // otherwise a recycled card would open the link of the row it last showed.
        viewHolder.card.setOnClickListener(new LinkClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_section_item, viewGroup, false);
        return new LinkSectionViewHolder(itemView);
    }

    public LinkSectionAdapter(Context context, List<String> titles, List<String> links) {
        this.context = context;
        this.titles = titles;
        this.links = links;
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }
}
