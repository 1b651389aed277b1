package com.dravovel.envmap.ui.photoview;

import i.u.GPreviewActivity;

/**
 * Full-screen image preview started by the preview builder (i.u.a.k) from ArticleListFragment and
 * EnvWebView; each page is an ImagePreviewFragment, which saves the image on long press.
 */
public class CustomImgPreviewActivity extends GPreviewActivity {
}
