/*
 * Shows a list of apps as rows with a name, a description and an avatar image, and opens the app's
 * store page when a row is tapped. onCreateViewHolder inflates a row, and AppHolder binds its
 * views through ButterKnife. onBindViewHolder fills a row from the list entry at its position.
 * While online it also starts an AvatarLoadTask, which downloads and decodes the bitmap off the
 * main thread. The task sets the image only if the ImageView's tag still holds the same address.
 */
package com.dalledor.toeictestfull.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;
import com.dalledor.toeictestfull.util.NetworkUtils;
import com.dalledor.toeictestfull.model.entity.AppModel;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {

    /**
     * Held by reference and never changed here; the row count and each bind read it directly.
     */
    private List<AppModel> apps;
    /**
     * Used for the network check, the fallback drawable, starting the store activity and the error
     * toast.
     */
    private Context context;

    public AppAdapter(List<AppModel> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(AppHolder holder, final int position) {
        final AppModel app = apps.get(position);
        holder.tvAppName.setText(app.getApp_name());
        holder.tvDes.setText(app.getDes());
        // The avatar is fetched only while a network is up; otherwise the loading drawable stands
        // in.
        // The tag holds this row's address, so a task that finishes after its holder was recycled
        // leaves the image alone.
        holder.imgAvatar.setTag(app.getAvatar());
        if (NetworkUtils.isOnline(context)) {
            // A new task starts on every bind.
            new AvatarLoadTask(holder.imgAvatar).execute(app.getAvatar());
        } else {
            holder.imgAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.loading));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + app.getPackages());
                final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new AppHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_our_app, viewGroup, false));
    }

    class AppHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_app_name)
        CustomTextView tvAppName;
        @BindView(R.id.tv_desciption)
        CustomTextView tvDes;
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;

        public AppHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through AppAdapter$AppHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One-shot image download: the target view is fixed at construction, and the address is the
     * first execute argument.
     */
    private class AvatarLoadTask extends AsyncTask<String, Void, Bitmap> {

        ImageView imageView;
        String urlAvatar;

        public AvatarLoadTask(ImageView imageView) {

            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            final String urlDisplay = url[0];
            // Kept so onPostExecute can compare it with the view's tag, since the view may have
            // been rebound by then.
            urlAvatar = urlDisplay;
            Bitmap bitmap = null;

            // try-with-resources closes the stream. Any failure in opening, reading or decoding is
            // logged, and bitmap stays null.
            try (InputStream in = new URL(urlDisplay).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A recycled holder carries another row's address as its tag, so its stale result is
            // dropped. A null result for a matching tag clears the image.
            if (urlAvatar.equals(imageView.getTag())) {
                imageView.setImageBitmap(result);
            }
        }

    }
}
