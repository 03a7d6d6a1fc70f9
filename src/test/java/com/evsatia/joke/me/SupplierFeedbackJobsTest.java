/*
 * Checks the feedback screen opened from the web app through its JS bridge. An empty opinion is
 * refused with a toast and nothing is written; a typed opinion goes into the opinions table and
 * the screen finishes with a thanks toast. setUp stores user 102 before resetting the Backend.
 */
package com.evsatia.joke.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierFeedbackJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("102");
        Backend.reset();
    }

    /** The procurer lands on the web app, whose page opens the feedback screen through the bridge (toCallBackActivity). */
    @Test
    public void feedbackIsSentOnlyWhenWritten() {
        H5Activity h5 = TestSupport.land(H5Activity.class);
        TestSupport.bridge(h5).toCallBackActivity();
        CallBackActivity a = TestSupport.opened(h5, CallBackActivity.class);
        TestSupport.tap(a.findViewById(R.id.btn_confirm));
        // The empty tap is checked at once: the toast shows, and no opinions row exists for 102.
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.first("opinions", "user_id", "102"));

        ((EditText) a.findViewById(R.id.et_opinion)).setText("希望增加运费发票下载");
        TestSupport.tap(a.findViewById(R.id.btn_confirm));
        // Finishing marks the answer's arrival, after which the row and the success toast are
        // read.
        TestSupport.await(() -> a.isFinishing());
        assertEquals("希望增加运费发票下载", Backend.first("opinions", "user_id", "102").get("opinion"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
