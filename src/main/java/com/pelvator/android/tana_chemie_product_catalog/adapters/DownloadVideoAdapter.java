/*
 * Lists downloadable videos in a RecyclerView, marking each row with a check glyph when
 * DownloadManager reports a local file for that Video and with a download glyph when it does not.
 * A tap plays the local file in VideoActivity, or else swaps the row's icon for a progress bar and
 * starts DownloadManager.downloadVideo. On success and on error the listener's reloadVideoItem is
 * called with the tapped position, and the next bind resets the icon and progress bar, which ends
 * the loading state.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvator.android.tana_chemie_product_catalog.DownloadManager;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.activities.VideoActivity;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.RecyclerItemClickListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;

import java.io.File;
import java.util.List;

public class DownloadVideoAdapter extends RecyclerView.Adapter<DownloadVideoAdapter.ViewHolder>{

    /**
     * Accessed by adapter position both in binding and in clicks, so its order must match what the
     * RecyclerView was told.
     */
    private List<Video> videos;
    private Context context;
    /**
     * Gets reloadVideoItem for the tapped position whenever a download finishes or fails.
     */
    private RecyclerItemClickListener listener;

    private Drawable checkedIcon;
    private Drawable downloadIcon;

    public DownloadVideoAdapter(Context context, List<Video> videos, RecyclerItemClickListener listener) {
        this.videos = videos;
        this.context = context;
        this.listener = listener;

        this.checkedIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getCheck());

        this.downloadIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getDownload());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = videos.get(position);

        holder.documentLabel.setText(video.getLabel());

        Drawable glyph;
        // The check depends on the file found at this moment, so a finished download appears only
        // when this row is bound again.
        if (DownloadManager.getInstance().getVideoFile(context, videos.get(position)) != null) {
            glyph = checkedIcon;
        } else {
            glyph = downloadIcon;
        }

        holder.documentIcon.setImageDrawable(glyph);
        holder.documentIcon.setVisibility(View.VISIBLE);
        // Hiding the progress bar here is what clears the state set by startLoading once the row
        // is reloaded.
        holder.documentProgress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public DownloadVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_row, null);
        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the row is tapped, because the holder built here is later reused for
                // other items.
                final int pos = viewHolder.getAdapterPosition();
                final Video video = videos.get(pos);
                if (DownloadManager.getInstance().getVideoFile(context, video) != null) {
                    File file = DownloadManager.getInstance().getVideoFile(context, video);
                    if (file != null) {
                        Intent i = new Intent(context, VideoActivity.class);
                        i.putExtra(VideoActivity.VIDEO_PATH_KEY, file.getAbsolutePath());
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Only the tapped holder shows progress, and the callbacks reach the row again
                    // through the listener rather than through this holder.
                    startLoading(viewHolder);
                    DownloadManager.getInstance().downloadVideo(context, video, new OnSuccessListener() {
                        @Override
                        public void onSuccess() {
                            listener.reloadVideoItem(pos);
                        }

                        @Override
                        public void onError() {
                            // The row is reloaded on failure too, so its download glyph comes back
                            // and the toast explains the error.
                            listener.reloadVideoItem(pos);
                            Toast.makeText(context, R.string.error_download_file, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        return viewHolder;
    }

    private void startLoading(DownloadVideoAdapter.ViewHolder holder) {
        holder.documentProgress.setVisibility(View.VISIBLE);
        holder.documentIcon.setVisibility(View.GONE);
    }

    /**
     * Static, unlike the document adapter's inner holder, so it keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView documentIcon;
        private TextView documentLabel;
        private ProgressBar documentProgress;

        public ViewHolder(View itemView) {
            super(itemView);

            documentIcon = itemView.findViewById(R.id.download_row_glyphicon);
            documentLabel = itemView.findViewById(R.id.download_row_name);
            documentProgress = itemView.findViewById(R.id.download_row_progress);
        }
    }
}
