// Stand-in for com.zxy.tiny.Tiny (Tiny image compression, not served by any registry).
// Real work: decodes the source (a file or encoded bytes) and re-encodes it as JPEG at the options' quality, into a
// new file under the app's cache dir (asFile) or into a bitmap (asBitmap). The callback runs before compress()
// returns.
package com.zxy.tiny;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.BitmapCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class BitmapCompressOptions {
        public int quality = 76;
    }

    public static class FileCompressOptions extends BitmapCompressOptions {
    }

    public Source source(File file) {
        return new Source(file, null);
    }

    public Source source(byte[] bytes) {
        return new Source(null, bytes);
    }

    public static class Source {
        final File file;
        final byte[] bytes;

        Source(File file, byte[] bytes) {
            this.file = file;
            this.bytes = bytes;
        }

        public FileJob asFile() {
            return new FileJob(this);
        }

        public BitmapJob asBitmap() {
            return new BitmapJob(this);
        }

        Bitmap decode() throws IOException {
            Bitmap bitmap;
            if (file != null) {
                try (FileInputStream in = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (bitmap == null) throw new IOException("not a decodable image");
            return bitmap;
        }
    }

    public static class FileJob {
        private final Source source;
        private BitmapCompressOptions options = new FileCompressOptions();

        FileJob(Source source) {
            this.source = source;
        }

        public FileJob withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Only the quality option is applied here, and the image is re-encoded at its decoded
         * size, unlike the Tiny library, whose compression also scales large images down.
         */
        public void compress(FileCallback callback) {
            try {
                Bitmap bitmap = source.decode();
                File dir = new File(cacheDir(), "tiny");
                if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
                File out = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                        throw new IOException("compress failed");
                    }
                }
                callback.callback(true, out.getAbsolutePath(), null);
            } catch (Throwable t) {
                callback.callback(false, null, t);
            }
        }
    }

    public static class BitmapJob {
        private final Source source;
        private BitmapCompressOptions options = new BitmapCompressOptions();

        BitmapJob(Source source) {
            this.source = source;
        }

        public BitmapJob withOptions(BitmapCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(BitmapCallback callback) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (!source.decode().compress(Bitmap.CompressFormat.JPEG, options.quality, out)) {
                    throw new IOException("compress failed");
                }
                byte[] jpeg = out.toByteArray();
                callback.callback(true, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), null);
            } catch (Throwable t) {
                callback.callback(false, null, t);
            }
        }
    }

    /** The app's cache dir (Tiny is not handed a context by its callers: the running application's is used). */
    private static File cacheDir() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return ((Context) app).getCacheDir();
        } catch (ReflectiveOperationException ignored) {
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
