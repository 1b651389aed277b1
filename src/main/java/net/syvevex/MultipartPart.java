/*
 * Serializes a list of parts as a form-data multipart body and computes its byte length up front.
 * For each part, writeParts emits a boundary, the optional disposition, type and transfer-encoding
 * header lines, a blank line, the data and a CRLF, then a closing delimiter. Each write method has
 * a length twin that counts the same bytes, and getPartLength sums those twins so
 * computeTotalLength matches what writeParts produces. Subclasses supply writeData and getLength.
 */
package net.syvevex;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.sdk.util.debug.log.Logger;

public abstract class MultipartPart {
    public static final byte[] CRLF = EncodingUtil.getBytes("\r\n");
    public static final byte[] QUOTE = EncodingUtil.getBytes("\"");
    public static final byte[] DASHES = EncodingUtil.getBytes("--");
    public static final byte[] CHARSET_PREFIX = EncodingUtil.getBytes("; charset=");
    public static final byte[] CONTENT_TYPE_HEADER = EncodingUtil.getBytes("Content-Type: ");
    public static final byte[] CONTENT_DISPOSITION_HEADER = EncodingUtil.getBytes("Content-Disposition: form-data; name=");
    public static final byte[] CONTENT_TRANSFER_ENCODING_HEADER = EncodingUtil.getBytes("Content-Transfer-Encoding: ");

    public final String name;
    public final String contentType;
    public final String charset;
    public final String transferEncoding;

    /**
     * Values are stored as given; a null here makes the matching write and length methods skip
     * that header entirely.
     */
    public MultipartPart(final String name, final String contentTypeString, final String charsetString, final String transferEncodingString) {
        this.name = name;
        this.contentType = contentTypeString;
        this.charset = charsetString;
        this.transferEncoding = transferEncodingString;
    }

    // Returns -1 when a part's length is unknown, 0 when the length could not be computed
    public static long computeTotalLength(final List<MultipartPart> partList, final byte[] partBoundary) {
        try {
            if (partList == null) {
                throw new IllegalArgumentException("Parts may not be null");
            }
            long total = 0;
            for (MultipartPart part : partList) {
                // One part of unknown length makes the whole body length unknown, so the loop
                // stops at the first -1.
                long l = part.getPartLength(partBoundary);
                if (l < 0) {
                    return -1;
                }
                total += l;
            }
            // These four terms count the closing delimiter that writeParts appends; an empty list
            // therefore totals just this delimiter.
            total += DASHES.length;
            total += partBoundary.length;
            total += DASHES.length;
            total += CRLF.length;
            return total;
        } catch (final Exception e) {
            // The IllegalArgumentException for a null list is caught here as well, so callers see
            // only a log entry and 0.
            Logger.error("An exception occurred while getting the length of the parts", e);
        }
        return 0;
    }

    public long getPartLength(final byte[] partBoundary) {
        long lengthOfData = getLength();
        if (lengthOfData < 0) {
            return -1;
        }
        // Example, assuming one byte per ASCII character: boundary "XY", name "a", no content type
        // or transfer encoding and 3 data bytes give 4 + 3 + 42 (CRLF 2, header 37, two quotes,
        // one name byte) + 0 + 0 + 4 + 2 = 55.
        return boundaryLength(partBoundary) + lengthOfData + contentDispositionLength() + contentTypeLength() + transferEncodingLength() + blankLineLength() + crlfLength();
    }

    public static void writeParts(final OutputStream os, final List<MultipartPart> partList, final byte[] partBoundary) throws IOException {
        if (partList == null || partList.isEmpty()) {
            throw new IllegalArgumentException("Parts may not be null or empty");
        }
        // Both checks run before anything is written, so a rejected call leaves the stream
        // untouched.
        if (partBoundary == null || partBoundary.length <= 0) {
            throw new IllegalArgumentException("partBoundary may not be empty");
        }
        // This order must match the sum in getPartLength, since the length is computed separately
        // from the writing.
        for (MultipartPart part : partList) {
            // Each header method begins with CRLF, which ends the previous line, so the boundary
            // itself carries no line ending.
            part.writeBoundary(os, partBoundary);
            part.writeContentDisposition(os);
            part.writeContentType(os);
            part.writeTransferEncoding(os);
            part.writeBlankLine(os);
            part.writeData(os);
            part.writeCrlf(os);
        }
        // Closing delimiter: dashes, boundary, dashes and CRLF, as counted at the end of
        // computeTotalLength.
        os.write(DASHES);
        os.write(partBoundary);
        os.write(DASHES);
        os.write(CRLF);
    }

