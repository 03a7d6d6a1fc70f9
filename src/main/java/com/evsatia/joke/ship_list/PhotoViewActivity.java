package com.evsatia.joke.ship_list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.utils.ImageLoader;

/**
 * Shows one picture (a URL or a file path, the "image" extra) on a black screen; a tap closes it.
 */
public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        ImageLoader.loadImage(this, ivPhoto, getIntent().getStringExtra("image"));
    }

    @OnClick({R.id.iv_photo})
    public void onViewClicked(View view) {
        finish();
    }
}
