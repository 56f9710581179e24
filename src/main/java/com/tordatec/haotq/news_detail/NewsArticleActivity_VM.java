/*
 * Shows one news article by id. launch puts the post id in the intent, updateViews asks the
 * ViewModel for the article, and two LiveData observers drive the loading spinner and the
 * rendering. The body is HTML rendered into a TextView, and each image gets a placeholder drawable
 * that is swapped for the downloaded bitmap when Glide delivers it.
 */
package com.tordatec.haotq.news_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordatec.haotq.R;
import com.tordatec.haotq.base.BaseActivity_VM;
import com.tordatec.news.api_bean.bean.NewsDetailInfo;

/**
 * One news article: its title, its source and its body, the images in their places.
 */
public class NewsArticleActivity_VM extends BaseActivity_VM<NewsArticleViewModel> {

    public static final String POST_ID_KEY = "post_id";

    public TextView mTvTitle;
    public TextView mTvSource;
    public TextView mTvContent;
    public ProgressBar mPbLoading;

    /**
     * The id travels as an extra under POST_ID_KEY and updateViews reads it back. A missing extra
     * gives null.
     */
    public static void launch(Context context, String postId) {
        context.startActivity(new Intent(context, NewsArticleActivity_VM.class).putExtra(POST_ID_KEY, postId));
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_news_article;
    }

    @Override
    public void createrViewModel() {
    }

    @Override
    public void initConfigs() {
    }

    @Override
    public void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvSource = findViewById(R.id.tv_source);
        mTvContent = findViewById(R.id.tv_content);
        mPbLoading = findViewById(R.id.pb_loading);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void observeLivaData_VM() {
        // Both observers are bound to this screen's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.isLoading_LiveData.observe(this, loading -> mPbLoading.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.newsDetailBean_LiveData.observe(this, this::showArticle);
    }

    @Override
    public void getDatas() {
    }

    @Override
    public void updateViews(boolean isRefresh) {
        // Each call requests the article again for the id in the intent.
        viewModel.getData(getIntent().getStringExtra(POST_ID_KEY));
    }

    public void showArticle(NewsDetailInfo newsDetailInfo) {
        // A null result stands for a failed load, and title and source keep their previous text.
        if (newsDetailInfo == null) {
            mTvContent.setText("加载失败");
            return;
        }
        mTvTitle.setText(newsDetailInfo.getTitle());
        mTvSource.setText(newsDetailInfo.getSource() + " " + newsDetailInfo.getPtime());
        // Html.fromHtml calls loadImage once per img tag and places the returned drawable in the
        // text. The null tag handler leaves unknown tags to default handling.
        mTvContent.setText(Html.fromHtml(newsDetailInfo.getBody(), Html.FROM_HTML_MODE_LEGACY, this::loadImage, null));
    }

    /**
     * The app icon stands in the image's place until the image has loaded.
     */
    private Drawable loadImage(String source) {
        // A LevelListDrawable lets the one object already placed in the text switch later from the
        // placeholder at level 0 to the image at level 1.
        final LevelListDrawable drawable = new LevelListDrawable();
        Drawable placeholder = getResources().getDrawable(R.mipmap.icon_zzm);
        drawable.addLevel(0, 0, placeholder);
        // Bounds are required because the text sizes the drawable by its bounds; without them the
        // placeholder would take no space.
        drawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable image = new BitmapDrawable(getResources(), bitmap);
                // Scales the image to the text view's width, and falls back to the bitmap's own
                // width before layout, when the view width is 0. Example: an 800x600 bitmap in a
                // 1080 px view gets bounds 1080 by 810.
                int width = mTvContent.getWidth() > 0 ? mTvContent.getWidth() : bitmap.getWidth();
                drawable.addLevel(1, 1, image);
                drawable.setBounds(0, 0, width, width * bitmap.getHeight() / bitmap.getWidth());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out with the new bounds;
                // changing the level alone would not resize the line.
                mTvContent.setText(mTvContent.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
