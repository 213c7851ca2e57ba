/*
 * Builds the main menu list: one card per item label, coloured alternately, with an icon from the
 * app assets and a listener that routes taps through MainMenuClickListener. The label text is
 * shown as the title, used as the icon file name and matched by the listener to choose a
 * destination. getItemCount follows the size of the items list.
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

public final class MainSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read both here and by the click listeners, which look up the label by position when the tap
     * happens.
     */
    public List<String> items;

    public static final class MainSectionViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView image;
        public final TextView title;

        public MainSectionViewHolder(View view) {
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
        MainSectionViewHolder viewHolder = (MainSectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // alternate the card colour row by row
        if (position % 2 == 0) {
            // Both branches set a colour, so a recycled card never keeps the colour of its
            // previous row; for example row 3 gives 3 % 2 == 1 and takes the accent colour.
            viewHolder.card.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            viewHolder.card.setBackgroundColor(this.context.getResources().getColor(R.color.colorAccent));
        }
        viewHolder.title.setText(this.items.get(position));
        ImageView imageView = viewHolder.image;
        // The label is used as is, without lowercasing, so "my stats" looks for icons/my stats.png
        // with the space kept.
        String fileName = StringBuilders.create("icons/").append(this.items.get(position)).append(".png").toString();
        AssetManager assets = this.context.getAssets();
        try {
            InputStream stream = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            // If the open fails the icon is left empty, but the card is still bound and stays
            // clickable.
            e.printStackTrace();
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        // Each bind replaces the listener so that it carries the current position.
        viewHolder.card.setOnClickListener(new MainMenuClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_section_item, viewGroup, false);
        return new MainSectionViewHolder(itemView);
    }

    public MainSectionAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