    public void writeBoundary(final OutputStream out, final byte[] partBoundary) throws IOException {
        out.write(DASHES);
        out.write(partBoundary);
    }

    public int boundaryLength(final byte[] partBoundary) {
        return DASHES.length + partBoundary.length;
    }

    public void writeContentDisposition(final OutputStream out) throws IOException {
        final String name = this.name;
        // contentDispositionLength counts the same bytes: the header is written for any non-null
        // name, even "".
        if (name != null) {
            out.write(CRLF);
            out.write(CONTENT_DISPOSITION_HEADER);
            out.write(QUOTE);
            out.write(EncodingUtil.getBytes(name));
            out.write(QUOTE);
        }
    }

    public long contentDispositionLength() {
        long len = 0L;
        final String name = this.name;
        if (name != null) {
            len += CRLF.length;
            len += CONTENT_DISPOSITION_HEADER.length;
            len += QUOTE.length;
            len += EncodingUtil.getBytes(name).length;
            len += QUOTE.length;
        }
        return len;
    }

    public void writeContentType(final OutputStream out) throws IOException {
        final String contentType = this.contentType;
        if (contentType != null) {
            out.write(CRLF);
            out.write(CONTENT_TYPE_HEADER);
            out.write(EncodingUtil.getBytes(contentType));
            // The charset is written only inside a Content-Type line; with no content type it is
            // dropped even when set.
            final String charSet = this.charset;
            if (charSet != null) {
                out.write(CHARSET_PREFIX);
                out.write(EncodingUtil.getBytes(charSet));
            }
        }
    }

    public long contentTypeLength() {
        long len = 0L;
        final String contentType = this.contentType;
        if (contentType != null) {
            len += CRLF.length;
            len += CONTENT_TYPE_HEADER.length;
            len += EncodingUtil.getBytes(contentType).length;
            final String charSet = this.charset;
            // Charset bytes are counted only when a content type exists, matching
            // writeContentType.
            if (charSet != null) {
                len += CHARSET_PREFIX.length;
                len += EncodingUtil.getBytes(charSet).length;
            }
        }
        return len;
    }

    public void writeTransferEncoding(final OutputStream out) throws IOException {
        final String transferEncoding = this.transferEncoding;
        if (transferEncoding != null) {
            out.write(CRLF);
            out.write(CONTENT_TRANSFER_ENCODING_HEADER);
            out.write(EncodingUtil.getBytes(transferEncoding));
        }
    }

    public long transferEncodingLength() {
        long len = 0L;
        final String transferEncoding = this.transferEncoding;
        if (transferEncoding != null) {
            len += CRLF.length;
            len += CONTENT_TRANSFER_ENCODING_HEADER.length;
            len += EncodingUtil.getBytes(transferEncoding).length;
        }
        return len;
    }

    /**
     * The first CRLF ends the last header line and the second is the empty line separating headers
     * from data.
     */
    public void writeBlankLine(final OutputStream out) throws IOException {
        out.write(CRLF);
        out.write(CRLF);
    }

    public long blankLineLength() {
        return CRLF.length * 2;
    }

    public void writeCrlf(final OutputStream out) throws IOException {
        // Terminates the data before the next boundary or the closing delimiter.
        out.write(CRLF);
    }

    public long crlfLength() {
        return CRLF.length;
    }

    public abstract void writeData(final OutputStream out) throws IOException;

    /**
     * A negative value means the length is unknown and makes getPartLength and computeTotalLength
     * return -1.
     */
    public abstract long getLength();
}
