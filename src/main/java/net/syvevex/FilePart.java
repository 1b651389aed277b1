/*
 * Multipart part whose body is a file's bytes. It adds a quoted filename to the inherited
 * Content-Disposition line and streams the file in 4096-byte chunks. Each length method counts
 * exactly the bytes its matching write method emits, so a total length can be known before
 * writing.
 */
package net.syvevex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends MultipartPart {

    public static final byte[] FILENAME_PREFIX = EncodingUtil.getBytes("; filename=");
    public final File file;

    public FilePart(final String name, final File file) {
        // These defaults are the same ones the full constructor substitutes for null or empty
        // arguments.
        this(name, file, "application/octet-stream", "ISO-8859-1", "binary");
    }

    public FilePart(final String name, final File file, final String contentType, final String charset, final String transferEncoding) {
        // Null and empty strings are both replaced by a default, so this part always writes
        // Content-Type with a charset and Content-Transfer-Encoding lines.
        super(name, contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType,
                charset == null || charset.isEmpty() ? "ISO-8859-1" : charset, transferEncoding == null || transferEncoding.isEmpty() ? "binary" : transferEncoding);
        this.file = file;
    }

    @Override
    public void writeContentDisposition(final OutputStream out) throws IOException {
        super.writeContentDisposition(out);
        final String filename = file.getName();
        if (filename != null) {
            out.write(FILENAME_PREFIX);
            out.write(QUOTE);
            out.write(EncodingUtil.getBytes(filename));
            out.write(QUOTE);
        }
    }

    @Override
    public long contentDispositionLength() {
        // Must mirror writeContentDisposition step for step, or the precomputed total length will
        // disagree with the bytes written.
        final String filename = file.getName();
        long len = super.contentDispositionLength();
        if (filename != null) {
            len += FILENAME_PREFIX.length;
            len += QUOTE.length;
            len += EncodingUtil.getBytes(filename).length;
            len += QUOTE.length;
        }
        return len;
    }

    @Override
    public void writeData(final OutputStream out) throws IOException {
        // A zero-length file writes nothing and no stream is opened.
        if (getLength() == 0L) {
            return;
        }
        final byte[] tmp = new byte[4096];
        InputStream instream;
        if (file != null) {
            instream = new FileInputStream(file);
        } else {
            instream = new ByteArrayInputStream(new byte[0]);
        }
        try {
            int len;
            // read returns -1 only at end of stream; each chunk is copied with its actual count,
            // so a short final read writes only the bytes read.
            while ((len = instream.read(tmp)) >= 0) {
                out.write(tmp, 0, len);
            }
        } finally {
            instream.close();
        }
    }

    @Override
    public long getLength() {
        return file != null ? file.length() : 0L;
    }
}
