package com.dravovel.envmap.ui.photoview;

import com.previewlibrary.GPreviewActivity;

/**
 * Full-screen image preview started by the preview builder (GPreviewBuilder.to) from ArticleListFragment and
 * EnvWebView; each page is an ImagePreviewFragment, which saves the image on long press.
 */
public class CustomImgPreviewActivity extends GPreviewActivity {
}
