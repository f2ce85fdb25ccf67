/*
 * Lists PDF documents in a RecyclerView, each row showing its label plus a check glyph when
 * DownloadManager already has a local file or a download glyph when it does not. Tapping a row
 * opens the local file in PdfActivity, or else switches the row to a progress bar and asks
 * DownloadManager to fetch the file. When the download ends, successfully or not, the adapter
 * passes the tapped position to the RecyclerItemClickListener so the owner can rebind that row.
 * Binding always restores the icon and hides the progress bar, and that rebind is what ends the
 * loading state.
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
import com.pelvator.android.tana_chemie_product_catalog.activities.PdfActivity;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.RecyclerItemClickListener;
import com.pelvator.android.tana_chemie_product_catalog.models.PdfFile;

import java.io.File;
import java.util.List;

public class DownloadDocumentAdapter extends RecyclerView.Adapter<DownloadDocumentAdapter.ViewHolder> {

    /**
     * Read by position both when binding and when a row is tapped, so its order must match the
     * positions the RecyclerView was given.
     */
    private List<PdfFile> pdfFiles;
    private Context context;
    /**
     * Receives reloadDocumentItem with the row position after each finished or failed download.
     */
    private RecyclerItemClickListener listener;

    private Drawable checkedIcon;
    private Drawable downloadIcon;

    public DownloadDocumentAdapter(List<PdfFile> pdfFiles, Context context, RecyclerItemClickListener listener) {
        this.pdfFiles = pdfFiles;
        this.context = context;
        this.listener = listener;

        this.checkedIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getCheck());

        this.downloadIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getDownload());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PdfFile pdfFile = pdfFiles.get(position);

        holder.documentLabel.setText(pdfFile.getLabel());

        // The glyph reflects whether a local copy exists at bind time, so a row switches to the
        // check only after it is bound again.
        Drawable glyph;
        if (DownloadManager.getInstance().getPdfFile(context, pdfFiles.get(position)) != null) {
            glyph = checkedIcon;
        } else {
            glyph = downloadIcon;
        }

        holder.documentIcon.setImageDrawable(glyph);
        holder.documentIcon.setVisibility(View.VISIBLE);
        // Resetting both views here undoes startLoading whenever a recycled or reloaded row is
        // bound.
        holder.documentProgress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return pdfFiles.size();
    }

    @Override
    public DownloadDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_row, null);
        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than at creation, because this holder
                // is reused for different items.
                final int pos = viewHolder.getAdapterPosition();
                final PdfFile pdfFile = pdfFiles.get(pos);
                if (DownloadManager.getInstance().getPdfFile(context, pdfFile) != null) {
                    File file = DownloadManager.getInstance().getPdfFile(context, pdfFile);
                    if (file != null) {
                        Intent i = new Intent(context, PdfActivity.class);
                        i.putExtra(PdfActivity.PDF_PATH_KEY, file.getAbsolutePath());
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The spinner stays until something rebinds the row, and the callbacks below
                    // trigger that through the listener.
                    startLoading(viewHolder);
                    DownloadManager.getInstance().downloadPdf(context, pdfFile, new OnSuccessListener() {
                        @Override
                        public void onSuccess() {
                            // Uses the position captured before the download started, that is, the
                            // row that was tapped.
                            listener.reloadDocumentItem(pos);
                        }

                        @Override
                        public void onError() {
                            listener.reloadDocumentItem(pos);
                            Toast.makeText(context, R.string.error_download_file, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        return viewHolder;
    }

    private void startLoading(ViewHolder holder) {
        holder.documentProgress.setVisibility(View.VISIBLE);
        holder.documentIcon.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
