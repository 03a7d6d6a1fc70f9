/*
 * Drives the app's verification screens end to end under Robolectric against the in-process
 * Backend tables. Each test stores a user, lands on that user's main screen, walks to a form, and
 * fills it by picking images and typing an SMS code. It then taps submit and reads the
 * certifications row the Backend recorded. The helpers share one rhythm: tap a view, wait with
 * TestSupport.await until a Backend row or a screen text appears, then settle so the answer
 * reaches the screen before the next step. setUp resets the Backend before every test, so every
 * test starts from the same tables.
 */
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

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.home.car_manage.DriverManageActivity;
import com.evsatia.joke.me.authentication.InformationAuthenticationActivity;
import com.evsatia.joke.me.authentication.MerchantAuthentication2Activity;
import com.google.android.material.tabs.TabLayout;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.util.encoders.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        // The Backend is set up before its tables are reset, so every test reads the same starting
        // rows, whatever earlier tests wrote.
        TestSupport.backend();
        Backend.reset();
    }

    /** Lets the click debouncer of ButterKnife re-arm before the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Company 105 opens driver management from its first fragment, switches to the second tab and
     * deletes the one pending driver. The test passes when no drivers row links 105 to driver 112
     * any more.
     */
    @Test
    public void aCompanyDeletesAPendingDriver() {
        TestSupport.storeUser("105");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_drivers_manage_car_owner));
        DriverManageActivity manage = TestSupport.opened(main, DriverManageActivity.class);
        TabLayout tabs = manage.findViewById(R.id.tabs);
        // Tapping the tab view selects page 1 of the pager, and the label check confirms that this
        // is the unverified tab before its list is read.
        TestSupport.tap(tabs.getTabAt(1).view);
        assertEquals("未认证", String.valueOf(tabs.getTabAt(1).getText()));
        ViewPager pager = manage.findViewById(R.id.viewPager);
        // The page-1 fragment's RecyclerView is reached through the adapter's getItem(1), and the
        // wait below needs exactly one pending row in it.
        RecyclerView pending = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> pending.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(pending, 0));
        // The row opens the identity form for that driver, whose submit button is tapped only once
        // its text has turned into the delete label.
        Activity a = TestSupport.opened(manage, IdentityAuthenticationActivity.class);
        TextView submit = a.findViewById(R.id.btn_submit);
        TestSupport.await(() -> "删除司机".contentEquals(submit.getText()));
        TestSupport.tap(submit);
        // The form finishing marks the arrival of the delete answer, so the drivers table is
        // checked only after it.
        TestSupport.await(a::isFinishing);
        assertTrue(Backend.table("drivers").stream().noneMatch(r -> "105".equals(r.get("user_id")) && "112".equals(r.get("driver_user_id"))));
    }

    /**
     * Driver 107 fills the real-name form. Picking the ID front fills the name from the card, and
     * face and licence photos plus the SMS code complete it. The saved driver row must carry the
     * card's ID number and assessment 3.
     */
    @Test
    public void aDriverSubmitsTheRealNameAuthenticationFilledFromTheIdCard() throws Exception {
        Activity a = form("107", DriverMainActivity.class, IdentityAuthenticationActivity.class);
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        // Waits for the form to be filled from the ID card before the next image is picked.
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        pick(a, R.id.iv_front_photo, "driver_face.jpg");
        pick(a, R.id.iv_driver_licence, "driver_licence.jpg");
        enterCode(a, "13800000007");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("driver", "107");
        assertEquals("370102199001011234", cert.get("id_number"));
        assertEquals(3, cert.get("assessment"));
    }

    /**
     * No code is ever requested here, so the typed six zeros cannot match any stored code.
     */
    @Test
    public void aWrongCodeStopsTheSubmission() throws Exception {
        Activity a = form("107", DriverMainActivity.class, IdentityAuthenticationActivity.class);
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        ((EditText) a.findViewById(R.id.et_input_verification)).setText("000000");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        // The rejection is a toast, and cert returning null confirms that nothing reached the
        // certifications table.
        assertEquals("验证码不正确！", ShadowToast.getTextOfLatestToast());
        assertNull(cert("driver", "107"));
    }

    /**
     * Car owner 106: the ID front fills the ID number field, then come the face photo, the address
     * from the chooser and the SMS code. The row must hold the card's name, the chooser's detail
     * address and certification_status 2.
     */
    @Test
    public void aCarOwnerSubmitsTheAuthentication() throws Exception {
        Activity a = form("106", CarOwnerMainActivity.class, CarOwnerAuthenticationActivity.class);
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "370102199001011234".contentEquals(text(a, R.id.et_identification_number)));
        pick(a, R.id.iv_front_photo, "owner_face.jpg");
        // address answers the chooser with a fixed detail address, which is exactly the value
        // asserted as car_owner_address below.
        address(a, R.id.tv_current_address);
        enterCode(a, "13800000006");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("carowner", "106");
        assertEquals("李四", cert.get("car_owner_name"));
        assertEquals("历下区文化路1号", cert.get("car_owner_address"));
        assertEquals(2, cert.get("certification_status"));
    }

    /**
     * Company 105 picks its business licence first, which fills the company name. The ID card then
     * fills the legal name, followed by two photos, an address, and its phone with the code sent
     * to it.
     */
    @Test
    public void aTransportCompanySubmitsTheAuthenticationWithItsLicence() throws Exception {
        Activity a = form("105", CarOwnerMainActivity.class, TransportCompanyAuthenticationActivity.class);
        pick(a, R.id.iv_company_licence, "business_licence.jpg");
        TestSupport.await(() -> "济南顺通物流有限公司".contentEquals(text(a, R.id.et_input_company_name)));
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "李四".contentEquals(text(a, R.id.et_input_real_name)));
        pick(a, R.id.iv_front_photo, "legal_face.jpg");
        pick(a, R.id.iv_door_hand_photo, "door.jpg");
        address(a, R.id.et_input_address);
        ((EditText) a.findViewById(R.id.et_input_phone)).setText("13800000005");
        // The phone typed into et_input_phone must be the one enterCode waits for in the codes
        // table, or the wait never succeeds.
        enterCode(a, "13800000005");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("logistics", "105");
        assertEquals("济南顺通物流有限公司", cert.get("company_name"));
        assertEquals("李四", cert.get("legal_name"));
    }

    /**
     * Information department 108: the name is typed by hand after the pictures, and the row saved
     * under kind depart must keep it as qyname, with state 3.
     */
    @Test
    public void anInformationDeptSubmitsTheAuthentication() throws Exception {
        Activity a = form("108", InformationMainActivity.class, InformationAuthenticationActivity.class);
        pick(a, R.id.iv_front_id, "idcard_front.jpg");
        TestSupport.await(() -> "370102199001011234".contentEquals(text(a, R.id.et_identification_number)));
        pick(a, R.id.iv_portrait, "info_face.jpg");
        pick(a, R.id.iv_door_hand_photo, "info_door.jpg");
        ((EditText) a.findViewById(R.id.et_input_real_name)).setText("信息部八号");
        enterCode(a, "13800000008");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("depart", "108");
        assertEquals("信息部八号", cert.get("qyname"));
        assertEquals(3, cert.get("state"));
    }

    /**
     * Merchant 104 reaches its form through the web app's bridge rather than the Me tab. The
     * submitted row must hold the contact in plain text plus SM2 ciphertexts of the contact, the
     * ID number and the phone.
     */
    @Test
    public void aMerchantSendsTheLegalPersonSealedWithTheServersSm2Key() throws Exception {
        TestSupport.storeUser("104");
        H5Activity h5 = TestSupport.land(H5Activity.class);
        TestSupport.bridge(h5).merchantAuthenticationActivity();
        Activity a = TestSupport.opened(h5, MerchantAuthentication2Activity.class);
        TestSupport.await(() -> "济南平台商户有限公司".contentEquals(text(a, R.id.et_license_company_name)));
        // settle gives the form's remaining start-up answers time to reach the screen before the
        // fields are typed.
        settle();
        ((EditText) a.findViewById(R.id.et_input_real_name)).setText("张法人");
        ((EditText) a.findViewById(R.id.et_identification_number)).setText("370102198001011234");
        enterCode(a, "13800000004");
        TestSupport.tap(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        Map<String, Object> cert = cert("trading", "104");
        assertEquals("张法人", cert.get("contacts"));
        // assertSealed checks each *_sm2 value both by its byte length and by opening it with the
        // Backend's own decrypt.
        assertSealed("张法人", cert.get("contacts_sm2"));
        assertSealed("370102198001011234", cert.get("id_number_sm2"));
        assertSealed("13800000004", cert.get("phone_sm2"));
    }

    /**
     * From the launcher, a user whom the backend holds as not yet verified opens the Me tab and taps its verification
     * badge, which opens the verification form of their business type.
     */
    private static <T extends Activity> T form(String userId, Class<? extends Activity> landing, Class<T> form) {
        // The users row is changed before the user is stored and the screen landed, so the landing
        // reads the unverified state.
        Backend.first("users", "user_id", userId).put("state", "0");
        TestSupport.storeUser(userId);
        Activity main = TestSupport.land(landing);
        TestSupport.tap(main.findViewById(R.id.rl_3));
        TestSupport.tap(main.findViewById(R.id.tv_verification));
        // opened returns the form activity of the requested class started from main, typed as T.
        return TestSupport.opened(main, form);
    }

    /**
     * An SM2 C1C3C2 ciphertext of the text (a point of the curve, a 32-byte hash, then as many bytes as the text)
     * that the private half of the key the stand-in server handed out opens to the text.
     */
    private static void assertSealed(String plain, Object sealed) throws Exception {
        // The cast requires the column to hold a String holding Base64 text.
        byte[] in = Base64.decode((String) sealed);
        byte[] text = plain.getBytes("UTF-8");
        // Worked size: the legal name's three CJK characters take 9 UTF-8 bytes, so its ciphertext
        // must be 65 + 32 + 9 = 106 bytes. The 11 ASCII digits of the phone give 108.
        assertEquals(65 + 32 + text.length, in.length);
        // decodePoint reads the first 65 bytes as C1, and isValid confirms that the point lies on
        // sm2p256v1.
        assertTrue(GMNamedCurves.getByName("sm2p256v1").getCurve().decodePoint(Arrays.copyOf(in, 65)).isValid());
        // decrypt is a private method of backend.WalletRoutes reached by reflection. Invoking it
        // with null as the receiver requires it to be static.
        Method decrypt = Class.forName("backend.WalletRoutes").getDeclaredMethod("decrypt", String.class);
        decrypt.setAccessible(true);
        assertEquals(plain, decrypt.invoke(null, sealed));
    }

    /** Taps an image slot, picks a file of that name through the image selector and waits until it is uploaded. */
    public static void pick(Activity a, int viewId, String fileName) throws Exception {
        // The tap opens the image selector that TestSupport.pick then answers with the file.
        TestSupport.tap(a.findViewById(viewId));
        // The file goes into the activity's cache dir, and its content is just its own name in
        // UTF-8.
        File f = new File(a.getCacheDir(), fileName);
        Files.write(f.toPath(), fileName.getBytes("UTF-8"));
        TestSupport.pick(a, f);
        // Uploads are matched by file name, so a second pick of the same name in one test would
        // match the first upload at once.
        TestSupport.await(() -> Backend.first("uploads", "name", fileName) != null);
        // settle then lets the upload's answer reach the form, such as the fields filled from an
        // ID card.
        settle();
    }

    /** Taps the address field and answers the address chooser that it opens for a result. */
    public static void address(Activity a, int viewId) {
        TestSupport.tap(a.findViewById(viewId));
        // started returns the intent the tap launched for AddressChooseActivity. receiveResult
        // feeds back RESULT_OK with an area text, a detail and a region id.
        shadowOf(a).receiveResult(TestSupport.started(a, AddressChooseActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("car_owner_address", "山东省济南市历下区").putExtra("car_owner_addressDetail", "历下区文化路1号").putExtra("car_owner_address_position_id", "370102"));
        // Idling the main looper delivers the result to the activity before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code and types the one the stand-in sent. */
    static void enterCode(Activity a, String phone) {
        TestSupport.tap(a.findViewById(R.id.btn_get_verification_code));
        // Waits until the Backend has stored a code for this phone. If the screen sends to another
        // number, the wait never succeeds.
        TestSupport.await(() -> Backend.first("codes", "phone", phone) != null);
        // settle lets the send answer reach the screen before the code read back from the codes
        // table is typed.
        settle();
        ((EditText) a.findViewById(R.id.et_input_verification)).setText(Backend.s(Backend.first("codes", "phone", phone).get("code")));
    }

    /** Lets an answer that the stand-in has sent reach the screen. */
    static void settle() {
        // The wait is measured on the wall clock: await polls until 400 ms have passed.
        long end = System.currentTimeMillis() + 400;
        TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Returns the live CharSequence, which the waits compare with contentEquals.
     */
    private static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    /**
     * Scans certifications for the first row whose kind and user both match, and returns null when
     * none does, which the wrong-code test asserts.
     */
    private static Map<String, Object> cert(String kind, String userId) {
        for (Map<String, Object> r : Backend.table("certifications")) if (kind.equals(r.get("kind")) && userId.equals(Backend.s(r.get("user_id")))) return r;
        return null;
    }
}
