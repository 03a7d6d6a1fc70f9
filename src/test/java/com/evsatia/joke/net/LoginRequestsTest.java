/*
 * Drives HttpRequestManager's account login, photo upload and ID-card OCR requests against the
 * Backend server from a live LoginActivity under Robolectric, and checks what each callback
 * receives. setUp starts the backend and reaches the login screen as a guest would, and every
 * request is sent with that screen as its context. Each request gets a fresh Answer callback,
 * which stores either the model or the failure code and message and then sets done. Answer.await
 * polls done through TestSupport.await, so a test has to call await before it reads any recorded
 * field, because the request finishes asynchronously.
 */
package com.evsatia.joke.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.bean.LoginBean;
import com.evsatia.joke.bean.OcridcardocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.net.subscribers.ApiException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestsTest {

    private Activity screen;

    @Before
    public void setUp() {
        // The backend is started before any screen opens, so the requests made below have a server
        // to reach.
        TestSupport.backend();
        // the login screen, as a guest reaches it: home's waybill tab asks for a login
        MainActivity home = TestSupport.land(MainActivity.class);
        TestSupport.tap(home.findViewById(R.id.rl_2));
        screen = TestSupport.opened(home, LoginActivity.class);
    }

    /** Remembers what reaches the callback: the answer, or the failure's code and message. */
    private static final class Answer<T> extends ApiCallback<T> {
        /**
         * On success only model is set, and on failure only code and msg are set; the field left
         * null shows which path ran.
         */
        T model;
        Integer code;
        String msg;
        /**
         * Both callbacks set this field, so await returns on either outcome.
         */
        boolean done;

        @Override
        public void onSuccess(T model) {
            this.model = model;
            done = true;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /**
         * Returns the callback itself, so a test can write await().model or await().code in one
         * expression.
         */
        Answer<T> await() {
            TestSupport.await(() -> done);
            return this;
        }
    }

    @Test
    public void accountLoginAnswersTheUsersLoginOrTheServersRefusal() {
        Answer<LoginBean> ok = new Answer<>();
        // The user id 107 and role 7 asserted below are what the backend answers for this phone
        // number and password.
        HttpRequestManager.getInstance().accountLogin(screen, "13800000007", "driver07", ok);
        LoginBean.UserInfoBean user = ok.await().model.getUser_info();
        assertEquals("107", user.getUser_id());
        assertEquals("7", user.getRoles());

        Answer<LoginBean> wrong = new Answer<>();
        HttpRequestManager.getInstance().accountLogin(screen, "13800000007", "nope", wrong);
        // A wrong password arrives through onFailure with the server's 400 code and its message,
        // not as a successful answer.
        assertEquals(Integer.valueOf(400), wrong.await().code);
        assertEquals("账号或密码错误", wrong.msg);
    }

    @Test
    public void aStoppedServerTakesTheConnectionErrorPath() throws Exception {
        // With the server stopped the request cannot connect, and ApiCallback reports
        // ApiException.Code_UnConnected instead of an HTTP status.
        Backend.stop();
        try {
            Answer<LoginBean> answer = new Answer<>();
            HttpRequestManager.getInstance().accountLogin(screen, "13800000007", "driver07", answer);
            assertEquals(Integer.valueOf(ApiException.Code_UnConnected), answer.await().code);
        } finally {
            // The server is restarted in finally, so later tests still reach it even when the
            // assertion above fails.
            Backend.start();
        }
    }

    @Test
    public void ocrReadsTheUploadedDocumentAndFailsForAnUnknownImage() throws Exception {
        String[] urls = new String[2];
        String[] names = {"idcard_front.jpg", "holiday.jpg"};
        for (int i = 0; i < 2; i++) {
            // Both images get the same bytes and differ only in their names; each one is uploaded
            // and its returned file URL is kept for the OCR calls.
            File image = new File(screen.getCacheDir(), names[i]);
            Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            Answer<UploadPhotoBean> upload = new Answer<>();
            HttpRequestManager.getInstance().uploadPhoto(screen, image.getPath(), upload);
            urls[i] = upload.await().model.getFile_url();
        }
        Answer<OcridcardocrBean> known = new Answer<>();
        HttpRequestManager.getInstance().ocrIdCard(screen, urls[0], known);
        OcridcardocrBean.DataBean card = known.await().model.getData();
        assertEquals("370102199001011234", card.getId());
        assertEquals("李四", card.getName());

        Answer<OcridcardocrBean> unknown = new Answer<>();
        HttpRequestManager.getInstance().ocrIdCard(screen, urls[1], unknown);
        // An image that cannot be recognised still ends in onSuccess, with a model whose data is
        // null, so the test reads model and not code.
        assertNull(unknown.await().model.getData());
    }
}
