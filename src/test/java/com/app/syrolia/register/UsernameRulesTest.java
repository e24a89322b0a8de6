package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The login and register forms accept an email or an 11-digit mobile starting with 09, and send it by its kind. */
public class UsernameRulesTest {
    @Test
    public void acceptsEmailsAndMobilesAndTellsThemApart() {
        assertNull(UsernameRules.INSTANCE.check("ali@example.com"));
        assertNull(UsernameRules.INSTANCE.check("09121234567"));
        assertTrue(UsernameRules.INSTANCE.byEmail("ali@example.com"));
        assertFalse(UsernameRules.INSTANCE.byEmail("09121234567"));

        assertEquals("ایمیل یا شماره همراه را وارد کنید", UsernameRules.INSTANCE.check(""));
        assertNotNull(UsernameRules.INSTANCE.check("ali@example"));
        assertNotNull(UsernameRules.INSTANCE.check("9121234567"));
        assertNotNull(UsernameRules.INSTANCE.check("0912123456a"));
    }
}
