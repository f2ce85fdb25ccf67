/*
 * Shows one product's detail page: the title, subtitle, logo, pH value, image, characteristics,
 * usages, downloads, certifications and an embedded YouTube player. onCreateView binds the views
 * and asks DatabaseUtils to load the product whose id came in the arguments, passing this fragment
 * as the callback. onResponse then fills each section, hiding a section whose data is null or
 * empty. It also cues the first video that matches the subcategory argument once the player
 * initialises. The player and its fullscreen flag, both set from the player callbacks, are what
 * onBackPressed reads to leave fullscreen before the press goes any further.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.adapters.CharacteristicAdapter;
import com.pelvator.android.tana_chemie_product_catalog.adapters.DownloadDocumentAdapter;
import com.pelvator.android.tana_chemie_product_catalog.adapters.DownloadVideoAdapter;
import com.pelvator.android.tana_chemie_product_catalog.adapters.ExpandedGridView;
import com.pelvator.android.tana_chemie_product_catalog.adapters.FileImageAdapter;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnBackPressedListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.RecyclerItemClickListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;
import com.pelvator.android.tana_chemie_product_catalog.network.NetworkUtils;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnQueryFinished<Product> so the loaded product arrives in onResponse, and
 * OnBackPressedListener so onBackPressed can take a back press while the player is fullscreen.
 */
public class ProductFragment extends Fragment implements OnBackPressedListener, OnQueryFinished<Product> {
    private final static String TAG = ProductFragment.class.getName();

    /**
     * Bundle keys that newInstance writes and that onCreateView and onResponse read back.
     */
    private static final String PRODUCT_ID_KEY = "productId";
    private static final String SUBCATEGORY_KEY = "subcategory";

    /**
     * Lives in the activity's layout rather than this fragment's, so it is looked up on the
     * activity instead of being bound with the other fields.
     */
    private TextView toolbarTitle;
    @BindView(R.id.product_title) protected TextView title;
    @BindView(R.id.product_sub_title) protected TextView subTitle;
    @BindView(R.id.product_quick_and_easy_logo) protected ImageView quickAndEasyLogo;
    @BindView(R.id.product_ph_value_title) protected TextView phValueTitle;
    @BindView(R.id.product_ph_value_image) protected ImageView phValueImage;
    @BindView(R.id.product_ph_value) protected TextView phValue;
    @BindView(R.id.product_image) protected ImageView image;
    @BindView(R.id.product_feature_title_glyphicon) protected ImageView featureTitleGlyphicon;
    @BindView(R.id.product_feature_title) protected TextView featureTitle;
    @BindView(R.id.product_feature_list) protected ExpandableHeightListView featureList;
    @BindView(R.id.product_application_title_glyphicon) protected ImageView applicationTitleGlyphicon;
    @BindView(R.id.product_application_title) protected TextView applicationTitle;
    @BindView(R.id.product_application_grid) protected ExpandedGridView applicationGrid;
    @BindView(R.id.product_download_title_glyphicon) protected ImageView downloadTitleGlyphicon;
    @BindView(R.id.product_download_title) protected TextView downloadTitle;
    @BindView(R.id.product_download_documents_title) protected TextView downloadDocumentsTitle;
    @BindView(R.id.product_download_documents_list) protected RecyclerView downloadDocumentsList;
    @BindView(R.id.product_download_videos_title) protected TextView downloadVideosTitle;
    @BindView(R.id.product_download_videos_list) protected RecyclerView downloadVideosList;
    @BindView(R.id.product_certification_title_glyphicon) protected ImageView certificationTitleGlyphicon;
    @BindView(R.id.product_certification_title) protected TextView certificationTitle;
    @BindView(R.id.product_certification_grid) protected ExpandedGridView certificationGrid;
    @BindView(R.id.product_download_linearLayout) protected LinearLayout downloadLinearLayout;
    @BindView(R.id.product_application_layout) protected LinearLayout applicationLayout;
    @BindView(R.id.product_certification_layout) protected LinearLayout certificatioinLayout;
    @BindView(R.id.youtube_frame_layout) protected FrameLayout youtubeFrameLayout;
    @BindView(R.id.product_video_thumbnail) protected ImageView thumbnail;

    /**
     * Given to both download adapters so they can ask for a single row to be redrawn by position.
     */
    private RecyclerItemClickListener recyclerItemClickListener;
    /**
     * Stays null until the player reports successful initialisation, which is why onBackPressed
     * checks it.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * Mirrors the player's fullscreen state through the listener set in initYoutube.
     */
    private boolean youtubeIsFullscreen;

