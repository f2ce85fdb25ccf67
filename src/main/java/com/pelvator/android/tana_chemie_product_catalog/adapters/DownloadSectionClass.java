/*
 * Presents one product's downloaded files as a section of a sectioned RecyclerView, with a header
 * row holding the product name followed by one row per File. Each row shows a display name built
 * from the file name and icons chosen by the MIME type derived from the file extension: PDFs get
 * the PDF icons and everything else is treated as video. Tapping a row opens the file in
 * PdfActivity or VideoActivity, and a long press asks for confirmation, deletes the file and tells
 * the ItemDeleteListener to reload. A holder learns its file only through setFile during binding,
 * so its listeners always act on the file last bound to it.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.activities.PdfActivity;
import com.pelvator.android.tana_chemie_product_catalog.activities.VideoActivity;
import com.pelvator.android.tana_chemie_product_catalog.listener.ItemDeleteListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.io.File;
import java.util.List;

public class DownloadSectionClass extends StatelessSection {

    private static final String MIMETYPE_VIDEO = "video/mpeg";
    /**
     * Only this type is compared, so any other result of getMimeType, including null, counts as
     * video.
     */
    private static final String MIMETYPE_PDF = "application/pdf";

    /**
     * Indexed by the position the section passes to onBindItemViewHolder, and its size is the
     * section's item count.
     */
    private List<File> downloadedFiles;
    private String productName;

    private Drawable loaderIcon;
    private Drawable playIcon;
    private Drawable pdfIcon;
    private Drawable videoIcon;

    /**
     * Handed to every item holder and called after a confirmed delete so the owner can rebuild the
     * list.
     */
    private ItemDeleteListener itemDeleteListener;

    public DownloadSectionClass(List<File> downloadedFiles, String productName, Context context, ItemDeleteListener itemDeleteListener) {
        // The section inflates these two layouts and passes their root views to getItemViewHolder
        // and getHeaderViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.row_download_file)
                .headerResourceId(R.layout.row_download_header)
                .build());

        this.downloadedFiles = downloadedFiles;
        this.productName = productName;
        this.loaderIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getLoader());
        this.playIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getPlay());
        this.pdfIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getPdf());
        this.videoIcon = TanaApplication.getInstance().getGlyphicon(context
                , TanaApplication.getInstance().getBasic().getGlyphicon_and().getVideo());
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public int getContentItemsTotal() {
        return downloadedFiles.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemDownloadViewHolder(view, itemDeleteListener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemDownloadViewHolder itemHolder = (ItemDownloadViewHolder) holder;

        final File file = downloadedFiles.get(position);
        // Must happen before any click on this row, because both listeners read the holder's file
        // field.
        itemHolder.setFile(file);
        // Display name is the part before "_hash_", with underscores shown as spaces
        String[] fileName = file.getName().split("_hash_");
        // For example, Safety_Data_hash_x.pdf splits into Safety_Data and x.pdf and is shown as
        // Safety Data, while a name without _hash_ is kept whole, extension included, with only
        // its underscores replaced.
        fileName[0] = fileName[0].replace("_", " ");
        itemHolder.fileName.setText(fileName[0]);
        // A PDF row gets the PDF type glyph with the loader glyph, and any other file gets the
        // video type glyph with the play glyph.
        if (MIMETYPE_PDF.equals(getMimeType(file.getAbsolutePath()))) {
            itemHolder.fileTypIcon.setImageDrawable(pdfIcon);
            itemHolder.fileIcon.setImageDrawable(loaderIcon);
        } else {
            itemHolder.fileTypIcon.setImageDrawable(videoIcon);
            itemHolder.fileIcon.setImageDrawable(playIcon);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderDownloadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderDownloadViewHolder headerHolder = (HeaderDownloadViewHolder) holder;

        headerHolder.headerName.setText(productName);
    }

    class HeaderDownloadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headerText)
        TextView headerName;

        public HeaderDownloadViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one download row. Its views are bound by ButterKnife, and its file is replaced on
     * every bind.
     */
    class ItemDownloadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.download_file_label)
        TextView fileName;

        @BindView(R.id.download_file_icon)
        ImageView fileIcon;

        @BindView(R.id.download_file_type_icon)
        ImageView fileTypIcon;

        private File file;
        private ItemDeleteListener itemDeleteListener;

        public ItemDownloadViewHolder(View itemView, final ItemDeleteListener itemDeleteListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.itemDeleteListener = itemDeleteListener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is worked out again at click time from the currently bound file,
                    // matching the choice made during binding.
                    if (MIMETYPE_PDF.equals(getMimeType(file.getAbsolutePath()))) {
                        Intent pdfIntent = new Intent(view.getContext(), PdfActivity.class);
                        pdfIntent.putExtra(PdfActivity.PDF_PATH_KEY, file.getAbsolutePath());
                        view.getContext().startActivity(pdfIntent);
                    } else {
                        Intent videoIntent = new Intent(view.getContext(), VideoActivity.class);
                        videoIntent.putExtra(VideoActivity.VIDEO_PATH_KEY, file.getAbsolutePath());
                        view.getContext().startActivity(videoIntent);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The dialog message uses the same display name as the row, built by the same
                    // split and replace.
                    new AlertDialog.Builder(view.getContext())
                            .setTitle(R.string.delete_file_title)
                            .setMessage(view.getContext().getString(R.string.delete_file_msg, file.getName().split("_hash_")[0].replace("_", " ")))
                            .setPositiveButton(R.string.delete_file_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletion and closing the dialog both happen before the
                                    // listener is told to reload.
                                    file.delete();
                                    dialog.dismiss();
                                    itemDeleteListener.reloadItems();
                                }
                            })
                            .setNegativeButton(R.string.delete_file_decline, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();

                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return true;
                }
            });
        }

        public void setFile(File file) {
            this.file = file;
        }
    }

    /**
     * Works only from the extension: MimeTypeMap takes it from the path and maps it to a type, so
     * a path ending in .pdf yields application/pdf, and null comes back when no type is known for
     * the extension.
     */
    public static String getMimeType(String url) {

        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return type;
    }
}
