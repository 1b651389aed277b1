/*
 * Lets a signed-in user compose and publish a post in one of four categories (101 to 104), with
 * text, an optional title, a location and picked images or one video. Tapping the publish control
 * checks the input, then either asks the presenter for video upload auth or goes straight to image
 * uploads. The video path uploads through the VOD client first and then runs the same image step.
 * Images go to object storage through OssUploader, and its listener counts successes so the
 * article is submitted once every image has landed. The presenter reports back through showVodAuth
 * and onArticlePublished, and the back key returns result code 9, adding the category once
 * something was published.
 */
package com.dravovel.envmap.ui.article;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.model.SelectedMediaItem;
import com.dravovel.envmap.model.VodAuthAndAddress;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.ui.adapter.MediaAdapter;
import app.databinding2.ArticleEditBindingImpl;
import app.article.PublishView;
import app.article.PublishPresenter;
import app.article.GlideImageEngine;
import app.util.ToastHelper;
import app.util.CommonUtil;
import app.util.ImageLoader;
import app.util.Logger;
import app.charts.SingleActionDialog;
import envmap.upload.OssUploader;
import envmap.upload.UploadDisplay;
import app.envmap.common.upload.StsCredentialProvider;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class ArticlePublishActivity extends BaseActivity implements PublishView {
    public RecyclerView recyclerView;
    public ArticleEditBindingImpl binding = null;
    public PublishPresenter publishPresenter;

    /**
     * Category code from the launching intent: 101, 102, 103 or 104 pick the layout, length limit
     * and picker mode, and 102 is the only one with a title field and cover layout.
     */
    public int category;
    /**
     * Holds SelectedMediaItem entries followed by one null slot that renders the add button. New
     * media is inserted at index 0 so that slot stays last, and both loops over the data stop at
     * size - 1 to skip it.
     */
    public MediaAdapter mediaAdapter;
    public UploadDisplay uploadManager;
    /**
     * Assigned by configureCategoryViews from whichever layout the category uses, so the rest of
     * the code works on one set of views whatever the category.
     */
    public RelativeLayout altLayout;
    public RelativeLayout videoLayout;
    public ImageView videoThumbnail;
    public ImageView deleteVideoButton;

    public OssUploader ossUploader;

    public OssUploader.UploadListener uploadListener;
    /**
     * uploadedCount counts OSS successes and uploadTotal counts the images queued by
     * uploadPictureFiles; when they match, the article is submitted. Both are reset at the start
     * of each upload pass.
     */
    public int uploadedCount = 0;
    public int uploadTotal = 0;

    public Article article;
    public User user;
    public ProgressDialog progressDialog;
    public VODUploadClient vodUploadClient;
    public VODUploadCallback vodUploadCallback;
    /**
     * Upload auth and address received in showVodAuth; read again when the VOD upload starts and
     * when it succeeds, to attach the video id.
     */
    public VodAuthAndAddress vodAuth;
    public SingleActionDialog confirmDialog;
    /**
     * Set once the presenter confirms publication; the back key then passes the category back in
     * the result intent.
     */
    public boolean published = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ArticleEditBindingImpl) DataBindingUtil.setContentView(this, R.layout.activity_article_publish);

        // Order matters. initPresenter reads the category and assigns the per-category views, and
        // initListeners needs deleteVideoButton and builds both upload callbacks.
        // initUserAndLocation creates the adapter on the chosen RecyclerView. The OSS and VOD
        // clients come last because they take the callbacks built in initListeners.
        initPresenter();
        initListeners();
        initUserAndLocation();
        initOssUploader();
        initVodClient();
    }

    public final void initPresenter() {
        publishPresenter = new PublishPresenter();
        publishPresenter.attachView(this);
        // A missing extra falls back to 102, the titled article layout. configureCategoryViews
        // must run here, before initListeners, since it assigns the view fields used there.
        category = getIntent().getIntExtra("article_publish_category", 102);
        configureCategoryViews();
        initProgressDialog();
    }

    public final void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Horizontal style with a max of 100, so the VOD progress callback can pass a percentage
        // straight in.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress));
        progressDialog.setTitle(getString(R.string.uploading));
        // The cancel button and the back key do the same teardown: cancel the first file in the
        // VOD queue, where showVodAuth puts the video, stop the client and close the dialog.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.logInfo("Upload", "Cancel");
                vodUploadClient.cancelFile(0);
                vodUploadClient.stop();
                progressDialog.dismiss();
                ToastHelper.INSTANCE.showToast(getString(R.string.upload_aborted));
            }
        });
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the first back press; held-key repeats fall through as unhandled.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    vodUploadClient.cancelFile(0);
                    vodUploadClient.stop();
                    progressDialog.dismiss();
                    ToastHelper.INSTANCE.showToast(getString(R.string.upload_aborted));
                    return true;
                }
                return false;
            }

        });
        progressDialog.setMax(100);
    }

    public final void configureCategoryViews() {
        // The title field and location hint start hidden, and only case 102 shows them again. A
        // category outside 101 to 104 matches no case and leaves the view fields unassigned.
        binding.articleTitleEdit.setVisibility(View.GONE);
        binding.locationHintText.setVisibility(View.GONE);
        switch (category) {
            case 101:
                binding.articleContentEdit.setHint(R.string.topic_hint);
                // Topic text is capped at 50 characters; the watcher below warns when the cap is
                // reached.
                binding.articleContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                binding.imageContainer.setVisibility(View.VISIBLE);
                binding.coverImageContainer.setVisibility(View.GONE);
                recyclerView = binding.imageList;
                altLayout = binding.imageContainer;
                videoLayout = binding.videoContainer;
                videoThumbnail = binding.videoImage;
                deleteVideoButton = binding.videoDeleteImage;
                break;
            case 102:
                binding.articleTitleEdit.setVisibility(View.VISIBLE);
                binding.locationHintText.setVisibility(View.VISIBLE);
                binding.articleTitleEdit.setHint(R.string.article_title_hint);
                binding.articleContentEdit.setHint(R.string.article_content_hint);
                binding.articleContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                binding.imageContainer.setVisibility(View.GONE);
                binding.coverImageContainer.setVisibility(View.VISIBLE);
                // The article layout uses the cover image list and cover video views instead of
                // the general ones.
                recyclerView = binding.coverImageList;
                altLayout = binding.coverImageContainer;
                videoLayout = binding.videoCoverContainer;
                videoThumbnail = binding.videoCoverImage;
                deleteVideoButton = binding.videoCoverDeleteImage;
                break;
            case 103:
                binding.articleContentEdit.setHint(R.string.broadcast_hint);
                binding.articleContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                binding.imageContainer.setVisibility(View.VISIBLE);
                binding.coverImageContainer.setVisibility(View.GONE);
                recyclerView = binding.imageList;
                altLayout = binding.imageContainer;
                videoLayout = binding.videoContainer;
                videoThumbnail = binding.videoImage;
                deleteVideoButton = binding.videoDeleteImage;
                break;
            case 104:
                binding.articleContentEdit.setHint(R.string.product_hint);
                binding.articleContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                binding.imageContainer.setVisibility(View.VISIBLE);
                binding.coverImageContainer.setVisibility(View.GONE);
                recyclerView = binding.imageList;
                altLayout = binding.imageContainer;
                videoLayout = binding.videoContainer;
                videoThumbnail = binding.videoImage;
                deleteVideoButton = binding.videoDeleteImage;
                break;
        }

        binding.articleContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // LengthFilter keeps the text at or under the cap, so these checks fire when the
                // length reaches exactly 50 or 200. For example, typing the 50th character of a
                // topic shows the warning.
                switch (category) {
                    case 101:
                    case 102:
                        if (s.length() >= 50) {
                            ToastHelper.INSTANCE.showToast(getResources().getText(R.string.topic_hint_50) + "");
                        }

                        break;
                    case 103:
                    case 104:
                        if (s.length() >= 200) {
                            ToastHelper.INSTANCE.showToast(getResources().getText(R.string.form_content_hint) + "");
                        }

                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Queues every picked image for OSS upload under a key of user id, slash and file name, builds
     * the comma-separated pics string, and returns how many uploads were started. Callers submit
     * directly when it returns zero, because then no success callback arrives to do it.
     */
    public final int uploadPictureFiles() {

        uploadedCount = 0;
        uploadTotal = 0;
        // Starts from an empty string so the trailing-comma trim below can test for emptiness.
        article.pics = "";

        Logger.logInfo("ArticlePublish", "upload File start");
        // the last item is the add button
        for (int i = 0; i < mediaAdapter.getDatas().size() - 1; i++) {
            SelectedMediaItem mediaItem = (SelectedMediaItem) mediaAdapter.getDatas().get(i);
            // MediaType 0 marks an image; the video (type 1) goes through the VOD client instead.
            if (mediaItem.MediaType == 0) {
                String fileName = this.user.getId() + "/" + CommonUtil.getFileName(mediaItem.FilePath);
                Logger.logInfo("UploadFile", fileName);
                // If CommonUtil.getFileName yields a.jpg and b.png for user 7, this builds
                // "7/a.jpg,7/b.png," and the trim below cuts the last comma.
                article.pics += fileName + ",";
                ossUploader.upload(fileName, mediaItem.FilePath);
                uploadTotal++;
            }
        }
        // Skipped when no image was queued, since substring(0, -1) on an empty string would throw.
        if (!"".equals(article.pics)) {
            this.article.pics = this.article.pics.substring(0, this.article.pics.length() - 1);
        }
        return uploadTotal;
    }

    /**
     * Fills the article from the inputs and the current location and hands every field to the
     * presenter, which reports back through onArticlePublished. This is the last step of each
     * publish path: called directly, after the VOD upload, or after the last OSS success.
     */
    public final void submitArticleData() {
        article.categoryId = category;
        // Outside category 102 there is no title field, so the content text doubles as the title.
        article.title = binding.articleContentEdit.getText().toString();
        if (category == 102) {
            article.title = binding.articleTitleEdit.getText().toString();
        }
        article.content = binding.articleContentEdit.getText().toString();
        // With no known location, a fixed address and fixed coordinates are sent instead, so both
        // branches set all three fields.
        if (EnvApplication.Companion.getContextDelegate().getLocation() != null) {
            article.address = EnvApplication.Companion.getContextDelegate().getLocation().getAddress();
            article.lng = String.valueOf(EnvApplication.Companion.getContextDelegate().getLocation().getLongitude());
            article.lat = String.valueOf(EnvApplication.Companion.getContextDelegate().getLocation().getLatitude());
        } else {
            article.address = "北京";
            article.lng = "115.7";
            article.lat = "39.4";
        }
        this.publishPresenter.publishArticle(article.categoryId, article.title, article.content, article.address, article.lng, article.lat, article.pics, article.video);
    }

    /**
     * Wires the publish and close controls, the OSS and VOD callbacks that drive the publish
     * chain, and the delete-video control. Must run after configureCategoryViews and before
     * initOssUploader and initVodClient.
     */
    public final void initListeners() {

        binding.rightContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Checks run in order; the first failure shows a toast and returns, and nothing is
                // uploaded until all of them pass.
                if (category == 102) {
                    if ("".equals(binding.articleTitleEdit.getText().toString())) {
                        ToastHelper.INSTANCE.showToast(getResources().getText(R.string.article_title_empty) + "");
                        return;
                    } else if (binding.articleTitleEdit.getText().toString().length() > 50) {
                        ToastHelper.INSTANCE.showToast(getResources().getText(R.string.topic_hint_50) + "");
                        return;
                    }
                }

                if ("".equals(binding.articleContentEdit.getText().toString())) {
                    ToastHelper.INSTANCE.showToast(getResources().getText(R.string.article_content_empty) + "");
                    return;
                } else if (category != 103 && mediaAdapter.getItemCount() <= 1) {
                    ToastHelper.INSTANCE.showToast(getResources().getText(R.string.require_one_image) + "");
                    return;
                } else if (mediaAdapter.countImages() > 9) {
                    ToastHelper.INSTANCE.showToast(getResources().getText(R.string.max_9_image) + "");
                    return;
                } else if (mediaAdapter.countVideos() > 1) {
                    ToastHelper.INSTANCE.showToast(getResources().getText(R.string.max_1_video) + "");
                    return;
                }

                showLoading();
                // A fresh Article for each attempt; uploadPictureFiles and the VOD callback fill
                // it in before submitArticleData runs.
                article = new Article();

                // With a video the chain is: the presenter requests auth, showVodAuth starts the
                // VOD upload, and onUploadSucceed then runs the image step. Without a video the
                // image step starts now.
                String videoPath = findVideoPath();
                if (videoPath != null) {
                    Logger.logInfo("ArticlePublish", "upload video start");
                    publishPresenter.requestVodAuth(binding.articleContentEdit.getText().toString(), CommonUtil.getFileName(videoPath));// upload video
                } else {
                    // A count of 0 means no images, for example a text-only post in category 103,
                    // so the article is submitted at once.
                    int uploadCount = uploadPictureFiles();
                    if (uploadCount == 0) {
                        submitArticleData();
                    }
                }
            }
        });

        binding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.uploadListener = new OssUploader.UploadListener() {

            @Override
            public void onSuccess(PutObjectResult result) {
                // Counts are compared only on success. When the last expected image succeeds, for
                // example the third of three, the article goes out. A failure closes the loading
                // view and leaves the count short, so nothing is submitted.
                uploadedCount++;
                Logger.logInfo("ah --=== ", "onSingleUploadSuccess ++++");
                if (uploadedCount == uploadTotal) {
                    submitArticleData();
                }
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                dismissLoading();
                ToastHelper.INSTANCE.showToast(getString(R.string.upload_failed));
            }
        };

        // VOD callbacks: onUploadStarted attaches the auth received in showVodAuth, progress feeds
        // the dialog, and success stores the video id and continues to the image uploads.
        vodUploadCallback = new VODUploadCallback() {

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                progressDialog.dismiss();
                // VideoId comes from the auth response, not from the upload info, so vodAuth must
                // still hold the values set in showVodAuth.
                article.video = vodAuth.VideoId;
                int uploadCount = uploadPictureFiles();
                if (uploadCount == 0) {
                    submitArticleData();
                }
                super.onUploadSucceed(info);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                ToastHelper.INSTANCE.showToast(getString(R.string.upload_failed_when_apply_refer));
                progressDialog.dismiss();
                super.onUploadFailed(info, code, message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

                // The division is done in long arithmetic before the float conversion, so the
                // percentage is truncated: 37 of 120 bytes gives 3700 / 120 = 30.
                float progress = (100L * uploadedSize) / totalSize;
                Logger.logInfo("uploadProgress", (int) progress + "");
                progressDialog.setProgress((int) (progress));
                super.onUploadProgress(info, uploadedSize, totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                ToastHelper.INSTANCE.showToast(getString(R.string.upload_failed_when_apply_refer));
                progressDialog.dismiss();
                super.onUploadTokenExpired();
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                Logger.logInfo("upload", "start");
                progressDialog.setProgress(0);
                progressDialog.show();
                // The upload needs the auth and address from the presenter, which showVodAuth
                // stored before starting the client.
                vodUploadClient.setUploadAuthAndAddress(uploadFileInfo, vodAuth.UploadAuth, vodAuth.UploadAddress);
                super.onUploadStarted(uploadFileInfo);
            }
        };

        // Clears the adapter through removeAllExceptAddButton, hides the video preview and delete
        // control, and shows the list again so new media can be picked.
        deleteVideoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                videoLayout.setVisibility(View.GONE);
                deleteVideoButton.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mediaAdapter.removeAllExceptAddButton();
                mediaAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Built after initListeners so the callback passed to init has already been created.
     */
    public final void initVodClient() {
        vodUploadClient = new VODUploadClientImpl(this);
        vodUploadClient.init(vodUploadCallback);
    }


    public final void initOssUploader() {

        // Credentials come from an STS provider pointed at a backend endpoint. The client config
        // sets 15-second connect and socket timeouts, five concurrent requests and two retries.
        uploadManager = new UploadDisplay(null, null, null, this);

        OSSCredentialProvider credentialProvider = new StsCredentialProvider(ApiClient.onServer("https://backend.example/api/v1/oss/sts"));

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(), ApiClient.onServer("http://oss-cn-beijing.aliyuncs.com/"), credentialProvider, conf);

        if ("release".contains("debug")) {
            OSSLog.enableLog();
        } else {
            OSSLog.disableLog();
        }

        // Uploads go to a fixed bucket, and the listener built in initListeners receives each
        // result.
        ossUploader = new OssUploader(oss, "env-news-pics", uploadManager);
        ossUploader.setCallbackAddress(null);
        ossUploader.setOnUploadListener(uploadListener);
    }

    @Override
    public void showVodAuth(VodAuthAndAddress auth) {
        dismissLoading();
        vodAuth = auth;
        VodInfo vodInfo = new VodInfo();
        vodInfo.setFileName(CommonUtil.getFileName(findVideoPath()));
        vodUploadClient.addFile(findVideoPath(), vodInfo);
        vodUploadClient.start();
    }

    /**
     * Empties both text fields and the media list after a successful publish.
     */
    public final void clearInputs() {
        binding.articleContentEdit.setText("");
        binding.articleTitleEdit.setText("");
        mediaAdapter.removeAllExceptAddButton();
    }

    @Override
    public void onArticlePublished() {
        dismissLoading();
        this.published = true;
        clearInputs();
        if (confirmDialog == null) {
            confirmDialog = new SingleActionDialog(this);
            confirmDialog.setListener(new SingleActionDialog.PublishListener() {

                @Override
                public void onPublish() {
                    onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                }
            });
        }

        confirmDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            if (published) {
                intent.putExtra("article_publish_category", this.category);
            }
            setResult(9, intent);
            finish();
            return false;
        }

        return false;
    }

    /**
     * Returns the path of the first media item marked as video (type 1), skipping the add slot, or
     * null when none was picked.
     */
    public final String findVideoPath() {
        for (int i = 0; i < mediaAdapter.getDatas().size() - 1; i++) {
            if (((SelectedMediaItem) mediaAdapter.getDatas().get(i)).MediaType == 1) {
                return ((SelectedMediaItem) mediaAdapter.getDatas().get(i)).FilePath;
            }
        }
        return null;
    }

    /**
     * Reads the stored user, whose id prefixes the upload keys, and shows the current address if
     * one is known. It then builds the media adapter, which needs recyclerView from
     * configureCategoryViews.
     */
    public final void initUserAndLocation() {
        user = EnvApplication.Companion.getDataStore().getUser();
        if (EnvApplication.Companion.getContextDelegate().getLocation() != null) {
            binding.locationText.setText(EnvApplication.Companion.getContextDelegate().getLocation().getAddress());
        }

        initMediaAdapter();
    }

    public final void initMediaAdapter() {
        List<SelectedMediaItem> imageList = new ArrayList<>();
        // slot for the add button
        imageList.add(null);

        // The list starts with only the null add slot.
        mediaAdapter = new MediaAdapter<>(BR.media, imageList);
        recyclerView.setAdapter(mediaAdapter);

        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object data) {
                // Only a tap on the last cell, the add slot, opens the picker; results come back
                // to onActivityResult with request code 7.
                if (position == mediaAdapter.getItemCount() - 1) {
                    switch (category) {
                        case 101:
                        case 103:
                        default:
                            // Remaining capacity out of nine: with three items picked, size - 1 is
                            // 3, so six more may be chosen.
                            Matisse.from(ArticlePublishActivity.this)
                                    .choose(MimeType.ofAll())
                                    .capture(true, com.lxj.matisse.CaptureMode.All)
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .maxSelectable(9 - (mediaAdapter.getDatas().size() - 1))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .forResult(7);


                            break;
                        case 102:
                            // The article category goes straight to the camera.
                            Matisse.from(ArticlePublishActivity.this)
                                    .jumpCapture()
                                    .forResult(7);

                            break;
                        case 104:
                            // The product category picks or records exactly one video.
                            Matisse.from(ArticlePublishActivity.this)
                                    .choose(MimeType.ofVideo())
                                    .capture(true, com.lxj.matisse.CaptureMode.Video)
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .maxSelectable(1)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .forResult(7);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Slides the screen in from the top on start; finish below slides it out to the top.
     */
    @Override
    public void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.top_in, R.anim.stay);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.top_out);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for request code 7 with a successful result and a non-null intent.
        if (resultCode == RESULT_OK && requestCode == 7 && data != null) {
            String capturePhotoFile = Matisse.obtainCaptureImageResult(data);
            String captureVideoFile = Matisse.obtainCaptureVideoResult(data);
            List<String> photos = Matisse.obtainSelectPathResult(data);

            // When both capture results are set, the recording is a video: the photo path serves
            // as its thumbnail and the video is added as type 1.
            if (captureVideoFile != null && capturePhotoFile != null) {
                videoLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                ImageLoader.loadThumbnail(videoThumbnail, capturePhotoFile);
                deleteVideoButton.setVisibility(View.VISIBLE);
                mediaAdapter.addData(new SelectedMediaItem(captureVideoFile, 1), 0);
            } else if (capturePhotoFile != null) {
                videoLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                deleteVideoButton.setVisibility(View.GONE);
                mediaAdapter.addData(new SelectedMediaItem(capturePhotoFile, 0), 0);
                mediaAdapter.notifyDataSetChanged();
            } else if (photos != null && photos.size() > 0) {
                // A single picked file whose path contains a video extension is treated as the
                // video; anything else is added as images.
                if (photos.size() == 1 && isVideoFile(photos.get(0)) == 1) {
                    videoLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    deleteVideoButton.setVisibility(View.VISIBLE);
                    ImageLoader.loadThumbnail(videoThumbnail, photos.get(0));
                    mediaAdapter.addData(new SelectedMediaItem(photos.get(0), 1), 0);
                } else {
                    videoLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    deleteVideoButton.setVisibility(View.GONE);
                    // Inserted in reverse at index 0 so the final order matches the pick order:
                    // [p1, p2] goes in as p2, then p1, giving p1, p2, add slot.
                    for (int i = photos.size() - 1; i >= 0; i--) {
                        mediaAdapter.addData(new SelectedMediaItem(photos.get(i), 0), 0);
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Returns 1 if the lowercased path contains one of the listed extensions anywhere, else 0. For
     * example, clip.MOV gives 1.
     */
    public final int isVideoFile(String FileName) {

        String[] videoExtensions = {".mp4", ".avi", ".mpg", ".mov", ".3gp"};

        for (int i = 0; i < videoExtensions.length; i++) {

            if (FileName.toLowerCase().contains(videoExtensions[i])) {
                return 1;
            }
        }

        return 0;
    }
}
