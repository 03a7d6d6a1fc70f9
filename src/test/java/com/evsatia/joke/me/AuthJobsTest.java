package com.evsatia.joke.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.me.authentication.InformationAuthenticationActivity;
import com.evsatia.joke.me.authentication.MerchantAuthentication2Activity;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.util.encoders.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Backend.reset();
    }

    /** Lets the click debouncer of ButterKnife re-arm before the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCompanyDeletesAPendingDriver() {
        TestSupport.storeUser("105");
        Activity a = Robolectric.buildActivity(IdentityAuthenticationActivity.class,
                new Intent().putExtra("user_id", "112")).setup().get();
        TextView submit = a.findViewById(R.id.btn_submit);
        TestSupport.await(() -> "删除司机".contentEquals(submit.getText()));
        submit.performClick();
        TestSupport.await(a::isFinishing);
        assertTrue(Backend.table("drivers").stream().noneMatch(r -> "105".equals(r.get("user_id")) && "112".equals(r.get("driver_user_id"))));
    }

    @Test
    public void aDriverSubmitsTheRealNameAuthenticationFilledFromTheIdCard() throws Exception {
        TestSupport.storeUser("107");
        Activity a = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        pick(a, R.id.iv_front_photo, "driver_face.jpg");
        pick(a, R.id.iv_driver_licence, "driver_licence.jpg");
        enterCode(a, "13800000007");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("driver", "107");
        assertEquals("370102199001011234", cert.get("id_number"));
        assertEquals(3, cert.get("assessment"));
    }

    @Test
    public void aWrongCodeStopsTheSubmission() throws Exception {
        TestSupport.storeUser("107");
        Activity a = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        ((EditText) a.findViewById(R.id.et_input_verification)).setText("000000");
        a.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不正确！", ShadowToast.getTextOfLatestToast());
        assertNull(cert("driver", "107"));
    }

    @Test
    public void aCarOwnerSubmitsTheAuthentication() throws Exception {
        TestSupport.storeUser("106");
        Activity a = Robolectric.buildActivity(CarOwnerAuthenticationActivity.class).setup().get();
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "370102199001011234".contentEquals(text(a, R.id.et_identification_number)));
        pick(a, R.id.iv_front_photo, "owner_face.jpg");
        address(a, R.id.tv_current_address);
        enterCode(a, "13800000006");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("carowner", "106");
        assertEquals("李四", cert.get("car_owner_name"));
        assertEquals("历下区文化路1号", cert.get("car_owner_address"));
        assertEquals(2, cert.get("certification_status"));
    }

    @Test
    public void aTransportCompanySubmitsTheAuthenticationWithItsLicence() throws Exception {
        TestSupport.storeUser("105");
        Activity a = Robolectric.buildActivity(TransportCompanyAuthenticationActivity.class).setup().get();
        pick(a, R.id.iv_company_licence, "business_licence.jpg");
        TestSupport.await(() -> "济南顺通物流有限公司".contentEquals(text(a, R.id.et_input_company_name)));
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        pick(a, R.id.iv_front_photo, "legal_face.jpg");
        pick(a, R.id.iv_door_hand_photo, "door.jpg");
        address(a, R.id.et_input_address);
        ((EditText) a.findViewById(R.id.et_input_phone)).setText("13800000005");
        enterCode(a, "13800000005");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("logistics", "105");
        assertEquals("济南顺通物流有限公司", cert.get("company_name"));
        assertEquals("李四", cert.get("legal_name"));
    }

    @Test
    public void anInformationDeptSubmitsTheAuthentication() throws Exception {
        TestSupport.storeUser("108");
        Activity a = Robolectric.buildActivity(InformationAuthenticationActivity.class).setup().get();
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "370102199001011234".contentEquals(text(a, R.id.et_identification_number)));
        pick(a, R.id.iv_portrait, "info_face.jpg");
        pick(a, R.id.iv_door_hand_photo, "info_door.jpg");
        ((EditText) a.findViewById(R.id.et_input_real_name)).setText("信息部八号");
        enterCode(a, "13800000008");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("depart", "108");
        assertEquals("信息部八号", cert.get("qyname"));
        assertEquals(3, cert.get("state"));
    }

    @Test
    public void aMerchantSendsTheLegalPersonSealedWithTheServersSm2Key() throws Exception {
        TestSupport.storeUser("104");
        Activity a = Robolectric.buildActivity(MerchantAuthentication2Activity.class).setup().get();
        TestSupport.await(() -> "济南平台商户有限公司".contentEquals(text(a, R.id.et_license_company_name)));
        settle();
        ((EditText) a.findViewById(R.id.et_input_real_name)).setText("张法人");
        ((EditText) a.findViewById(R.id.et_identification_number)).setText("370102198001011234");
        enterCode(a, "13800000004");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("trading", "104");
        assertEquals("张法人", cert.get("contacts"));
        assertSealed("张法人", cert.get("contacts_sm2"));
        assertSealed("370102198001011234", cert.get("id_number_sm2"));
        assertSealed("13800000004", cert.get("phone_sm2"));
    }

    /**
     * An SM2 C1C3C2 ciphertext of the text (a point of the curve, a 32-byte hash, then as many bytes as the text)
     * that the private half of the key the stand-in server handed out opens to the text.
     */
    private static void assertSealed(String plain, Object sealed) throws Exception {
        byte[] in = Base64.decode((String) sealed);
        byte[] text = plain.getBytes("UTF-8");
        assertEquals(65 + 32 + text.length, in.length);
        assertTrue(GMNamedCurves.getByName("sm2p256v1").getCurve().decodePoint(Arrays.copyOf(in, 65)).isValid());
        Method decrypt = Class.forName("backend.WalletRoutes").getDeclaredMethod("decrypt", String.class);
        decrypt.setAccessible(true);
        assertEquals(plain, decrypt.invoke(null, sealed));
    }

    /** Taps an image slot, picks a file of that name through the image selector and waits until it is uploaded. */
    public static void pick(Activity a, int viewId, String fileName) throws Exception {
        a.findViewById(viewId).performClick();
        File f = new File(a.getCacheDir(), fileName);
        Files.write(f.toPath(), fileName.getBytes("UTF-8"));
        TestSupport.pick(a, f);
        TestSupport.await(() -> Backend.first("uploads", "name", fileName) != null);
        settle();
    }

    /** Taps the address field and answers the address chooser. */
    public static void address(Activity a, int viewId) {
        a.findViewById(viewId).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("car_owner_address", "山东省济南市历下区").putExtra("car_owner_addressDetail", "历下区文化路1号").putExtra("car_owner_address_position_id", "370102"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code and types the one the stand-in sent. */
    static void enterCode(Activity a, String phone) {
        a.findViewById(R.id.btn_get_verification_code).performClick();
        TestSupport.await(() -> Backend.first("codes", "phone", phone) != null);
        settle();
        ((EditText) a.findViewById(R.id.et_input_verification)).setText(Backend.s(Backend.first("codes", "phone", phone).get("code")));
    }

    /** Lets an answer that the stand-in has sent reach the screen. */
    static void settle() {
        long end = System.currentTimeMillis() + 400;
        TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    private static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    private static Map<String, Object> cert(String kind, String userId) {
        for (Map<String, Object> r : Backend.table("certifications")) if (kind.equals(r.get("kind")) && userId.equals(Backend.s(r.get("user_id")))) return r;
        return null;
    }
}
