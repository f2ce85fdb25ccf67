/*
 * Binds ProductFragment's views for ButterKnife. The constructor looks up each of the fragment's
 * 27 @BindView views in the inflated layout and writes it into the matching field. unbind nulls
 * every one of those fields again. The fields are protected in ProductFragment so this class, in
 * the same package, can assign them directly. toolbarTitle is not bound here because the fragment
 * finds it on the activity itself.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.adapters.ExpandedGridView;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks bindings that have already been cleared.
   */
  private ProductFragment target;

  /**
   * Runs on the UI thread when ButterKnife.bind(this, rootView) is called in onCreateView, before
   * any bound field is read.
   */
  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.product_sub_title, "field 'subTitle'", TextView.class);
    target.quickAndEasyLogo = Utils.findRequiredViewAsType(source, R.id.product_quick_and_easy_logo, "field 'quickAndEasyLogo'", ImageView.class);
    target.phValueTitle = Utils.findRequiredViewAsType(source, R.id.product_ph_value_title, "field 'phValueTitle'", TextView.class);
    target.phValueImage = Utils.findRequiredViewAsType(source, R.id.product_ph_value_image, "field 'phValueImage'", ImageView.class);
    target.phValue = Utils.findRequiredViewAsType(source, R.id.product_ph_value, "field 'phValue'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", ImageView.class);
    target.featureTitleGlyphicon = Utils.findRequiredViewAsType(source, R.id.product_feature_title_glyphicon, "field 'featureTitleGlyphicon'", ImageView.class);
    target.featureTitle = Utils.findRequiredViewAsType(source, R.id.product_feature_title, "field 'featureTitle'", TextView.class);
    target.featureList = Utils.findRequiredViewAsType(source, R.id.product_feature_list, "field 'featureList'", ExpandableHeightListView.class);
    target.applicationTitleGlyphicon = Utils.findRequiredViewAsType(source, R.id.product_application_title_glyphicon, "field 'applicationTitleGlyphicon'", ImageView.class);
    target.applicationTitle = Utils.findRequiredViewAsType(source, R.id.product_application_title, "field 'applicationTitle'", TextView.class);
    target.applicationGrid = Utils.findRequiredViewAsType(source, R.id.product_application_grid, "field 'applicationGrid'", ExpandedGridView.class);
    target.downloadTitleGlyphicon = Utils.findRequiredViewAsType(source, R.id.product_download_title_glyphicon, "field 'downloadTitleGlyphicon'", ImageView.class);
    target.downloadTitle = Utils.findRequiredViewAsType(source, R.id.product_download_title, "field 'downloadTitle'", TextView.class);
    target.downloadDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.product_download_documents_title, "field 'downloadDocumentsTitle'", TextView.class);
    target.downloadDocumentsList = Utils.findRequiredViewAsType(source, R.id.product_download_documents_list, "field 'downloadDocumentsList'", RecyclerView.class);
    target.downloadVideosTitle = Utils.findRequiredViewAsType(source, R.id.product_download_videos_title, "field 'downloadVideosTitle'", TextView.class);
    target.downloadVideosList = Utils.findRequiredViewAsType(source, R.id.product_download_videos_list, "field 'downloadVideosList'", RecyclerView.class);
    target.certificationTitleGlyphicon = Utils.findRequiredViewAsType(source, R.id.product_certification_title_glyphicon, "field 'certificationTitleGlyphicon'", ImageView.class);
    target.certificationTitle = Utils.findRequiredViewAsType(source, R.id.product_certification_title, "field 'certificationTitle'", TextView.class);
    target.certificationGrid = Utils.findRequiredViewAsType(source, R.id.product_certification_grid, "field 'certificationGrid'", ExpandedGridView.class);
    target.downloadLinearLayout = Utils.findRequiredViewAsType(source, R.id.product_download_linearLayout, "field 'downloadLinearLayout'", LinearLayout.class);
    target.applicationLayout = Utils.findRequiredViewAsType(source, R.id.product_application_layout, "field 'applicationLayout'", LinearLayout.class);
    target.certificatioinLayout = Utils.findRequiredViewAsType(source, R.id.product_certification_layout, "field 'certificatioinLayout'", LinearLayout.class);
    target.youtubeFrameLayout = Utils.findRequiredViewAsType(source, R.id.youtube_frame_layout, "field 'youtubeFrameLayout'", FrameLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.product_video_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  /**
   * Releases every bound view so the fragment holds no references to a destroyed view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind is rejected with IllegalStateException rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the cleared state even
    // though the fields are nulled one by one below.
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.quickAndEasyLogo = null;
    target.phValueTitle = null;
    target.phValueImage = null;
    target.phValue = null;
    target.image = null;
    target.featureTitleGlyphicon = null;
    target.featureTitle = null;
    target.featureList = null;
    target.applicationTitleGlyphicon = null;
    target.applicationTitle = null;
    target.applicationGrid = null;
    target.downloadTitleGlyphicon = null;
    target.downloadTitle = null;
    target.downloadDocumentsTitle = null;
    target.downloadDocumentsList = null;
    target.downloadVideosTitle = null;
    target.downloadVideosList = null;
    target.certificationTitleGlyphicon = null;
    target.certificationTitle = null;
    target.certificationGrid = null;
    target.downloadLinearLayout = null;
    target.applicationLayout = null;
    target.certificatioinLayout = null;
    target.youtubeFrameLayout = null;
    target.thumbnail = null;
  }
}
