package ru.galsaza.smkconnect.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** A stored server goes through the app's own serializer: defaults left out on write, applied on read. */
public class ServerJsonTest {
    @Test
    public void serverRoundTripLeavesDefaultsOutAndAppliesThemOnRead() {
        Server server = new Server("smk-primary", "SMK", ServerType.HBLINK, "127.0.0.1", 62031, "R1ABC", 2500001, "pw",
                9, 0, 2, 1, 0, "", -1, false, true, 438800000, Arrays.asList("A", "B"), "A",
                Collections.singletonMap("A", "Alpha"));
        String json = Json.Default.encodeToString(Server.serializer(), server);
        assertFalse(json, json.contains("talkgroup"));
        assertFalse(json, json.contains("hbFreqHz"));
        assertTrue(json, json.contains("\"callsign\":\"R1ABC\""));
        assertEquals(server, Json.Default.decodeFromString(Server.serializer(), json));

        Server minimal = Json.Default.decodeFromString(Server.serializer(),
                "{\"id\":\"x\",\"name\":\"n\",\"type\":\"XLX\",\"host\":\"h\",\"port\":10002}");
        assertEquals(9, minimal.talkgroup);
        assertEquals(2, minimal.slot);
        assertEquals(438800000, minimal.hbFreqHz);
        assertTrue(minimal.hbHotspot);
        assertEquals(Arrays.asList("A", "B", "C", "D"), minimal.modules);
    }

    @Test(expected = MissingFieldException.class)
    public void serverWithoutHostIsRefused() {
        Json.Default.decodeFromString(Server.serializer(), "{\"id\":\"x\",\"name\":\"n\",\"type\":\"XLX\",\"port\":1}");
    }
}
