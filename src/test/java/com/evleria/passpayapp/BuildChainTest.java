/*
 * Robolectric tests that app string resources resolve by locale and that Company survives JSON
 * storage: toJson output parsed back by fromJson, and JSON missing fields, still give usable
 * objects.
 */
package com.evleria.passpayapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evleria.passpayapp.data.response.company.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chain: the app's R resolves through the linked resource APK, and the data layer reads what it stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildChainTest {

    @Test
    public void appResourceResolvesThroughLinkedApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Cancelled", app.getString(R.string.cancelled));
    }

    @Test
    @Config(qualifiers = "km")
    public void khmerStringsReplaceTheEnglishOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // Under the km qualifier the same id must resolve to another value, so a Khmer resource
        // set has to override it.
        assertNotEquals("Cancelled", app.getString(R.string.cancelled));
    }

    @Test
    public void companyFallsBackToEmptyWhenStoredJsonLacksIt() {
        Company none = Company.Companion.fromJson("{}");
        assertTrue(none.isEmpty());
        Company stored = Company.Companion.fromJson(new Company("c1", "Taxi", "t1", "", "").toJson());
        // The round-tripped Company and one parsed from only its company_id must pass isEquals.
        assertTrue(stored.isEquals(Company.Companion.fromJson("{\"company_id\":\"c1\"}")));
    }
}
