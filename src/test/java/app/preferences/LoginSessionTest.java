/*
 * Builds a LoginSession message through its builders, with a nested UserProfile and AuthToken,
 * then checks two things: that writing it to bytes and parsing them back keeps every field and
 * gives an equal message, and that SessionRefreshCoroutine rewrites the current section only for a
 * new positive section id. The helper takes the section id so both tests can start from a known
 * section of 42.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class LoginSessionTest {

    private static LoginSession session(long section) {
        AuthTokenBuilder token = (AuthTokenBuilder) AuthToken.getDefaultInstance().toBuilder();
        token.setIdToken("id-token");
        token.setRefreshToken("refresh-token");
        UserProfileBuilder profile = (UserProfileBuilder) UserProfile.getDefaultInstance().toBuilder();
        profile.setEmail("teacher@example.org");
        profile.setFirstName("Ada");
        profile.setCurrentSection(section);
        profile.setCurrentSectionUrn("urn:section:" + section);
        // The token and profile are built first and then set on their parent builders, giving one
        // nested message tree.
        profile.setToken((AuthToken) token.build());
        SessionBuilder builder = (SessionBuilder) LoginSession.getDefaultInstance().toBuilder();
        builder.setFirebaseToken("fcm");
        builder.setAppVersion("9.1");
        builder.setFingerprint(true);
        builder.setSession((UserProfile) profile.build());
        return (LoginSession) builder.build();
    }

    @Test
    public void writtenSessionParsesBackWithTheSameFields() throws IOException {
        LoginSession original = session(42L);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // writeTo and parseFrom go through the serialized bytes, so the check covers the encoded
        // form and not just the object.
        original.writeTo(out);

        LoginSession parsed = LoginSession.parseFrom(new ByteArrayInputStream(out.toByteArray()));

        assertEquals("fcm", parsed.getFirebaseToken());
        assertEquals("9.1", parsed.getAppVersion());
        assertTrue(parsed.getFingerprint());
        // rememberMe is never set in the helper, so it must come back as false.
        assertFalse(parsed.getRememberMe());
        assertEquals("teacher@example.org", parsed.getSession().getEmail());
        assertEquals("Ada", parsed.getSession().getFirstName());
        assertEquals(42L, parsed.getSession().getCurrentSection());
        assertEquals("urn:section:42", parsed.getSession().getCurrentSectionUrn());
        // Message equality compares every field, including those not asserted one by one above.
        assertEquals(original, parsed);
    }

    @Test
    public void sectionRefreshRewritesOnlyAValidNewSection() {
        LoginSession stored = session(42L);

        // Moving from section 42 to 7 changes both the id and the urn, while other fields such as
        // the Firebase token are carried over.
        LoginSession moved = (LoginSession) new SessionRefreshCoroutine(7L, "urn:section:7", null).invoke(stored, null);
        assertEquals(7L, moved.getSession().getCurrentSection());
        assertEquals("urn:section:7", moved.getSession().getCurrentSectionUrn());
        assertEquals("fcm", moved.getFirebaseToken());

        // The same section 42, a zero section and a negative one each return the stored instance
        // itself, even when the urn passed differs.
        assertSame(stored, new SessionRefreshCoroutine(42L, "other", null).invoke(stored, null));
        assertSame(stored, new SessionRefreshCoroutine(0L, "none", null).invoke(stored, null));
        assertSame(stored, new SessionRefreshCoroutine(-1L, "none", null).invoke(stored, null));
    }
}
