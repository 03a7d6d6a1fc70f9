/*
 * Robolectric test, run as user 108, of the QR code for an order awaiting loading. It opens the
 * order's QR screen from the information steps and saves the image. It then reads the saved file
 * back with ImageIO and decodes it with ZXing's QRCodeReader to check the query parameters in the
 * code.
 */
package com.evsatia.joke.information.fragment;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.utils.CommonUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsQrJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("108");
        Backend.reset();
        // Both storage permissions are granted up front, so saving the image does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** An order waiting for loading (HY6802, goods 5102): its QR icon shows the goods' code, which the home tab's scanner reads, and saves it. */
    @Test
    public void theQrCodeOfAnOrderAwaitingLoadingIsThatOrdersCodeAndIsSaved() throws Exception {
        RecyclerView orders = TestSupport.informationSteps("待装车", 2);
        assertEquals("铁矿石", ((TextView) TestSupport.row(orders, 0).findViewById(R.id.tv_goods_name)).getText().toString());
        tap(TestSupport.row(orders, 0).findViewById(R.id.iv_qrcode));
        QrDownloadInformationActivity a = TestSupport.opened((Activity) orders.getContext(), QrDownloadInformationActivity.class);
        assertEquals("扫码拉货", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        tap(a.findViewById(R.id.btn_download));
        TestSupport.await(() -> "已保存到相册！".equals(ShadowToast.getTextOfLatestToast()));
        // The saved image is read from the app's external Pictures directory under the name
        // freightqrcode.
        BufferedImage image = ImageIO.read(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "freightqrcode"));
        // Gets one ARGB int per pixel in row order with a stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // HybridBinarizer turns the luminance into the black and white bitmap that the QR reader
        // decodes to text.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The decoded text is parsed for its query parameters: encrypt_string must be the goods'
        // code and send_type must be "1".
        assertEquals("qr5102a7c1", CommonUtils.getQueryParam(code, "encrypt_string"));
        assertEquals("1", CommonUtils.getQueryParam(code, "send_type"));
    }
}
