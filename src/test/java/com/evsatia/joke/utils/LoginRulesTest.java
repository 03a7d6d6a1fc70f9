/*
 * Checks small input and session rules. Two input filters decide what typed text they accept,
 * clearing the login turns the user into a guest, and the fast-click check refuses a repeat click
 * on the same id inside its window.
 */
package com.evsatia.joke.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import com.evsatia.joke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** Types each piece into a field filtered as the callers filter it and returns what the field then holds. */
    private static String typeInto(InputFilter filter, String... pieces) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {filter});
        // Appending piece by piece lets the filter judge each insert on its own, as typing does.
        for (String piece : pieces) field.getText().append(piece);
        return field.getText().toString();
    }

    @Test
    public void weightsKeepTwoDecimalsAndMoneyStaysUnderTheAccountLimit() {
        // "12", "." and "34" are accepted, and the "5" is refused because it would be a third
        // decimal.
        assertEquals("12.34", typeInto(new DecimalInputFilter(2), "12", ".", "3", "4", "5"));
        // "x" and "-" are refused, leaving "0.5".
        assertEquals("0.5", typeInto(new DecimalInputFilter(2), "0", "x", ".", "-", "5"));
        MoneyInputFilter money = new MoneyInputFilter(Double.valueOf("99999999999.99"));
        assertEquals("99999999999.99", typeInto(money, "99999999999", ".99"));
        // A further 9 would exceed the limit, so it is refused.
        assertEquals("99999999999", typeInto(money, "99999999999", "9"));
        // The money filter also refuses a third decimal.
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
    public void aSecondClickInsideTheWindowIsRefused() throws Exception {
        assertFalse(ClickUtils.isFastClick(1));
        // The same id again at once is refused, but id 2 is not.
        assertTrue(ClickUtils.isFastClick(1));
        assertFalse(ClickUtils.isFastClick(2));
        // Past the window, which is under 1010 ms, id 1 passes again.
        Thread.sleep(1010);
        assertFalse(ClickUtils.isFastClick(1));
    }
}