    /**
     * Both Integer arguments are unboxed by putInt, so a null for either throws a
     * NullPointerException here.
     */
    public static ProductFragment newInstance(final Integer productId, final Integer subcategory) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_ID_KEY, productId);
        args.putInt(SUBCATEGORY_KEY, subcategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product, container, false);
        // Must run before any bound field is used, because the fields are filled only by this
        // binding.
        ButterKnife.bind(this, rootView);
        Activity activity = getActivity();
        if (activity != null) {
            toolbarTitle = activity.findViewById(R.id.toolbar_title);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt yields 0 when the key is absent, so a fragment built without newInstance
                // would ask for product 0.
                final Integer productId = bundle.getInt(PRODUCT_ID_KEY);
                DatabaseUtils.getInstance().loadProduct(activity, productId, this);
            }
        }
        // notifyItemChanged makes the RecyclerView rebind only the row at that position, for
        // example after an item's download state changes.
        recyclerItemClickListener = new RecyclerItemClickListener() {
            @Override
            public void reloadDocumentItem(int position) {
                downloadDocumentsList.getAdapter().notifyItemChanged(position);
            }

            @Override
            public void reloadVideoItem(int position) {
                downloadVideosList.getAdapter().notifyItemChanged(position);
            }
        };
        return rootView;
    }

    @Override
    public void onResponse(Product p) {
        // A result that arrives after the fragment has left its activity has nothing to show in.
        if (getContext() == null) {
            return;
        }
        // filter videos, keep only the ones of this subcategory
        List<Video> videoList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null && p.getDownloads() != null && p.getDownloads().getVideos() != null) {
            for (Video video : p.getDownloads().getVideos()) {
                // A video is kept only if its subcategory ids contain the subcategory argument.
                // With argument 7, a video listing [3, 7] is kept and one listing [3] is dropped.
                if (video.getSubcategoryIds().contains(bundle.getInt(SUBCATEGORY_KEY))) {
                    videoList.add(video);
                }
            }
        }

        // load first item from video list
        if (!videoList.isEmpty()) {
            // Only the first matching video goes into the player; its thumbnail stays on screen
            // until the player takes over.
            final Video video = videoList.get(0);
            if (video.getThumbnail() != null && video.getThumbnail().getPath() != null) {
                // onlyRetrieveFromCache makes Glide use only images it has already cached, so
                // nothing is downloaded here. An uncached image fails to load instead.
                GlideApp.with(this)
                        .load(video.getThumbnail().getPath())
                        .onlyRetrieveFromCache(true)
                        .into(thumbnail);
            }
            // The player is set up only when the network check passes; otherwise the cached
            // thumbnail remains the only video view.
            if (NetworkUtils.getInstance().isNetworkAvailable(getContext())) {
                initYoutube(video);
            }
        }


        // general layout
        toolbarTitle.setText(p.getTitle());
        title.setText(p.getTitle());
        subTitle.setText(p.getSubTitle());

        // Supplies the section labels, the pH image and the glyph used by every section header
        // below.
        Basic basic = TanaApplication.getInstance().getBasic();

        // Falls back to the bundled quick_easy drawable when the product has no logo path.
        if (p.getLogo() != null && p.getLogo().getPath() != null) {
            GlideApp.with(this)
                    .load(p.getLogo().getPath())
                    .onlyRetrieveFromCache(true)
                    .into(quickAndEasyLogo);
        } else {
            GlideApp.with(this)
                    .load(R.drawable.quick_easy)
                    .into(quickAndEasyLogo);
        }
        
        // The title, image and value of the pH row are shown or hidden together, based only on
        // whether the product has a pH value.
        if (p.getPhValue() != null) {
            phValueTitle.setText(basic.getLabel().getPhValue());
            GlideApp.with(this)
                    .load(basic.getPhValueImage().getPath())
                    .onlyRetrieveFromCache(true)
                    .into(phValueImage);
            phValue.setText(p.getPhValue());
        } else {
            phValueTitle.setVisibility(View.GONE);
            phValueImage.setVisibility(View.GONE);
            phValue.setVisibility(View.GONE);
        }
        GlideApp.with(this)
                .load(p.getImage().getPath())
                .onlyRetrieveFromCache(true)
                .into(image);

        // The same drawable instance goes into the headers of the characteristics, usages,
        // downloads and certifications sections.
        IconicsDrawable glyphicon = TanaApplication.getInstance().getGlyphicon(getContext(),
                TanaApplication.getInstance().getBasic().getGlyphicon_and().getTopic());

        // characteristics
        featureTitleGlyphicon.setImageDrawable(glyphicon);
        featureTitle.setText(basic.getLabel().getCharacteristics());
        featureList.setAdapter(new CharacteristicAdapter(getContext(), p.getCharacteristics()));
        featureList.setExpanded(true);

        // application
        if (p.getUsages() != null && p.getUsages().size() > 0) {
            applicationTitleGlyphicon.setImageDrawable(glyphicon);
            applicationTitle.setText(basic.getLabel().getUsages());
            applicationGrid.setAdapter(new FileImageAdapter(getContext(), p.getUsages()));
        } else {
            applicationLayout.setVisibility(View.GONE);
        }

        // downloads
        if (p.getDownloads() != null && ((p.getDownloads().getVideos() != null && p.getDownloads().getVideos().size() > 0) ||
                (p.getDownloads().getPdfFiles() != null && p.getDownloads().getPdfFiles().size() > 0))) {
            downloadTitleGlyphicon.setImageDrawable(glyphicon);
            downloadTitle.setText(basic.getLabel().getDownloads());
            if (p.getDownloads().getPdfFiles() != null && p.getDownloads().getPdfFiles().size() > 0) {
                downloadDocumentsTitle.setText(basic.getLabel().getDocuments());
                downloadDocumentsList.setAdapter(new DownloadDocumentAdapter(p.getDownloads().getPdfFiles(), getContext(), recyclerItemClickListener));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                downloadDocumentsList.setLayoutManager(linearLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(downloadDocumentsList.getContext(),
                        linearLayoutManager.getOrientation());
                downloadDocumentsList.addItemDecoration(dividerItemDecoration);
            } else {
                downloadDocumentsTitle.setVisibility(View.GONE);
                downloadDocumentsList.setVisibility(View.GONE);
            }
            if (p.getDownloads().getVideos() != null && p.getDownloads().getVideos().size() > 0) {
                downloadVideosTitle.setText(basic.getLabel().getVideos());
                // Receives the filtered videoList rather than the product's full list, so only
                // videos of this subcategory appear here.
                downloadVideosList.setAdapter(new DownloadVideoAdapter(getContext(), videoList, recyclerItemClickListener));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                downloadVideosList.setLayoutManager(linearLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(downloadVideosList.getContext(),
                        linearLayoutManager.getOrientation());
                downloadVideosList.addItemDecoration(dividerItemDecoration);
            } else {
                downloadVideosList.setVisibility(View.GONE);
                downloadVideosTitle.setVisibility(View.GONE);
            }
        } else {
            downloadLinearLayout.setVisibility(View.GONE);
        }

        // certifications
        if (p.getCertifications() != null && p.getCertifications().size() > 0) {
            certificationTitleGlyphicon.setImageDrawable(glyphicon);
            certificationTitle.setText(basic.getLabel().getCertifications());
            certificationGrid.setAdapter(new FileImageAdapter(getContext(), p.getCertifications()));
        } else {
            certificatioinLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the player fragment declared in this fragment's layout through the child fragment
     * manager and initialises it with the app's API key. The result comes back asynchronously to
     * the listener.
     */
    private void initYoutube(final Video video) {
        // cue the video in the embedded youtube player
        final YouTubePlayerSupportFragment playerSupportFragment = (YouTubePlayerSupportFragment)
                getChildFragmentManager().findFragmentById(R.id.product_youtube_player_fragment);
        playerSupportFragment.initialize(TanaApplication.YOUTUBE_API_KEY,
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                        Log.d(TAG, "successfully initialized youtube");
                        // The thumbnail and the player frame are swapped only on success, so the
                        // thumbnail remains whenever initialisation fails.
                        thumbnail.setVisibility(View.GONE);
                        youtubeFrameLayout.setVisibility(View.VISIBLE);
                        ProductFragment.this.youTubePlayer = youTubePlayer;
                        // A restored player keeps its earlier state, so the fullscreen button is
                        // set and the video cued only on a fresh initialisation.
                        if (!wasRestored) {
                            youTubePlayer.setShowFullscreenButton(true);
                            youTubePlayer.cueVideo(video.getYoutube());
                        }
                        // Keeps youtubeIsFullscreen in step with fullscreen changes, including
                        // those made through the player's own button.
                        youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                            @Override
                            public void onFullscreen(boolean fullscreen) {
                                youtubeIsFullscreen = fullscreen;
                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                        YouTubeInitializationResult youTubeInitializationResult) {
                        // Failure is only logged; the view stays as it was.
                        Log.d(TAG, "failure while initializing youtube");
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after taking the player out of fullscreen. It returns true whenever there
        // is no player or it is not fullscreen.
        if (youTubePlayer != null && youtubeIsFullscreen) {
            youtubeIsFullscreen = false;
            youTubePlayer.setFullscreen(false);
            return false;
        } else {
            return true;
        }
    }
}
