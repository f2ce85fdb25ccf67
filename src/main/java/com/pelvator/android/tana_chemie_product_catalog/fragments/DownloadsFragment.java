/*
 * Lists the files that exist locally for each product, grouped by product title. Each load asks
 * the database for all products. onResponse first trims each product's PDF and video lists to the
 * items DownloadManager can resolve to a local file. It then rebuilds the sectioned adapter with
 * one section per product that has any such file, and shows a placeholder text when no product has
 * one. reloadItems starts this cycle and is also the delete callback handed to every section.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.DownloadManager;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.adapters.DownloadSectionClass;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.listener.ItemDeleteListener;
import com.pelvator.android.tana_chemie_product_catalog.models.PdfFile;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DownloadsFragment extends Fragment implements OnQueryFinished<List<Product>>,
        ItemDeleteListener {

    /**
     * One adapter serves this fragment across reloads, and onResponse clears its sections before
     * adding new ones.
     */
    private SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

    @BindView(R.id.no_downloads_textview)
    TextView noDownloadsText;
    @BindView(R.id.download_recycler)
    RecyclerView recyclerView;

    private TextView toolbarTitle;

    public DownloadsFragment() {

    }

    public static DownloadsFragment newInstance() {
        return new DownloadsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_downloads, container, false);
        ButterKnife.bind(this, v);

        if (getActivity() != null) {
            toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        }

        // The toolbar title changes only when the downloads label is set.
        if (TanaApplication.getInstance().getBasic().getLabel().getDownloads() != null) {
            toolbarTitle.setText(TanaApplication.getInstance().getBasic().getLabel().getDownloads());
        }

        // The first load goes through the same path as a reload after a delete.
        reloadItems();

        return v;
    }


    @Override
    public void reloadItems() {
        DatabaseUtils.getInstance().loadAllProducts(getContext(), this);
    }

    @Override
    public void onResponse(List<Product> allProducts) {
        // A result that arrives after the fragment has left its activity has nothing to show in.
        if (getContext() == null) {
            return;
        }

        // Each product's download lists are rewritten in place, so the loop below sees only items
        // whose file was found during filtering.
        filterForDownloadedFiles(allProducts);

        // Without this clear, a reload would append a second copy of every section.
        sectionAdapter.removeAllSections();

        for (Product product: allProducts) {
            List<File> downloadedItems = new ArrayList<>();

            for (PdfFile file: product.getDownloads().getPdfFiles()) {
                File newPdfFile = DownloadManager.getInstance().getPdfFile(getContext(), file);
                downloadedItems.add(newPdfFile);
            }

            for (Video file: product.getDownloads().getVideos()) {
                File newVideoFile = DownloadManager.getInstance().getVideoFile(getContext(), file);
                downloadedItems.add(newVideoFile);
            }

            // For example, a product with three PDFs, of which one exists locally, and no local
            // videos gets a one-item section. A product with nothing local gets no section.
            if (!downloadedItems.isEmpty()) {

                // Passing this fragment as the listener lets a section call reloadItems, which
                // runs the query again and rebuilds every section.
                sectionAdapter.addSection(new DownloadSectionClass(downloadedItems,
                        product.getTitle(),
                        getContext(),
                        this));

            }
        }

        // A section is added only when it has at least one file, so a count of zero means no
        // product has any local file.
        if (sectionAdapter.getItemCount() > 0) {
            // Each non-empty response sets a new vertical layout manager and attaches the same
            // shared adapter again.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(sectionAdapter);

            noDownloadsText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            noDownloadsText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the given products in place and returns nothing, so the caller relies on the
     * replaced lists.
     */
    private void filterForDownloadedFiles(List<Product> allProducts) {
        for (Product product: allProducts) {
            List<PdfFile> filteredPdfs = filterForDownloadedPdfFiles(product.getDownloads().getPdfFiles());
            List<Video> filteredVideos = filterForDownloadedVideos(product.getDownloads().getVideos());

            product.getDownloads().setPdfFiles(filteredPdfs);
            product.getDownloads().setVideos(filteredVideos);
        }
    }

    /**
     * A null result from DownloadManager counts as not downloaded. The kept videos stay in their
     * input order.
     */
    private List<Video> filterForDownloadedVideos(List<Video> videos) {
        List<Video> filteredVideos = new ArrayList<>();

        for (Video video: videos) {
            File videoFile = DownloadManager.getInstance().getVideoFile(getContext(), video);

            if (videoFile != null) {
                filteredVideos.add(video);
            }
        }

        return filteredVideos;
    }

    /**
     * Works like the video filter: PDFs whose local file resolves to null are dropped, and the
     * rest keep their order.
     */
    private List<PdfFile> filterForDownloadedPdfFiles(List<PdfFile> files) {
        List<PdfFile> filteredFiles = new ArrayList<>();

        for (PdfFile file: files) {
            File pdfFile = DownloadManager.getInstance().getPdfFile(getContext(), file);

            if (pdfFile != null) {
                filteredFiles.add(file);
            }
        }

        return filteredFiles;
    }

}
