/*
 * Checks the password strength rule and the hash chain directly, without starting any screen.
 */
package com.selrania.yunketang;

import com.selrania.yunketang.utlis.SHA;
import com.selrania.yunketang.utlis.Utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The password rules that login and password change rest on. */
public class RulesTest {

    @Test
    public void strengthCountsKindsOfCharacters() {
        // A lower result is stronger: 0 for letters, digits and a special character together, 1
        // for two kinds, 2 for a single kind and also for the empty string.
        assertEquals(0, Utils.rexCheckPassword("Study@2026"));
        assertEquals(1, Utils.rexCheckPassword("study2026"));
        assertEquals(1, Utils.rexCheckPassword("study@@@@"));
        assertEquals(2, Utils.rexCheckPassword("abcdefgh"));
        assertEquals(2, Utils.rexCheckPassword("20262026"));
        assertEquals(2, Utils.rexCheckPassword(""));
    }

    @Test
    public void hashChainMatchesIndependentValue() throws Exception {
        // MD5(SHA1(MD5(SHA1(MD5("Study@2026"))))) as lower-case hex, computed outside the app
        assertEquals("72b787e4d4d74d3efb1bdb7154a792ea",
                SHA.getMD5(SHA.encryptToSHA(SHA.getMD5(SHA.encryptToSHA(SHA.getMD5("Study@2026"))))));
    }
}
