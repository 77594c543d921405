/*
 * Lists info rows that show a logo, a title and a subtitle, and runs an action chosen by the
 * tapped row's position. Position 1 shares an app link, 2 opens this app's store page, 3 starts an
 * email to the address in that row's subtitle, and 4 opens a developer page. Position 0 and any
 * higher position do nothing. onCreateViewHolder inflates each row, and InfoHolder binds its views
 * through ButterKnife.
 */
package com.dalledor.toeictestfull.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;
import com.dalledor.toeictestfull.model.entity.InfoModel;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoHolder> {

    /**
     * Read by reference for both the count and each bind; order matters because actions key off
     * position.
     */
    private List<InfoModel> infos;
    private Context context;

    public InfoAdapter(List<InfoModel> infos, Context context) {
        this.infos = infos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, final int position) {
        final InfoModel info = infos.get(position);
        // Below API 21 the logo is never set, so the row keeps the layout's image or one left by a
        // previous bind of this holder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            holder.imgLogo.setImageDrawable(info.getImgLogo());
        }

        holder.tvTieuDe.setText(info.getTitle());
        holder.tvSubTitle.setText(info.getSubTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action depends on the position captured at bind time, not on the entry, so
                // reordering the list moves each action to a different row.
                if (position == 1) {
                    shareApp();
                } else if (position == 2) {
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 3) {
                    // Sends to a single recipient taken from the subtitle text, with a fixed
                    // subject and body, through a chooser.
                    Intent Email = new Intent(Intent.ACTION_SEND);
                    Email.setType("plain/text");
                    Email.putExtra(Intent.EXTRA_EMAIL, new String[]{info.getSubTitle()});
                    Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback TOEIC Practice Test");
                    Email.putExtra(Intent.EXTRA_TEXT, "Text");
                    context.startActivity(Intent.createChooser(Email, "Send mail..."));
                } else if (position == 4) {
                    // Unlike row 2, the address comes from the play_store_develop string rather
                    // than the package name.
                    Uri uri = Uri.parse(context.getString(R.string.play_store_develop));
                    final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // A missing store handler shows a toast, as on row 2.
                        context.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public InfoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent here; RecyclerView adds the returned holder's view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_info, viewGroup, false);

        return new InfoHolder(itemView);
    }

    /**
     * Shares the subject "Download App" and the link_app string as body text; the chooser asks for
     * a target app on every tap.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Download App";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.link_app));
        context.startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tvTitle)
        CustomTextView tvTieuDe;
        @BindView(R.id.tvSubTitle)
        CustomTextView tvSubTitle;

        public InfoHolder(View itemView) {
            super(itemView);
            // Populates the three @BindView fields through InfoAdapter$InfoHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
