/*
 * Reports upload progress for a multipart HTTP body by counting bytes as the parent entity
 * serializes them. writeTo gives the parent a CountingOutputStream wrapped around the real stream.
 * Each write is forwarded first, and then the listener receives the running byte total rather than
 * the size of that one write.
 */
package com.renbeno.school.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class AndroidMultipartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public AndroidMultipartEntity(final ProgressListener listener) {
        super();
        this.listener = listener;
    }

    public AndroidMultipartEntity(final HttpMultipartMode mode, final ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    public AndroidMultipartEntity(HttpMultipartMode mode, final String boundary, final Charset charset, final ProgressListener listener) {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        // A fresh counter is built for each call, so the total starts again at zero if the entity
        // is written more than once.
        super.writeTo(new CountingOutputStream(outstream, this.listener));
    }

    public static interface ProgressListener {
        void transferred(long num);
    }

    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        public CountingOutputStream(final OutputStream out,
                                    final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            // The count is updated after the forward, so a write that throws is neither added nor
            // reported; a 4096-byte chunk that follows 1000 bytes makes the listener receive 5096.
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }

}
