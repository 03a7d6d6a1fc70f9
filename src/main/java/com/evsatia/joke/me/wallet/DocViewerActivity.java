/*
 * Shows a local document inside the activity with a TbsReaderView, and hands the file to
 * CommonUtils.openFile instead when the reader cannot preload a plugin for its type. onCreate
 * reads the path from the "doc" intent extra and passes it to openDocument. openDocument derives
 * the extension through getFileName and then getFileExtension, adds the reader to the root layout
 * and opens the file. onDestroy stops the reader if one was created.
 */
package com.evsatia.joke.me.wallet;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 使用 Tencent X5 的 TbsReaderView 打开文档
 */
public class DocViewerActivity extends AppCompatActivity {


	@BindView(R.id.rl_root)
	RelativeLayout rlRoot;
	@BindView(R.id.view_1)
	View view1;
	private TbsReaderView readerView;
	/**
	 * Kept so the fallback path can pass this activity as the context for opening the file
	 * elsewhere.
	 */
	private DocViewerActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc_viewer);
		ButterKnife.bind(this);
		activity = this;

		String doc = getIntent().getStringExtra("doc");
		openDocument(doc);

		//更改状态栏
		StatusBarUtil.setTranslucentForImageView(this, 0, view1);

	}

	/**
	 * 打开文档
	 */
	private void openDocument(String doc) {

		// The reader callback ignores every action, so the activity reacts to nothing the reader
		// reports.
		readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
			@Override
			public void onCallBackAction(Integer integer, Object o, Object o1) {

			}
		});

		rlRoot.addView(readerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));


		// For "/sdcard/a/report.pdf" the name is "report.pdf" and the extension "pdf", which
		// preOpen uses to pick a plugin.
		String extension = getFileExtension(getFileName(doc));

		//tempPath缓存文件路径
		Bundle bundle = new Bundle();
		bundle.putString("filePath", doc);
		// tempPath points the reader at the app's external Documents directory for its cache
		// files.
		bundle.putString("tempPath", getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());

		//加载插件成功
		if (readerView.preOpen(extension, false)) {
			readerView.openFile(bundle);

		} else { //加载插件失败
			CommonUtils.openFile(activity, new File(doc));
			// The activity closes right after the fallback so no empty reader screen stays open.
			finish();
		}
	}

	/**
	 * 获取文件后缀名
	 */
	private String getFileExtension(String fileName) {
		int dotIndex = fileName.lastIndexOf(".");
		// With no dot, lastIndexOf gives -1 and substring(0) returns the whole name, so "readme"
		// yields "readme".
		return fileName.substring(dotIndex + 1);
	}

	/**
	 * 获取文件名
	 */
	private String getFileName(String pathAndName) {
		String fileName = "";
		try {
			int start = pathAndName.lastIndexOf("/");
			fileName = pathAndName.substring(start + 1);
		} finally {
			// A path ending in "/" leaves an empty name; the current time in milliseconds is used
			// instead so the name is never empty.
			if (TextUtils.isEmpty(fileName)) {
				fileName = String.valueOf(System.currentTimeMillis());
			}
		}

		return fileName;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (readerView != null) {
			readerView.onStop();
		}
	}
}
