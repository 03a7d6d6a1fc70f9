package com.evsatia.joke.information.fragment;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsQrJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("108");
        Backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** As a freight-order list opens it for a row's QR icon (url = the row's code_url, type 1). */
    private static QrDownloadInformationActivity open(String orderNumber) {
        Intent fromList = new Intent().putExtra("url", Backend.base() + "api/public/freightqrcode?freight_order_number=" + orderNumber).putExtra("type", 1);
        return Robolectric.buildActivity(QrDownloadInformationActivity.class, fromList).setup().get();
    }

    @Test
    public void theGoodsQrCodeIsSavedToThePhone() {
        QrDownloadInformationActivity a = open("HY7001");
        assertEquals("扫码拉货", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        tap(a.findViewById(R.id.btn_download));
        TestSupport.await(() -> "已保存到相册！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "freightqrcode").length() > 0);

        QrDownloadInformationActivity unknown = open("HY0000");
        tap(unknown.findViewById(R.id.btn_download));
        TestSupport.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
