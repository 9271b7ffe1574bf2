/*
 * Builds a DetailedTemplateUi with every argument given and a mask as its last argument. It checks
 * that each masked argument reads back as its default while the unmasked ones keep the values
 * passed.
 */
package app.models.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class DetailedTemplateUiTest {

    @Test
    public void maskBitsReplaceOnlyTheirArgumentsWithDefaults() {
        // Bits: id (1), message (8), Facebook (32) and images (131072) take their defaults.
        DetailedTemplateUi template = new DetailedTemplateUi("7", "Fire drill", "v2", "Leave now",
                true, true, false, true, true, false, false, false, true, "rec.mp3", "Subject",
                "Body", Collections.singletonList("a.png"), 1 | 8 | 32 | 131072);

        // Id "7" and message "Leave now" were passed but masked, so both read empty.
        assertEquals("", template.templateId);
        assertEquals("Fire drill", template.templateName);
        assertEquals("v2", template.templateVersionId);
        assertEquals("", template.templateMessage);
        assertTrue(template.toTwitter);
        assertFalse(template.toFacebook);
        assertTrue(template.toEmail);
        assertEquals("rec.mp3", template.recordUrl);
        assertEquals("", template.lastUsed);
        assertEquals("Body", template.templateEmailBody);
        // The one-image list was masked too, so images reads empty.
        assertTrue(template.images.isEmpty());
    }
}
