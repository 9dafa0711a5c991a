/*
 * Encodes and decodes the invite request and answer types with kotlinx.serialization's default
 * Json, pinning the field names used on the wire and checking that a request without its device
 * field is rejected rather than filled in.
 */
package dralalio.launcher.backend.invite.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The invite requests and answers as the backend reads and writes them. */
public class InviteModelsTest {
    private static final Json JSON = Json.Default;

    @Test
    public void redeemRequestCarriesTheCodeAndDeviceUnderTheBackendsNames() {
        KSerializer serializer = RedeemInviteCodeRequest.Companion.serializer();
        RedeemInviteCodeRequest request = new RedeemInviteCodeRequest("ABC123", "device-1");

        // Default Json writes compact text with keys in declaration order, so the exact expected
        // string also fixes the order: code first, then device.
        String json = JSON.encodeToString(serializer, request);

        assertEquals("{\"invite_code\":\"ABC123\",\"android_id\":\"device-1\"}", json);
        // Decoding the written text must give back an equal object, so both directions use the
        // same names.
        assertEquals(request, JSON.decodeFromString(serializer, json));
    }

    @Test
    public void redeemRequestWithoutDeviceIsRefused() {
        KSerializer serializer = RedeemInviteCodeRequest.Companion.serializer();

        assertThrows(MissingFieldException.class,
                () -> JSON.decodeFromString(serializer, "{\"invite_code\":\"ABC123\"}"));
    }

    @Test
    public void createdInvitationReadsTheLinkToShare() {
        CreatedInvitation invitation = (CreatedInvitation) JSON.decodeFromString(
                CreatedInvitation.Companion.serializer(), "{\"url\":\"http://127.0.0.1:8787/i?invite=XYZ\"}");

        assertEquals("http://127.0.0.1:8787/i?invite=XYZ", invitation.url);
    }
}
