package com.evsatia.joke.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import com.evsatia.joke.TestSupport;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.confirm.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        AppState.permissionIds = null;
    }

    /** Types each piece into a field filtered as the callers filter it and returns what the field then holds. */
    private static String typeInto(InputFilter filter, String... pieces) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {filter});
        for (String piece : pieces) field.getText().append(piece);
        return field.getText().toString();
    }

    @Test
    public void weightsKeepTwoDecimalsAndMoneyStaysUnderTheAccountLimit() {
        assertEquals("12.34", typeInto(new DecimalInputFilter(2), "12", ".", "3", "4", "5"));
        assertEquals("0.5", typeInto(new DecimalInputFilter(2), "0", "x", ".", "-", "5"));
        MoneyInputFilter money = new MoneyInputFilter(Double.valueOf("99999999999.99"));
        assertEquals("99999999999.99", typeInto(money, "99999999999", ".99"));
        assertEquals("99999999999", typeInto(money, "99999999999", "9"));
        assertEquals("8.25", typeInto(money, "8.25", "1"));
    }

    @Test
    public void clearingTheLoginLeavesAGuest() {
        TestSupport.storeUser("107");
        assertTrue(UserPrefs.isLoggedIn());
        CommonUtils.clearLoginState();
        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", UserPrefs.getRoles());
        assertEquals("", UserPrefs.getToken());
    }

    @Test
    public void theLoadedPermissionsAreTheFlagsTheScreensRead() {
        TestSupport.storeUser("107");
        boolean[] done = {false};
        CommonUtils.loadPermissionsAndApply(Robolectric.buildActivity(LoginActivity.class).setup().get(), new Task() {
            @Override
            public void execute() {
                done[0] = true;
            }
        });
        TestSupport.await(() -> done[0]);
        assertTrue(UserPrefs.getOrderDetail());
        assertFalse(UserPrefs.getMyWallet());
        assertFalse(UserPrefs.getWithdraw());
        assertFalse(UserPrefs.getCarManage());
        assertFalse(UserPrefs.getDriverManage());
        assertFalse(UserPrefs.getMyBank());
        assertEquals(Arrays.asList("1"), AppState.permissionIds);
    }

    @Test
    public void aSecondClickInsideTheWindowIsRefused() throws Exception {
        assertFalse(ClickUtils.isFastClick(1));
        assertTrue(ClickUtils.isFastClick(1));
        assertFalse(ClickUtils.isFastClick(2));
        Thread.sleep(1010);
        assertFalse(ClickUtils.isFastClick(1));
    }
}
