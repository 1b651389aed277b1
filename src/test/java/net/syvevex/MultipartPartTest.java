/*
 * Writes two file parts, the second with an empty name. It checks that computeTotalLength gives
 * exactly the number of bytes writeParts writes, and it checks the headers of the first part and
 * the closing boundary.
 */
package net.syvevex;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class MultipartPartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesPartsInTheLengthComputedBeforehand() throws Exception {
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("JPEGDATA".getBytes(StandardCharsets.US_ASCII));
        }
        byte[] boundary = "b0undary".getBytes(StandardCharsets.US_ASCII);
        List<MultipartPart> parts = Arrays.<MultipartPart>asList(new FilePart("file", file), new FilePart("", file));

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MultipartPart.writeParts(body, parts, boundary);

        // The empty-name part must be counted the same way it is written, or the predicted length
        // drifts from the real body size.
        assertEquals(body.size(), MultipartPart.computeTotalLength(parts, boundary));
        String text = body.toString("US-ASCII");
        // indexOf from 2 skips the opening --b0undary, so the substring runs up to the second
        // part's boundary.
        assertEquals("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.jpg\""
                + "\r\nContent-Type: application/octet-stream; charset=ISO-8859-1"
                + "\r\nContent-Transfer-Encoding: binary\r\n\r\nJPEGDATA\r\n", text.substring(0, text.indexOf("--b0undary", 2)));
        assertEquals(true, text.endsWith("JPEGDATA\r\n--b0undary--\r\n"));
    }
}
