package com.evsatia.joke.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** The web app opens the feedback page (toCallBackActivity) with a plain intent. */
    @Test
    public void feedbackIsSentOnlyWhenWritten() {
        CallBackActivity a = Robolectric.buildActivity(CallBackActivity.class).setup().get();
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.first("opinions", "user_id", "102"));

        ((EditText) a.findViewById(R.id.et_opinion)).setText("希望增加运费发票下载");
        a.findViewById(R.id.btn_confirm).performClick();
        TestSupport.await(() -> a.isFinishing());
        assertEquals("希望增加运费发票下载", Backend.first("opinions", "user_id", "102").get("opinion"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
