/*
 * Checks ApiClient's JSON helpers on one sample object that holds a string, a number and an array.
 * getJsonString returns a key's value as text and null for a missing key, a non-object, unparsable
 * text or null input. getJsonArray gives null unless the key holds an array, and isValidJson
 * accepts objects and arrays but not plain text or null.
 */
package com.garnovel.kpopmusicpro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String JSON = "{\"name\": \"kpop\", \"count\": 3, \"songs\": [1, 2]}";
    private final ApiClient client = new ApiClient();

    @Test
    public void getJsonStringReadsTheKeysOfAnObjectOnly() {
        assertEquals("kpop", client.getJsonString(JSON, "name"));
        // A number comes back as its text, so count 3 reads as "3".
        assertEquals("3", client.getJsonString(JSON, "count"));
        assertNull(client.getJsonString(JSON, "missing"));
        assertNull(client.getJsonString("[1, 2]", "name"));
        assertNull(client.getJsonString("not json", "name"));
        assertNull(client.getJsonString(null, "name"));
    }

    @Test
    public void getJsonArrayReadsArrayKeysOnly() {
        assertEquals(2, client.getJsonArray(JSON, "songs").length());
        assertNull(client.getJsonArray(JSON, "missing"));
        // "name" holds a string, so asking for an array there gives null rather than an error.
        assertNull(client.getJsonArray(JSON, "name"));
    }

    @Test
    public void isValidJsonAcceptsObjectsAndArrays() {
        assertTrue(client.isValidJson(JSON));
        assertTrue(client.isValidJson("[1, 2]"));
        assertFalse(client.isValidJson("not json"));
        assertFalse(client.isValidJson(null));
    }
}
